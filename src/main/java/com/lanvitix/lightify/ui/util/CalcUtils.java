package com.lanvitix.lightify.ui.util;

public class CalcUtils {

    /**
     * Converts standard integer into percentage relative to value range
     *
     * @param value to be converted
     * @param max   maximal value
     * @return value as a rounded percentage of max
     */
    public static int calcPercentFromValue(int value, float max) {

        // Example: value 127 with max 255 gives 49.8, rounded to 50. A max of 0 gives NaN or
        // infinity, which Math.round turns into 0 or an int limit.
        float percent = value * 100.0F / max;
        return Math.round(percent);
    }

    /**
     * Converts a percentage into standard integer
     *
     * @param max     maximal value
     * @param percent to be converted
     * @return converted value
     */
    public static int calcValueFromPercent(int max, float percent) {

        // Example: max 255 at 50 percent gives 127.5, rounded up to 128, so converting 127 to
        // percent and back yields 128.
        float value = max * percent / 100.0F;
        return Math.round(value);
    }


}
