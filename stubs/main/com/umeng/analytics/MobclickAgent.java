// Stand-in for the analytics SDK (its served versions lack getConfigParams): keeps each call it gets.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
	public static final List<Object[]> calls = new ArrayList<>();
	public static final Map<String, String> configParams = new HashMap<>();

	public static void onEvent(Context context, String eventId, String label) {
		calls.add(new Object[] { "onEvent", context, eventId, label });
	}

	public static String getConfigParams(Context context, String key) {
		return configParams.getOrDefault(key, "");
	}
}
