/*
 * Holds one point of a colour-temperature curve (temperature, level, time and a brightness
 * fraction) and encodes it as hex strings. The temperature is converted to a reciprocal scale
 * before encoding, and the hasChecksum flag changes how time appears in both encodings.
 */
package com.lanvitix.lightify.r2.domain.curves;

import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.r2.domain.utils.HexUtil;

public class CCTCurvePoint implements ICurvePoint {
  @SerializedName("cct")
  private int cct;
  @SerializedName("level")
  private int level;
  @SerializedName("time")
  private int time;
  @SerializedName("bright_fraction")
  public float brightnessFraction = 1.0f;
  private boolean hasChecksum = false;

  public CCTCurvePoint(int cct, int level, int time) {
    this.cct = cct;
    this.level = level;
    this.time = time;
  }

  public CCTCurvePoint(int cct) {
    this(cct, 0, 0);
  }

  /**
   * For Gson, so that a point without "bright_fraction" keeps the fraction 1.0 set above.
   */
  public CCTCurvePoint() {
    this(0);
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public int getLevel() {
    return level;
  }

  public void setTime(int time) {
    this.time = time;
  }

  public int getTime() {
    return this.time;
  }

  public int getCCT() {
    return this.cct;
  }

  public void setCCT(int cct) {
    this.cct = cct;
  }

  public boolean hasChecksum() {
    return hasChecksum;
  }

  public void setHasChecksum(boolean hasChecksum) {
    this.hasChecksum = hasChecksum;
  }

  public String toHexString() {
    String timeHex = HexUtil.INSTANCE.intToHexString(time, 2);
    // With hasChecksum set and a time hex longer than two characters, only its last two are kept;
    // without the flag the full string is used.
    String timeHexPart = hasChecksum() && timeHex.length() > 2 ? timeHex.substring(timeHex.length() - 2) : timeHex;

    String hex = HexUtil.INSTANCE.intToHexString(getCalculatedCCT(), 4) +
        HexUtil.INSTANCE.intToHexString(level, 2) +
        timeHexPart;

    return hex;
  }

  private int getCalculatedCCT() {
    if (cct == 0) {
      return 0;
    }

    // Reciprocal scale: 1000000/4000 gives 250, and 1000000/3000 gives 333.33, which is floored to
    // 333. A zero temperature returns 0 above instead of being divided by.
    return (int) Math.floor(1000000f / cct);
  }

  public String getHexForChecksum() {
    if (!hasChecksum()) {
      // The checksum form drops the first two characters of the temperature hex, and it includes
      // time only when hasChecksum is false.
      return HexUtil.INSTANCE.intToHexString(getCalculatedCCT(), 4).substring(2) +
          HexUtil.INSTANCE.intToHexString(level, 2) +
          HexUtil.INSTANCE.intToHexString(time, 2);
    } else {
      return HexUtil.INSTANCE.intToHexString(getCalculatedCCT(), 4).substring(2) +
          HexUtil.INSTANCE.intToHexString(level, 2);
    }
  }

  public float getBrightnessFraction() {
    return brightnessFraction;
  }

  public int getHue() {
    return -1;
  }

  public void setHue(int hue){}

  public int getLength(){return 4;}
}
