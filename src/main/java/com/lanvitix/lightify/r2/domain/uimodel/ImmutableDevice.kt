/*
 * Holds a snapshot of one gateway as raw strings and flags, and parses those strings only when a
 * query asks for them: cloud JSON configs, "hours:minutes" sun times, a "latitude,longitude"
 * location and a dash-separated Zigbee status. Update queries hand the stored timestamps and
 * statuses to DeviceUpdateDetailsUtil, or re-parse systemUpdatedConfig through
 * SystemUpdateConfigFactory on every call. toJSON gathers most fields into a diagnostic
 * JsonObject, logs a copy without the Wi-Fi key and passcode, and returns the full object.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.CurrentSystemConfigFactory
import com.lanvitix.lightify.r2.domain.updates.systemupdate.IOTAInfo
import com.lanvitix.lightify.r2.domain.updates.systemupdate.OTAPackage
import com.lanvitix.lightify.r2.domain.updates.systemupdate.SystemUpdateConfigFactory
import com.lanvitix.lightify.r2.domain.updates.userconfig.IUserConfig
import com.lanvitix.lightify.r2.domain.utils.DeviceUpdateDetailsUtil
import com.lanvitix.lightify.r2.domain.utils.VersionUtils

class ImmutableDevice (
    val id:Int,
    val name: String,
    val typeId:Int,
    val typeName:String,
    val isOnline: Boolean,
    val wifiKey : String,
    val isWiFiConfigured: Boolean,
    val mc200Version: String,
    val mz100Version: String,
    val mc200NewVersion : String,
    val mz100NewVersion : String,
    val mc200VersionURL:String,
    val mz100VersionURL:String,
    private val mc200VersionNewURL: String,
    private val mz100VersionNewURL: String,
    private val mc200VersionURLTimeStamp: Long,
    private val mz100VersionURLTimeStamp: Long,
    private val systemUpdatedConfig: String,
    private val currentUserConfig: String,
    private val mc200UpdateStatus: Int,
    private val mz100UpdateStatus: Int,
    val timeElapseForMC200: Long,
    val timeElapseForMZ100: Long,
    private  val timeStampForNotifyDeviceUpdate: Long,
    private var minMC200Supported: String,
    private var minMZ100Supported: String,

    val sunriseTime : String,
    val sunsetTime : String,
    val timezoneOffset : String,
    val staticPresetsConfig : String,
    var gatewayDST : Boolean,
    val currentSystemConfig: String,
    val gatewayLocation : String,
    val remoteUpdate : Boolean,
    var adsConfig: String = "",
    val gatewayReady: Boolean,
    val gatewayWiFiSettings: String = "",
    var epochTime: Long = 0,
    var gatewayPassCode : String = "",
    var sysOTAChipName3Status: String = "",
    val gatewayLanSettings: String = ""
) {

    /**
     * Set after construction, either directly or through setAssociatedUserId.
     */
    var associatedUserId :Int = 0
    /**
     * May stay null, and toJSON then writes JSON nulls for every memory figure.
     */
    var memoryMapModel: MemoryMapModel? = null

    fun isGatewayGen1(): Boolean {
        // The comparison is exact and case-sensitive against the companion constant.
        return typeName.contentEquals(LANVITIX_GATEWAY_GEN1)
    }

    fun getZigbeeUpdateStatusInPercentage(isManualUpdate : Boolean? = null):Int {

        // Any given manual-update flag counts as an available Zigbee file
        val isZigbeeFile : Any? = isManualUpdate ?: getDeviceOTAPackage()?.mz100
        // With no flag, the file counts as available only when the parsed OTA package has an mz100
        // entry, so an unparsable config reports no file.
        return DeviceUpdateDetailsUtil.getZigbeeUpdateStatusInPercentage(mz100UpdateStatus,isZigbeeFile != null)
    }
    /**
     * Check is there any file available and if available is gateway update in progress
     */
    fun isMC200UpdateInProgress(isLocal : Boolean = false):Boolean {
        // The result depends on the mc200 URL timestamp and the mc200 status, and isLocal is
        // passed through unchanged.
        return DeviceUpdateDetailsUtil.getIsMc200UpdateInProgress(mc200VersionURLTimeStamp,mc200UpdateStatus,isLocal)
    }

    //Returning updating time
    fun getMC200UpdateInProgressTime():Long {
        // Uses the same helper as getMZ100UpdateInProgressTime, differing only in which chip's URL
        // timestamp it reads.
        return DeviceUpdateDetailsUtil.getGatewayUpdateTime(mc200VersionURLTimeStamp)
    }


    fun isMZ100UpdateInProgress():Boolean {
        return DeviceUpdateDetailsUtil.getIsMz100UpdateInProgress(mz100UpdateStatus)
    }

    fun getIsNonMandatoryDeviceUpdateToShow():Boolean {
        return DeviceUpdateDetailsUtil.getIsNotifyToShow(timeStampForNotifyDeviceUpdate)
    }

    //Returning updating time
    fun getMZ100UpdateInProgressTime():Long {
        return DeviceUpdateDetailsUtil.getGatewayUpdateTime(mz100VersionURLTimeStamp)
    }

    fun getDeviceOTAPackage() : OTAPackage? {
        // Returns null when the config cannot be parsed. The version strings are trimmed, but the
        // URLs and minimum supported versions are passed as stored.
        return SystemUpdateConfigFactory.fromCloudJson(systemUpdatedConfig)?.let {systemUpdateConfig ->

            systemUpdateConfig.getOTAPackage(VersionUtils.getAppVersionName3Parts(),mc200Version.trim(),mc200NewVersion.trim(),mc200VersionNewURL,
                minMC200Supported,
                mz100Version.trim(),mz100NewVersion.trim(),mz100VersionNewURL,
                minMZ100Supported)
        }
    }

    fun getSunriseTime (): TimeModel? {

        // Only the first two colon fields are read, so "06:45" and "06:45:00" both give
        // TimeModel(6, 45, SUNRISE_PLUS_OFFSET). A value without a colon returns null, and a
        // non-numeric field makes toInt throw.
        if (sunriseTime.isNotBlank()) {

            val timeArray = sunriseTime.split(":")

            if (timeArray.size >= 2) {
                return TimeModel(timeArray[0].toInt(),timeArray[1].toInt(),TimeSelectionType.SUNRISE_PLUS_OFFSET)
            }
        }

        return null
    }

    fun getSunSetTime(): TimeModel? {

        if (sunsetTime.isNotBlank()) {

            val timeArray = sunsetTime.split(":")

            if (timeArray.size >= 2) {
                // Parsed the same way as the sunrise time, but tagged SUNSET_PLUS_OFFSET.
                return TimeModel(timeArray[0].toInt(),timeArray[1].toInt(),TimeSelectionType.SUNSET_PLUS_OFFSET)
            }
        }

        return null
    }

    fun getLatitude () : Double? {

        if (gatewayLocation.isNotBlank()) {

            val locationArray = gatewayLocation.split(",")

            if (locationArray.size >= 2) {
                return locationArray[0].toDouble()
            }
        }

        return null
    }

    fun getLongitude () : Double? {

        if (gatewayLocation.isNotBlank()) {

            val locationArray = gatewayLocation.split(",")

            if (locationArray.size >= 2) {
                // The second comma field is the longitude, so "48.1,11.5" gives 11.5.
                return locationArray[1].toDouble()
            }
        }

        return null
    }



    fun isTermsNotAccepted(userConfig : IUserConfig?) : Boolean {
        // The stored config must be non-blank, and the user config and its termsObject must be
        // present. If the config cannot be parsed, the forced version falls back to 0. For
        // example, accepted version 2 against forced version 3 returns true.
        return  !systemUpdatedConfig.isBlank() && userConfig != null && userConfig.termsObject != null && userConfig.currentTermsAcceptedVersion < (
                SystemUpdateConfigFactory.fromCloudJson(systemUpdatedConfig)?.getForcedTermsAndConditionVersion() ?: 0
                )
    }

    fun getDeviceKey():String {

        // Gives an empty string when the config cannot be parsed or has no device key.
        return CurrentSystemConfigFactory.fromCloudJson(currentSystemConfig)?.getDeviceKey()?.let {deviceKey ->
           deviceKey
        } ?: ""
    }

    fun isNewAppUpdateAvailable():Boolean {

        // Checks against the literal version "4.0.5" rather than VersionUtils, and returns false
        // when parsing fails or no app update info comes back.
        return SystemUpdateConfigFactory.fromCloudJson(systemUpdatedConfig)?.getAppUpdate("4.0.5",mc200Version,mz100Version)?.let { iAppUpdateInfo ->
            iAppUpdateInfo.isForceUpdateAvailable()
        } ?: false

    }

    fun isAnyMandatoryFirmwareUpdateAvailable() : Boolean {
        // A null package leaves both chip entries null, so the result is then false. A chip needs
        // an update only when its package is forced and its current version is not at least the
        // OTA version.
        return getDeviceOTAPackage().let { otaPackage ->
            val mcOTAPackage = otaPackage?.mc200
            val zigbeeOTAPackage = otaPackage?.mz100

            (mcOTAPackage != null && mcOTAPackage.isForced && !VersionUtils.isCurrentVersionAtleastMinVersion(mcOTAPackage.otaVersion,mc200Version,4))
                    || (zigbeeOTAPackage != null && zigbeeOTAPackage.isForced && !VersionUtils.isCurrentVersionAtleastMinVersion(zigbeeOTAPackage.otaVersion,mz100Version,4))
        }
    }

    // A status ending in "KO" marks a corrupted Zigbee network
    fun isZigbeeNetworkCorrupted() : Boolean {
        // A blank status is never treated as corrupted.
        return (!sysOTAChipName3Status.isBlank() && sysOTAChipName3Status.endsWith(KO))
    }
    private fun getNetworkStatusForCorruption() : String {
       // Turns the corruption check into the KO/OK text written as zbCorruptionFlag.
       return if (isZigbeeNetworkCorrupted()) {
            KO
        } else {
            OK
        }
    }

    fun toJSON(logger : ILogger): JsonObject {

        val json  = JsonObject()
        json.addProperty("GatewayName",name)
        json.addProperty("TypeId",typeId)
        json.addProperty("TypeName",typeName)
        json.addProperty("isOnline", isOnline)
        // Characters 5 to 10 of the name become the SSID, so "ABCDEFGHIJKL" gives "FGHIJK". Names
        // shorter than 11 characters give "".
        val ssid = if (!name.isBlank() && name.length >= 11) name.substring(5,11)  else ""
        json.addProperty("SSID", ssid)
        // Characters 3 and 4 of the name become the region, so "ABCDEFGHIJKL" gives "DE".
        val region = if (!name.isBlank() && name.length >= 5) name.substring(3,5) else ""
        json.addProperty("Region", region)

        json.add("WifiKey", Gson().toJsonTree(wifiKey))
        json.addProperty("ConfigStatus", isWiFiConfigured)
        json.addProperty("SOC_1_Version", mc200Version)
        json.addProperty("SOC_2_Version", mz100Version)
        // A missing location appears as the text "Lat - null, Long - null".
        json.addProperty("Location","Lat - ${getLatitude()}, Long - ${getLongitude()}")
        json.add("CurrentSystemConfig",Gson().toJsonTree(currentSystemConfig))
        json.addProperty("GatewayReady",gatewayReady)
        json.addProperty("SunriseTime",sunriseTime)
        json.addProperty("SunsetTime",sunsetTime)
        json.addProperty("mc200UpdateStatus",mc200UpdateStatus)
        json.addProperty("mz100UpdateStatus",mz100UpdateStatus)
        json.addProperty("GatewayWifiSettings",gatewayWiFiSettings)
        json.addProperty("timezoneOffset",timezoneOffset)
        json.addProperty("gatewayDST", gatewayDST)
        json.addProperty("remoteUpdate", remoteUpdate)
        json.addProperty("gatewayPassCode", gatewayPassCode)
        json.addProperty("CurrentFlash",memoryMapModel?.currentFlash)
        json.addProperty("TotalFlash",memoryMapModel?.totalFlash)
        json.addProperty("CurrentHeap",memoryMapModel?.currentHeap)
        json.addProperty("CurrentFreeHeap",memoryMapModel?.currentFreeHeap)
        json.addProperty("NumberOfFailedAllocations",memoryMapModel?.numberOfFailedAllocations)
        json.addProperty("biggestHeapBlock",memoryMapModel?.biggestHeapBlock)
        json.addProperty("zbCorruptionFlag",getNetworkStatusForCorruption())

        json.addProperty("zigbeePanId", this.getZigbeePanId())
        json.addProperty("zigbeeChannel", this.getZigbeeChannel())

        // Keep credentials out of the log output
        val logJson = json.deepCopy()
        // These entries are removed only from the deep copy, so the returned object still carries
        // the Wi-Fi key and the passcode.
        logJson.remove("WifiKey")
        logJson.remove("gatewayPassCode")
        logger.info("Gateway object string - $logJson")
        return  json
    }

    fun getSOC1ForcedOTAPackage(): IOTAInfo? {
        // Passes true and keeps only the mc200 entry, and returns null when the config cannot be
        // parsed.
        return SystemUpdateConfigFactory.fromCloudJson(systemUpdatedConfig)?.getApplicableMandatoryOTAPackage(VersionUtils.getAppVersionName3Parts(),
            true)?.mc200

    }

    fun getSOC2OTAPackage(): IOTAInfo? {
        // The same lookup as getSOC1ForcedOTAPackage, but it passes false and keeps the mz100
        // entry.
        return SystemUpdateConfigFactory.fromCloudJson(systemUpdatedConfig)?.getApplicableMandatoryOTAPackage(VersionUtils.getAppVersionName3Parts(),
            false)?.mz100

    }

    private fun getZigbeePanId(): String {
        var zbPanId = "0"
        // "a-b-15-1A2B" gives PAN id "1A2B". With fewer than four dash fields, including a blank
        // status, the result is "0".
        val array:List<String> = sysOTAChipName3Status.split("-")
        if (array.size >= 4)
            zbPanId = array[3]
        return zbPanId
    }

    private fun getZigbeeChannel(): Int {
        var zbChannel = 0
        // For "a-b-15-1A2B" the third field, 15, is the channel. Fewer than three fields give 0,
        // and a non-numeric third field makes toInt throw.
        val array:List<String> = sysOTAChipName3Status.split("-")
        if (array.size >= 3)
            zbChannel = array[2].toInt()
        return zbChannel
    }

    fun setAssociatedUserId(id: Int): ImmutableDevice {
        // Changes this instance in place and returns it so calls can be chained.
        associatedUserId = id
        return this
    }

    companion object {
        /**
         * isZigbeeNetworkCorrupted matches this as a suffix of sysOTAChipName3Status.
         */
        const val KO = "KO"
        const val OK = "OK"
        const val NEST = "Nest"
        const val LANVITIX_GATEWAY_GEN1 = "LANVITIX-Gateway-v.2"
    }

}
