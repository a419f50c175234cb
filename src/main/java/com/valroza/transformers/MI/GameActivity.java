/*
 * Hosts the Cocos2d-x game and serves as both the UI handler and the helper for the platform
 * layer. onCreate constructs a ThirdpartyResponseSupporter with this activity in three roles.
 * Lifecycle callbacks and every platform request are then forwarded to whatever supporter
 * ThirdpartySupporter.getSupporter returns. sendMessage(int) turns small codes into handler
 * messages, and handleMessage turns those into platform requests. Answers reach the engine through
 * Cocos2dxHelper.handlePlatformResponse, and leaving the game ends the whole process.
 */
package com.valroza.transformers.MI;

import android.app.ActivityManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;

import com.valroza.support.ThirdpartyResponseSupporter;
import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartySupporter;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHandler;
import org.cocos2dx.lib.Cocos2dxHelper;

public class GameActivity extends Cocos2dxActivity implements ThirdpartyHandler,ThirdpartyHelper {
	static {
        // Runs once when the class is loaded, before any instance method, including onCreate, can
        // run.
        System.loadLibrary("jt");
	}
	/**
	 * These are the what values read by handleMessage. sendMessage(int) maps codes 0 to 4 onto
	 * 0x04 to 0x08 in that order.
	 */
	public static final int HANDLER_PLATFORM_ACCOUNT_LOGIN = 0x04;
	public static final int HANDLER_PLATFORM_ACCOUNT_LOGOUT = 0x05;
	public static final int HANDLER_PLATFORM_PLATFORMRECHARGE = 0x06;
	public static final int HANDLER_PLATFORM_EXIT = 0x07;
	public static final int HANDLER_PLATFORM_PAUSE = 0x08;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string array carries the app_name resource as its single element.
		new ThirdpartyResponseSupporter(this,this,this,new String[]{getContext().getResources().getString(R.string.app_name)});
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new LuaGLSurfaceView(this);
		// The arguments are red, green, blue, alpha, depth and stencil bits: a 5-6-5 colour buffer
		// with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requires a registered supporter, because getSupporter returns null before one is set.
		ThirdpartySupporter.getSupporter().resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ThirdpartySupporter.getSupporter().pause();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ThirdpartySupporter.getSupporter().destroy();
	}

	@Override
	public void toBack(boolean finished) {
		super.toBack(finished);
		// Reports a logout (210) to the engine before the kill, since nothing after killProcess
		// runs.
		Cocos2dxHelper.handlePlatformResponse(ThirdpartySupporter.CC_LOGOUTGAME,"",0);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	@Override
	public void destory() {
		// Sends SYS_EXIT_APPLICATION (-200) through the supporter first. The base handler answers
		// it with (-200, "", 0) before shutdown continues.
		handlePlatformRequest(0, ThirdpartySupporter.SYS_EXIT_APPLICATION,"");
		super.destory();
		try {
            // Blocks the calling thread for 500 ms between super.destory() and ending the package
            // and the process.
            Thread.sleep(500); //毫秒
        }
        catch(InterruptedException e) {
            e.printStackTrace();
        }
        catch(Exception e) {
        }
		((ActivityManager) this.getSystemService(ACTIVITY_SERVICE)).restartPackage(this.getPackageName());
	    System.exit(0);
	}
	@Override
	public void finish() {
		super.finish();
		// Because of this call, every finish ends the whole process and not just this activity.
		destory();
	}
	@Override
	public void handleUncaughtException(Thread thread, Throwable ex) {
		super.handleUncaughtException(thread, ex);
	}
	@Override
	public void handlePlatformRequest(final int platformId, final int code,final String pText) {
		ThirdpartySupporter.getSupporter().handlePlatformRequest(platformId,code,pText);
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what)
		{
		case HANDLER_PLATFORM_PLATFORMRECHARGE:
			// Each message becomes a request with platform id 0 and null text. For example, what
			// 0x06 becomes PLATFORMRECHARGE (40).
			this.handlePlatformRequest(0, ThirdpartySupporter.PLATFORMRECHARGE, null);
			break;
		case HANDLER_PLATFORM_ACCOUNT_LOGIN:
			this.handlePlatformRequest(0, ThirdpartySupporter.LOGIN, null);
			break;
		case HANDLER_PLATFORM_ACCOUNT_LOGOUT:
			this.handlePlatformRequest(0, ThirdpartySupporter.LOGOUT, null);
			break;
		case HANDLER_PLATFORM_EXIT:
			this.handlePlatformRequest(0, ThirdpartySupporter.CC_EXIT_APPLICATION, null);
			break;
		case HANDLER_PLATFORM_PAUSE:
			this.handlePlatformRequest(0, ThirdpartySupporter.CC_SYSTEM_PAUSE, null);
			break;
		default:
			// Other what values keep Cocos2dxActivity's own handling.
			super.handleMessage(msg);
			break;
		}
	}

	
	
	@Override
	public void showExitDialog() {
        // The arguments are the title "Prompt", a question asking whether to quit the game, and
        // the confirm and cancel labels.
        showExitDialog("提示","是否退出游戏？","确定","取消");
	}
	@Override
	public void thirdpartyPlatformResponse(int requestCode, String pResult,
			int resultCode) {
		Cocos2dxHelper.handlePlatformResponse(requestCode, pResult, resultCode);
	}
	
	@Override
	public String getApplicationName() {
		return Cocos2dxHelper.SystemInfoHelper.getApplicationName();
	}
	@Override
	public String getDisplayMetrics() {
		return Cocos2dxHelper.SystemInfoHelper.getDisplayMetrics();
	}
	@Override
	public String getIMEI() {
		return Cocos2dxHelper.SystemInfoHelper.getIMEI();
	}
	@Override
	public String[] getVersion() {
		return Cocos2dxHelper.SystemInfoHelper.getVersion();
	}
	@Override
	public void handleOpenURL(String url) {
		
	}
	@Override
	public void sendMessage(int code) {
		// Code -1, and any code outside 0 to 4, posts nothing.
		switch(code)
		{
		case ThirdpartySupporter.SHOW_EXIT_DIALOG:
			
			break;
		case 0:
		{	
			Message message = new Message();
			message.what = HANDLER_PLATFORM_ACCOUNT_LOGIN;
			// The dialog payload is four empty strings. handleMessage does not read obj for these
			// what values.
			message.obj = new Cocos2dxHandler.AlertDialogMessage("", "", "", "");
			sendMessage(message);
		}
			break;
		case 1:
		{
			Message message = new Message();
			message.what = HANDLER_PLATFORM_ACCOUNT_LOGOUT;
			message.obj = new Cocos2dxHandler.AlertDialogMessage("", "", "", "");
			sendMessage(message);
		}
			break;
		case 2:
		{
			Message message = new Message();
			message.what = HANDLER_PLATFORM_PLATFORMRECHARGE;
			message.obj = new Cocos2dxHandler.AlertDialogMessage("", "", "", "");
			sendMessage(message);
		}
			break;
		case 3:
		{
			Message message = new Message();
			message.what = HANDLER_PLATFORM_EXIT;
			message.obj = new Cocos2dxHandler.AlertDialogMessage("", "", "", "");
			sendMessage(message);
		}
			break;
		case 4:
		{
			Message message = new Message();
			message.what = HANDLER_PLATFORM_PAUSE;
			message.obj = new Cocos2dxHandler.AlertDialogMessage("", "", "", "");
			sendMessage(message);
		}
			break;
		}
		
	}
	

}
