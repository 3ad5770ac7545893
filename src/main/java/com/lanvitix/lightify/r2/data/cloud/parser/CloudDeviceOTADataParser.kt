/*
 * Collects version, URL, timestamp, status and config values for mc200 and mz100, plus the system
 * config fields, and saves them as one device record. sendToRealm always puts the device id under
 * "id" and adds every other key only when its value is non-null. It also stores, for each of the
 * two URL timestamps, the milliseconds elapsed since then. The map goes to saveDeviceBlocking, and
 * nothing is written when db is null.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.db.IDBService

class CloudDeviceOTADataParser(val db: IDBService?,
                               private val mc200_version: String?,
                               private val mz100_Version: String?,
                               private val mc200_NewVersion: String?,
                               private val mz100_NewVersion: String?,
                               private val mc200_VersionURL: String?,
                               private val mz100_VersionURL: String?,
                               private val mc200_VersionNewURL: String?,
                               private val mz100_VersionNewURL: String?,
                               private val mc200_VersionURLTimeStamp: Long?,
                               private val mz100_OTAURLTimestamp: Long?,
                               private val system_UpdateConfig: String?,
                               private val currentSystemConfig: String?,
                               private val mc200_StatusUpdate: Int?,
                               private val mz100_StatusUpadate: Int?,
                               private val lastPollTimestamp: Long,
                               private val minMC_200Supported:String?,
                               private val minMZ_100Supported:String?
                              ) {


    fun sendToRealm(deviceId: Int) {

        val otaMap = mutableMapOf<String, Any>()
        // The id key is always present, so the map is never empty even when every other field is
        // null.
        otaMap["id"] = deviceId

        mc200_version?.let {
            otaMap["mc200Version"] = mc200_version
        }

        mz100_Version?.let {
            otaMap["mz100Version"] = mz100_Version
        }

        mc200_NewVersion?.let {

            otaMap["mc200NewVersion"] = mc200_NewVersion
        }

        mz100_NewVersion?.let {
            otaMap["mz100NewVersion"] = mz100_NewVersion
        }

        mc200_VersionURL?.let {
            otaMap["mc200VersionURL"] = mc200_VersionURL
        }

        mz100_VersionURL?.let {
            otaMap["mz100VersionURL"] = mz100_VersionURL
        }

        mc200_VersionNewURL?.let {
            otaMap["mc200VersionNewURL"] = mc200_VersionNewURL

        }

        mz100_VersionNewURL?.let {
            otaMap["mz100VersionNewURL"] = mz100_VersionNewURL

        }

        // The elapsed time is measured when sendToRealm runs. A timestamp 60,000 ms before now
        // stores timeElapsedForMC200 = 60000.
        mc200_VersionURLTimeStamp?.let {
            val timeDiff = calculateUpdateTimeDataForMc200(mc200_VersionURLTimeStamp)
            otaMap["mc200VersionURLTimeStamp"] = mc200_VersionURLTimeStamp
            otaMap["timeElapsedForMC200"] = timeDiff

        }

        mz100_OTAURLTimestamp?.let {
            val timeDiff = calculateUpdateTimeDataForMz100(mz100_OTAURLTimestamp)
            // The input is named mz100_OTAURLTimestamp, but it is stored under
            // mz100VersionURLTimeStamp to match the mc200 key pattern.
            otaMap["mz100VersionURLTimeStamp"] = mz100_OTAURLTimestamp
            otaMap["timeElapsedForMZ100"] = timeDiff


        }

        // SystemUpdateConfig and CurrentSystemConfig start with a capital letter, unlike the other
        // keys, so readers must match them exactly.
        system_UpdateConfig?.let {
            otaMap["SystemUpdateConfig"] = system_UpdateConfig


        }

        currentSystemConfig?.let {
            otaMap["CurrentSystemConfig"] = currentSystemConfig
        }

        mc200_StatusUpdate?.let {
            otaMap["mc200UpdateStatus"] = mc200_StatusUpdate
        }

        mz100_StatusUpadate?.let {
            otaMap["mz100UpdateStatus"] = mz100_StatusUpadate
        }

        minMC_200Supported?.let { otaMap.put("minMC200Supported", minMC_200Supported)}
        minMZ_100Supported?.let { otaMap.put("minMZ100Supported", minMZ_100Supported)}

        // The call is skipped without error when db is null.
        db?.saveDeviceBlocking(otaMap)
    }

    /**
     * The result is negative if the timestamp lies after the current system time.
     */
    private fun calculateUpdateTimeDataForMc200(mc200VersionURLTimeStamp: Long): Long {

        return (System.currentTimeMillis() - mc200VersionURLTimeStamp)
    }

    private fun calculateUpdateTimeDataForMz100(mz100VersionURLTimeStamp: Long): Long {

        return (System.currentTimeMillis() - mz100VersionURLTimeStamp)
    }

}
