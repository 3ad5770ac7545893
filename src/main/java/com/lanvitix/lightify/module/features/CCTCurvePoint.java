package com.lanvitix.lightify.module.features;

import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.switchImpl.HexUtil;

/**
 * Four-byte curve point: colour temperature in mired (2 bytes), level, then ticks. On the end
 * point the ticks byte holds the checksum.
 */
public class CCTCurvePoint implements ICurvePoint {
    /**
     * marks the end point of a curve, whose time byte holds the checksum
     */
    private boolean compact = false;

    /**
     * color temperature value in Kelvin
     */
    @SerializedName("cct")
    private int cct;

    /**
     * brightness level
     */
    @SerializedName("level")
    private int level;

    /**
     * duration of the point, written as ticks in the hex
     */
    @SerializedName("time")
    private int time;

    /**
     * fraction passed to the curve config when calculating the brightness of the point
     */
    @SerializedName("bright_fraction")
    public float brightFraction;

    public CCTCurvePoint(int color, int brightness, int time) {
        this.cct = color;
        this.level = brightness;
        this.time = time;
    }

    public CCTCurvePoint(int color) {
        this(color, 0, 0);
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public int getTime() {
        return time;
    }

    @Override
    public int getCct() {
        return cct;
    }

    @Override
    public void setCct(int t) {
        cct = t;
    }

    @Override
    public boolean isCompact() {
        return compact;
    }

    @Override
    public void setCompact(boolean a) {
        compact = a;
    }

    @Override
    public String toHex() {
        String possibleChecksum = HexUtil.toHex(time, 2);

        // Only the end point is cut to its last two hex digits. Any other point whose time renders
        // wider makes the length check below throw.
        if(isCompact() && possibleChecksum.length() > 2)
            possibleChecksum = possibleChecksum.substring(possibleChecksum.length() - 2);

        // CCT          (2 bytes) - color temperature in mired
        // Brightness   (1 byte)
        // Ticks        (1 byte) - holds the checksum on the end point
        String cct = HexUtil.toHex(toMired(), 4);
        String hex = cct
                + HexUtil.toHex(level, 2)
                + possibleChecksum;

        // Keeps the fixed 4-byte layout. A mired or level wider than its field fails here instead
        // of shifting the fields after it.
        if(hex.length() != 8)
            throw new RuntimeException("was expecting 4 bytes, but found hex: " + hex + " ; " + String.format("time=%d, level=%d, cct=%s, possibleChecksum=%s", time, level, cct, possibleChecksum));
        return hex;
    }

    /**
     * converts the color temperature from kelvin to mired
     */
    private int toMired(){
        // 0 K maps to 0 instead of dividing by zero. For example, 2700 K gives floor(370.37) = 370
        // mired, which is 0x0172.
        if(cct == 0)
            return 0;
        return (int)Math.floor(1000000f/(float)cct);
    }

    /**
     * this is the value that is used for computing checksum
     */
    @Override
    public String getChecksumHex() {
        // substring(2) keeps only the low byte of mired, then adds level and, except on the end
        // point, time. The end point's time is the checksum itself, so it is left out. For
        // example, 370 mired, level 255 and time 10 give the bytes 72 FF 0A.
        if(!isCompact())
            return HexUtil.toHex(toMired(), 4).substring(2)
                    + HexUtil.toHex(level, 2)
                    + HexUtil.toHex(time, 2);
        else
            return HexUtil.toHex(toMired(), 4).substring(2)
                    + HexUtil.toHex(level, 2);
    }

    @Override
    public float getBrightFraction() {
        return brightFraction;
    }

    @Override
    public int getHue() {
        // -1 marks that a CCT point has no hue.
        return -1;
    }

    @Override
    public void setHue(int hue) {
        // cct points have no hue
    }

    @Override
    public int getByteLength() {
        return 4;
    }
}
