/*
 * Drives the purchase flow against the pay-SDK stubs and a shadow of the native hook. For types 4,
 * 2 and 3, order queues message 10004 with a carrier pay code that is paid once the main looper
 * runs. Type 1 ends the order at once. The SDK's answer decides whether OderFinish gets 1 or 0.
 */
package com.selreDex.org;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import com.CandyCrash.org.uc.CandyCrash;
import com.CandyCrash.org.uc.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	// The pay SDK answering paid, which its stand-in never does.
	@Implements(SDKCore.class)
	public static class PaidSDKCore {
		/**
		 * Keeps the last pay intent so the test can read its extras.
		 */
		static Intent intent;

		@Implementation
		public static void pay(Context context, Intent i, SDKCallbackListener listener) {
			intent = i;
			listener.onSuccessful(0, new Response(101, ""));
		}
	}

	@Before
	public void start() throws Exception {
		StartTest.start();
		// The shadow's list is static, so it is emptied after start and then holds only this
		// test's endings.
		ShadowGameJni.finished.clear();
	}

	private static String noticeMessage(String data) {
		Response response = new Response(101, data);
		// Reads by reflection the listener that was registered through setCallback, because the
		// stub keeps it private.
		SDKCallbackListener callback = ReflectionHelpers.getField(UCGameSdk.defaultSdk(), "callback");
		callback.onSuccessful(0, response);
		return ReflectionHelpers.getField(response, "message");
	}

	@Test
	public void orderNoticeIsAnswered() {
		assertEquals("00", noticeMessage("{CP_ORDER_ID:1,TRADE_ID:2,PAY_MONEY:2.0,PAY_TYPE:1,ORDER_STATUS:S,ORDER_FINISH_TIME:0,PRO_NAME:a}"));
		// A type-101 notice is answered "00" whether its data is JSON or not.
		assertEquals("00", noticeMessage("not json"));
	}

	@Test
	public void orderGoesToCarrierOrEndsAtOnce() {
		int[] payTypes = { 4, 2, 3 };
		// Types 4, 2 and 3 turn order index 2 into "002", "004" and "5010129". The looper never
		// runs, so the messages stay queued and nothing ends.
		String[] codes = { "002", "004", "5010129" };
		for (int i = 0; i < payTypes.length; i++) {
			CandyCrash.payType = payTypes[i];
			CandyCrash.iapListener.order(2, 0);
			assertTrue(IAPListener.iapHandler.hasMessages(10004, codes[i]));
		}
		assertTrue(ShadowGameJni.finished.isEmpty());
		// Type 1 has no code, so order 5 ends at once with result 0.
		CandyCrash.payType = 1;
		CandyCrash.iapListener.order(5, 0);
		assertArrayEquals(new int[] { 5, 0 }, ShadowGameJni.finished.get(0));
	}

	@Test
	public void unpaidOrderEndsUnpaid() {
		CandyCrash.payType = 2;
		CandyCrash.iapListener.order(3, 0);
		// Running the queued 10004 makes sendOrder call the stub pay, which answers with an error,
		// so the result is 0.
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new int[] { 3, 0 }, ShadowGameJni.finished.get(0));
	}

	@Test
	@Config(shadows = PaidSDKCore.class)
	public void paidOrderEndsPaid() {
		CandyCrash.payType = 3;
		CandyCrash.iapListener.order(1, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2.0", PaidSDKCore.intent.getStringExtra("order_amount"));
		assertEquals("5010128", PaidSDKCore.intent.getStringExtra("pay_code"));
		// Index 1 under type 3 sends code "5010128" with amount "2.0" and ends with result 1.
		assertArrayEquals(new int[] { 1, 1 }, ShadowGameJni.finished.get(0));
	}

	@Test
	public void payCodeGivesItsIndex() {
		assertEquals(6, IAPListener.getHEPayCodeIndex("012"));
		assertEquals(9, IAPListener.getLTPayCodeIndex("002"));
		assertEquals(5, IAPListener.getDXPayCodeIndex("5010131"));
		// A code that is not in the table gives index 0.
		assertEquals(0, IAPListener.getLTPayCodeIndex("999"));
	}
}
