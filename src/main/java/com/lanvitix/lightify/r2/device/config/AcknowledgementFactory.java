/*
 * Loads a JSON asset from the acknowledgement folder once, when the object is constructed, and
 * keeps it as a parsed Gson tree. On each request it converts that tree into a list of
 * AcknowledgementJsonModel entries. The Gson instance is created lazily and reused. The logger
 * field is not passed to the constructor; member injection sets it on the finished object.
 */
package com.lanvitix.lightify.r2.device.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementJsonModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AcknowledgementFactory {

    @Inject
    ILogger loggerUtils;
    private Context appContext;
    private JsonElement softwareList;
    private Gson gson = null;

    public AcknowledgementFactory(Context context) {
        this.appContext = context;

        // Parsing happens only once here, so later calls to getSoftwareList reuse the same tree
        // without reading the asset again.
        softwareList = getGson().fromJson(AssetJSONFile("acknowledgement.json"), JsonElement.class);
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. On an
     * IOException it logs the message and returns null.
     */
    private String AssetJSONFile(String fileName) {
        String json = null;
        try {
            InputStream is = appContext.getAssets().open("acknowledgement/" + fileName);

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

    private Gson getGson() {
        if (gson == null) {
            synchronized (AcknowledgementFactory.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }

        return gson;
    }

    /**
     * The TypeToken gives Gson the generic list type it needs to build typed elements from the
     * stored tree. Gson builds a new list on each call.
     */
    public List<AcknowledgementJsonModel> getSoftwareList() {
        Type listType = new TypeToken<ArrayList<AcknowledgementJsonModel>>() {
        }.getType();
        return getGson().fromJson(softwareList, listType);
    }

}
