/*
 * Builds remove commands for a schedule slot, which is set through setTargetSlotNumber and
 * defaults to 0.
 */
package com.lanvitix.lightify.r2.domain.schedule

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

class DeleteScheduleCommandBuilder(val schedule: ScheduleModel) {

    private var targetSlotNumber: Int = 0

    fun setTargetSlotNumber(number: Int) {
        this.targetSlotNumber = number
    }

    fun buildDeleteScheduleCommand(): String {
        val slotNumber = String.format("schedule%02d", targetSlotNumber)
        return "scheduled,$slotNumber,remove"
    }

    fun buildDeleteScheduleSingleCommand(): String {
        // Names both the slot and the next one, so slot 4 gives
        // "scheduled,schedules,04,05,remove".
        val slotNumber = String.format("%02d,%02d", targetSlotNumber, (targetSlotNumber + 1))
        return "scheduled,schedules,$slotNumber,remove"
    }
}
