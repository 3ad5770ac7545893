/*
 * Reads dynamic curves out of a JSON object whose values are arrays of curves, each curve being an
 * array of point objects. A curve whose first point has a "cct" member is built as a CCT curve,
 * otherwise as a color curve, and it is tagged with the matching CurveType.
 */
package com.lanvitix.lightify.module.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class Curves {
    private static Logger logger = new Logger(Curves.class);
    private JsonObject json ;

    public Curves(JsonObject obj) {
        json = obj;
    }

    public List<DynamicCurve> getCurves(String key) {
        // Returns null rather than an empty list when the key is absent, so callers have to tell
        // the two cases apart.
        if(json.has(key) == false) {
            logger.logDebug("there is no any curve in the JSON with key = " + key);
            return null;
        }

        JsonArray empArray = json.getAsJsonArray(key);
        return parseCurves(empArray);
    }

    public static List<DynamicCurve> parseCurves(JsonArray array) {
        List<DynamicCurve> curves = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            try {
                JsonArray currArray = array.get(i).getAsJsonArray();
                // Only the first point decides the type of the whole curve. An empty curve array,
                // or an element that is not an array, throws here; the error is reported and that
                // curve is skipped, so the result can be shorter than the input.
                if (currArray.getAsJsonArray().get(0).getAsJsonObject().has("cct")) {
                    DynamicCurve<CCTCurvePoint> curve = new DynamicCurve(currArray, CCTCurvePoint.class);
                    curve.setType(DynamicCurveDeviceActionBuilder.CurveType.CCT);
                    curves.add(curve);
                } else {
                    DynamicCurve<ColorCurvePoint> curve = new DynamicCurve(currArray, ColorCurvePoint.class);
                    curve.setType(DynamicCurveDeviceActionBuilder.CurveType.COLOR);
                    curves.add(curve);
                }
            } catch (Exception ex) {
                logger.reportError(ex, true);
            }
        }
        return curves;
    }
}
