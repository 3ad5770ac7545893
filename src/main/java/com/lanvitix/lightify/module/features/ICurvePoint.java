/*
 * Describes one point of a dynamic curve: its hue, level, time and colour temperature, plus a
 * brightness fraction. It also covers a compact flag, a byte length, and hex forms of the point
 * and its checksum. The key constants name the fields when points are read from or written to
 * keyed data.
 */
package com.lanvitix.lightify.module.features;

public interface ICurvePoint {

    public static final String HUE_KEY = "hue";
    public static final String SAT_KEY = "sat";
    public static final String LEVEL_KEY = "level";
    public static final String TIME_KEY = "time";
    public static final String CCT_KEY = "cct";
    public static final String CHECKSUM_KEY = "checksum";
    public static final String BRIGHT_FRACTION_KEY = "bright_fraction";



    public int getHue();


    public void setHue(int hue);


    public void setCompact(boolean value);

    public int getByteLength();

    public void setCct(int cct);

    public int getLevel();


    public void setLevel(int level);

    public int getTime();


    public void setTime(int time);

    public boolean isCompact();


    public String toHex();

    public String getChecksumHex();


    public int getCct();

    public float getBrightFraction();
}
