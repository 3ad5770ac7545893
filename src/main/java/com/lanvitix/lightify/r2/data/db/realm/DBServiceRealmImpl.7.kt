package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.DeviceWifiKeyParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.domain.ads.AdsConfigObject
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import java.util.regex.Pattern

import javax.inject.Inject

class DBServiceRealmImpl : IDBService {
    /**
     * This must be injected before toDevice runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appConfig: IAppConfiguration

    internal fun toDevice(device: RMDevice): ImmutableDevice {

        // A null wifi key is parsed as an empty string.
        val deviceWifiKeyParser = DeviceWifiKeyParser(device.wifiKey ?: "")
        //Set this device as configured wifi device on the run.
        val appState = getAppStateBlocking()
        // The parser's result is overridden to configured only when the app is online and both
        // gateway versions are present and not the invalid marker; a device already marked
        // configured is never reset here.
        if (!deviceWifiKeyParser.isWIFIConfigured && !appState.isOfflineMode
            && isValidGatewayVersion(device.mz100Version) && isValidGatewayVersion(device.mc200Version)) {
            deviceWifiKeyParser.isWIFIConfigured = true
        }
        // The configuration comes from the active user, not the device. With no active user it
        // becomes "".
        val userConfigurationJSONString = getActiveUserBlocking()?.userConfig?.userConfigJSONString
        if (!device.advertisementConfig.isNullOrBlank()) {
            // This sets the global ads config on every conversion. A blank value leaves whatever
            // config was set before.
            AdsConfigObject.setAdvertisementConfigString(device.advertisementConfig!!)
        }
        // The stored name is "<name>-<serial>", so "Living-AB12" gives name "Living" and serial
        // "AB12". With no '-' the serial is empty, and any parts after the second '-' are dropped.
        val seperatedNames = device.name?.split("-")
        return ImmutableDevice(
            device.id,
            seperatedNames?.getOrNull(0) ?: "",
            device.typeId,
            device.typeName ?: "",
            device.isOnline,
            deviceWifiKeyParser.wifiKey,
            deviceWifiKeyParser.isWIFIConfigured,
            device.mc200Version?.trim() ?: "",
            device.mz100Version?.trim() ?: "",
            device.mc200NewVersion?.trim() ?: "",
            device.mz100NewVersion?.trim() ?: "",
            device.mc200VersionURL ?: "",
            device.mz100VersionURL ?: "",
            device.mc200VersionNewURL ?: "",
            device.mz100VersionNewURL ?: "",
            device.mc200VersionURLTimeStamp,
            device.mz100VersionURLTimeStamp,
            device.systemUpdateConfig ?: "",
            configuration = userConfigurationJSONString ?: "",
            mC200UpdateStatus = device.mc200UpdateStatus ?: 0,
            mZ100UpdateStatus = device.mz100UpdateStatus ?: 0,
            timeElapsedForMC200 = device.timeElapsedForMC200,
            timeElapsedForMZ100 = device.timeElapsedForMZ100,
            lastNotifyUpdateTimeStamp = device.lastTimeStampForNotifyUpdate,
            minMC200Version = device.minMC200Supported?.trim() ?: "",
            minMZ100Version = device.minMZ100Supported?.trim() ?: "",
            sunRise = getSunriseTime(device.sunriseSunsetTime ?: ""),
            sunSet = getSunsetTime(device.sunriseSunsetTime ?: ""),
            gatewayTimezone = device.gatewayTimezone ?: "",
            staticPresets = device.staticPresets ?: "",
            isGatewayDSTActive = device.gatewayDST ?: false,
            currentSystemConfig = device.currentSystemConfig ?: "",
            gatewayLocationConfig = device.gatewayLocation ?: "",
            gatewayUpdateResets = device.remoteUpdate ?: true,
            advertisementConfig = device.advertisementConfig ?: "",
            isGatewayReady = device.gatewayReady ?: true,
            gatewayWifiSettings = device.gatewayWifiSettings ?: "",
            gatewayEpochTime = device.epochTime,
            gatewaySerialNumber = seperatedNames?.getOrNull(1) ?: "",
            mc200Board = device.sysOtaChipName3 ?: "",
            lanSettings = device.gatewayLanSettings ?: ""
        ).setAssociatedUserId(device.associatedUserId)
    }

    /**
     * Gets sunrise time
     * @param cloudData sunrise and sunset times separated by '-'
     */
    private fun getSunriseTime(cloudData: String): String {
        val pattern = Pattern.compile(regexTime)
        if (pattern.matcher(cloudData).matches()) {
            val arr = cloudData.split("-")
            return arr[0]
        } else {
            return ""
        }
    }

    /**
     * Gets sunset time
     * @param cloudData sunrise and sunset times separated by '-'
     */
    private fun getSunsetTime(cloudData: String): String {
        val pattern = Pattern.compile(regexTime)
        if (pattern.matcher(cloudData).matches()) {
            // Index 1 exists only because the regexTime match ensures the text splits on '-'.
            // Without the match check this would throw.
            val arr = cloudData.split("-")
            return arr[1]
        } else {
            return ""
        }
    }

    private val regexTime: String


    /**
     * Null, empty or whitespace-only versions count as invalid. Other versions are trimmed before
     * being compared with the configured invalid marker.
     */
    private fun isValidGatewayVersion(gatewayVersion: String?): Boolean {
        if (gatewayVersion != null && !gatewayVersion.isBlank()) {
            return !(gatewayVersion.trim() == appConfig.invalidGatewayVersion)
        }
        return false
    }


    private fun toAppState(state: RMAppState): ImmutableAppState {
        val appState = ImmutableAppState(
            state.currentUserId,
            state.currentDeviceId,
            state.deviceSerialNumber ?: "",
            state.deviceWifiPassword ?: "",
            state.isUserFirstTimeOnBoarding,
            state.userStayOnStatus,
            state.isUserLogged,
            state.userEmail ?: "",
            state.userPassword ?: "",
            state.userName ?: "",
            state.deviceRegionCode ?: "",
            state.deviceName ?: "",
            state.devicePassword ?: "",
            state.deviceSSID ?: "",
            state.isHomeSectionsSwapped,
            state.isDeviceUpdateNotified,
            state.gatewayUpdateTimeStamp,
            state.notificationToken,
            state.coachConfig,
            state.timestampForNotification
        )
        // These flags are not constructor arguments, so they must be copied here, or the
        // ImmutableAppState keeps its own defaults.
        appState.setLocationPermissionAskedBefore(state.isLocationPermissionAsked)
        appState.setLocationPermissionGranted(state.isLocationPermissionGranted)
        appState.setGPSEnabled(state.isGpsEnabled)
        appState.setOfflineMode(state.isOfflineMode)
        appState.setSystemUpdateConfig(state.systemUpdateConfig)
        return appState
    }

    internal fun toSession(session: RMSession): ImmutableSession = ImmutableSession(
        session.userId,
        session.deviceId,
        session.deviceTypeId,
        session.sessionToken ?: "",
        session.lastPollTimestamp,
        session.stayLoggedIn
    )

}
