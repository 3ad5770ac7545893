/*
 * Defines what a curve point exposes: time, hue, colour temperature, level and brightness
 * fraction, plus hex encoding with an optional checksum. KEY_CCT equals the cct key that Curves
 * tests to choose the point class.
 */
package com.lanvitix.lightify.r2.domain.curves;

public interface ICurvePoint {
    public static final String KEY_TIME = "time";

    public static final String KEY_BRIGHTNESS_FRACTION = "bright_fraction";

    public static final String KEY_CCT = "cct";

    /**
     * Interface fields are implicitly public, static and final, so this constant behaves like the
     * others even without the public modifier.
     */
    static final String KEY_HUE = "hue";

    public static final String KEY_SAT = "sat";

    public static final String KEY_LEVEL = "level";

    public static final String KEY_CHECKSUM = "checksum";

    public int getTime();
    /**
     * CurveConfig multiplies this fraction into brightness for the GOOD_NIGHT formula.
     */
    public float getBrightnessFraction();

    public int getHue();

    public void setLevel(int brightness);

    public int getCCT();
    public int getLength();
    public String toHexString();

    public void setHasChecksum(boolean hasChecksum);

    public boolean hasChecksum();

    public String getHexForChecksum();

    public void setTime(int time);
    public void setHue(int hue);
    public void setCCT(int cct);
    public int getLevel();

}
