/*
 * Turns raw firmware-update status codes and timestamps into progress percentages, in-progress
 * flags, a notification check and a remaining-time value. Each method reads only its arguments and
 * the system clock. Status codes are compared by exact value, except the Zigbee download phase,
 * which is a range.
 */
package com.lanvitix.lightify.r2.domain.utils

object DeviceUpdateDetailsUtil {

    private const val ZIGBEE_UPDATE_PREPARE = 256
    /**
     * Download codes span 0x200..0x264 (512..612), so subtracting the minimum gives 0..100 percent
     * directly.
     */
    private const val ZIGBEE_UPDATE_DOWNLOADING_MIN = 0x200
    private const val ZIGBEE_UPDATE_DOWNLOADING_MAX = 0x264
    private const val UPDATE_IDLE_STATE = 0
    private const val UPDATE_DONE_STATE = 12288
    private const val UPDATE_FAILED_STATE = 16384
    private const val ONE_DAY_IN_EPOCH_SEC = 24 * 60 * 60 //86400
    const val GATEWAY_UPDATE_TIMEOUT_MS = 15 * 60 * 1000
    var progress: Long = 0L

    /**
     * Example: status 0x232 gives 50. Done gives 100, which is reported as 99 while an update is
     * still flagged available. Failed gives -1, and unlisted codes give 0. When no update is
     * available, the result is always 100.
     */
    fun getZigbeeUpdateStatusInPercentage(mz100UpdateStatus: Int, mZ100UpdateAvailable: Boolean): Int {
        var ZB_updateProgress = 0
        if (ZIGBEE_UPDATE_DOWNLOADING_MIN <= mz100UpdateStatus
                && ZIGBEE_UPDATE_DOWNLOADING_MAX >= mz100UpdateStatus) {
            ZB_updateProgress = mz100UpdateStatus - ZIGBEE_UPDATE_DOWNLOADING_MIN
        } else if (mz100UpdateStatus == ZIGBEE_UPDATE_PREPARE || mz100UpdateStatus == UPDATE_IDLE_STATE) {
            ZB_updateProgress = 0
        } else if (mz100UpdateStatus == UPDATE_DONE_STATE) {
            ZB_updateProgress = 100
        } else if (mz100UpdateStatus == UPDATE_FAILED_STATE) {
            ZB_updateProgress = -1
        }

        return if (mZ100UpdateAvailable) {
            if (ZB_updateProgress == 100) 99 else ZB_updateProgress
        } else {
            100
        }
    }

    fun getIsMc200UpdateInProgress(mc200UpdateRemainingTime: Long, mc200UpdateStatus: Int, isLocal: Boolean = false): Boolean {
        // True when the status is none of idle, done or failed, and either the stamp is under 15
        // minutes (900000 ms) old or isLocal is set.
        return (System.currentTimeMillis() - mc200UpdateRemainingTime < DeviceUpdateDetailsUtil.GATEWAY_UPDATE_TIMEOUT_MS
                || isLocal)
                && ((mc200UpdateStatus != DeviceUpdateDetailsUtil.UPDATE_IDLE_STATE
                && mc200UpdateStatus != DeviceUpdateDetailsUtil.UPDATE_DONE_STATE
                && mc200UpdateStatus != DeviceUpdateDetailsUtil.UPDATE_FAILED_STATE))
    }

    fun getIsMz100UpdateInProgress(mz100UpdateStatus: Int): Boolean {
        return DeviceUpdateDetailsUtil.ZIGBEE_UPDATE_DOWNLOADING_MIN <= mz100UpdateStatus && DeviceUpdateDetailsUtil.ZIGBEE_UPDATE_DOWNLOADING_MAX >= mz100UpdateStatus
    }

    fun getIsNotifyToShow(timeStampForNotifyDeviceUpdate: Long): Boolean {
        // Works in epoch seconds, so the stored stamp must be in seconds. The result is true once
        // more than 86400 s have passed.
        return System.currentTimeMillis() / 1000 - timeStampForNotifyDeviceUpdate > ONE_DAY_IN_EPOCH_SEC
    }

    fun getGatewayUpdateTime(mc200VersionURLTimeStamp: Long): Long {
        // Milliseconds left in the 15-minute window, e.g. 600000 when the stamp is 5 minutes old.
        // The value goes negative once the window has elapsed.
        return GATEWAY_UPDATE_TIMEOUT_MS - (System.currentTimeMillis() - mc200VersionURLTimeStamp)
    }
}
