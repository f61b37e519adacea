/*
 * Handler that passes message 10004, whose obj is a pay code, to the shared listener's sendOrder.
 */
package com.selreDex.org;

import android.os.Handler;
import android.os.Message;

import com.CandyCrash.org.uc.CandyCrash;

public class IAPHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10004) {
			CandyCrash.iapListener.sendOrder((String) msg.obj);
		}
	}
}
