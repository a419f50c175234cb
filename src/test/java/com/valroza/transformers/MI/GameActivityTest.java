/*
 * Robolectric tests that build GameActivity and check how it answers platform requests, message
 * codes, toBack, the exit dialog and lifecycle calls, judged by the replies that
 * Cocos2dxHelper.handlePlatformResponse logs under its tag. ThirdpartySupporter holds the
 * supporter, context, handler and helper as static state that two tests overwrite; each setUp
 * builds a new activity, which starts expects to register itself there again.
 */
package com.valroza.transformers.MI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.valroza.support.ThirdpartyResponseSupporter;
import com.valroza.thirdparty.join.ThirdpartySupporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	@Before
	public void setUp() {
		// Copies log output to the console; ShadowLog still keeps the entries that replies() reads
		// by tag.
		ShadowLog.stream = System.out;
		// setup() takes the activity through create, start and resume, so each test begins with a
		// resumed activity.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** The replies that reached the engine, as its stand-in logs them. */
	private static List<String> replies() {
		// Runs what is queued on the main looper, where Cocos2dxHandler posts, so replies from
		// queued messages are logged before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> replies = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxHelper")) {
			replies.add(item.msg);
		}
		return replies;
	}

	private static String reply(int requestCode, String pResult) {
		// Builds the line Cocos2dxHelper logs, with resultCode fixed at 0, so reply(code, "")
		// gives "handlePlatformResponse " + code + " [] 0"; a null pResult would log "[null]", so
		// empty brackets show an empty string was sent.
		return "handlePlatformResponse " + requestCode + " [" + pResult + "] 0";
	}

	@Test
	public void starts() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The view from onCreateView must be the content's first child.
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
		assertTrue(ThirdpartySupporter.getSupporter() instanceof ThirdpartyResponseSupporter);
		assertSame(activity, ThirdpartySupporter.getContext());
		assertSame(activity, ThirdpartySupporter.getThirdpartyHandler());
		assertSame(activity, ThirdpartySupporter.getThirdpartyHelper());
	}

	@Test
	public void requestsAreEchoedToTheEngine() {
		activity.handlePlatformRequest(0, ThirdpartySupporter.LOGIN, null);
		activity.handlePlatformRequest(0, ThirdpartySupporter.LOGIN_AGAIN, null);
		assertEquals(Arrays.asList(reply(ThirdpartySupporter.LOGIN, ""),
				reply(ThirdpartySupporter.LOGIN_AGAIN, "")), replies());
	}

	@Test
	public void appNameComesFromTheHelperWhileOneIsSet() {
		activity.handlePlatformRequest(0, ThirdpartySupporter.INIT_APP_NAME, null);
		// Clears the static helper, so the second request must reply with an empty name instead of
		// the helper's "Game".
		ThirdpartySupporter.setThirdpartyHelper(null);
		activity.handlePlatformRequest(0, ThirdpartySupporter.INIT_APP_NAME, null);
		assertEquals(Arrays.asList(reply(ThirdpartySupporter.INIT_APP_NAME, "Game"),
				reply(ThirdpartySupporter.INIT_APP_NAME, "")), replies());
	}

	@Test
	public void sysExitDialogRequestShowsTheExitDialogWithoutReply() {
		activity.handlePlatformRequest(0, ThirdpartySupporter.SHOW_SYS_EXIT_DIALOG, null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// replies() also drains the looper, so no reply was even queued for this request.
		assertTrue(replies().isEmpty());

		// The negative listener in Cocos2dxActivity.showExitDialog dismisses the dialog; the
		// positive one would finish the activity.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void messageCodesBecomePlatformRequests() {
		for (int code = 0; code <= 4; code++) {
			activity.sendMessage(code);
		}
		// Five replies are expected for six messages, so SHOW_EXIT_DIALOG must produce none.
		activity.sendMessage(ThirdpartySupporter.SHOW_EXIT_DIALOG);
		assertEquals(Arrays.asList(reply(ThirdpartySupporter.LOGIN, ""),
				reply(ThirdpartySupporter.LOGOUT, ""),
				reply(ThirdpartySupporter.PLATFORMRECHARGE, ""),
				reply(ThirdpartySupporter.CC_EXIT_APPLICATION, ""),
				reply(ThirdpartySupporter.CC_SYSTEM_PAUSE, "")), replies());
	}

	@Test
	public void toBackSendsLogoutToTheEngine() {
		activity.toBack(true);
		assertEquals(Arrays.asList(reply(ThirdpartySupporter.CC_LOGOUTGAME, "")), replies());
	}

	@Test
	public void lifecycleReachesTheRegisteredSupporter() {
		final StringBuilder calls = new StringBuilder();
		// Replaces the registered supporter with a recorder; lifecycle callbacks must reach
		// whichever supporter is current.
		ThirdpartySupporter.setSupporter(new ThirdpartySupporter() {
			@Override
			public void resume() {
				calls.append("resume ");
			}

			@Override
			public void pause() {
				calls.append("pause ");
			}

			@Override
			public void destroy() {
				calls.append("destroy");
			}
		});
		// Since setup() already resumed, the first step is pause; the recorder has no stop
		// override, so stop leaves no mark in the string.
		controller.pause().resume().pause().stop().destroy();
		assertEquals("pause resume pause destroy", calls.toString());
	}
}
