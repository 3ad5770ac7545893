/*
 * Read-only, Gson-mapped holder for the MIN_SOC1 and MIN_SOC2 strings, returned unchanged through
 * the IAppConfig getters; a missing key gives null.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

public class TimerFeatureConfig implements IAppConfig {

    @SerializedName("MIN_SOC1")
    private String minSoc1;

    @SerializedName("MIN_SOC2")
    private String minSoc2;

    @Override
    public String getMinSoc1() {
        return minSoc1;
    }

    @Override
    public String getMinSoc2() {
        return minSoc2;
    }
}
