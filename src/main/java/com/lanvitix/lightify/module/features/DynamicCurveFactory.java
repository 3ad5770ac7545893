/*
 * Keeps a single process-wide factory that turns dynamic curve definitions into ready-to-target
 * action builders. init(context) must run before getInstance; it parses the asset
 * curve/curves.json into a Curves object. createBuilders looks curves up by the scene model's name
 * and applies the model's curve config. createBuildersFromJson parses a given array and applies no
 * config. Both paths produce one OUTPUT-mode builder per curve, holding that curve's points, with
 * no target set yet.
 */
package com.lanvitix.lightify.module.features;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvitix.lightify.module.dynamicscene.DynamicSceneModel;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DynamicCurveFactory {


    private Curves curves;

    private static DynamicCurveFactory instance;

    private Context context;

    private Logger logger = new Logger(this.getClass());

    public static void init(Context context){

        // The instance is assigned before parsing, so getInstance returns it even when loading
        // fails; curves then stays null and the error is only logged.
        instance = new DynamicCurveFactory(context);
        try {
            InputStream input = context.getAssets().open("curve/curves.json");
            instance.curves = new Curves((JsonObject) new JsonParser().parse(new InputStreamReader(input)));
        } catch (Exception e){
            new Logger(DynamicCurveFactory.class).logError(e);
        }
    }

    private DynamicCurveFactory(Context context){
        this.context = context;
    }

    /**
     * Returns null until init has been called.
     */
    public static DynamicCurveFactory getInstance(){
        return instance;
    }

    public List<DynamicCurveDeviceActionBuilder> createBuilders(DynamicSceneModel model) throws Exception {
        return toActionBuilders(this.curves.getCurves(model.getName()),model);
    }

    public List<DynamicCurveDeviceActionBuilder> createBuildersFromJson(JsonArray json) throws Exception {

        return toActionBuilders(Curves.parseCurves(json), null);
    }


    private List<DynamicCurveDeviceActionBuilder> toActionBuilders(List<DynamicCurve> curves, DynamicSceneModel model) {
        List<DynamicCurveDeviceActionBuilder> result = new ArrayList<>();

        if(curves != null){
            for (DynamicCurve curve: curves) {
                DynamicCurveBase64Builder base64Builder = new DynamicCurveBase64Builder();
                // Only the model path supplies a curve config; the JSON path passes a null model
                // and skips it.
                if(model != null){
                    base64Builder.setConfig(model.getCurveConfig());
                }
                base64Builder.setPoints(curve.getPoints());

                DynamicCurveDeviceActionBuilder builder = new DynamicCurveDeviceActionBuilder();
                builder.setCurveType(curve.getType());
                // OUTPUT mode means validate needs no slot, name or application, but the caller
                // must still set a device or group before building the command.
                builder.setStore(DynamicCurveDeviceActionBuilder.Store.OUTPUT);
                builder.setBase64Builder(base64Builder);


                result.add(builder);
            }
        } else {
            // A null curve list yields an empty result rather than an exception.
            logger.logDebug("no curves found? ");
        }

        return result;
    }
}
