package com.lanvitix.lightify.v2.systemupdate

/**
 * Application software update info.
 */
interface IAppUpdateInfo {
    /**
     * Reports whether the application update is marked as forced.
     */
    fun isForceUpdateAvailable(): Boolean

    /**
     * Whether the update must be taken (the form the gateway model asks in).
     */
    fun isRequired(): Boolean = isForceUpdateAvailable()
}
