/*
 * Callbacks the game implements for the exit dialog, message codes, URLs and platform replies.
 */
package com.valroza.thirdparty.join;

/**
 * 游戏用此接口来实现一些界面操作
 */
public interface ThirdpartyHandler {
	void showExitDialog();

	void sendMessage(int code);

	void handleOpenURL(String url);

	void thirdpartyPlatformResponse(int requestCode, String pResult, int resultCode);
}
