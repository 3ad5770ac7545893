/*
 * Builds device action builders for dynamic curves from the curve definitions in the asset
 * curve/curves.json. makeInstance must run before getInstance, which otherwise returns null, and
 * it parses the asset once into a Curves lookup. Each curve found, either by a scene model's name
 * or in a caller's JSON array, is wrapped in a Base64 builder holding its points. That builder is
 * then wrapped in a device action builder marked for the OUTPUT store.
 */
package com.lanvitix.lightify.r2.domain.curves;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.dynamicscene.CustomDynamicCurveBase64Builder;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveBase64Builder;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DynamicCurveFactory {

    private static DynamicCurveFactory mInstance;

    private Curves curves;

    private ILogger logger;

    public static void makeInstance(Context context, ILogger logger) {
        mInstance = new DynamicCurveFactory();
        InputStream jsonStream = null;
        try {
            jsonStream = context.getAssets().open("curve/curves.json");
            // If opening or parsing fails, the exception is printed and the instance still exists
            // with curves and logger left null, because logger is assigned only after parsing
            // succeeds.
            mInstance.curves = new Curves((JsonObject) new JsonParser().parse(new InputStreamReader(jsonStream)), logger);
            mInstance.logger = logger;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static DynamicCurveFactory getInstance(){
        return mInstance;
    }

    private DynamicCurveFactory(){

    }

    /**
     * Curves found under the model's name also get the model's CurveConfig; an unknown name yields
     * an empty list after a warning.
     */
    public List<DynamicCurveDeviceActionBuilder> getCurves(DynamicCurveModel dynamicCurveModel) throws Exception {
        List<DynamicCurve> dynamicCurves = curves.get(dynamicCurveModel.getName());

        return toBuilders(dynamicCurves, dynamicCurveModel);
    }

    /**
     * Curves passed in directly get no CurveConfig, because toBuilders receives a null model.
     */
    public List<DynamicCurveDeviceActionBuilder> getCurves(JsonArray dynamicCurves) throws Exception {
        return toBuilders(Curves.getCurves(dynamicCurves, logger), null);
    }

    private List<DynamicCurveDeviceActionBuilder> toBuilders(List<DynamicCurve> dynamicCurves, DynamicCurveModel dynamicCurveModel){
        List<DynamicCurveDeviceActionBuilder> dynamicCurveDeviceActionBuilders = new ArrayList<>();

        if(dynamicCurves != null) {
            for (DynamicCurve dynamicCurve : dynamicCurves) {
                // A fresh pair of builders is made for each curve, so no builder state is shared
                // between curves.
                DynamicCurveBase64Builder dynamicCurveBase64Builder = new DynamicCurveBase64Builder(logger);
                if(dynamicCurveModel != null)
                    dynamicCurveBase64Builder.setCurveConfig(dynamicCurveModel.getCurveConfig());
                dynamicCurveBase64Builder.setCurvePoints(dynamicCurve.getCurvePoints());

                DynamicCurveDeviceActionBuilder dynamicCurveDeviceActionBuilder = new DynamicCurveDeviceActionBuilder(logger);

                dynamicCurveDeviceActionBuilder.setCurveType(dynamicCurve.getCurveType());
                dynamicCurveDeviceActionBuilder.setStore(DynamicCurveDeviceActionBuilder.Store.OUTPUT);
                dynamicCurveDeviceActionBuilder.setDynamicCurveBuilder(dynamicCurveBase64Builder);

                dynamicCurveDeviceActionBuilders.add(dynamicCurveDeviceActionBuilder);
            }
        }else{
            logger.warn("no curves found? ");
        }

        return dynamicCurveDeviceActionBuilders;
    }

    public CustomDynamicCurveBase64Builder getCustomDynamicCurveBase64Builder(){
        return new CustomDynamicCurveBase64Builder(logger);
    }
}
