/*
 * Plane geometry of a point relative to a pivot: angle from atan2, Euclidean distance, and
 * degree-radian conversions.
 */
package com.lanvitix.lightify.utils;

public class AngleUtil {

	public static double angle(float x, float y, float pivotX, float pivotY) {
		// The result is in radians, in (-π, π]: point (1, 1) around (0, 0) gives π/4, or 45 from
		// angleDegrees.
		return Math.atan2(y - pivotY, x - pivotX);
	}
	
	public static double angleDegrees(float x, float y, float pivotX, float pivotY) {
		return toDegrees(angle(x, y, pivotX, pivotY));
	}
	
	public static double distance(float x, float y, float pivotX, float pivotY) {
		return Math.sqrt(Math.pow(pivotX - x, 2) + Math.pow(pivotY - y, 2));
	}
	
	public static double toRadians(double angle) {
		return angle * (Math.PI / 180.0d);
	}
	
	public static double toDegrees(double angle) {
		return angle * (180.0d / Math.PI);
	}
}
