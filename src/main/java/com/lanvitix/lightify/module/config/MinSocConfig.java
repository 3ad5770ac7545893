/*
 * Holds one feature's minimum gateway firmware for each SoC, read by Gson through the serialized
 * names; subclasses add no members, so every feature entry shares these two getters.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

/**
 * A feature's gateway firmware minimum, bound from MIN_SOC1 and MIN_SOC2 of its entry in
 * config.json. A missing key leaves that minimum null.
 */
public class MinSocConfig implements IAppConfig {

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
