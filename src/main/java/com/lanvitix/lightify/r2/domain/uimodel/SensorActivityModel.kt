/*
 * Holds one scheduled sensor activity as edited in the UI: start and stop times, day selections,
 * flags and optional extra info. clone() and equalsTo() let a caller keep an unchanged copy and
 * compare it with edits. toCloudSensorConfig() writes the fields into a config model.
 * isNextDayActivity decides whether the stop falls before the start, and uses the sunrise and
 * sunset fields when either time depends on them.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.sensors.config.ISensorActivityConfigModel
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil

class SensorActivityModel(
    var id: Int, val sensor: ImmutableNode, var activityName: String, var startTime: TimeModel,
    var stopTime: TimeModel, var startDays: DaySelectionModel, var stopDays: DaySelectionModel,
    var isEnabled: Boolean, var isContinuousActivity: Boolean, var additionalInfo: ISensorAdditionalInfo?
) {

    /**
     * Set by callers before reading isNextDayActivity, which uses them to resolve sunrise or
     * sunset times; clone() does not carry them over.
     */
    var sunriseTimeModel: TimeModel? = null
    var sunsetTimeModel: TimeModel? = null

    /**
     * Calls clone() on the times, day selections and additional info but shares the sensor;
     * sunriseTimeModel and sunsetTimeModel stay null in the copy.
     */
    fun clone(): SensorActivityModel {
        return SensorActivityModel(
            id,
            this.sensor,
            this.activityName,
            this.startTime.clone(),
            this.stopTime.clone(),
            this.startDays.clone(),
            this.stopDays.clone(),
            this.isEnabled,
            this.isContinuousActivity,
            additionalInfo?.clone()
        )
    }

    /**
     * Times and day selections compare with their own equalsTo. additionalInfo must be null on
     * both sides, or non-null on both and equal by its equalsTo. The sunrise and sunset fields are
     * not compared.
     */
    fun equalsTo(other: SensorActivityModel): Boolean {
        return this.id == other.id &&
                !(this.sensor != other.sensor) &&
                !(this.activityName != other.activityName) &&
                this.startTime.equalsTo(other.startTime) &&
                this.stopTime.equalsTo(other.stopTime) &&
                this.startDays.equalsTo(other.startDays) &&
                this.stopDays.equalsTo(other.stopDays) &&
                this.isEnabled == other.isEnabled &&
                this.isContinuousActivity == other.isContinuousActivity &&
                !(this.additionalInfo == null && other.additionalInfo != null) &&
                !(this.additionalInfo != null && other.additionalInfo == null) &&
                (
                        (additionalInfo == null) || additionalInfo?.equalsTo(other.additionalInfo)!!
                        )
    }

    /**
     * Fills the given config model and returns that same object. Times go through
     * toCommandFormat() and days are sent as their bit masks.
     */
    fun toCloudSensorConfig(model: ISensorActivityConfigModel): ISensorActivityConfigModel {
        model.setId(id)
        model.setName(activityName)
        model.setStartActivityTime(startTime.toCommandFormat())
        model.setStopActivityTime(stopTime.toCommandFormat())
        model.setStartDayMask(startDays.dayMapMask)
        model.setStopDayMask(stopDays.dayMapMask)
        model.setIfContinuousActivity(isContinuousActivity)
        val info = additionalInfo
        // Any non-null additional info is read as motion sensor info; the delay, target and
        // brightness settings are only written inside this block.
        if (info != null) {
            val additionalInfo = info as MotionSensorAdditionalInfo
            model.setDelayOn(additionalInfo.isDelaySet)
            if (additionalInfo.isDelaySet) {
                // The off delay is sent only when a delay is set; otherwise only the delay flag
                // goes out, as false.
                model.setPostOffDelayTimeInSeconds(additionalInfo.delay.toSeconds())
            }
            val id = if (additionalInfo.device != null) additionalInfo.device!!.id else null
            if (id != null && id.isNotBlank()) {
                // Only the last two characters of the target id are sent, e.g. "ABCD12" sends
                // "12". The target's type picks the setter, and other types send nothing.
                val deviceId = id.substring(id.length - 2)
                val device = additionalInfo.device
                if (device is ImmutableNode) {
                    model.setDeviceId(deviceId)
                } else if (device is ImmutableGroup) {
                    model.setGroupId(deviceId)
                } else if (device is ImmutableMood) {
                    model.setMoodId(deviceId)
                }
            }
            // Brightness levels are only sent in corridor mode, paired with mode value 8; every
            // other case sends mode value 0.
            if (additionalInfo.isCorridor) {
                model.setMotionBrightnessLevel(additionalInfo.motionValue)
                model.setNoMotionBrightnessLevel(additionalInfo.noMotionValue)
                model.setModeValue(8)
            } else {
                model.setModeValue(0)
            }
        }
        return model
    }

    /**
     * True when the stop comes before the start. If both times are manual, it compares their
     * scheduled milliseconds directly. Otherwise, each side uses its sunrise/sunset-adjusted time
     * when that side is sunrise/sunset-selected, and its raw time when not.
     */
    val isNextDayActivity: Boolean get() {

        return if (startTime.timeSelectionType == TimeSelectionType.MANUAL && stopTime.timeSelectionType == TimeSelectionType
                .MANUAL
        ) {
            val startTimeInMillis = DateTimeUtils.getScheduledTimeInMilliseconds(startTime)
            val stopTimeInMillis = DateTimeUtils.getScheduledTimeInMilliseconds(stopTime)
            // The comparison is strict, so equal start and stop values give false.
            if (stopTimeInMillis < startTimeInMillis)
                true
            else
                false

        } else {
            val converterUtil = SunriseSunsetUtil()
            val updatedStartTime =
                converterUtil.getUpdatedTimeForDisplay(startTime, sunriseTimeModel, sunsetTimeModel)
            val startTimeInMillis = DateTimeUtils.getScheduledTimeInMilliseconds(updatedStartTime)

            val updatedStopTime =
                converterUtil.getUpdatedTimeForDisplay(stopTime, sunriseTimeModel, sunsetTimeModel)
            val stopTimeInMillis = DateTimeUtils.getScheduledTimeInMilliseconds(updatedStopTime)

            val startTimeInMillis2 = DateTimeUtils.getScheduledTimeInMilliseconds(startTime)
            val stopTimeInMillis2 = DateTimeUtils.getScheduledTimeInMilliseconds(stopTime)

            if (converterUtil.isSunriseSunsetSelected(startTime) && converterUtil.isSunriseSunsetSelected(
                    stopTime
                )
            ) {
                //sunrise-sunset
                if (stopTimeInMillis < startTimeInMillis) {
                    true
                } else {
                    false
                }
            } else if (converterUtil.isSunriseSunsetSelected(startTime) && !converterUtil.isSunriseSunsetSelected(
                    stopTime
                )
            ) {
                //sunrise-manual
                if (stopTimeInMillis2 < startTimeInMillis) {
                    true
                } else {
                    false
                }
            } else if (converterUtil.isSunriseSunsetSelected(stopTime) && !converterUtil.isSunriseSunsetSelected(
                    startTime
                )
            ) {
                //manual-sunset
                if (stopTimeInMillis < startTimeInMillis2) {
                    true
                } else {
                    false
                }

            } else {
                //else manual
                if (stopTimeInMillis2 < startTimeInMillis2) {
                    true
                } else {
                    false
                }
            }

        }
    }
}
