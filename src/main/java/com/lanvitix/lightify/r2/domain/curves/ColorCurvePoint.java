/*
 * Holds one point of a colour curve as hue, saturation, level and time plus a brightness fraction.
 * It encodes the point to hex in two forms: a full form whose length is checked, and a checksum
 * form. The temperature accessors are inert here, with getCCT always returning -1 and setCCT doing
 * nothing, while getLength reports 4 as the CCT point does.
 */
package com.lanvitix.lightify.r2.domain.curves;

import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.r2.domain.utils.HexUtil;

public class ColorCurvePoint implements ICurvePoint {
  @SerializedName("hue")
  public int hue;
  @SerializedName("sat")
  public int saturation;
  @SerializedName("level")
  public int level;
  @SerializedName("time")
  public int time;
  @SerializedName("bright_fraction")
  public float brightnessFraction = 1.0f;
  private CurveConfig curveConfig;

  public ColorCurvePoint(int hue, int saturation, int level, int time) {
    this.hue = hue;
    this.saturation = saturation;
    this.level = level;
    this.time = time;
  }

  /**
   * For Gson, so that a point without "bright_fraction" keeps the fraction 1.0 set above.
   */
  public ColorCurvePoint() {
    this(0, 0, 0, 0);
  }

  public void setTime(int time) {
    this.time = time;
  }

  public int getTime() {
    return this.time;
  }

  public int getLevel() {
    return this.level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public int getHue() {
    return this.hue;
  }

  public void setCCT(int cct) {

  }

  public void setHue(int hue){
    this.hue = hue;
  }

  /**
   * When true, toHexString keeps at most the last two characters of the time hex, and
   * getHexForChecksum leaves time out entirely.
   */
  private boolean hasChecksum = false;

  public void setHasChecksum(boolean hasChecksum) {
    this.hasChecksum = hasChecksum;
  }

  public boolean hasChecksum() {
    return hasChecksum;
  }

  @Override
  public String toHexString() {
    String timeHex = HexUtil.INSTANCE.intToHexString(time, 2);
    String timeHexPart = hasChecksum() && timeHex.length() > 2 ? timeHex.substring(timeHex.length() - 2) : timeHex;

    String hex = HexUtil.INSTANCE.intToHexString(hue, 2) +
        HexUtil.INSTANCE.intToHexString(saturation, 2) +
        HexUtil.INSTANCE.intToHexString(level, 2) +
        timeHexPart;

    // The four parts must total exactly eight characters; any other length aborts with a
    // RuntimeException that lists time, level, hue, saturation and the time part actually used.
    if (hex.length() != 8) {
      throw new RuntimeException("was expecting 4 bytes, but found hex: " + hex + " ; " +
          String.format("time=%d, level=%d, hue=%s, sat=%d, possibleChecksum=%s", time, level, hue, saturation, timeHexPart));
    }
    return hex;
  }

  @Override public String getHexForChecksum() {
    if (!hasChecksum()) {
      // Without a checksum all four fields, time included, feed the checksum string; with one,
      // only hue, saturation and level do.
      return HexUtil.INSTANCE.intToHexString(hue, 2) +
          HexUtil.INSTANCE.intToHexString(saturation, 2) +
          HexUtil.INSTANCE.intToHexString(level, 2) +
          HexUtil.INSTANCE.intToHexString(time, 2);
    } else {
      return HexUtil.INSTANCE.intToHexString(hue, 2) +
          HexUtil.INSTANCE.intToHexString(saturation, 2) +
          HexUtil.INSTANCE.intToHexString(level, 2);
    }
  }

  public float getBrightnessFraction() {
    return brightnessFraction;
  }

  public int getCCT(){return -1;}

  public int getLength(){return 4;}


}
