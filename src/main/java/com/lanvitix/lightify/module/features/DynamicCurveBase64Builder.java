/*
 * Builds the binary form of a dynamic curve for a light: a nine-byte header followed by four bytes
 * per point, written as hex and then as Base64. setPoints loads the points and marks the last one
 * as the end point, whose time byte holds a checksum. setConfig, setAgility and setLevel choose
 * how the points are adjusted. toHex then rewrites the points in place, in the order agility,
 * level, hue, color temperature, and recomputes the checksum after each step because these steps
 * change the bytes it covers. Without a light, toHex returns the last hex built, or null if none
 * was built.
 */
package com.lanvitix.lightify.module.features;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dynamicscene.CurveConfig;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.switchImpl.HexUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicCurveBase64Builder {
    private Logger logger = new Logger(getClass());
    private Light light;
    private CurveConfig config;

    private final int headerVersion = 0x01;

    /**
     * header byte, taken from the curve config's color mode when a config is set
     */
    private int maxLevel = 0xFF;
    /**
     * header byte, taken from the curve config's time unit when a config is set
     */
    private int minLevel = 0x01;
    private final int maxValue = 0xFF;
     private final int minValue = 0X00;

    private final int defaultDuration = 60;

    private final int padding = 0x00;
    private final int flags = 0x00;

    /**
     * total byte length of all curve points
     */
    private int byteLength = 0;

    /**
     * -1 means no agility, and applyAgility then leaves the point times unchanged.
     */
    private int agility = -1;
    /**
     * -1 means no level override; with a config, each point's own level is used as the base
     * instead.
     */
    private int level0 = -1;

    /**
     * Hex from the last build, returned as it is when no light is set.
     */
    private String cachedHex = null;
    private List<ICurvePoint> points = new ArrayList<>();

    /**
     * byteLength is calculated when the points of the curve are set
     */
    public DynamicCurveBase64Builder() {
    }

    public void setLight(Light light) {
        this.light = light;
    }

    /**
     * The order here is the byte order of the header. byteLength counts only point bytes; for
     * example, three four-byte points give 12.
     */
    private int[] getHeaderFields() {
        return new int[]{headerVersion, maxLevel, minLevel, maxValue, minValue, defaultDuration, padding, flags, byteLength};
    }

    public void setBrightness(int brightness) {
        setLevel(brightness);
    }

    public void setCurveConfig(CurveConfig config) {
        setConfig(config);
    }

    public String toHexString() {
        return toHex();
    }

    public void setAgility(int agility) {
        this.agility = agility;
    }

    /**
     * normally, -1 means no level is set
     */
    public void setLevel(int level){
        this.level0 = level;
    }

    private void applyLevel() {
        // The index is 1-based, and prevPoint is the point handled just before, or null for the
        // first. Without a config, level0, when set, replaces every level. With a config, the base
        // is level0 or the point's own level, and a result of -1 leaves the level alone. The
        // checksum is taken when the end point is reached; since that point is last, all earlier
        // levels are final by then.
        int index = 0;
        ICurvePoint prevPoint = null;
        for (ICurvePoint p : points) {
            index++;
            if(config == null) {
                if(level0 != -1)
                    p.setLevel(level0);
            } else {
                int brightness0 = level0 == -1 ? p.getLevel() : level0;
                int level = config.calculateBrightness(light, brightness0, points.size(), index, prevPoint, p.getBrightFraction());
                if(level != -1)
                    p.setLevel(level);
            }

            // the end point carries the checksum over all points
            if(p.isCompact()) {
                // checksum returns a byte, which is sign-extended when stored as the time; for
                // example, 0xA0 becomes -96.
                int checksum = checksum(points);
                p.setTime(checksum);
            }

            prevPoint = p;
        }
    }

    private void applyAgility() {
        if (agility == -1)
            return;

        if (agility>0xFF){
            // This is only logged, and the value is still used.
            logger.logDebug("agility is 1 byte and must not be greater than " + 0xFF);
        }

        int prevPointTime = 0;
        int index = 0;
        for (ICurvePoint p : points) {
            index++;
            if (config == null) {
                {
                    p.setTime(agility);
                }
            } else {
                int t = config.calculateAgility(agility, index) ;
                // For these formulas the calculateAgility values are treated as cumulative and
                // turned into per-point durations, with prevPointTime holding the running total.
                // For example, cumulative 10, 25 and 45 become 10, 15 and 20.
                if (config.formula == CurveConfig.AgilityFormula.GOOD_NIGHT || config.formula == CurveConfig.AgilityFormula.EXT_WAKEUP)
                    {
                        t = t - prevPointTime ;
                        prevPointTime += t ;
                    }
                p.setTime(t);
                }

            // The end point's time is replaced by the checksum. Its own time is excluded from the
            // checksum input, so the value does not depend on itself.
            if (p.isCompact()) {
                int checksum = checksum(points);
                p.setTime(checksum);
            }
        }
    }

    /**
     * config must be non-null here and in applyCct. toHex calls both only when a light and a config are set.
     */
    private void applyHue(){
        // Color points take the new hue. CCT points pass -1 as their hue and ignore setHue.
        for (ICurvePoint p : points){
            p.setHue(config.calculateHue(p.getHue()));
            if(p.isCompact()) {
                int checksum = checksum(points);
                p.setTime(checksum);
            }
        }
    }

    private void applyCct(){
        int index=0;
        for (ICurvePoint p : points){
            index++;
            int t = -1;
            // Only the DAYLIGHT formula hands the agility to calculateCct, and that is the case in
            // which toHex does not run applyAgility; other formulas pass -1. Color points ignore
            // setCct.
            if(config.formula == CurveConfig.AgilityFormula.DAYLIGHT)
                t = agility;
            p.setCct(config.calculateCct(t, p.getCct(), index));
            if(p.isCompact()) {
                int checksum = checksum(points);
                p.setTime(checksum);
            }
        }
    }

    public List<ICurvePoint> getPoints() {
        return points;
    }

    private void addPoint(ICurvePoint point) {
        // At most 14 regular points fit. Together with the end point, which addEndPoint adds
        // without this check, a curve holds up to 15 points.
        if (points.size() >= 14)
            throw new RuntimeException("Dynamic curve only supports maximum of 15 " +
                    "points. Cannot add more. Last point should be end point of the curve.");
        point.setCompact(false);
        points.add(point);
    }

    private void addEndPoint(ICurvePoint point) {
        // not added through addPoint since that would reset the compact flag
        point.setCompact(true);
        points.add(point);

        // The end point is already in the list and marked compact, so its own time is left out of
        // the checksum it receives.
        int checksum = checksum(points);
        point.setTime(checksum);
    }

    /**
     * computes the checksum over the checksum hex of all given points
     */
    public byte checksum(List<ICurvePoint> points){
        // Color points contribute hue, saturation, level and time. CCT points contribute only the
        // low byte of their mired value, then level and time. The compact end point leaves out its
        // time.
        String hex = "";
        for (ICurvePoint p : points)
            hex += p.getChecksumHex();
        return HexUtil.computeChecksum(hex);
    }

    public String toHex() {
        // The apply steps change the points in place, so each call made while a light is set
        // applies them again to the already changed values.
        if (light != null) {
            //In case of Daylight curve agility shouldn't be applied.
            if(config == null || config.formula != CurveConfig.AgilityFormula.DAYLIGHT) {
                applyAgility();
            }
            applyLevel();
            if (config != null) {
                applyHue();
                applyCct();
            }

            StringBuilder data = new StringBuilder();
            int[] header = getHeaderFields();
            for (int b : header) {
                // Each header field is appended through HexUtil.toHex with width 2.
                data.append(HexUtil.toHex(b, 2));
            }
            StringBuilder pointss = new StringBuilder();
            for (ICurvePoint p : points) {
                pointss.append(p.toHex());
            }
            logger.logInfo("DynamicCurve hex = " + data.toString() + "  " + pointss.toString());
            cachedHex = data.toString() + pointss.toString();
        }
        return cachedHex;
    }

    public String toBase64() {
        // Calls toHex, so the same in-place adjustments run. With no light set, the cached hex is
        // passed on, which is null if nothing was built yet.
        String b64 = HexUtil.hexToBase64(toHex());
        logger.logInfo("DynamicCurve base64 = " + b64);
        return b64;
    }

    @Override
    public String toString() {
        // Carries the side effects of toBase64, including rewriting the points when a light is
        // set.
        return toBase64() ;
    }

    public void setPoints(List<ICurvePoint> points) {
        // Replaces any earlier points, and byteLength is recounted from the new ones.
        this.points.clear();
        byteLength = 0;
        for (int i=0 ; i<points.size() ; i++) {
            if (points.get(i)== null ){
                // Null entries are skipped; if the last entry is null, no point becomes the end
                // point.
                logger.logDebug("cannot add NULL curve points to the dynamic curve");
            }else {
                // Only the final index becomes the end point; for example, four points give three
                // regular ones and one carrying the checksum. A list longer than 15 makes addPoint
                // throw.
                if (i == points.size() - 1) {
                    addEndPoint(points.get(i));
                }else {
                    addPoint(points.get(i));
                }
                byteLength+=points.get(i).getByteLength();
            }
        }
    }

    public void setConfig(CurveConfig config) {
        // The header bytes are copied from a non-null config as they are. Passing null clears the
        // config but keeps the header bytes, agility and level already stored.
        this.config = config;
        if(config != null) {
            minLevel = config.timeUnit; //TODO: why are we using timeUnit as min level if we have maxLevel ?
            maxLevel = config.colorMode; //TODO: confusing! if we are to save this field maybe we should have a new field for it
            if (config.isAgilityConfigured()) {
                setAgility(config.agilityDefault);
            }
            if (config.isBrightnessConfigured()) {
                setLevel(config.brightnessDefault);
            }
        }else{
            logger.logDebug("ignoring empty curveConfig");
        }
    }
}
