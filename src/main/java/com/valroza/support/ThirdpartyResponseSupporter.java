package com.valroza.support;

import android.content.Context;

import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartyResponse;
import com.valroza.thirdparty.join.ThirdpartySupporter;

/**
 * The supporter that the game creates: it registers itself through create() and hands each reply
 * of the base dispatcher on to the handler's thirdpartyPlatformResponse.
 */
public class ThirdpartyResponseSupporter extends ThirdpartySupporter {

	public ThirdpartyResponseSupporter(Context context, final ThirdpartyHandler thirdpartyHandler,
			ThirdpartyHelper thirdpartyHelper, String[] params) {
		// Replies go to the handler passed to this constructor, which the listener captures; a
		// null handler makes every reply throw NullPointerException.
		ThirdpartyResponse response = new ThirdpartyResponse() {
			@Override
			public void handlePlatformResponse(int requestCode, String pResult, int resultCode) {
				thirdpartyHandler.thirdpartyPlatformResponse(requestCode, pResult, resultCode);
			}
		};
		create(context, response, thirdpartyHandler, thirdpartyHelper, params);
	}
}
