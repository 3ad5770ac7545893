/*
 * Holds one flag, reported as a forced update and therefore as required.
 */
package com.lanvitix.lightify.v2.systemupdate

/**
 * Application software update info.
 */
class AppUpdateInfo(val isAppUpdateAvailable: Boolean) : IAppUpdateInfo {
    override fun isForceUpdateAvailable(): Boolean = isAppUpdateAvailable
}
