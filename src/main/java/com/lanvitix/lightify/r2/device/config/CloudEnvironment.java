/*
 * Holds one cloud environment entry as read by Gson. The SerializedName annotations map upper-case
 * JSON keys such as URL and REGION_CODE onto the public fields, and the getters expose those
 * fields through ICloudEnvironment. Implementing Serializable lets instances go where Java
 * serialization is required.
 */
package com.lanvitix.lightify.r2.device.config;

import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment;

import java.io.Serializable;

public class CloudEnvironment implements Serializable, ICloudEnvironment {

    @SerializedName("DISPLAY_NAME")
    public String displayName;

    @SerializedName("REGION_CODE")
    public String regionCode;

    @SerializedName("URL")
    public String url;

    @SerializedName("ECO_ADAPTER_URL")
    public String ecoAdapterUrl;


    @Override
    public String getRegionCode() {
        return regionCode;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEcoAdapterUrl() {
        return ecoAdapterUrl;
    }
}
