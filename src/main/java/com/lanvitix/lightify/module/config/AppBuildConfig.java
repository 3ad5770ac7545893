/*
 * Holds the build number that Gson reads from the "buildNumber" JSON key. getBuildDetails returns
 * that same value unchanged.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

public class AppBuildConfig {

    @SerializedName("buildNumber")
    private String buildNumber;

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getBuildDetails() {
        return getBuildNumber();
    }
}
