/*
 * Timer task that checks the progress of a gateway firmware update. It fetches the OTA status, and
 * if the two chips are not both still updating, it refreshes the Wi-Fi and Zigbee versions. When
 * both stored versions equal the ones in the device's OTA package, it posts the given runnable to
 * the main thread after a configured delay.
 */
package com.lanvitix.lightify.r2.data.repository

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

class OtaStatusPollTask(private val repo: LocalDeviceRepoImpl, private val runnable: Runnable) : TimerTask() {
    override fun run() {
        repo.logger.info("OTA Started - polling data for OTA")
        repo.logger.info("OTA Started - Either SOC1 or SOC2 ota is started - Fetch status")
        // The fetched value is ignored, and the device state is read back from the database after
        // each fetch.
        repo.fetchGatewayOTAStatus().subscribe { _ ->
            val activeDevice = repo.db.getActiveDeviceBlocking()
            if (activeDevice != null) {
                // Skip while both chips are still updating
                if (activeDevice.isMC200UpdateInProgress(true) && activeDevice.isMZ100UpdateInProgress())
                    return@subscribe
                repo.logger.info("OTA Started - Either SOC1 or SOC2 ota is finished or not yet start - Fetch versions")
                // The version fetches are nested, so the Zigbee fetch starts only after the Wi-Fi
                // one emits, and the comparison sees both results.
                repo.fetchGatewayWifiVersion().subscribe { _ ->
                    repo.fetchGatewayZigbeeVersion().subscribe { _ ->
                        val element = repo.db.getActiveDeviceBlocking()
                        // Schedule the follow-up once both installed versions match the OTA package
                        if (element != null && element.getDeviceOTAPackage()?.mc200?.otaVersion == element.mc200Version &&
                                (element.getDeviceOTAPackage()?.mz100?.otaVersion == element.mz100Version)) {
                            // A handler on the main looper runs the runnable on the UI thread
                            // rather than the timer thread. A missing OTA package yields null,
                            // which fails the match unless the stored version is also null.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(runnable, repo.appConfig.maxTimeValueForGatewayUpdate.toLong())
                        }
                    }
                }
            }
        }
    }
}
