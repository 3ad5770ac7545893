/*
 * Two URL strings that Gson fills from the JSON keys named in the annotations; nothing in this
 * code sets them, so a key missing from the JSON leaves its getter returning null.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

/**
 * Bound from USER_GUIDE: the app's user guide and the base of the localized motion daylight
 * sensor guides (the language code and ".pdf" are appended).
 */
public class UserGuideConfig {

    @SerializedName("DEFAULT_USER_GUIDE")
    private String url;

    @SerializedName("MOTION_DAYLIGHT_SENSOR_GUIDE")
    private String baseUrl;

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
