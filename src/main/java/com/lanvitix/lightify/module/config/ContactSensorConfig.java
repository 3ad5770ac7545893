/*
 * Holds the two minimum levels Gson reads from the CONTACT_SENSOR section of config.json, kept as
 * strings exactly as given; both stay null when the section or a field is absent.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

/**
 * Container for ContactSensorConfig obj.
 */
public class ContactSensorConfig implements IAppConfig {

    @SerializedName("MIN_SOC1")
    private String Minsoc1;

    @SerializedName("MIN_SOC2")
    private String Minsoc2;

    @Override
    public String getMinSoc2() {
        return Minsoc2;
    }

    @Override
    public String getMinSoc1() {
        return Minsoc1;
    }

    public void setMinSoc2(String Minsoc2) {
        this.Minsoc2 = Minsoc2;
    }

    public void setMinsoc1(String Minsoc1) {
        this.Minsoc1 = Minsoc1;
    }

}
