/*
 * Launcher activity that on creation picks a pay type from the SIM operator, gives UMGame its
 * context, builds the shared purchase listener and starts the pay SDK. payType and iapListener are
 * static so IAPHandler and the tests can reach them.
 */
package com.CandyCrash.org.uc;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import cn.uc.gamesdk.sa.UCGameSdk;

import com.selreDex.org.IAPHandler;
import com.selreDex.org.IAPListener;
import com.selreDex.org.UMGame;

public class CandyCrash extends Activity {
	public static int payType;
	public static IAPListener iapListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String op = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getSimOperator();
		// getSimOperator gives MCC+MNC. Any value not listed, including an empty one, falls
		// through to 1.
		if ("46000".equals(op) || "46002".equals(op) || "46007".equals(op)) {
			payType = 4;
		} else if ("46001".equals(op) || "46006".equals(op)) {
			payType = 2;
		} else if ("46003".equals(op) || "46005".equals(op) || "46011".equals(op)) {
			payType = 3;
		} else {
			payType = 1;
		}
		UMGame.setContext(this);
		iapListener = new IAPListener(this, new IAPHandler());
		UCGameSdk.defaultSdk().init(this);
	}
}
