/*
 * Robolectric tests that launch the app as a launcher would. They check that start-up shows the
 * pay-init toast and sets the static payType from the SIM operator. The other test classes reuse
 * start(), so each of them begins from a fully created CandyCrash.
 */
package com.CandyCrash.org.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	// Starts the manifest's launcher activity, as a launcher does.
	public static Activity start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Looks up the activity that the manifest marks as launcher, so the test follows the
		// manifest instead of naming CandyCrash.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so onCreate has finished before the activity is
		// returned.
		return Robolectric.buildActivity(main, intent).setup().get();
	}

	@Test
	public void startsAndInitsPay() throws Exception {
		assertTrue(start() instanceof CandyCrash);
		assertEquals("支付初始化成功啦!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payTypeFollowsCarrier() throws Exception {
		String[] operators = { "46007", "46006", "46011", "" };
		int[] payTypes = { 4, 2, 3, 1 };
		for (int i = 0; i < operators.length; i++) {
			// onCreate reads the operator only once, so it is set before each fresh launch. The
			// empty string reaches the fallback type 1.
			shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator(operators[i]);
			start();
			assertEquals(payTypes[i], CandyCrash.payType);
		}
	}
}
