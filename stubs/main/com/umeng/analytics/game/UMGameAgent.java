// Stand-in for the analytics SDK's game part (its served versions lack MobclickAgent.getConfigParams): keeps each call it gets.
package com.umeng.analytics.game;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method only adds its name and arguments to calls, while the library's UMGameAgent reports
 * them to analytics.
 */
public class UMGameAgent {
	public static final List<Object[]> calls = new ArrayList<>();

	public static void startLevel(String level) {
		calls.add(new Object[] { "startLevel", level });
	}

	public static void failLevel(String level) {
		calls.add(new Object[] { "failLevel", level });
	}

	public static void finishLevel(String level) {
		calls.add(new Object[] { "finishLevel", level });
	}

	public static void pay(double money, double coin, int source) {
		calls.add(new Object[] { "pay", money, coin, source });
	}

	public static void pay(double money, String item, int number, double price, int source) {
		calls.add(new Object[] { "pay", money, item, number, price, source });
	}

	public static void buy(String item, int number, double price) {
		calls.add(new Object[] { "buy", item, number, price });
	}

	public static void use(String item, int number, double price) {
		calls.add(new Object[] { "use", item, number, price });
	}
}
