/*
 * Reads an ads configuration JSON asset from the config folder when the object is constructed and
 * keeps it as a parsed tree. It answers lookups of top-level keys either as raw elements or as
 * strings.
 */
package com.lanvitix.lightify.r2.device.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class AdsUnitFactory {
    private Context appContext;
    private JsonElement adsUnitElement;
    private Gson gson = null;

    @Inject
    public AdsUnitFactory(Context context) {
        this.appContext = context;
        // The asset is parsed only once here; later lookups read only the stored tree.
        adsUnitElement = getGson().fromJson(AssetJSONFile("google-ads-config.json"), JsonElement.class);
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. An
     * IOException prints its stack trace and yields null.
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
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public final Gson getGson() {
        if (gson == null) {
            synchronized (AdsUnitFactory.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public JsonElement getJsonObjectFromAdsUnitJSON(String key) {
        return adsUnitElement.getAsJsonObject().get(key);
    }

    /**
     * Throws if the key is absent, because JsonObject.get returns null for a missing key.
     */
    public String getStringFromAdsUnitJSON(String key) {
        return adsUnitElement.getAsJsonObject().get(key).getAsString();
    }
}
