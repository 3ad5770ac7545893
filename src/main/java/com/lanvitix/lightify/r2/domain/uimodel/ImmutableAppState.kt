/*
 * Keeps the current user's login data, device connection details and notification settings in
 * mutable fields. Flags set after construction cover location permission, offline mode and GPS,
 * along with the update config string. The mDNS service name and the notification-dialog flag are
 * recomputed on every read. isNewAppUpdateAvailable parses systemUpdateConfig on each call and
 * returns false when parsing or the app-update lookup yields null.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.updates.systemupdate.SystemUpdateConfigFactory
import com.lanvitix.lightify.r2.domain.utils.DeviceUpdateDetailsUtil

class ImmutableAppState(
    var currentUserId: Int,
    var currentDeviceId: Int,
    var deviceSerialNumber: String,
    var deviceWifiPwd: String,
    var isUserFirstTimeOnBoarding: Boolean,
    var userStayOnStatus: Boolean,
    var isUserLoggedIn: Boolean,
    var userEmail: String,
    var userPassword: String,
    var userName: String,
    var deviceRegionCode: String,
    var deviceName: String,
    var devicePwd: String,
    var deviceSSID: String,
    var isHomeSectionsSwapped: Boolean,
    var isDeviceUpdateNotified: Boolean,
    var gatewayUpdateTimeStamp: Long,
    var notificationToken: String,
    var coachConfiguration: String,
    var timestampNotification: Long
) {

    val mdnsServiceName: String
        get() = deviceName.replace("OSR", "Lightify-")

    var isLocationPermissionAskedBefore = false
    var isLocationPermissionGranted = false
    var isOfflineMode = false
    var systemUpdateConfig: String = ""

    fun isNewAppUpdateAvailable(): Boolean {
        val systemUpdateConfig = SystemUpdateConfigFactory.fromCloudJson(systemUpdateConfig)
        systemUpdateConfig?.let {
            systemUpdateConfig.getAppUpdate("4.0.5", "", "")?.let {
                return it.isForceUpdateAvailable()
            }
        }
        return false
    }

    var isGPSEnabled = false

    val notificationDialogShow: Boolean
        get() = DeviceUpdateDetailsUtil.getIsNotifyToShow(timestampNotification)
}
