/*
 * Native hook the Java side calls when an order ends, with result 1 if paid and 0 if not.
 */
package com.selreDex.org;

// Calls into the native game.
public class GameJni {
	public static native void OderFinish(int index, int result);
}
