package com.lanvitix.lightify.ui.util

/**
 * Utility class which is used to get the app's build number
 * */
class BuildConfigUtil {
    /**
     * This getter function returns the build number of the app
     * */
    fun getBuildNumberString(): String {
        // This is a fixed string, not read from the build, so it must be edited by hand for every
        // release.
        return "4.0.5 (254) - b78-20210902"
    }
}
