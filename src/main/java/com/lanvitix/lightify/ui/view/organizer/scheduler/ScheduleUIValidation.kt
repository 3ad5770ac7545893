/*
 * Holds stateless helpers for validating and generating schedule names. Default names take the
 * form prefix, space, two-digit number. The two generator methods scan existing names for that
 * form and return the lowest unused number starting at 1. The last check rejects a name made of a
 * palette name followed by whitespace and two digits.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

import java.util.regex.Pattern

class ScheduleUIValidation {

    fun isDuplicateName(scheduleName: String, scheduleList: List<String>): Boolean {
        var isDuplicate = false

        // Exact, case-sensitive equality; an empty list yields false.
        if(scheduleList.any { schedulerName -> schedulerName.equals(scheduleName) }) {
            isDuplicate = true
        }
        return isDuplicate
    }

    fun getSchedulerDefaultName(defaultName: String, scheduleNames: List<String>): String {
        var lastAvailableNumber = 1

        if (!scheduleNames.isEmpty()) {
            //Get list of names that matches the default scheduler name prefix(ie Mood scheduler)
            val capturedSchedulerNames = scheduleNames.filter {
                // The trailing space keeps longer words out, so with prefix "Mood" the name "Moods
                // 01" is not counted.
                it.startsWith("$defaultName ")
            }.sortedBy { it }

            //Get last two characters from each scheduler names i.e: for Mood  01 02 03...15
            val capturedNumbers = mutableListOf<Int>()
            capturedSchedulerNames.forEach {
                // Only the last two characters are read, so "Mood 01" and "Mood 101" both yield 1.
                val shortName = it.substring(it.length - 2)
                if (Pattern.matches("[0-9]{2}", shortName)) {
                    try {
                        capturedNumbers.add(shortName.toInt())
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
            // Lowest gap wins: with 01, 02 and 04 taken the result is 3, not 5; the sort above has
            // no effect on this search.
            while (capturedNumbers.contains(lastAvailableNumber)) {
                lastAvailableNumber ++
            }
        }
        // Zero-pads to two digits, so 3 becomes "03" and the result is "Mood 03".
        val formatted = String.format("%02d", lastAvailableNumber)
        return "$defaultName $formatted"
    }

    /**
     * Same numbering as getSchedulerDefaultName, but reads each ScheduleModel's name.
     */
    fun getSchedulerDefaultNameForModel(defaultName: String, scheduleList: List<ScheduleModel>): String {
        var lastAvailableNumber = 1

        if (!scheduleList.isEmpty()) {
            val capturedSchedulerNames = scheduleList.filter {
                it.name.startsWith("$defaultName ")
            }.sortedBy { it.name }

            val capturedNumbers = mutableListOf<Int>()
            capturedSchedulerNames.forEach {
                val shortName = it.name.substring(it.name.length - 2)
                if (Pattern.matches("[0-9]{2}", shortName)) {
                    try {
                        capturedNumbers.add(shortName.toInt())
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
            while (capturedNumbers.contains(lastAvailableNumber)) {
                lastAvailableNumber ++
            }
        }
        val formatted = String.format("%02d", lastAvailableNumber)
        return "$defaultName $formatted"
    }

    fun isValidTVSimulationName(name:String, colorPaletteNames:List<String>):Boolean{
        var isValid = true
        colorPaletteNames.forEach { paletteName ->
            val patternSync = "^$paletteName\\s[0-9]{2}"
            if (Pattern.matches(patternSync, name)) {
               isValid = false
            }
        }
        return isValid
    }
}
