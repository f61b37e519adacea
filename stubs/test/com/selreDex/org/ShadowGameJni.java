// Stand-in for the native game (not rebuilt): a Robolectric shadow of GameJni that keeps each order's end it is told.
package com.selreDex.org;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GameJni.class)
public class ShadowGameJni {
	public static final List<int[]> finished = new ArrayList<>();

	@Implementation
	public static void OderFinish(int index, int result) {
		finished.add(new int[] { index, result });
	}
}
