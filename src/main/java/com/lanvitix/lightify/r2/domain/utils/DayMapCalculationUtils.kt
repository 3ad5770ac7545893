/*
 * Shifts a set of selected weekdays forward by one day, producing the end days of activities that
 * run past midnight. A single method reads each day of the start model and selects the following
 * day in a new model.
 */
package com.lanvitix.lightify.r2.domain.utils

import com.lanvitix.lightify.r2.domain.uimodel.DayName
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel

class DayMapCalculationUtils {

    /**
     * Each selected day selects the next day, and Sunday wraps to Monday. For example, a start set
     * of FRI and SUN gives SAT and MON.
     */
    fun getNextDayActivityEndDayMap(startDayModel: DaySelectionModel): DaySelectionModel {
        val daySelectionModel = DaySelectionModel()
        if(startDayModel.isSelected(DayName.MON)){
            daySelectionModel.select(DayName.TUE)
        }

        if(startDayModel.isSelected(DayName.TUE)){
            daySelectionModel.select(DayName.WED)
        }

        if(startDayModel.isSelected(DayName.WED)){
            daySelectionModel.select(DayName.THU)
        }

        if(startDayModel.isSelected(DayName.THU)){
            daySelectionModel.select(DayName.FRI)
        }

        if(startDayModel.isSelected(DayName.FRI)){
            daySelectionModel.select(DayName.SAT)
        }

        if(startDayModel.isSelected(DayName.SAT)){
            daySelectionModel.select(DayName.SUN)
        }

        if(startDayModel.isSelected(DayName.SUN)){
            daySelectionModel.select(DayName.MON)
        }

        return daySelectionModel
    }
}
