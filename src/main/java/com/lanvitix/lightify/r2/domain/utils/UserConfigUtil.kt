/*
 * Holds one process-wide sync flag, written only through setUserConfigShouldSync.
 */
package com.lanvitix.lightify.r2.domain.utils

object UserConfigUtil {

    private var userConfigShouldSync: Boolean = false

    fun setUserConfigShouldSync(shouldSync: Boolean) {
        userConfigShouldSync = shouldSync
    }

}
