/*
 * Loads several JSON configuration assets from the config folder at construction and keeps each
 * one as a parsed Gson tree, so later lookups only read memory. The product list is handled
 * differently. It comes from the string held by AppConfigObject.INSTANCE when that string is
 * non-empty, and falls back to the bundled products asset if parsing the string throws.
 * refreshProductConfigJSON repeats that choice later. Each lookup method returns a top-level entry
 * from one of the stored trees.
 */
package com.lanvitix.lightify.r2.device.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class ConfigurationFactory {

    private Context appContext;
    private JsonElement commonConfigurationElement;
    private JsonElement platformConfigurationElement;
    private JsonElement productListElement;
    private JsonElement switchConfigElement;
    private Gson gson = null;
    private JsonElement timeZoneConfigElement;

    @Inject
    ILogger loggerUtils;

    @Inject
    public ConfigurationFactory(Context context) {
        this.appContext = context;
        commonConfigurationElement = getGson().fromJson(
                AssetJSONFile("common-config.json"), JsonElement.class);

        platformConfigurationElement = getGson().fromJson(
                AssetJSONFile("platform-config.json"), JsonElement.class);

        // Example: an empty string goes straight to the bundled asset. A non-empty string that is
        // malformed JSON makes Gson throw, and the catch turns that into the same asset fallback.
        if (!AppConfigObject.INSTANCE.getProductConfigString().isEmpty()) {
            try {
                productListElement = getGson().fromJson(AppConfigObject.INSTANCE.getProductConfigString(),
                        JsonElement.class);
            } catch (Exception exception) {
                exception.printStackTrace();
                productListElement = getGson().fromJson(AssetJSONFile("products.json"), JsonElement.class);
            }
        } else {
            productListElement = getGson().fromJson(
                    AssetJSONFile("products.json"), JsonElement.class);
        }

        switchConfigElement = getGson().fromJson(
                AssetJSONFile("switches.json"), JsonElement.class);

        timeZoneConfigElement = getGson().fromJson(
                AssetJSONFile("TimeZoneList.json"), JsonElement.class);
    }


    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. On an
     * IOException it logs the message and returns null. Gson then turns that null into a null
     * element.
     */
    private String AssetJSONFile(String fileName) {


        String json = null;
        try {
            InputStream is = appContext.getAssets().open("config/" + fileName);

            int size = is.available();


            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            loggerUtils.info(ex.getLocalizedMessage());
            return null;

        }
        return json;
    }

    public final Gson getGson() {
        if (gson == null) {
            synchronized (ConfigurationFactory.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }

        return gson;
    }

    public JsonElement getJsonObjectFromCommonConfiguration(String key) {
        return commonConfigurationElement.getAsJsonObject().get(key);
    }

    public JsonElement getJsonObjectFromSwitchConfiguration(String key) {
        return switchConfigElement.getAsJsonObject().get(key);
    }

    public JsonElement getJsonObjectFromPlatformConfiguration(String key) {
        return platformConfigurationElement.getAsJsonObject().get(key);
    }

    /**
     * Returns the whole product tree rather than one key. It throws if the stored element is not a
     * JSON object.
     */
    public JsonElement getJsonProductList() {
        return productListElement.getAsJsonObject();
    }

    public JsonElement getJsonTimeZoneList(String key) {
        return timeZoneConfigElement.getAsJsonObject().get(key);
    }

    /**
     * Throws if the key is missing, because get returns null for an absent key.
     */
    public String getStringFromCommonConfig(String key) {
        return commonConfigurationElement.getAsJsonObject().get(key).getAsString();
    }

    /**
     * Unlike the constructor, an empty AppConfigObject string leaves the current product tree
     * unchanged instead of reloading the asset.
     */
    public void refreshProductConfigJSON() {
        if (!AppConfigObject.INSTANCE.getProductConfigString().isEmpty()) {
            try {
                productListElement = getGson().fromJson(AppConfigObject.INSTANCE.getProductConfigString(),
                        JsonElement.class);
            } catch (Exception exception) {
                exception.printStackTrace();
                productListElement = getGson().fromJson(AssetJSONFile("products.json"), JsonElement.class);
            }
        }
    }
}
