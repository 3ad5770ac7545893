/*
 * Looks up named curves in a parsed JSON object and deserializes them; each key maps to an array
 * of curves, and each curve is an array of point objects. The first point decides the kind of a
 * curve: CCT if it has a cct key, colour otherwise. The matching point class and curve type are
 * set together.
 */
package com.lanvitix.lightify.r2.domain.curves;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder;

import java.util.ArrayList;
import java.util.List;

public class Curves {
    private JsonObject json;
    private ILogger logger;
    public Curves(JsonObject json, ILogger logger){
        this.json = json;
        this.logger = logger;
    }
    /**
     * Returns null when the key is missing, whereas getCurves returns a list, which may be empty.
     */
    public List<DynamicCurve> get(String curveName){

        if(!json.has(curveName)) {
            logger.warn("there is no any curve in the JSON with key = " + curveName);
            return null;
        }

        JsonArray curves = json.getAsJsonArray(curveName);
        return getCurves(curves, logger);
    }

    public static List<DynamicCurve> getCurves(JsonArray curves, ILogger logger){
        List<DynamicCurve> dynamicCurves = new ArrayList<>();

        for(int i = 0; i < curves.size(); i++) {
            try {
                JsonArray jsonArray = curves.get(i).getAsJsonArray();
                DynamicCurve dynamicCurve;
                // An empty curve array or a non-array entry throws here, and the catch logs it and
                // skips that curve, so the result can hold fewer curves than the input.
                if (jsonArray.getAsJsonArray().get(0).getAsJsonObject().has("cct"))
                {
                    dynamicCurve = new DynamicCurve<CCTCurvePoint>(jsonArray, CCTCurvePoint.class);
                    dynamicCurve.setCurveType(DynamicCurveDeviceActionBuilder.CurveType.CCT);
                }
                else {
                    dynamicCurve = new DynamicCurve<ColorCurvePoint>(jsonArray, ColorCurvePoint.class);
                    dynamicCurve.setCurveType(DynamicCurveDeviceActionBuilder.CurveType.COLOR);
                }

                dynamicCurves.add(dynamicCurve);
            }catch (Exception e){
                logger.error(e);
            }
        }

        return dynamicCurves;
    }
}
