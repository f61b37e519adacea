/*
 * Checks that each UMGame wrapper reaches the matching analytics call, with its arguments
 * converted as the stubs record them. Every test starts the app first, because UMGame gets its
 * context in CandyCrash.onCreate and onEvent is expected to carry that activity.
 */
package com.selreDex.org;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.CandyCrash.org.uc.StartTest;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	private Activity activity;

	@Before
	public void start() throws Exception {
		activity = StartTest.start();
	}

	/**
	 * The stubs' lists are static and never cleared, so only the newest entry is compared,
	 * whatever earlier tests left there.
	 */
	private static void assertLast(List<Object[]> calls, Object... expected) {
		assertArrayEquals(expected, calls.get(calls.size() - 1));
	}

	@Test
	public void event() {
		UMGame.clickAgentOnEvent("share", "level3");
		assertLast(MobclickAgent.calls, "onEvent", activity, "share", "level3");
	}

	@Test
	public void levels() {
		UMGame.clickAgentStartLevel("1");
		assertLast(UMGameAgent.calls, "startLevel", "1");
		UMGame.clickAgentFailLevel("2");
		assertLast(UMGameAgent.calls, "failLevel", "2");
		UMGame.clickAgentFinishLevel("3");
		assertLast(UMGameAgent.calls, "finishLevel", "3");
	}

	@Test
	public void pay() {
		UMGame.clickAgentGamePay(6, 600, 1);
		// The ints 6 and 600 arrive as the doubles 6.0 and 600.0, while the source stays an int.
		assertLast(UMGameAgent.calls, "pay", 6.0, 600.0, 1);
		UMGame.clickAgentGamePay2(6, 3, 2, 1.5, 1);
		// In this form the int 3 becomes the item name "3".
		assertLast(UMGameAgent.calls, "pay", 6.0, "3", 2, 1.5, 1);
	}

	@Test
	public void buyAndUse() {
		UMGame.clickAgentGameBuy("hammer", 2, 1.5);
		assertLast(UMGameAgent.calls, "buy", "hammer", 2, 1.5);
		UMGame.clickAgentGameUse("bomb", 1, 3.0);
		assertLast(UMGameAgent.calls, "use", "bomb", 1, 3.0);
	}

	@Test
	public void configParams() {
		MobclickAgent.configParams.put("gift", "on");
		assertEquals("on", UMGame.getConfigParams("gift"));
		// A key missing from configParams gives an empty string, not null.
		assertEquals("", UMGame.getConfigParams("unset"));
	}
}
