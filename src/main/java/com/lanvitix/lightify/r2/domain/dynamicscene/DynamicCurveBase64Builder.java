/*
 * setCurvePoints keeps the caller's point objects and a copy of their set values. Every
 * toHexString restores the points from those values, applies the CurveConfig formulas for level,
 * time, hue and CCT, sums the byte length, writes the checksum into the last point, and emits the
 * header followed by the points. The setters and setNode/setGroup only store state, so they may be
 * called in any order before output. Without setCurvePoints, only the header is emitted, with a
 * length of 0.
 */
package com.lanvitix.lightify.r2.domain.dynamicscene;

import com.lanvitix.lightify.r2.domain.curves.CurveConfig;
import com.lanvitix.lightify.r2.domain.curves.ICurvePoint;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.r2.domain.utils.HexUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a dynamic curve's payload: a 9-byte header (version, repeat, timebase, max and min
 * value, default duration, padding, flags, byte length of the points) and 4 bytes a point, the
 * last point carrying the checksum in its time byte; as hex or base64. With a curve config, the
 * brightness, agility and CCT set here become the points' levels, times and CCTs through the
 * config's formula. Each call starts again from the points as they were set.
 */
public class DynamicCurveBase64Builder {

    private static final int VERSION = 0x01;
    private static final int MAX_VALUE = 0xFF;
    private static final int MIN_VALUE = 0x00;
    private static final int DEFAULT_DURATION = 60;

    protected final ILogger logger;
    /**
     * This is the header's repeat byte; setCurveConfig or a subclass may replace it.
     */
    protected int repeat = CurveConfig.REPEAT_INFINITE;
    protected int timebase = 1;
    private CurveConfig curveConfig;
    /**
     * -1 means unset. Then each point keeps its set level, the agility formula is not used for
     * times, and cct falls back to the first point's CCT.
     */
    private int brightness = -1;
    private int agility = -1;
    private int cct = -1;
    private ImmutableNode node;
    private ImmutableGroup group;
    /**
     * These are the caller's own objects, and each output call changes them in place.
     */
    private final List<ICurvePoint> points = new ArrayList<>();
    /**
     * time, level, hue and CCT of each point as set
     */
    private final List<int[]> setValues = new ArrayList<>();

    public DynamicCurveBase64Builder(ILogger logger) {
        this.logger = logger;
    }

    /**
     * The config's repeat and timebase go into the header, and its default agility and brightness
     * apply until set otherwise.
     */
    public void setCurveConfig(CurveConfig curveConfig) {
        this.curveConfig = curveConfig;
        if (curveConfig != null) {
            // A value of -1 in the config keeps the current repeat or timebase.
            if (curveConfig.repeat != -1) repeat = curveConfig.repeat;
            if (curveConfig.timebase != -1) timebase = curveConfig.timebase;
            if (curveConfig.isAgilitySupported()) agility = curveConfig.defaultAgility;
            if (curveConfig.isBrightnessSupported()) brightness = curveConfig.defaultBrightness;
        }
    }

    public void setCurvePoints(List<? extends ICurvePoint> curvePoints) {
        points.clear();
        setValues.clear();
        for (ICurvePoint point : curvePoints) {
            // Flags are cleared first so that only the last point carries the checksum, even for
            // points that were flagged in an earlier list.
            point.setHasChecksum(false);
            points.add(point);
            setValues.add(new int[]{point.getTime(), point.getLevel(), point.getHue(), point.getCCT()});
        }
        // An empty list flags no point, and toHexString then writes no checksum.
        if (!points.isEmpty()) points.get(points.size() - 1).setHasChecksum(true);
    }

    public void setNode(ImmutableNode node) {
        this.node = node;
    }

    public void setGroup(ImmutableGroup group) {
        this.group = group;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setAgility(int agility) {
        this.agility = agility;
    }

    public void setCCT(int cct) {
        this.cct = cct;
    }

    /**
     * The warmest CCT of the target, or of the curve's last point without one.
     */
    private int getStartCCT() {
        // A node whose range minimum is 0 or below falls through to the group, and with neither,
        // to the last point's set CCT. This is called only when at least one point exists.
        if (node != null && node.getConfig().getRange().getMin() > 0) return node.getConfig().getRange().getMin();
        if (group != null) return group.getMinCCTValue();
        return setValues.get(setValues.size() - 1)[3];
    }

    private void applyConfig() {
        int count = points.size();
        for (int i = 0; i < count; i++) {
            ICurvePoint point = points.get(i);
            int[] values = setValues.get(i);
            // Restoring from setValues first keeps the formulas from being applied twice when the
            // output is requested again.
            point.setTime(values[0]);
            point.setLevel(brightness == -1 ? values[1] : brightness);
            point.setHue(values[2]);
            point.setCCT(values[3]);
        }
        // Without a config, points keep their set values except that a set brightness overrides
        // every level.
        if (curveConfig == null || count == 0) return;

        int startCCT = getStartCCT();
        int endCCT = setValues.get(0)[3];
        // With cct unset, the user's CCT is the first point's set CCT, which is also endCCT.
        int userCCT = cct == -1 ? endCCT : cct;
        int previousTime = 0;
        for (int i = 0; i < count; i++) {
            ICurvePoint point = points.get(i);
            // The formulas number points from 1.
            int pointNumber = i + 1;
            ICurvePoint nextPoint = pointNumber < count ? points.get(pointNumber) : null;
            point.setLevel(curveConfig.getCalculatedBrightness(point.getLevel(), count, pointNumber, point, nextPoint));
            if (agility != -1) {
                int time = curveConfig.getCalculatedAgility(agility, pointNumber);
                // these formulas give the time since the start; each point takes its own share
                if (curveConfig.agilityFormula == CurveConfig.AgilityFormula.GOOD_NIGHT
                        || curveConfig.agilityFormula == CurveConfig.AgilityFormula.EXT_WAKEUP) {
                    // The formula returns times since the start; for example 10, 25 and 45 give
                    // the points 10, 15 and 20.
                    int sinceStart = time;
                    time -= previousTime;
                    previousTime = sinceStart;
                }
                point.setTime(time);
            }
            // -1 marks a point without hue and stays -1; the CCT check below follows the same
            // rule.
            if (point.getHue() != -1) point.setHue(curveConfig.getCalculatedHue(point.getHue()));
            if (point.getCCT() != -1) {
                point.setCCT(curveConfig.getCalculatedCCT(agility, point.getCCT(), userCCT, count, pointNumber, startCCT, endCCT));
            }
        }
    }

    /**
     * The checksum of all points, the last point's time left out, as its time byte.
     */
    private void applyChecksum() {
        StringBuilder hex = new StringBuilder();
        for (ICurvePoint point : points) hex.append(point.getHexForChecksum());
        // & 0xFF keeps the low byte, so a checksum of 0x1A3 gives the time 0xA3.
        points.get(points.size() - 1).setTime(HexUtil.INSTANCE.checksumOfHexString(hex.toString()) & 0xFF);
    }

    public String toHexString() {
        applyConfig();
        int byteLength = 0;
        // The byte length fills the ninth header byte; three points of 4 bytes give 12, written as
        // 0C.
        for (ICurvePoint point : points) byteLength += point.getLength();
        // The checksum comes after applyConfig, so it covers the final values rather than the ones
        // set by the caller.
        if (!points.isEmpty()) applyChecksum();

        StringBuilder hex = new StringBuilder();
        // Every header field is written as two hex digits; DEFAULT_DURATION 60 becomes 3C.
        for (int field : new int[]{VERSION, repeat, timebase, MAX_VALUE, MIN_VALUE, DEFAULT_DURATION, 0x00, 0x00, byteLength}) {
            hex.append(HexUtil.INSTANCE.intToHexString(field, 2));
        }
        for (ICurvePoint point : points) hex.append(point.toHexString());
        logger.verbose("DynamicCurve hex = " + hex);
        return hex.toString();
    }

    public String toBase64String() {
        // Each call rebuilds the hex through toHexString, so toString recomputes the whole curve
        // too.
        return HexUtil.INSTANCE.encodeBase64(toHexString());
    }

    @Override
    public String toString() {
        return toBase64String();
    }
}
