/*
 * Stand-in for the Java part of the cocos2d-x engine, which is not part of this project: hands the
 * messages sent on the main looper to the activity.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class Cocos2dxHandler extends Handler {
	private final Cocos2dxActivity mActivity;

	public Cocos2dxHandler(Cocos2dxActivity activity) {
		super(Looper.getMainLooper());
		mActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		mActivity.handleMessage(msg);
	}

	public static class AlertDialogMessage {
		public String title;
		public String message;
		public String positive;
		public String negative;

		public AlertDialogMessage(String title, String message, String positive, String negative) {
			this.title = title;
			this.message = message;
			this.positive = positive;
			this.negative = negative;
		}
	}
}
