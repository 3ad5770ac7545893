package com.lanvitix.lightify.r2.domain.updates.systemupdate

/**
 * Returned by getAppUpdate; carries only the force flag.
 */
interface IAppUpdateInfo {

    /**
     * Return the force flag
     *
     * @return Force flag
     */
    fun isForceUpdateAvailable(): Boolean

}
