package com.lanvitix.lightify.r2.domain.updates.systemupdate

/**
 * Holds only a force flag, fixed at construction.
 */
class AppUpdateInfo(private val forced: Boolean) :  IAppUpdateInfo {

    /**
     * Return the force flag
     *
     * @return Force flag
     */
    override fun isForceUpdateAvailable(): Boolean {
        return forced
    }
}
