/*
 * Stand-in for the Java part of the cocos2d-x engine, which is not part of this project: a reply
 * that the native engine would take is logged, and the system information is read from Android.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

public class Cocos2dxHelper {
	private static final String TAG = "Cocos2dxHelper";

	public static void handlePlatformResponse(int requestCode, String pResult, int resultCode) {
		Log.i(TAG, "handlePlatformResponse " + requestCode + " [" + pResult + "] " + resultCode);
	}

	public static class SystemInfoHelper {
		public static String getApplicationName() {
			Context context = Cocos2dxActivity.getContext();
			return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		}

		public static String getDisplayMetrics() {
			DisplayMetrics metrics = Cocos2dxActivity.getContext().getResources().getDisplayMetrics();
			return metrics.widthPixels + "x" + metrics.heightPixels;
		}

		public static String getIMEI() {
			TelephonyManager manager = (TelephonyManager) Cocos2dxActivity.getContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			return manager.getDeviceId();
		}

		public static String[] getVersion() {
			Context context = Cocos2dxActivity.getContext();
			try {
				PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				return new String[] { info.versionName, String.valueOf(info.versionCode) };
			} catch (PackageManager.NameNotFoundException e) {
				return new String[] { "", "" };
			}
		}
	}
}
