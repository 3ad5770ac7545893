/*
 * Turns schedule models into device action strings and a JSON config for the schedule. Each
 * command method creates a builder from the domain schedule package, sets its target slot, then
 * builds. Start actions target startSlotNumber and stop actions target startSlotNumber + 1. Curve
 * actions are dispatched by curve type, and calculateEndDayMap works out on which days the stop
 * part runs.
 */
package com.lanvitix.lightify.r2.data.common

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.model.scheduleconfig.ScheduleConfigModel
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableScheduleRequest
import com.lanvitix.lightify.r2.domain.schedule.CreateTimerCommandBuilder
import com.lanvitix.lightify.r2.domain.schedule.DeleteScheduleCommandBuilder
import com.lanvitix.lightify.r2.domain.schedule.EnableDisableScheduleCommandBuilder
import com.lanvitix.lightify.r2.domain.schedule.ScheduleCurveBuilder
import com.lanvitix.lightify.r2.domain.schedule.TvSimulationCurveBuilder
import com.lanvitix.lightify.r2.domain.schedule.VacationCurveBuilder
import com.lanvitix.lightify.r2.domain.schedule.WakeUpCurveBuilder
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.DayName
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

class ScheduleHelper(val logger: ILogger) {

    /**
     * Targets only the start slot; getDeleteSingleSlotScheduleAction can address either slot.
     */
    fun getRemoveScheduleAction(request: ScheduleModel): String {
        val deleteScheduleCommandBuilder = DeleteScheduleCommandBuilder(request)
        deleteScheduleCommandBuilder.setTargetSlotNumber(request.startSlotNumber)
        return deleteScheduleCommandBuilder.buildDeleteScheduleSingleCommand()
    }

    /**
     * The slot comes from the start slot of the schedule nested in the request.
     */
    fun getEnableDisableScheduleAction(request: EnableDisableScheduleRequest): String {
        val enableDisableScheduleCommandBuilder = EnableDisableScheduleCommandBuilder(request)
        enableDisableScheduleCommandBuilder.setTargetSlotNumber(request.schedule.startSlotNumber)
        return enableDisableScheduleCommandBuilder.buildDeviceActionForSingleCommand()
    }

    fun getCreateScheduleAction(request: ScheduleModel, isStartSlot : Boolean): String  {
        val scheduleCommandBuilder = CreateTimerCommandBuilder(request)
        // For startSlotNumber 4, the start action targets slot 4 and the stop action targets slot
        // 5.
        val slotId = if(isStartSlot) request.startSlotNumber else (request.startSlotNumber + 1)
        scheduleCommandBuilder.setTargetSlotNumber(slotId)
        return if (isStartSlot)
            scheduleCommandBuilder.buildDeviceActionForStartSchedule()
        else
            scheduleCommandBuilder.buildDeviceActionForStopSchedule()
    }

    /**
     * Uses buildDeleteScheduleCommand on the chosen slot, whereas getRemoveScheduleAction calls
     * buildDeleteScheduleSingleCommand on the start slot.
     */
    fun getDeleteSingleSlotScheduleAction(request: ScheduleModel, isStartSlot: Boolean): String  {
        val scheduleCommandBuilder = DeleteScheduleCommandBuilder(request)
        val slotId = if(isStartSlot) request.startSlotNumber else (request.startSlotNumber + 1)
        scheduleCommandBuilder.setTargetSlotNumber(slotId)
        return scheduleCommandBuilder.buildDeleteScheduleCommand()
    }

    /**
     * Returns an empty string rather than null when the request has no curve config or its type is
     * none of the four handled here.
     */
    fun getCurveConfigDeviceAction(request: ScheduleModel): String {
        when (request.curveConfigModel?.curveType) {
            CurveType.WAKEUP -> return WakeUpCurveBuilder(request, logger).buildDeviceAction()
            CurveType.VACATION -> return VacationCurveBuilder(request, logger).buildDeviceAction()
            CurveType.TV_SIMULATION -> return TvSimulationCurveBuilder(request, logger).buildDeviceAction()
            CurveType.PLAIN -> return ScheduleCurveBuilder(request, logger).buildDeviceAction()
            else -> {}
        }
        return ""
    }

    /**
     * Writes the name and continuous flag, plus sound id and vibration for wake-up curves only,
     * into the inner model. Those two default to 0 and false when additionalInfo is null. The
     * inner model is stored as a JSON tree in dataElement before the outer model is serialized.
     */
    fun getScheduleConfigString(request: ScheduleModel): String {
        val scheduleConfigModel = ScheduleConfigModel()
        val iScheduleConfigModel = scheduleConfigModel.getScheduleConfigModel()

        iScheduleConfigModel.scheduleName = request.name
        iScheduleConfigModel.isContinuousActivity = request.isContinuousActivity
        val curveConfigModel = request.curveConfigModel

        if ((curveConfigModel != null) && (curveConfigModel.curveType == CurveType.WAKEUP)) {
            iScheduleConfigModel.soundId = request.additionalInfo?.soundId ?: 0
            iScheduleConfigModel.isVibrationEnabled = request.additionalInfo?.isVibrationEnabled ?: false
        }

        val gson = Gson()
        scheduleConfigModel.dataElement = gson.toJsonTree(iScheduleConfigModel)
        return gson.toJson(scheduleConfigModel)
    }

    /**
     * Checks run in order: continuous schedules take stopDays, next-day schedules shift each start
     * day forward by one, and otherwise startDays is used, falling back to stopDays. Each !!
     * throws NullPointerException when the day set it picks is null.
     */
    fun calculateEndDayMap(request: ScheduleModel) : DaySelectionModel {
        return when {
            request.isContinuousActivity -> request.stopDays!!
            request.isNextDayActivity -> {
                val startDays = request.startDays
                // Sunday wraps to Monday; e.g. start days MON and SUN give end days TUE and MON.
                DaySelectionModel().apply {
                    if (startDays!!.isSelected(DayName.MON)) {
                        select(DayName.TUE)
                    }
                    if (startDays.isSelected(DayName.TUE)) {
                        select(DayName.WED)
                    }
                    if (startDays.isSelected(DayName.WED)) {
                        select(DayName.THU)
                    }
                    if (startDays.isSelected(DayName.THU)) {
                        select(DayName.FRI)
                    }
                    if (startDays.isSelected(DayName.FRI)) {
                        select(DayName.SAT)
                    }
                    if (startDays.isSelected(DayName.SAT)) {
                        select(DayName.SUN)
                    }
                    if (startDays.isSelected(DayName.SUN)) {
                        select(DayName.MON)
                    }
                }
            }
            request.startDays != null -> request.startDays!!
            else -> request.stopDays!!
        }
    }
}
