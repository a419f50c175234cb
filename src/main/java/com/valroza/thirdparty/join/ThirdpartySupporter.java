/*
 * Defines the integer codes that the game and the platform layer pass to each other, and keeps one
 * process-wide set of collaborators in static fields. create stores the supporter itself, the
 * Android context, the response callback, the UI handler and the helper, and the static getters
 * return null until that has happened. handlePlatformRequest turns a request code into an
 * immediate answer. All codes except two are echoed back through handlePlatformResponse with an
 * empty result and result code 0, which forwards them to the stored ThirdpartyResponse. Subclasses
 * fill the empty lifecycle hooks and can override either handler.
 */
package com.valroza.thirdparty.join;

import android.content.Context;

/**
 * 该类提供一些供跟游戏中心通信的常量方便游戏调用，
 * 游戏内所有需与游戏中心通信，均需要通过游戏之间来完成；
 * 与游戏中心的通信有两种：请求和回调
 * 通过该类进行请求
 * 通过ThirdpartyResponse的方法来回调
 * 
 *请求类的常量值定义 
 */
public abstract class ThirdpartySupporter implements ThirdpartyRequest{
    
	/**
	 * Each constant here is either a case label in handlePlatformRequest or reaches its default
	 * branch, so values used as labels must stay distinct, because Java rejects two case labels
	 * with the same value at compile time. SHOW_EDITBOX (-100) and SHOW_EXIT_DIALOG (-1) are
	 * echoed back with an empty result.
	 */
	public static final int SHOW_EDITBOX = -100;  //打开系统编辑框
	public static final int SHOW_EXIT_DIALOG = -1; //显示系统退出框
    
	/**
	 * -300 has no case of its own, so it falls to the default branch, which answers it as (-300,
	 * "", 0), exactly like the listed codes.
	 */
	public static final int CC_CALL_SYSTEM_GC_COLLECT                       = -300;   //内存回收
	/**
	 * GameActivity.destory sends -200 before it ends the process, and the base handler echoes it
	 * as (-200, "", 0).
	 */
	public static final int SYS_EXIT_APPLICATION                             = -200; //退出程序
    /**
     * -2 is the only code for which the base handler sends no response. It calls showExitDialog on
     * the stored handler instead, and does nothing at all if no handler was stored.
     */
    public static final int SHOW_SYS_EXIT_DIALOG                             = -2;//退出数字助手
	 ///////////////////////////请求

	public static final int UPDATEVERSION                                    = 0;
    ///////////////////////////
    //检测版本的回调 
	public static final int UPDATE_NO_NEW_VERSION                            = 1;    // 0x01 ， 无需要更新
	public static final int UPDATE_FORCE_UPDATE_CANCEL_BY_USER               = 2;    // 0x02,   用户取消强制更新
	public static final int UPDATE_NORMAL_UPDATE_CANCEL_BY_USER              = 3;    // 0x03, 用户取消一般更新
	public static final int UPDATE_NEW_VERSION_DOWNLOAD_FAIL                 = 4;    // 0x04, 下载失败
	public static final int UPDATE_CHECK_NEW_VERSION_FAIL                    = 5;    // 0x05, 检测版本失败

	public static final int LOGIN                                            = 10;
	public static final int LOGIN_SUCCESS                                    = 11;  //0x0b, 登录成功
	public static final int LOGIN_CANCEL                                     = 12;  //0x0c, 登录取消
	public static final int LOGIN_LOSE                                       = 13;  //0x0d, 登录失败
	/**
	 * LOGIN_AGAIN (14) is not among the explicit cases, so it reaches the default branch and gets
	 * the same answer, (14, "", 0).
	 */
	public static final int LOGIN_AGAIN                                      = 14;
	
	public static final int LOGOUT                                           = 20;
	public static final int LOGOUT_SUCCESS                                   = 21;  //0x15, 注销成功
	
	public static final int ENTERPLATFORM                                    = 30;
	/**
	 * GameActivity's HANDLER_PLATFORM_PLATFORMRECHARGE message ends as a request with this code
	 * (40) and null text.
	 */
	public static final int PLATFORMRECHARGE                                 = 40; //0x28  带上 计费代码   进入充值窗口需要的参数
	public static final int RECHARGESUCCESS                                  = 41; //0x29,当返回成功的时候   返回 参数
	public static final int RECHARGELOSE                                     = 42; //0x2a, 充值失败
	/**
	 * 43 has no explicit case and is answered by the default branch as (43, "", 0).
	 */
	public static final int CC_INITIALIZE_RECHARGE_PARAM                     = 43;//初始化 充值 参数
	
	//平台回调的常量
	public static final int RETURNLOGINFACE                                  = 50;
	
	
	public static final int REGISTER                                         = 60;
	public static final int REGISTER_USER_ALREADER_EXIST                     = 61; //0x3d, 注册用户已经存在
	public static final int REGISTER_SUCCESS                                 = 62; //0x3e,注册成功,返回值为注册的用户信息
	public static final int REGISTER_LOSE                                    = 63; //0x3f,注册失败
	
	public static final int CHECK_USER                                       = 70;
	public static final int CHECK_USER_ALREADER_EXIST                        = 71; //0x47, 用户已经存在
	public static final int CHECK_USER_NONEXISTENT                           = 72; //0x48, 用户不存在
	
	public static final int VERIFY_RECEIPT_SOUCCESS                          = 80; //验证 苹果 返回值
	public static final int SAVE_RECEIPT                                     = 81;//保存  APPS订单
	public static final int CLEAR_RECEIPT                                    = 82;//清除  APPS订单
	
	public static final int REGISTER_ONEREGISTER                             = 90; //用户已经 在平台 上注册

	public static final int REGISTER_ONEREGISTER_SUCCESS                     = 91; //注册成功
	public static final int REGISTER_ONEREGISTER_LOSE                        = 92; //注册失败
	
	public static final int BINDACCOUNT                                      = 100; //绑定账户,参数验证帐号信息
	public static final int BINDACCOUNT_SUCCESS                              = 101; //绑定帐户成功,返回值为所绑定的用户信息
	public static final int BINDACCOUNT_LOSE                                 = 102; //绑定帐户失败,返回值为错误信息,或者为空
	
	public static final int COLLECT_CRASH_REPORT                             = 110; //收集错误信息
	public static final int COLLECT_CRASH_REPORT_END                         = 111; //收集错误结束
	
	public static final int OURPALM_FINDONEUSER                              = 120;
	public static final int OURPALM_JUDGEUSER                                = 121;
	
	public static final int ENTERED_THE_GAME                                 = 130; //玩家游戏对像实例化完成后
	
	
	
	public static final int BUG_FEEDBACK                                     = 150;
	public static final int BUG_SUBMIT_TO_91PLATFORM                         = 151;

	/**
	 * 140 is declared after 150 and 151, but only the value counts. It is the only code answered
	 * with non-empty text: the helper's application name.
	 */
	public static final int INIT_APP_NAME                                    = 140;
	
	public static final int INIT_PLATFORM_EXTRAS                             = 160;
	
	/**
	 * 170 has no explicit case and is answered by the default branch.
	 */
	public static final int PLATFORM_ACCOUNT_MANAGER                         = 170;
	
	public static final int CC_MARKETPLACE_REVIEW_TASK                       = 180; // 显示应用评论页面，参数为配置的评论地址
	public static final int CC_OPEN_URL                                      = 190; // 打开链接，参数为url
	public static final int CC_EXIT_PLATFORM                                 = 200; // 退出加载层内容
	/**
	 * 240 and 250 are declared after 200 but sit numerically after 230. Declaration order carries
	 * no meaning here; only the values do.
	 */
	public static final int CC_PLATFORM_PAUSE                                = 240; // 进入加载层内容
	public static final int CC_PLATFORM_RESUME                               = 250; // 显示加载层内容
	/**
	 * GameActivity.toBack also reports 210 straight to the engine, bypassing
	 * handlePlatformRequest.
	 */
	public static final int CC_LOGOUTGAME                                    = 210; // 用户注销账户，参数为userID
	public static final int CC_INIT_PLATFORM_PARAM                           = 220; // 初始化加载层参数，参数为加载层开关
	public static final int CC_CLEAN_PLATFORM_PARAM                          = 230; // 清除加载层参数
	
	public static final int CC_DESTORY_PLATFORM                              = 260; // 销毁加载层内容
	public static final int CC_ENTER_PLATFORM_BBS                            = 270; // 进入用户论坛
	public static final int CC_MARKETPLACE_DETAIL_TASK                       = 280; // 查看应用详情，参数为配置的评论地址
	public static final int CC_SHOW_GAME_CENTER                              = 290; // 显示游戏中心
	public static final int CC_SHOW_GLEADERBOARD                             = 300; // 显示游戏中心排行榜
	public static final int CC_SHOWACHIEVEMENT                               = 310; // 显示游戏中心成就
	
	public static final int CC_ADD_DOWNLOAD_URL                              = 320; // 添加下载地址
	
	/**
	 * 321 to 326 fill the gap between 320 and 330 one by one rather than in tens.
	 */
	public static final int CC_DELETE_DOWNLOAD_FOLDER                        = 321; // 删除指定的下载文件夹
	public static final int CC_TRANSFER_PROGRESS                             = 322; // 传输放进度
	public static final int CC_TRANSFER_ERROR                                = 323; // 传输失败和过程中错误
	public static final int CC_TRANSFER_FILE_UNZIP                           = 324; //文件解压

	/**
	 * GameActivity reaches 325 through its HANDLER_PLATFORM_PAUSE message and 326 through
	 * HANDLER_PLATFORM_EXIT.
	 */
	public static final int CC_SYSTEM_PAUSE                                  = 325; //系统暂停
	public static final int CC_EXIT_APPLICATION                              = 326; //游戏主动退出

	/**
	 * The block from 330 to 348 is contiguous, and each value has its own case in
	 * handlePlatformRequest, so each one is echoed.
	 */
	public static final int CC_INIT_TALKINGDATA                              = 330;

	public static final int CC_RESUME_TALKINGDATA                            = 331;
	public static final int CC_PAUSE_TALKINGDATA                             = 332;
	public static final int CC_TALKINGDATA_SET_ACCOUNT                       = 333; //设置账号
	public static final int CC_TALKINGDATA_SET_ACCOUNT_TYPE                  = 334; //设置账号类型
	public static final int CC_TALKINGDATA_SET_ACCOUNT_NAME                  = 335; //设置账号姓名

	public static final int CC_TALKINGDATA_SET_LEVEL                         = 336; //设置等级
	public static final int CC_TALKINGDATA_SET_GENDER                        = 337; //设置性别
	public static final int CC_TALKINGDATA_SET_AGE                           = 338; //设置年龄
	public static final int CC_TALKINGDATA_SET_GAME_SERVER                   = 339; //设置游戏区信息
	public static final int CC_TALKINGDATA_RECHARGE_CHANGE_REQUEST           = 340; //充值请求
	public static final int CC_TALKINGDATA_RECHARGE_CHANGE_SUCCESS           = 341; //充值成功
	public static final int CC_TALKINGDATA_REWARD_GOLD                       = 342; //系统奖励
	public static final int CC_TALKINGDATA_PURCHASE                          = 343; //物品购买
	public static final int CC_TALKINGDATA_USE                               = 344; //物品使用
	public static final int CC_TALKINGDATA_TASK_BEGIN                        = 345;
	public static final int CC_TALKINGDATA_TASK_COMPLETED                    = 346;
	public static final int CC_TALKINGDATA_TASK_FAILED                       = 347;
	public static final int CC_TALKINGDATA_CUSTOM_EVENT                      = 348;

//////////////////////////
	private static ThirdpartySupporter sSupporter;
	/**
	 * Holds whichever Context was passed to create. As a static field it keeps that object
	 * reachable until it is replaced.
	 */
	private static Context sContext;
	/**
	 * Target of every answer sent by handlePlatformResponse. It must be set before any request
	 * that produces a response is handled.
	 */
	private static ThirdpartyResponse sThirdpartyResponse;
	/**
	 * In this class it is read only for SHOW_SYS_EXIT_DIALOG.
	 */
	private static ThirdpartyHandler sThirdpartyHandler;
	/**
	 * In this class it is read only by the INIT_APP_NAME branch.
	 */
	private static ThirdpartyHelper  sThirdpartyHelper;
	

    /**
     * Registers the instance that static callers such as GameActivity reach through getSupporter.
     * create calls this with itself.
     */
    public static void setSupporter(ThirdpartySupporter supporter){
    	sSupporter = supporter;
    }
    
    /**
     * Returns null until setSupporter has run, so the lifecycle forwarding in GameActivity depends
     * on a prior registration.
     */
    public static ThirdpartySupporter getSupporter(){
    	return sSupporter;
    }
    
    public static void setContext(Context context){
    	sContext = context;
    }
    
    public static void setThirdpartyHandler(ThirdpartyHandler thirdpartyHandler){
    	sThirdpartyHandler = thirdpartyHandler;
    }
    
    public static void setThirdpartyHelper(ThirdpartyHelper thirdpartyHelper){
    	sThirdpartyHelper = thirdpartyHelper;
    }
    
    public static Context getContext(){
    	return sContext;
    }
    
    public static ThirdpartyResponse getThirdpartyResponse(){
    	return sThirdpartyResponse;
    }
    
    public static ThirdpartyHandler getThirdpartyHandler(){
    	return sThirdpartyHandler;
    }
    
    public static ThirdpartyHelper getThirdpartyHelper(){
    	return sThirdpartyHelper;
    }
  
	public static void setThirdpartyResponse(
			ThirdpartyResponse thirdpartyResponse) {
		sThirdpartyResponse = thirdpartyResponse;
	}
    
	/**
	 * All five setters run before this returns. Until create, or the matching individual setters,
	 * has run, handlePlatformResponse has no target.
	 */
	public void create(Context context, ThirdpartyResponse thirdpartyResponse,
			ThirdpartyHandler thirdpartyHandler,
			ThirdpartyHelper thirdpartyHelper, final String[] params) {
		// Registering this instance lets static code reach the subclass's overrides through
		// getSupporter.
		setSupporter(this); //设置请求者
		setContext(context);
		setThirdpartyResponse(thirdpartyResponse); //游戏用此接口来实现回调类
		setThirdpartyHandler(thirdpartyHandler); //游戏用此接口来实现一些界面操作
		setThirdpartyHelper(thirdpartyHelper); //提供的一些帮助接口
	}
    /**
     * The lifecycle hooks have empty bodies here. GameActivity calls resume, pause and destroy
     * from its matching Activity callbacks, so a subclass overrides them to react.
     */
    public void resume(){
    	
    }
    public void pause(){
    	
    }
    public void finish(){
    	
    }
    public void destroy(){
    	
    }
	
	@Override
	public void handlePlatformRequest(final int platformId, final int requestCode,
			final String pText) {
			// The answer depends only on requestCode. Example: LOGIN (10) matches the long list
			// below and produces handlePlatformResponse(10, "", 0).
			switch (requestCode) {
				case ThirdpartySupporter.UPDATEVERSION:
				case ThirdpartySupporter.UPDATE_NO_NEW_VERSION:
				case ThirdpartySupporter.UPDATE_FORCE_UPDATE_CANCEL_BY_USER:
				case ThirdpartySupporter.UPDATE_NORMAL_UPDATE_CANCEL_BY_USER:
				case ThirdpartySupporter.UPDATE_NEW_VERSION_DOWNLOAD_FAIL:
				case ThirdpartySupporter.UPDATE_CHECK_NEW_VERSION_FAIL:
				case ThirdpartySupporter.LOGIN:
				case ThirdpartySupporter.LOGIN_SUCCESS:
				case ThirdpartySupporter.LOGIN_CANCEL:
				case ThirdpartySupporter.LOGIN_LOSE:
				case ThirdpartySupporter.LOGOUT:
				case ThirdpartySupporter.LOGOUT_SUCCESS:
				case ThirdpartySupporter.ENTERPLATFORM:
				case ThirdpartySupporter.PLATFORMRECHARGE:
				case ThirdpartySupporter.RECHARGESUCCESS:
				case ThirdpartySupporter.RECHARGELOSE:
				case ThirdpartySupporter.RETURNLOGINFACE:
				case ThirdpartySupporter.REGISTER:
				case ThirdpartySupporter.REGISTER_USER_ALREADER_EXIST:
				case ThirdpartySupporter.REGISTER_SUCCESS:
				case ThirdpartySupporter.REGISTER_LOSE:
				case ThirdpartySupporter.CHECK_USER:
				case ThirdpartySupporter.CHECK_USER_ALREADER_EXIST:
				case ThirdpartySupporter.CHECK_USER_NONEXISTENT:
				case ThirdpartySupporter.VERIFY_RECEIPT_SOUCCESS:
				case ThirdpartySupporter.CLEAR_RECEIPT:
				case ThirdpartySupporter.SAVE_RECEIPT:
				case ThirdpartySupporter.REGISTER_ONEREGISTER:
				case ThirdpartySupporter.REGISTER_ONEREGISTER_SUCCESS:
				case ThirdpartySupporter.REGISTER_ONEREGISTER_LOSE:
				case ThirdpartySupporter.BINDACCOUNT:
				case ThirdpartySupporter.BINDACCOUNT_SUCCESS:
				case ThirdpartySupporter.BINDACCOUNT_LOSE:
				case ThirdpartySupporter.COLLECT_CRASH_REPORT:
				case ThirdpartySupporter.COLLECT_CRASH_REPORT_END:
				case ThirdpartySupporter.OURPALM_FINDONEUSER:
				case ThirdpartySupporter.OURPALM_JUDGEUSER:
				case ThirdpartySupporter.ENTERED_THE_GAME:
				case ThirdpartySupporter.BUG_FEEDBACK:
				case ThirdpartySupporter.BUG_SUBMIT_TO_91PLATFORM:
				case ThirdpartySupporter.CC_EXIT_PLATFORM:
				case ThirdpartySupporter.CC_LOGOUTGAME:
				case ThirdpartySupporter.CC_MARKETPLACE_DETAIL_TASK:
				case ThirdpartySupporter.CC_MARKETPLACE_REVIEW_TASK:
				case ThirdpartySupporter.CC_ENTER_PLATFORM_BBS:
				case ThirdpartySupporter.CC_SHOW_GAME_CENTER:
				case ThirdpartySupporter.CC_SHOW_GLEADERBOARD:
				case ThirdpartySupporter.CC_SHOWACHIEVEMENT:
				case ThirdpartySupporter.CC_OPEN_URL:
				case ThirdpartySupporter.CC_ADD_DOWNLOAD_URL:
				case ThirdpartySupporter.CC_DELETE_DOWNLOAD_FOLDER:
				case ThirdpartySupporter.CC_TRANSFER_PROGRESS:
				case ThirdpartySupporter.CC_TRANSFER_ERROR:
				case ThirdpartySupporter.CC_TRANSFER_FILE_UNZIP:
				case ThirdpartySupporter.CC_SYSTEM_PAUSE:
				case ThirdpartySupporter.CC_EXIT_APPLICATION:
				case ThirdpartySupporter.INIT_PLATFORM_EXTRAS:
				case ThirdpartySupporter.CC_PLATFORM_PAUSE:
				case ThirdpartySupporter.CC_PLATFORM_RESUME:
				case ThirdpartySupporter.CC_DESTORY_PLATFORM:
				case ThirdpartySupporter.CC_INIT_PLATFORM_PARAM:
				case ThirdpartySupporter.CC_CLEAN_PLATFORM_PARAM:
				case ThirdpartySupporter.CC_INIT_TALKINGDATA:
				case ThirdpartySupporter.CC_RESUME_TALKINGDATA:
				case ThirdpartySupporter.CC_PAUSE_TALKINGDATA:
				case ThirdpartySupporter.CC_TALKINGDATA_SET_ACCOUNT:
				case ThirdpartySupporter.CC_TALKINGDATA_SET_ACCOUNT_TYPE:
				case ThirdpartySupporter.CC_TALKINGDATA_SET_ACCOUNT_NAME:
				case ThirdpartySupporter.CC_TALKINGDATA_SET_LEVEL:
				case ThirdpartySupporter.CC_TALKINGDATA_SET_GENDER:
				case ThirdpartySupporter.CC_TALKINGDATA_SET_AGE:
				case ThirdpartySupporter.CC_TALKINGDATA_SET_GAME_SERVER:
				case ThirdpartySupporter.CC_TALKINGDATA_RECHARGE_CHANGE_REQUEST:
				case ThirdpartySupporter.CC_TALKINGDATA_RECHARGE_CHANGE_SUCCESS:
				case ThirdpartySupporter.CC_TALKINGDATA_REWARD_GOLD:
				case ThirdpartySupporter.CC_TALKINGDATA_USE:
				case ThirdpartySupporter.CC_TALKINGDATA_PURCHASE:
				case ThirdpartySupporter.CC_TALKINGDATA_TASK_BEGIN:
				case ThirdpartySupporter.CC_TALKINGDATA_TASK_COMPLETED:
				case ThirdpartySupporter.CC_TALKINGDATA_TASK_FAILED:
				case ThirdpartySupporter.CC_TALKINGDATA_CUSTOM_EVENT:
				case ThirdpartySupporter.SYS_EXIT_APPLICATION:
				case ThirdpartySupporter.SHOW_EXIT_DIALOG:
				case ThirdpartySupporter.SHOW_EDITBOX:{
					// Every grouped code gets the same echo: the same code back, empty text and
					// result code 0.
					handlePlatformResponse(requestCode,"",0);
					break;
				}
				case ThirdpartySupporter.INIT_APP_NAME:{
					// Starts empty so that a missing helper still yields a response, (140, "", 0),
					// instead of none.
					String appName = "";
					if(getThirdpartyHelper() != null){
						 // With GameActivity as helper, this is the name returned by
						 // Cocos2dxHelper.SystemInfoHelper.
						 appName  = getThirdpartyHelper().getApplicationName();
					}
					handlePlatformResponse(requestCode,appName,0);
					break;
				}
				case ThirdpartySupporter.SHOW_SYS_EXIT_DIALOG:{
					// No response is sent for -2. With no stored handler, the request has no
					// effect.
					if(getThirdpartyHandler() != null){
						getThirdpartyHandler().showExitDialog();
					}
					break;
				}
				
				default:{
					// Unlisted codes such as 14, 43, 170 or -300 get the same echo as the grouped
					// ones. A new explicit case therefore only changes behaviour if its body
					// differs.
					handlePlatformResponse(requestCode,"",0);
					break;
				}
			}
	}
	
	/**
	 * 请求反馈方法
	 */
	protected void handlePlatformResponse(int requestCode,String pResult,int resultCode){
		// Precondition: create (or setThirdpartyResponse) has already run. Otherwise
		// sThirdpartyResponse is null and this throws NullPointerException.
		sThirdpartyResponse.handlePlatformResponse(requestCode, pResult, resultCode);
	}

}
