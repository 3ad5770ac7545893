/*
 * Gson-mapped holder for the MIN_SOC1 and MIN_SOC2 strings exposed through IAppConfig. Each value
 * can be overwritten through its setter after deserialization, and an absent key leaves it null.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

public class VacationModeConfig implements IAppConfig {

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
