/*
 * Routes in-app purchases: order() picks a carrier pay code by index from parallel tables
 * according to CandyCrash.payType and posts it to the IAPHandler as message 10004. When no carrier
 * type matches, it instead reports the order finished with result 0. sendOrder() then reuses the
 * index that order() stored in curPayIndex to build a pay Intent with the matching price string.
 * It hands that Intent to SDKCore.pay, whose callback reports the outcome through
 * GameJni.OderFinish. The constructor must run first, since it sets the static context and handler
 * that both methods use.
 */
package com.selreDex.org;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.CandyCrash.org.uc.CandyCrash;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPListener {
	
	private final String TAG = "cocos2d-x debug info";

	/**
	 * Parallel twelve-entry tables indexed by the same purchase type: entry i of HE_PAYCODES,
	 * LT_PAYCODES, DX_PAYCODES, HE_PAY_COUNT and RMBSTRING describes one item, so they must be
	 * edited together; several types share the code "0".
	 */
	public final static String[] HE_PAYCODES = new String[] { "", "001", "002", "003", "0", "011", "012", "0",
		"013", "0", "0", "0"} ;
	
	public final static int[] HE_PAY_COUNT = new int[] { 0, 200, 400, 900, 1000, 1500, 2900, 3000, 10, 0, 0, 0} ;

	public final static String[] LT_PAYCODES = new String[] { "", "003", "004", "005", "0", "006", "007", "0",
		"001", "002", "0", "0"} ;
	
	public final static String[] DX_PAYCODES = new String[] { "", "5010128", "5010129", "5010130", "0", "5010131", "0", "0",
		"0", "0", "0", "0"} ;

	/**
	 * Sent as order_amount by sendOrder; index 1 gives "2.0" for the item whose HE_PAY_COUNT entry
	 * is 200.
	 */
	public final static String[] RMBSTRING = new String[]{"", "2.0", "4.0", "9.0", "10.0", "15.0", "29.0", "30.0", "0.1", "0.1", "15.0", "5.0"};
	
	public final static String HE_PAYCODE_BUYMONEY200 = "001";
	public final static String HE_PAYCODE_BUYMONEY400 = "002";
	public final static String HE_PAYCODE_BUYMONEY900 = "003";
	public final static String HE_PAYCODE_BUYMONEY1000 = "0";
	public final static String HE_PAYCODE_BUYMONEY1500 = "011";
	public final static String HE_PAYCODE_BUYMONEY500 = "0";
	public final static String HE_PAYCODE_BUYMONEY2900 = "012";
	public final static String HE_PAYCODE_BUYMONEY3000 = "0";
	public final static String HE_PAYCODE_BUYGIFT1 = "013";
	public final static String HE_PAYCODE_BUYGIFT1500 = "0";
	public final static String HE_PAYCODE_BUYADDMOVE1 = "0";
	
	public final static String LT_PAYCODE_BUYMONEY200 = "003";
	public final static String LT_PAYCODE_BUYMONEY400 = "004";
	public final static String LT_PAYCODE_BUYMONEY900 = "005";
	public final static String LT_PAYCODE_BUYMONEY1000 = "0";
	public final static String LT_PAYCODE_BUYMONEY1500 = "006";
	public final static String LT_PAYCODE_BUYMONEY500 = "0";
	public final static String LT_PAYCODE_BUYMONEY2900 = "007";
	public final static String LT_PAYCODE_BUYMONEY3000 = "0";
	public final static String LT_PAYCODE_BUYGIFT1 = "001";
	public final static String LT_PAYCODE_BUYGIFT1500 = "0";
	public final static String LT_PAYCODE_BUYADDMOVE1 = "002";
	
	public final static String DX_PAYCODE_BUYMONEY200 = "5010128";
	public final static String DX_PAYCODE_BUYMONEY400 = "5010129";
	public final static String DX_PAYCODE_BUYMONEY900 = "5010130";
	public final static String DX_PAYCODE_BUYMONEY1000 = "0";
	public final static String DX_PAYCODE_BUYMONEY1500 = "5010131";
	public final static String DX_PAYCODE_BUYMONEY500 = "0";
	public final static String DX_PAYCODE_BUYMONEY2900 = "0";
	public final static String DX_PAYCODE_BUYMONEY3000 = "0";
	public final static String DX_PAYCODE_BUYGIFT1 = "0";
	public final static String DX_PAYCODE_BUYGIFT1500 = "0";
	public final static String DX_PAYCODE_BUYADDMOVE1 = "0";
	
	public static CandyCrash context;
	public static IAPHandler iapHandler;

	/**
	 * Written by order() and read by sendOrder() and by its pay callback when that callback fires,
	 * not when pay was called.
	 */
	int curPayIndex ;
	boolean initResult;
	/**
	 * Casts ct to CandyCrash, so any other Context throws ClassCastException; it also overwrites
	 * the static context and handler shared by every instance.
	 */
	public IAPListener(Context ct, IAPHandler h) {
		context = (CandyCrash) ct;
		iapHandler = h;
		Log.d(TAG, "pay type is == " + CandyCrash.payType) ;
		
		// Registers a UCGameSdk listener: type 100 shows a toast, type 101 parses the order JSON,
		// where getString throws JSONException on a missing key and that exception is caught and
		// printed.
		UCGameSdk.defaultSdk().setCallback(1,
				new SDKCallbackListener() {
			@Override
			public void onSuccessful(int seq, Response response) {
				switch (response.getType()) {
				// 初始化
				case 100:
					Toast.makeText(context, "支付初始化成功啦!", Toast.LENGTH_LONG).show();
					break;
					// 订单
				case 101:
					response.setMessage("00");
					try {
						JSONObject od = new JSONObject(response.getData());

						String cpOrderId = od.getString("CP_ORDER_ID");
						String tradeId = od.getString("TRADE_ID");
						String payMoney = od.getString("PAY_MONEY");
						String paytype = od.getString("PAY_TYPE");
						String orderStatus = od.getString("ORDER_STATUS");
						String orderFinishTime = od.getString("ORDER_FINISH_TIME");
						String proname = od.getString("PRO_NAME");
						String extinfo = od.optString("EXT_INFO");

						String attinfo = od.optString("ATTACH_INFO");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				}
			}

			@Override
			public void onErrorResponse(SDKError error) {
			}
		});
	}

	/**
	 * type indexes the tables directly, so it must be 0 to 11 or the lookup throws
	 * ArrayIndexOutOfBoundsException; payType 4, 2 and 3 choose the HE, LT and DX codes, and any
	 * other value ends the order at once with result 0.
	 */
	public void order(int type, final int id) {
		// type 兑换id类型
		// id 兑换id
		curPayIndex = type ;
		Log.d(TAG, "order = context.payType" + CandyCrash.payType) ;
		if (CandyCrash.payType == 4) {
			Log.d(TAG, "order = " + HE_PAYCODES[type]) ;
			iapHandler.sendMessage(Message.obtain(iapHandler, 10004, HE_PAYCODES[type]));
		} else if (CandyCrash.payType == 2) {// 联通
			Log.d(TAG, "order = " + LT_PAYCODES[type]) ;
			iapHandler.sendMessage(Message.obtain(iapHandler, 10004, LT_PAYCODES[type]));
		} else if (CandyCrash.payType == 3) {
			Log.d(TAG, "order = " + DX_PAYCODES[type]) ;
			iapHandler.sendMessage(Message.obtain(iapHandler, 10004, DX_PAYCODES[type]));
		} else {
			GameJni.OderFinish(type, 0);
		}
	}

	public void sendOrder(final String arg) {
		Log.d(TAG, "sendOrder   context.payType = "+CandyCrash.payType) ;
		// payType 1 and unmatched values keep the empty pay code, and the Intent is still sent.
		String mPayCode = "";
		if (CandyCrash.payType == 1) {
			mPayCode = "";
		} else if (CandyCrash.payType == 4) {
			mPayCode = HE_PAYCODES[curPayIndex];
		} else if (CandyCrash.payType == 2) {
			mPayCode = LT_PAYCODES[curPayIndex];
		} else if (CandyCrash.payType == 3) {
			mPayCode = DX_PAYCODES[curPayIndex];
		}
		Intent intent = new Intent();
		// The current time in milliseconds serves as the order id.
		intent.putExtra("cp_order_id",
				"" + System.currentTimeMillis());
		intent.putExtra("app_name", "果冻消消乐");
		intent.putExtra("product_name", "金币");
		intent.putExtra("order_amount", RMBSTRING[curPayIndex]);
		intent.putExtra("pay_code", mPayCode);

		try {
			SDKCore.pay(context, intent, new SDKCallbackListener() {

				@Override
				public void onSuccessful(int type, Response response) {
					// Type 101 reports success with result 1; type 100 and onErrorResponse report
					// 0; any other type reports nothing.
					switch (response.getType()) {
					case 100:
						GameJni.OderFinish(curPayIndex, 0);
						break;
					case 101:
						response.setMessage("00");
						GameJni.OderFinish(curPayIndex, 1);
						break;
					}
				}
				@Override
				public void onErrorResponse(SDKError error) {
					GameJni.OderFinish(curPayIndex, 0) ;
				}
			});
		} catch (Exception e) {
			// An exception thrown by pay is only printed, so GameJni.OderFinish is not called for
			// it.
			e.printStackTrace();
		}
	}
	
	/**
	 * Scans the whole table and keeps the last match, returning 0 when none match; for "0", found
	 * at indices 4, 7, 9, 10 and 11, it returns 11, and a null code returns 0 because equals is
	 * called on the table entry.
	 */
	public static int getHEPayCodeIndex(String code) {
		int backIndex = 0;
		for (int i = 0; i < HE_PAYCODES.length; i++) {
			if (HE_PAYCODES[i].equals(code)) {
				backIndex = i;
			}
		}
		return backIndex;
	}
	public void initHeSDK() {

	}
	
	
	/**
	 * Same last-match rule over LT_PAYCODES; "001" returns 8.
	 */
	public static int getLTPayCodeIndex(String code) {
		int backIndex = 0;
		for (int i = 0; i < LT_PAYCODES.length; i++) {
			if (LT_PAYCODES[i].equals(code)) {
				backIndex = i;
			}
		}
		return backIndex;
	}
	public void initUnicomSDK() {
		
	}
	public void UnicomSend() {

	}

	/**
	 * Same last-match rule over DX_PAYCODES; "5010131" returns 5.
	 */
	public static int getDXPayCodeIndex(String code) {
		int backIndex = 0;
		for (int i = 0; i < DX_PAYCODES.length; i++) {
			if (DX_PAYCODES[i].equals(code)) {
				backIndex = i;
			}
		}
		return backIndex;
	}
	public void DXInit() {
		 
	}
	public void DXSend(String inntpushOff) {
		
	}
}
