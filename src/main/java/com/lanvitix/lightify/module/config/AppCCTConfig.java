/*
 * Gson-bound holder of the MIN_SOC1 and MIN_SOC2 minimum version strings. Unlike the loop and
 * switch config classes, it does not implement IAppConfig.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

public class AppCCTConfig {
    @SerializedName("MIN_SOC1")
    private String minSoc1;

    @SerializedName("MIN_SOC2")
    private String minSoc2;

    public String getMinSoc1() {
        return minSoc1;
    }

    public String getMinSoc2() {
        return minSoc2;
    }
}
