/*
 * Carries the MIN_SOC1 and MIN_SOC2 strings that Gson binds from the MOTION_SENSOR section of
 * config.json; Config default-builds it with both values null when that section is absent.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

/**
 * Container for MotionSensorConfig obj.
 */
public class MotionSensorConfig implements IAppConfig {

    @SerializedName("MIN_SOC1")
    private String minSoc1;

    @SerializedName("MIN_SOC2")
    private String minSoc2;

    @Override
    public String getMinSoc2() {
        return minSoc2;
    }

    public void setMinSoc2(String minSoc2) {
        this.minSoc2 = minSoc2;
    }

    @Override
    public String getMinSoc1() {
        return minSoc1;
    }

    public void setMinSoc1(String minSoc1) {
        this.minSoc1 = minSoc1;
    }
}
