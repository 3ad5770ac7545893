/*
 * Turns a pair of day-selection models into display text: either a comma-separated list of day
 * names or a "start - end" range. getSummary describes the start model unless its mask is zero, in
 * which case it uses the end model. It then branches on the layout mode. NORMAL replaces three
 * exact masks with a single label and otherwise lists the selected days from Monday to Sunday.
 * CONTINUOUS looks up the first selected start day and the last selected end day in the days
 * table.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.DayName
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout

class DaySelectionSummary{
    /**
     * Pairs a display string resource with its DayName, so CONTINUOUS mode can read both through
     * one index.
     */
    private class Day(val nameStrResId: Int, val day: DayName)
    /**
     * The list runs from Monday to Sunday, and the 0..6 ranges in getSummary depend on this order
     * and on there being exactly seven entries.
     */
    private val days = mutableListOf(Day(R.string.lbl_monday, DayName.MON),
            Day(R.string.lbl_tuesday, DayName.TUE),
            Day(R.string.lbl_wednesday, DayName.WED),
            Day(R.string.lbl_thursday, DayName.THU),
            Day(R.string.lbl_friday, DayName.FRI),
            Day(R.string.lbl_saturday, DayName.SAT),
            Day(R.string.lbl_sunday, DayName.SUN))

    fun getSummary(context: Context,
                   mode: DaySelectionLayout.Mode,
                   startDayMask: DaySelectionModel,
                   endDayMask: DaySelectionModel,
                   isOverNightScenario:Boolean): String
    {
        // A zero start mask falls back to the end mask; for example, start 0 with end 65 gives 65.
        val dayMapMask: Int = when (startDayMask.dayMapMask) {
            0 -> endDayMask.dayMapMask
            else -> startDayMask.dayMapMask
        }

        // Uses the same fallback rule as dayMapMask, so the days listed in NORMAL mode match the
        // mask tested there.
        val model: DaySelectionModel = when (startDayMask.dayMapMask) {
            0 -> endDayMask
            else -> startDayMask
        }

        when(mode)
        {
            DaySelectionLayout.Mode.NORMAL -> {
                return when {
                    // Only these three exact masks become one label; every other mask, zero
                    // included, goes to the list branch.
                    dayMapMask == 62 -> context.getString(R.string.lbl_weekdays)
                    dayMapMask == 65 -> context.getString(R.string.lbl_weekend)
                    dayMapMask == 127 -> context.getString(R.string.lbl_all_days)
                    else -> {
                        val result = ArrayList<String>()
                        if(model.isSelected(DayName.MON))
                            result.add(context.getString(R.string.lbl_monday))
                        if(model.isSelected(DayName.TUE))
                            result.add(context.getString(R.string.lbl_tuesday))
                        if(model.isSelected(DayName.WED))
                            result.add(context.getString(R.string.lbl_wednesday))
                        if(model.isSelected(DayName.THU))
                            result.add(context.getString(R.string.lbl_thursday))
                        if(model.isSelected(DayName.FRI))
                            result.add(context.getString(R.string.lbl_friday))
                        if(model.isSelected(DayName.SAT))
                            result.add(context.getString(R.string.lbl_saturday))
                        if(model.isSelected(DayName.SUN))
                            result.add(context.getString(R.string.lbl_sunday))
                        // A model with no selected day gives an empty string here.
                        return result.joinToString(", ")
                    }
                }
            }
            DaySelectionLayout.Mode.CONTINUOUS -> {
                // Reads startDayMask and endDayMask directly rather than the fallback model; an
                // end with no selected day resolves to index 0, Monday.
                val origin = (0..6).firstOrNull { startDayMask.isSelected(days[it].day) } ?: 0
                val target = (0..6).lastOrNull { endDayMask.isSelected(days[it].day) } ?: 0

                // Without overnight, equal ends print one name; overnight always prints both, for
                // example "Monday - Monday".
                val result = if (!isOverNightScenario && origin == target)
                    listOf(context.getString(days[origin].nameStrResId))
                else
                    listOf(context.getString(days[origin].nameStrResId), context.getString(days[target].nameStrResId) )

                return result.joinToString(" - ")
            }
        }
    }
}
