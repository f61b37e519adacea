// Stand-in for the pay SDK (a billing service, not served): keeps the callback, and init answers it with type 100.
package cn.uc.gamesdk.sa;

import android.app.Activity;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();
	private SDKCallbackListener callback;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int type, SDKCallbackListener listener) {
		callback = listener;
	}

	public void init(Activity activity) {
		callback.onSuccessful(0, new Response(100, ""));
	}
}
