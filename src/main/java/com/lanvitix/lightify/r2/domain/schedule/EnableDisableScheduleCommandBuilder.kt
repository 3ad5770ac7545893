/*
 * Builds commands that enable or disable a schedule slot, chosen by request.isEnable. The slot is
 * set through setTargetSlotNumber and defaults to 0.
 */
package com.lanvitix.lightify.r2.domain.schedule

import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableScheduleRequest

class EnableDisableScheduleCommandBuilder(val request: EnableDisableScheduleRequest) {

    private var targetSlotNumber: Int = 0

    fun setTargetSlotNumber(number: Int){
        this.targetSlotNumber = number
    }

    fun buildDeviceAction(): String {
        val slotNumber = String.format("schedule%02d", targetSlotNumber)

        return StringBuilder().apply {
            // With slot 2 and isEnable true, this gives "scheduled,schedule02,enable".
            append("scheduled,"+slotNumber)
            append(',')
            val isEnable = if (request.isEnable) "enable" else "disable"
            append(isEnable)
        }.toString()
    }

    fun buildDeviceActionForSingleCommand(): String {
        // As in the delete builder's single command, this names the slot and the next one, so slot
        // 2 disabled gives "scheduled,schedules,02,03,disable".
        val slotNumber = String.format("%02d,%02d", targetSlotNumber,(targetSlotNumber+1))
        return StringBuilder().apply {
            append("scheduled,schedules,$slotNumber")
            append(',')
            val isEnable = if (request.isEnable) "enable" else "disable"
            append(isEnable)
        }.toString()
    }
}
