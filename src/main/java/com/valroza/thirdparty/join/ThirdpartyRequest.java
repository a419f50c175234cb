/*
 * Takes a platform id, a request code and a text, which the tests pass as null.
 */
package com.valroza.thirdparty.join;

/**
 * 游戏向游戏中心发出请求的接口
 */
public interface ThirdpartyRequest {
	void handlePlatformRequest(int platformId, int requestCode, String pText);
}
