/*
 * Carries the MIN_SOC1 and MIN_SOC2 strings bound from the GROUP_DELETE_WITH_SINGLE_CMD_AND_SCENES
 * section. getVersion returns the MIN_SOC1 value, which Config.getVersionConfig hands to callers
 * asking for a version. Both values are null when the section is absent.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

/*
 *      Container for DeleteGroupWithSingleCmdAndSceneConfig obj.
 */
public class DeleteGroupWithSingleCmdAndSceneConfig implements IAppConfig {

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

    public String getVersion() {
        return getMinSoc1();
    }

    public void setMinSoc2(String minSoc2) {
        this.minSoc2 = minSoc2;
    }

    public void setMinSoc1(String minSoc1) {
        this.minSoc1 = minSoc1;
    }


}
