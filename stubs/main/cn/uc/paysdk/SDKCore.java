// Stand-in for the pay SDK (a billing service, not served): every payment answers unpaid.
package cn.uc.paysdk;

import android.content.Context;
import android.content.Intent;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	public static void pay(Context context, Intent intent, SDKCallbackListener listener) {
		listener.onErrorResponse(new SDKError());
	}
}
