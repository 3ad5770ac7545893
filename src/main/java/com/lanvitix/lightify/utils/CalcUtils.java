/*
 * Converts a value to a rounded percentage of a base and back: 50 of 200 gives 25.
 */
package com.lanvitix.lightify.utils;

public class CalcUtils {

	public static int toPercent(int value, float base) {
		float v = value;
		return Math.round(v * 100f / base);
	}
	
	public static int fromPercent(int base, float percent) {
		float v = base;
		return Math.round((v * percent) / 100f);
	}
}
