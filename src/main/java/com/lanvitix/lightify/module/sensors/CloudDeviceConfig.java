/*
 * raw is the JSON text and type the class Gson parses it into; getConfig parses raw lazily and
 * caches the result in config. Because config is transient, a serialized copy carries only raw and
 * type and parses again on first use.
 */
package com.lanvitix.lightify.module.sensors;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A sensor's cloud configuration as stored (JSON text) and parsed into its configuration type. The
 * parsed form is kept once read; setting a new configuration rewrites the text.
 */
public class CloudDeviceConfig implements Serializable {

    private String raw;
    private final Class<? extends ICloudDeviceConfig> type;
    /**
     * Null until first parsed or set.
     */
    private transient ICloudDeviceConfig config;

    public CloudDeviceConfig(String raw, Class<? extends ICloudDeviceConfig> type) {
        this.raw = raw;
        this.type = type;
    }

    public String getRaw() {
        return raw;
    }

    /**
     * The parsed configuration, or null when the sensor has none.
     */
    public ICloudDeviceConfig getConfig(Object key) {
        // Parsed once; while raw is null or empty, config stays null and every call returns null.
        if (config == null && !TextUtils.isEmpty(raw)) {
            config = parse(raw);
        }
        return config;
    }

    public ICloudDeviceConfig getConfiguration(Object key) {
        return getConfig(key);
    }

    public ICloudDeviceConfig parse(String data) {
        return TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, type);
    }

    public void setConfig(ICloudDeviceConfig config) {
        this.config = config;
        // Setting null also clears raw, so both forms stay in step.
        this.raw = config == null ? null : config.toJson().toString();
    }

    /**
     * The text sent to the sensor's configuration attribute; empty when it has none.
     */
    public String toEndpointsJson() {
        ICloudDeviceConfig current = getConfig(type);
        // The text comes from the parsed form's toJson, not from raw directly.
        return current == null ? "" : current.toJson().toString();
    }
}
