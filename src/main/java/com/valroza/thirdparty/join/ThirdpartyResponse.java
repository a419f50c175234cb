/*
 * ThirdpartyResponseSupporter forwards each call unchanged to the handler's
 * thirdpartyPlatformResponse.
 */
package com.valroza.thirdparty.join;

/**
 * 游戏中心回调游戏的接口
 */
public interface ThirdpartyResponse {
	void handlePlatformResponse(int requestCode, String pResult, int resultCode);
}
