/*
 * Builds comma-separated command strings that add a schedule slot on a device, one for the start
 * action and one for the stop action. Call setTargetSlotNumber before building, because otherwise
 * slot 0 is used.
 */
package com.lanvitix.lightify.r2.domain.schedule

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

class CreateTimerCommandBuilder(val request: ScheduleModel) {

    private var targetSlotNumber: Int = 0

    fun setTargetSlotNumber(number: Int) {
        this.targetSlotNumber = number
    }

    private fun buildInitialDeviceAction(): String {
        // %02d pads to at least two digits, so slot 3 gives "scheduled,schedule03,add", while slot
        // 123 keeps all three digits.
        val slotNumber = String.format("schedule%02d", targetSlotNumber)
        return "scheduled,$slotNumber,add"
    }

    fun buildDeviceActionForStartSchedule(): String {
        val targetDevice = request.deviceOrGroupOrMood
        val deviceAction = StringBuilder()
        deviceAction.apply {
            append(buildInitialDeviceAction())
            append(',')
            // A null mask, time or id is appended by StringBuilder as the text "null".
            append(request.startDays?.dayMapMask)
            append(',')
            append(request.startTime?.toCommandFormat())
            append(',')
            // A mood is invoked by its id; any other target is either switched on or started on a
            // stored curve, depending on whether a curve configuration is present.
            if (targetDevice is ImmutableMood) {
                append(targetDevice.id ?: null)
                append(",invoke")
            } else {
                if (request.curveConfigModel != null) {
                    val devId = targetDevice?.id ?: null
                    // An index of 7 becomes "07", so the command ends "<id>,schedulecurve,07".
                    val associatedCurveIndex = String.format("%02d", request.associatedCurveIndex)
                    append(devId)
                    append(",schedulecurve,")
                    append(associatedCurveIndex)

                } else {
                    append(targetDevice?.id ?: null)
                    append(",on")
                }

            }

        }
        return deviceAction.toString()
    }

    fun buildDeviceActionForStopSchedule(): String {
        val targetDevice = request.deviceOrGroupOrMood
        val deviceAction = StringBuilder()
        deviceAction.apply {
            append(buildInitialDeviceAction())
            append(',')
            append(request.stopDays?.dayMapMask)
            append(',')
            append(request.stopTime?.toCommandFormat())
            append(',')
            // For a mood, the off command targets the mood's group id rather than the mood id used
            // by the start command.
            if (targetDevice is ImmutableMood) {
                append(targetDevice.group.id)
                append(",off")
            } else {
                append(targetDevice?.id)
                append(",off")
            }
        }
        return deviceAction.toString()
    }
}
