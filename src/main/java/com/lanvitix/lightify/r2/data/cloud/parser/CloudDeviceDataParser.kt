/*
 * Turns one device's list of cloud name/value attributes into a CloudDeviceDataContainer that
 * holds a separate parser object for each node, group, mood, schedule, curve, custom dynamic curve
 * and OTA node slot found. The parser object for gateway extras is built only when one of its
 * trigger keys is present, and the container's OTA parser is built whenever the attribute list is
 * non-null. parse first reads the active session's last poll time from the database, then indexes
 * the attributes by name in one map that every later section looks up. Each section walks numbered
 * slots from 1 up to a limit taken from IAppConfiguration, and builds a parser only when that slot
 * has at least one of its keys. The only side effect besides the session read is pushing a
 * non-blank advertisement config into AdsConfigObject. A null attribute list yields a container
 * with empty lists and null OTA and additional-data parsers.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import android.text.TextUtils
import com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr
import com.lanvitix.lightify.r2.data.common.parser.SysOTANodeParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.ads.AdsConfigObject
import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration

class CloudDeviceDataParser(
        private val deviceId: Int,
        private val attrs: List<DeviceAttr>?,
        private val db: IDBService,
        private val appConfig: IAppConfiguration) {

    /**
     * Builds all parsers without running them and returns them bundled with the device id, the
     * shared db and a timestamp that is the newest of the session poll time and every attribute's
     * update time.
     */
    fun parse(): CloudDeviceDataContainer {
        // Only zero is rejected here; a negative id passes this check.
        if (deviceId == 0) throw IllegalArgumentException("Invalid device id: $deviceId")

        // The !! makes parse throw a NullPointerException when no active session comes back, so a
        // session must exist before cloud data is parsed.
        val session = this.db.getActiveSessionBlocking()!!
        var deviceLocalTimestamp = session.lastPollTimestamp
        val appAttributes = mutableListOf<ImmutableAppAttribute>()
        this.attrs?.let {
            /*
            * Determine the latest "update time" of all attributes; it is used as the
            * local timestamp of the device.
            */
            for (attr in this.attrs) {
                // Keeps a running maximum; for example, a session time of 1000 and attribute times
                // 900 and 1500 give 1500, while times all below 1000 leave 1000.
                if (deviceLocalTimestamp < attr.updTime) deviceLocalTimestamp = attr.updTime
            }

            // Two attributes with the same name leave only the later one in the map, and a null
            // name makes the !! below throw.
            val attrMap = LinkedHashMap<String, DeviceAttr>()
            for (attr in this.attrs) {
                attrMap[attr.name!!] = attr
            }

            /*
            * Light status attributes parsing
            */
            val nodeParsers = mutableListOf<CloudNodeParser?>()
            // Each slot is zero-padded to two digits, so slot 7 looks up DeviceInfo07,
            // DeviceStatus07 and so on; the range is empty when maxNodeCount is below 1.
            for (lightIdx in 1..this.appConfig.maxNodeCount) {
                val deviceAttr = String.format("device%02d", lightIdx)
                val deviceInfoAttr = String.format("DeviceInfo%02d", lightIdx)
                val deviceStatusAttr = String.format("DeviceStatus%02d", lightIdx)
                val lightNameAttr = String.format("DeviceName%02d", lightIdx)
                val lightSwitchConfigAttr = String.format("SwitchConfig%02d", lightIdx)
                val lightGroupMembersAttr = String.format("DeviceGroupMembers%02d", lightIdx)

                // The device%02d name is passed on as the node's number but is not itself a
                // trigger; a node parser is created only when one of these five keys is present.
                if (attrMap.containsKey(deviceInfoAttr) || attrMap.containsKey(deviceStatusAttr) || attrMap.containsKey(lightNameAttr) ||
                        attrMap.containsKey(lightSwitchConfigAttr) || attrMap.containsKey(lightGroupMembersAttr)) {
                    // A DeviceInfo value that is blank or contains "null" in any letter case, such
                    // as "NULL", marks the node for deletion; deviceName and nodeConfig become ""
                    // when their key is present with a null value and null when the key is absent,
                    // so the two cases stay distinct. The status timestamp is the current clock
                    // time, not an attribute's update time.
                    val nodeParser = CloudNodeParser(
                            db = this.db,
                            associatedDeviceId = deviceId,
                            deviceNumber = deviceAttr,
                            markedForDelete = attrMap.containsKey(deviceInfoAttr) &&
                                    (attrMap[deviceInfoAttr]?.value.isNullOrBlank() || attrMap[deviceInfoAttr]?.value!!.contains("null", true) != false),
                            deviceInfo = attrMap[deviceInfoAttr]?.value,
                            deviceInfoTimestamp = attrMap[deviceInfoAttr]?.updTime ?: 0L,
                            nodeStatus = attrMap[deviceStatusAttr]?.value,
                            deviceName = if (attrMap.containsKey(lightNameAttr)) attrMap[lightNameAttr]?.value ?: "" else null,
                            nodeConfig = if (attrMap.containsKey(lightSwitchConfigAttr)) attrMap[lightSwitchConfigAttr]?.value ?: "" else null,
                            deviceStatusTimestamp = System.currentTimeMillis(),
                            deviceGroupMember = attrMap[lightGroupMembersAttr]?.value,
                            appConfig = appConfig,
                            nodeIndex = lightIdx
                    )
                    nodeParsers.add(nodeParser)
                }
            }

            /*
            * Group status attributes parsing
            */
            val groupParsers = mutableListOf<CloudGroupParser?>()
            // Unlike nodes, a bare group%02d key is enough to create a group parser, even when the
            // name and status keys are missing.
            for (groupIdx in 1..this.appConfig.maxGroupCount) {
                val groupAttr = String.format("group%02d", groupIdx)
                val groupNameAttr = String.format("GroupName%02d", groupIdx)
                val groupStatusAttr = String.format("GroupStatus%02d", groupIdx)

                if (attrMap.containsKey(groupNameAttr) || attrMap.containsKey(groupStatusAttr) ||
                        attrMap.containsKey(groupAttr)) {
                    val groupParser = CloudGroupParser(
                            db = this.db,
                            associatedDeviceId = this.deviceId,
                            groupIndex = groupIdx,
                            groupNumber = groupAttr,
                            groupStatustimeStamp = attrMap[groupStatusAttr]?.updTime ?: 0L,
                            groupName = attrMap[groupNameAttr]?.value,
                            groupStatus = attrMap[groupStatusAttr]?.value
                    )
                    groupParsers.add(groupParser)
                }
            }

            /*
            * Node urls (sys-zb-light-*) parsing
            */
            val sysOtaNodeParsers = mutableListOf<SysOTANodeParser?>()
            // These keys are not zero-padded, so slot 3 reads sys-zb-light-3 rather than
            // sys-zb-light-03.
            for (i in 1..this.appConfig.ZBLightURLCount) {
                val sysZbLightAttr = String.format("sys-zb-light-%d", i)
                var sysOtaNodeParser: SysOTANodeParser? = null
                if (attrMap.containsKey(sysZbLightAttr)) {
                    sysOtaNodeParser = SysOTANodeParser(
                            associatedDeviceId = this.deviceId,
                            data = attrMap[sysZbLightAttr]?.value ?: "",
                            sysOtaZbNodeID = i
                    )
                }
                // Slots without the key leave the parser null and add nothing, so the list holds
                // only parsers that exist and their positions need not match slot numbers.
                if (sysOtaNodeParser != null) sysOtaNodeParsers.add(sysOtaNodeParser)
            }

            /*
            * Moods/Scenes attributes parsing
            */
            val cloudMoodParsers = mutableListOf<CloudMoodParser?>()
            // A mood is marked for deletion when either its GroupScene or its SceneConfig value is
            // present and blank or contains "null" in any case; a key that is absent never counts
            // toward deletion.
            for (sceneIdx in 1..this.appConfig.maxSupportedMoodCount) {
                val sceneAttr = String.format("scene%02d", sceneIdx)
                val groupSceneAttr = String.format("GroupScene%02d", sceneIdx)
                val sceneConfigAttr = String.format("SceneConfig%02d", sceneIdx)

                if (attrMap.containsKey(groupSceneAttr) || attrMap.containsKey(sceneConfigAttr) ||
                        attrMap.containsKey(sceneAttr)) {
                    // moodName and moodConfig are passed as they stand, even when they are the
                    // "null" text that triggered deletion.
                    val moodParser = CloudMoodParser(
                            db = this.db,
                            associatedDeviceId = this.deviceId,
                            moodIndex = sceneIdx,
                            moodId = sceneAttr,
                            moodConfigTimeStamp = attrMap[sceneConfigAttr]?.updTime ?: 0L,
                            moodName = attrMap[groupSceneAttr]?.value,
                            moodConfig = attrMap[sceneConfigAttr]?.value,
                            markForDelete = ((attrMap.containsKey(groupSceneAttr) &&
                                    (attrMap[groupSceneAttr]?.value.isNullOrBlank() ||
                                            attrMap[groupSceneAttr]?.value!!.contains("null", true) != false)) ||
                                    (attrMap.containsKey(sceneConfigAttr) &&
                                            (attrMap[sceneConfigAttr]?.value.isNullOrBlank() ||
                                                    attrMap[sceneConfigAttr]?.value!!.contains("null", true) != false))
                                    )
                    )
                    cloudMoodParsers.add(moodParser)
                }
            }

            /*
            * Schedule attributes parsing
            */
            val deviceScheduleParsers = mutableListOf<ScheduleParser?>()
            // Each organiser slot i owns two consecutive DeviceSchedule entries, 2i-1 and 2i; for
            // example, i = 3 reads DeviceSchedule05 as the start and DeviceSchedule06 as the stop,
            // plus DeviceScheduleConfig03.
            for (i in 1..this.appConfig.maxOrganiserCount) {
                val scheduleAttrName = String.format("schedule%02d", i)
                val scheduleIdx1 = i * 2 - 1
                val deviceSchedule1Attr = String.format("DeviceSchedule%02d", scheduleIdx1)
                val scheduleIdx2 = i * 2
                val deviceSchedule2Attr = String.format("DeviceSchedule%02d", scheduleIdx2)
                val deviceScheduleConfigAttr = String.format("DeviceScheduleConfig%02d", i)

                if (attrMap.containsKey(deviceScheduleConfigAttr) || attrMap.containsKey(deviceSchedule1Attr) ||
                        attrMap.containsKey(deviceSchedule2Attr)){
                    // A value that is present but blank or contains "null" is turned into "",
                    // while an absent key stays null, so ScheduleParser can tell a cleared slot
                    // from one this update did not mention.
                    val deviceSchedule1 = if (attrMap.containsKey(deviceSchedule1Attr) &&
                            (attrMap[deviceSchedule1Attr]?.value.isNullOrBlank() ||
                                    attrMap[deviceSchedule1Attr]?.value!!.contains("null", true) != false)) "" else attrMap[deviceSchedule1Attr]?.value

                    val deviceSchedule2 = if (attrMap.containsKey(deviceSchedule2Attr) &&
                            (attrMap[deviceSchedule2Attr]?.value.isNullOrBlank() ||
                                    attrMap[deviceSchedule2Attr]?.value!!.contains("null", true) != false)) "" else attrMap[deviceSchedule2Attr]?.value

                    val deviceScheduleConfig = if (attrMap.containsKey(deviceScheduleConfigAttr) &&
                            (attrMap[deviceScheduleConfigAttr]?.value.isNullOrBlank() ||
                                    attrMap[deviceScheduleConfigAttr]?.value!!.contains("null", true) != false)) "" else attrMap[deviceScheduleConfigAttr]?.value

                    val scheduleParser = ScheduleParser(
                            db = this.db,
                            associatedDeviceId = deviceId,
                            scheduleIndex = i,
                            scheduleId = scheduleAttrName,
                            startScheduleIndex = scheduleIdx1,
                            scheduleStart = deviceSchedule1,
                            scheduleStop = deviceSchedule2,
                            scheduleConfig = deviceScheduleConfig
                    )

                    deviceScheduleParsers.add(scheduleParser)
                }
            }

            /*
            * Curve attributes parsing
            */
            val curveParsers = mutableListOf<CloudCurveParser?>()
            // Curves use the same maxOrganiserCount limit as schedules, and each found Curve%02d
            // key gets its own parser.
            for (i in 1..this.appConfig.maxOrganiserCount) {
                val curveName = String.format("Curve%02d", i)
                var curveParser: CloudCurveParser? = null
                if (attrMap.containsKey(curveName)) {
                    var curveString = attrMap[curveName]?.value ?: ""
                    // Any value containing "null" in any letter case, not only the exact word, is
                    // replaced by an empty string before it is parsed.
                    if (curveString.contains("null", ignoreCase = true)) curveString = ""
                    curveParser = CloudCurveParser(db, deviceId, i, curveString)
                }
                if (curveParser != null) curveParsers.add(curveParser)
            }

            /*
            * Gateway additional data and advertisement configuration parsing
            */
            val advertisementConfigString = attrMap["AdvertisementConfig"]?.value
            var deviceAdditionalDataParser: DeviceAdditionalDataParser? = null
            // Any one of these keys is enough to build the additional-data parser;
            // GatewayWiFiSettings, GatewayEpochTime and GatewayLanSettings are read below but do
            // not trigger it alone.
            if (attrMap.containsKey("GatewayLocation") || attrMap.containsKey("GatewaySunset") ||
                    attrMap.containsKey("GatewayTimezone") || attrMap.containsKey("wifiKey") ||
                    attrMap.containsKey("Favorites") || attrMap.containsKey("GatewayDST") ||
                    attrMap.containsKey("remoteUpdateFlag") || attrMap.containsKey("AdvertisementConfig") ||
                    attrMap.containsKey("GatewayReady") || attrMap.containsKey("sys-ota-chipname-3")) {

                val location = attrMap["GatewayLocation"]?.value
                val sunset = attrMap["GatewaySunset"]?.value
                val timezone = attrMap["GatewayTimezone"]?.value
                val wifiKey = attrMap["wifiKey"]?.value
                val favoritesString = if (attrMap.containsKey("Favorites")) attrMap["Favorites"]?.value ?: "" else null
                // toInt and toLong on a present but non-numeric value throw NumberFormatException,
                // which ends the whole parse.
                val dst = attrMap["GatewayDST"]?.value?.toInt()
                // When remoteUpdateFlag is missing (an update that holds other attributes), the
                // stored flag stays.
                val updateFlag = attrMap["remoteUpdateFlag"]?.value?.toInt()
                val advertisementConfig = attrMap["AdvertisementConfig"]?.value
                val gatewayReady = attrMap["GatewayReady"]?.value?.toInt()
                val gatewayWiFiSettings = attrMap["GatewayWiFiSettings"]?.value
                val gatewayEpochTime = attrMap["GatewayEpochTime"]?.value?.toLong()
                val gatewayChipName = attrMap["sys-ota-chipname-3"]?.value
                val gatewayLanSettings = attrMap["GatewayLanSettings"]?.value
                var effectiveUpdateFlag = updateFlag
                // A remote update flag of 2 is passed on as 0; every other value, and null, goes
                // through unchanged.
                if (updateFlag == 2) {
                    effectiveUpdateFlag = 0
                }
                deviceAdditionalDataParser = DeviceAdditionalDataParser(
                        db,
                        sunset, location, timezone,
                        wifiKey, favoritesString, dst,
                        remoteUpdate = effectiveUpdateFlag,
                        advertisementConfig = advertisementConfig,
                        gatewayReady = gatewayReady,
                        gatewayWiFiSettings = gatewayWiFiSettings,
                        gatewayEpochTime = gatewayEpochTime,
                        gatewaySysOtaChipname3 = gatewayChipName,
                        gatewayLanSettings = gatewayLanSettings
                )
            }

            // A present key with a blank or null value does not overwrite the config already held
            // by AdsConfigObject, and this is set during parse, before the container is returned.
            if (attrMap.containsKey("AdvertisementConfig")) {
                if (!advertisementConfigString.isNullOrBlank()) {
                    AdsConfigObject.setAdvertisementConfigString(advertisementConfigString)
                }
            }

            // Every value here is null when its key is absent, so the OTA parser receives null
            // rather than an empty string for attributes this update left out.
            val sysVersion1 = if (attrMap.containsKey("sys-version-1")) attrMap["sys-version-1"]?.value else null
            val sysVersion2 = if (attrMap.containsKey("sys-version-2")) attrMap["sys-version-2"]?.value else null
            val newSysVersion1 = if (attrMap.containsKey("sys-new-version-1")) attrMap["sys-new-version-1"]?.value else null
            val newSysVersion2 = if (attrMap.containsKey("sys-new-version-2")) attrMap["sys-new-version-2"]?.value else null
            val newOtaUrl1 = if (attrMap.containsKey("sys-new-ota-url-1")) attrMap["sys-new-ota-url-1"]?.value else null
            val newOtaUrl2 = if (attrMap.containsKey("sys-new-ota-url-2")) attrMap["sys-new-ota-url-2"]?.value else null
            val otaUrl1 = if (attrMap.containsKey("sys-ota-url-1")) attrMap["sys-ota-url-1"]?.value else null
            val otaUrl2 = if (attrMap.containsKey("sys-ota-url-2")) attrMap["sys-ota-url-2"]?.value else null
            // Only the two current OTA URL attributes pass their update times on; the new-URL and
            // version attributes pass values only.
            val otaUrl1UpdTime = if (attrMap.containsKey("sys-ota-url-1")) attrMap["sys-ota-url-1"]?.updTime!! else null
            val otaUrl2UpdTime = if (attrMap.containsKey("sys-ota-url-2")) attrMap["sys-ota-url-2"]?.updTime!! else null
            val systemUpdateConfig = if (attrMap.containsKey("SystemUpdateConfig")) attrMap["SystemUpdateConfig"]?.value else null
            val currentSystemConfig = if (attrMap.containsKey("CurrentSystemConfig")) attrMap["CurrentSystemConfig"]?.value else null
            val otaStatus1 = if (attrMap.containsKey("sys-ota-status-1")) attrMap["sys-ota-status-1"]?.value?.toInt() else null
            val otaStatus2 = if (attrMap.containsKey("sys-ota-status-2")) attrMap["sys-ota-status-2"]?.value?.toInt() else null
            var minAppVersion1: String? = null
            var minAppVersion2: String? = null
            // The value is split on commas and fields 1 and 2 are used, with field 0 ignored; for
            // example "x,2.1,3.0" gives 2.1 and 3.0, while a value with fewer than three fields
            // leaves both null.
            if (attrMap.containsKey("MinAppVersion")) {
                val minAppVersion = attrMap["MinAppVersion"]?.value
                if (!TextUtils.isEmpty(minAppVersion)) {
                    val parts = minAppVersion!!.split(",".toRegex())
                    if (parts.size >= 3) {
                        minAppVersion1 = parts[1]
                        minAppVersion2 = parts[2]
                    } else {
                        minAppVersion2 = minAppVersion1
                    }
                }
            }

            // The OTA parser gets deviceLocalTimestamp, the maximum computed above, as its last
            // poll time, not the raw session value.
            val otaParser = CloudDeviceOTADataParser(
                    db = this.db,
                    mc200_version = sysVersion1, mz100_Version = sysVersion2,
                    mc200_NewVersion = newSysVersion1, mz100_NewVersion = newSysVersion2,
                    mc200_VersionNewURL = newOtaUrl1, mz100_VersionNewURL = newOtaUrl2,
                    mc200_VersionURL = otaUrl1, mz100_VersionURL = otaUrl2,
                    mc200_VersionURLTimeStamp = otaUrl1UpdTime, mz100_OTAURLTimestamp = otaUrl2UpdTime,
                    system_UpdateConfig = systemUpdateConfig, currentSystemConfig = currentSystemConfig,
                    mc200_StatusUpdate = otaStatus1, mz100_StatusUpadate = otaStatus2,
                    lastPollTimestamp = deviceLocalTimestamp,
                    minMC_200Supported = minAppVersion1, minMZ_100Supported = minAppVersion2
            )

            /*
            * Custom Dynamic Curve parsing
            */
            val customDynamicCurveParsers = mutableListOf<CloudCustomDynamicCurveParser>()
            // Only keys that are present add a parser, and a value containing "null" in any case
            // becomes an empty string, as it does for curves.
            for (i in 1..this.appConfig.maxCustomDynamicCurveCount) {
                val cdcAttrName = String.format("CustomDynamicCurve%02d", i)

                if (attrMap.containsKey(cdcAttrName)) {
                    var cdcString = attrMap[cdcAttrName]?.value ?: ""
                    if (cdcString.contains("null", true)) cdcString = ""
                    customDynamicCurveParsers.add(CloudCustomDynamicCurveParser(db, deviceId, i, cdcString))
                }
            }

            // parse only builds these parsers; nothing here calls them, so the container's user
            // decides when their data is applied.
            return CloudDeviceDataContainer(db = this.db, deviceId = this.deviceId, nodeParsers = nodeParsers,
                    groupParsers = groupParsers, moodParsers = cloudMoodParsers, scheduleParsers = deviceScheduleParsers,
                    curveParsers = curveParsers, lastPollTimestamp = deviceLocalTimestamp, attributes = appAttributes,
                    sysOTANodeParsers = sysOtaNodeParsers, cloudDeviceOTAParser = otaParser, appConfig = appConfig,
                    deviceAdditionalDataParser = deviceAdditionalDataParser, customDynamicCurveParsers = customDynamicCurveParsers)
        }
        // Reached only when attrs is null, so the timestamp is the unchanged session poll time and
        // neither an OTA parser nor an additional-data parser exists.
        return CloudDeviceDataContainer(
                db = this.db, deviceId = this.deviceId, nodeParsers = emptyList(), groupParsers = emptyList(),
                moodParsers = emptyList(), scheduleParsers = emptyList(), curveParsers = emptyList(),
                lastPollTimestamp = deviceLocalTimestamp, attributes = appAttributes, sysOTANodeParsers = emptyList(),
                cloudDeviceOTAParser = null, deviceAdditionalDataParser = null, customDynamicCurveParsers = emptyList(), appConfig = appConfig)
    }

    companion object {
        const val DELIMITER_COMMA = ","
    }
}
