/*
 * Stand-in for the Java part of the cocos2d-x engine, which is not part of this project: only the
 * members that the game calls or overrides. No renderer, no native call, no crash screen.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

public class Cocos2dxActivity extends Activity {
	private static final String TAG = "Cocos2dxActivity";
	private static Context sContext;
	private Cocos2dxHandler mHandler;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		mHandler = new Cocos2dxHandler(this);
		// Unlike the real cocos2d-x activity, which gives its GL view a renderer, this stub sets
		// the bare view with no renderer.
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	public void sendMessage(Message msg) {
		mHandler.sendMessage(msg);
	}

	public void handleMessage(Message msg) {
	}

	public void showExitDialog(String title, String message, String positive, String negative) {
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(positive, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
				.setNegativeButton(negative, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
	}

	public void toBack(boolean finished) {
	}

	public void destory() {
	}

	public void handlePlatformRequest(int platformId, int requestCode, String pText) {
	}

	public void handleUncaughtException(Thread thread, Throwable ex) {
		Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
	}
}
