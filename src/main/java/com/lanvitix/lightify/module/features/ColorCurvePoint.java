package com.lanvitix.lightify.module.features;

import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.module.dynamicscene.CurveConfig;
import com.lanvitix.lightify.switchImpl.HexUtil;

/**
 * Four-byte curve point: hue, saturation, level, then ticks. On the end point the ticks byte holds
 * the checksum.
 */
public class ColorCurvePoint implements ICurvePoint {
    private CurveConfig curveConfig;

    /**
     * hue, 1 byte in the hex
     */
    @SerializedName("hue")
    public int hue;

    /**
     * saturation, 1 byte in the hex
     */
    @SerializedName("sat")
    public int saturation;

    /**
     * brightness level
     */
    @SerializedName("level")
    public int level;

    /**
     * duration of the point, written as ticks in the hex
     */
    @SerializedName("time")
    public int time;

    /**
     * fraction passed to the curve config when calculating the brightness of the point
     */
    @SerializedName("bright_fraction")
    public float brightFraction;

    private boolean compact = false;

    public void setTime(int time){
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public ColorCurvePoint(int hue, int sat, int brightness, int time){
        this.hue = hue;
        this.saturation = sat;
        this.level = brightness;
        this.time = time;
    }

    @Override
    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    @Override
    public boolean isCompact() {
        return compact;
    }

    @Override
    public String toHex() {
        String possibleChecksum = HexUtil.toHex(time, 2);

        // Only the end point is cut to its last two hex digits. Any other point with a wider time
        // fails the length check below.
        if(isCompact() && possibleChecksum.length() > 2)
            possibleChecksum = possibleChecksum.substring(possibleChecksum.length() - 2);

        // Hue          (byte) - Range is between 0 and 255
        // Saturation   (byte) - Range is between 0 and 255
        // Brightness   (byte) - Range is between 0 and 255
        // Ticks        (byte) - holds the checksum on the end point
        String hex = HexUtil.toHex(hue, 2)
                + HexUtil.toHex(saturation, 2)
                + HexUtil.toHex(level, 2)
                + possibleChecksum;

        // Each field must fit one byte. Hue, saturation or level above 0xFF widens the hex and
        // throws here.
        if(hex.length() != 8)
            throw new RuntimeException("was expecting 4 bytes, but found hex: " + hex + " ; " + String.format("time=%d, level=%d, hue=%s, sat=%d, possibleChecksum=%s", time, level, hue, saturation, possibleChecksum));
        return hex;
    }

    /**
     * this is the value that is used for computing checksum
     */
    public String getChecksumHex() {
        // All three value bytes are included, unlike the CCT point, which drops the mired high
        // byte. For example, hue 0x10, saturation 0xFE, level 0x80 and time 5 give 10 FE 80 05.
        // The end point omits time because time holds the checksum being computed.
        if(!isCompact())
            return HexUtil.toHex(hue, 2) + HexUtil.toHex(saturation, 2) + HexUtil.toHex(level, 2) + HexUtil.toHex(time, 2);
        else
            return HexUtil.toHex(hue, 2) + HexUtil.toHex(saturation, 2) + HexUtil.toHex(level, 2);
    }

    @Override
    public float getBrightFraction() {
        return brightFraction;
    }

    @Override
    public int getCct() {
        // -1 marks that a colour point has no cct. setCct below ignores whatever applyCct
        // computes.
        return -1;
    }

    @Override
    public void setCct(int t) {
        // color points have no cct
    }

    @Override
    public int getByteLength() {
        return 4;
    }
}
