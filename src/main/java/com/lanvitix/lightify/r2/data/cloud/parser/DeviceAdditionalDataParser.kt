/*
 * Gathers optional gateway settings from the cloud into one map keyed by the device id and writes
 * it with a blocking database save. Null inputs are skipped, so only values that are present reach
 * the map. Integer flags are turned into booleans, and isLocal is always set to false.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.db.IDBService

class DeviceAdditionalDataParser(private val db: IDBService,
                                 private val sunriseSunsetTime: String?,
                                 private val gatewayLocation: String?,
                                 private val timeZoneOffset: String?,
                                 private val wifiKey: String?,
                                 private val staticPresets: String?,
                                 private val gatewayDST: Int?,
                                 private val remoteUpdate: Int?,
                                 private val advertisementConfig: String?,
                                 private val gatewayReady: Int?,
                                 private val gatewayWiFiSettings: String?,
                                 private val gatewayEpochTime: Long?,
                                 private val gatewaySysOtaChipname3: String?,
                                 private val gatewayLanSettings: String?


                                 ) {

    /**
     * isFirstPoll is passed through to saveDeviceBlocking unchanged.
     */
    fun sendToRealm(deviceId: Int, isFirstPoll: Boolean = false) {
        val fieldsMap: MutableMap<String, Any> = mutableMapOf()
        fieldsMap["id"] = deviceId
        sunriseSunsetTime?.let {
            fieldsMap["sunriseSunsetTime"] = it
        }
        gatewayLocation?.let {
            fieldsMap["gatewayLocation"] = it
        }
        timeZoneOffset?.let {
            // Some map keys differ from the parameter names: timeZoneOffset is stored as
            // gatewayTimezone, gatewayEpochTime as epochTime and gatewaySysOtaChipname3 as
            // sysOtaChipName3.
            fieldsMap["gatewayTimezone"] = it
        }
        wifiKey?.let {
            fieldsMap["wifiKey"] = it
        }
        staticPresets?.let {
            fieldsMap["staticPresets"] = it
        }

        gatewayDST?.let {
            // Only the value 1 maps to true, so 0, 2 or any other number is stored as false. The
            // same rule applies to remoteUpdate and gatewayReady.
            fieldsMap["gatewayDST"] = it == 1
        }

        remoteUpdate?.let {
            fieldsMap["remoteUpdate"] = it == 1
        }
        advertisementConfig?.let {
            // Unlike the other strings, a blank advertisement config is skipped rather than
            // stored.
            if (it.isNotBlank()) {
                fieldsMap["advertisementConfig"] = it
            }
        }
        gatewayReady?.let {
            fieldsMap["gatewayReady"] = it == 1
        }
        gatewayWiFiSettings?.let {
            fieldsMap["gatewayWifiSettings"] = it
        }

        gatewayLanSettings?.let {
            fieldsMap["gatewayLanSettings"] = it
        }
        gatewayEpochTime?.let {
            fieldsMap["epochTime"] = it
        }
        gatewaySysOtaChipname3?.let {
            fieldsMap["sysOtaChipName3"] = it
        }
        fieldsMap["isLocal"]=false
        db.saveDeviceBlocking(fieldsMap,isFirstPoll)
    }
}
