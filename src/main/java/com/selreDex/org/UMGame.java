/*
 * Static wrappers that log each analytics call and forward it to MobclickAgent or UMGameAgent.
 * setContext must run before clickAgentOnEvent or getConfigParams, since both pass the stored
 * CandyCrash as their context.
 */
package com.selreDex.org;

import android.util.Log;

import com.CandyCrash.org.uc.CandyCrash;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMGame {
	private static CandyCrash context;

	/**
	 * Kept in a static field, so later calls use whichever activity was set last.
	 */
	public static void setContext(CandyCrash _context) {
		context = _context;
	}

	public static void clickAgentOnEvent(String event_id, String  label) {
		Log.d("cocos2d-x debug info", "event_id="+event_id+", label="+label);
		MobclickAgent.onEvent(context, event_id, label);
	}
	//start the level 
	public static void clickAgentStartLevel(String _level) {
		// The level calls pass no context, so they do not depend on setContext.
		Log.d("UMGameAgent.startLevel",",level="+_level);
		UMGameAgent.startLevel(_level);
	}

	public static void clickAgentFailLevel(String _level) {
		Log.d("UMGameAgent.failLevel",",level="+_level);
		UMGameAgent.failLevel(_level);
	}
	public static void clickAgentFinishLevel(String _level) {
		Log.d("UMGameAgent.finishLevel",",level="+_level);
		UMGameAgent.finishLevel(_level);
	}
	/**
	 * Forwards money, coin and source unchanged.
	 */
	public static void clickAgentGamePay(double money,double coin,int source) {
		Log.d("UMGameAgent.GamePay="+money,",coin=="+coin+",source=="+source);
		UMGameAgent.pay(money,coin,source);
	}
	
	public static void clickAgentGamePay2(double money,int item,int number,double price,int source) {
		Log.d("UMGameAgent.GamePay="+money,",item=="+item +",number=="+number+",source=="+source);
		// The item id is concatenated into a string, so item 5 is reported as "5".
		UMGameAgent.pay(money,""+item,number,price,source);
	}

	public static void clickAgentGameBuy(String itemname,int number,double price) {
		Log.d("UMGameAgent.GameBuy="+itemname,",bnum=="+number +",price=="+price);
		UMGameAgent.buy(itemname, number, price);
	}
	
	public static void clickAgentGameUse(String itemname,int number,double price) {
		Log.d("UMGameAgent.GameBuy="+itemname,",bnum=="+number+",price=="+price);
		// Logs under the same GameBuy prefix as clickAgentGameBuy, but forwards to
		// UMGameAgent.use.
		UMGameAgent.use(itemname,number, price);
	}

	public static String getConfigParams(String key) {
		// Looks up an online config value for key using the context stored by setContext.
		return MobclickAgent.getConfigParams(context,key);
	}
}
