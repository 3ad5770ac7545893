/*
 * Loads config/color_wheel_steps.json from the app assets once, at init, into a JsonObject keyed
 * by step number. getStep turns a requested step into a StepData holding seconds and a text label.
 * init must run before getInstance, which otherwise returns null, and each further init replaces
 * the instance. A missing or unparsable file leaves an empty object, so every lookup then yields a
 * default StepData.
 */
package com.lanvitix.lightify.module.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.InputStream;
import java.io.InputStreamReader;

public class ColorWheelStepsConfig {

    private static ColorWheelStepsConfig instance;
    private Context context;
    protected final Logger logger = new Logger(Config.class);

    private JsonObject configJson;

    private ColorWheelStepsConfig(Context context) {
        this.context = context;

        try {
            InputStream inputStream = context.getAssets().open("config/color_wheel_steps.json");
            JsonParser parser = new JsonParser();
            configJson = parser.parse(new InputStreamReader(inputStream)).getAsJsonObject();
        } catch (Exception e) {
            // The empty object lets getStep keep working and fall back to defaults instead of
            // failing on a null configJson.
            configJson = new JsonObject();
            logger.logError(e);
        }
    }

    public static void init(Context context) {
        instance = new ColorWheelStepsConfig(context);
    }

    public static ColorWheelStepsConfig getInstance() {
        return instance;
    }

    public StepData getStep(int currentStep) {

        // cap to 1 - 100
        if (currentStep < 1) {
            currentStep = 1;
        }
        if (currentStep > 100) {
            currentStep = 100;
        }

        // Keys are decimal strings: a requested step of 150 is capped and looked up as "100", and
        // 0 becomes "1".
        JsonElement jsonElement = lookupElement(currentStep + "");

        if (jsonElement != null) {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, StepData.class);
        }

        // Reached when the file has no entry for the step; the fallback has seconds 0 and a null
        // text.
        return new StepData();
    }


    private JsonElement lookupElement(String lookup) {
        return configJson.get(lookup);
    }


    public class StepData {
        @SerializedName("seconds")
        private int seconds;
        @SerializedName("text")
        private String text;

        /**
         * getDuration and getLabel simply alias getSeconds and getText.
         */
        public int getDuration() {
            return getSeconds();
        }

        public String getLabel() {
            return getText();
        }

        public int getSeconds() {
            return seconds;
        }

        public String getText() {
            return text;
        }
    }
}
