/*
 * Keeps a set of weekdays as a bitmask made from DayName bits, with toggle, select, deselect and
 * query on single days. setCurrentDayMapMask replaces the mask with the bit for today by matching
 * the day string against the enum names. selectedDaysArray expands the mask into seven 0/1 slots
 * starting from Sunday. getDayName maps a single bit back to its DayName.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils

import java.io.Serializable
import java.util.Locale

class DaySelectionModel : Serializable {
    /**
     * The JvmName renames keep the property accessors from clashing on the JVM with the explicit
     * getDayMapMask and setDayMapMask methods.
     */
    @get:JvmName("dayMapMaskValue") @set:JvmName("assignDayMapMask") var dayMapMask: Int = 0
    private var UNSELECTED:Int = 0
    private val SELECTED:Int = 1

    fun toggle(day: DayName){
        if (isSelected(day))
            deselect(day)
        else
            select(day)
    }
    /**
     * True only when that day's bit is set; for mask 5 (SUN and TUE), TUE gives 5 and 4 = 4.
     */
    fun isSelected(day: DayName): Boolean = (dayMapMask and day.value) == day.value
    fun select(day: DayName){
        dayMapMask = dayMapMask or day.value
    }
    fun deselect(day: DayName){
        // Clears just this day's bit; deselecting SUN from mask 5 gives 5 and not 1 = 4.
        dayMapMask = dayMapMask and day.value.inv()
    }

    fun getDayMapMask(): Int {
        return dayMapMask
    }

    fun setDayMapMask(dayMapMask: Int): DaySelectionModel {
        this.dayMapMask = dayMapMask
        return this
    }

    fun setCurrentDayMapMask(): DaySelectionModel {
        // Only a string equal to an enum name such as "MON" after uppercasing matches; any other
        // string sets the mask to 0.
        setDayMapMask(when (DateTimeUtils.getCurrentDay().uppercase(Locale.getDefault())) {
            DayName.SUN.name -> DayName.SUN.value
            DayName.MON.name -> DayName.MON.value
            DayName.TUE.name -> DayName.TUE.value
            DayName.WED.name -> DayName.WED.value
            DayName.THU.name -> DayName.THU.value
            DayName.FRI.name -> DayName.FRI.value
            DayName.SAT.name -> DayName.SAT.value
            else -> 0
        })
        return this
    }

    fun clone(): DaySelectionModel {
        val dayMapMaskClone = DaySelectionModel()
        dayMapMaskClone.setDayMapMask(dayMapMask)
        return dayMapMaskClone
    }

    fun equalsTo(other: DaySelectionModel?): Boolean {
        return other != null && dayMapMask == other.dayMapMask
    }

    fun clearSelection(){
        dayMapMask =0
    }

    override fun toString(): String {
        return "DaySelectionModel: [mask=$dayMapMask]"
    }

    /**
     * Slots past the highest set bit keep IntArray's initial 0. Mask 10 (MON and WED) gives
     * [0,1,0,1,0,0,0], and the loop stops once index reaches 16. The mask is expected to stay
     * within 0 to 127.
     */
    val selectedDaysArray: IntArray get() {
        val arrayOfSelectedDays = IntArray(7)
        var position=1
        var index=1
        // Walk the day bits from the lowest up to the highest set one
        while (index <= dayMapMask) {
        when {
            dayMapMask and index == index -> {
                arrayOfSelectedDays[position - 1] = SELECTED
            }
            else -> {
                arrayOfSelectedDays[position - 1] = UNSELECTED
            }
        }
            position++
            index *= 2
    }
        return arrayOfSelectedDays
    }

    companion object{
        /**
         * Any value that is not exactly one of the seven bits, including combined masks, falls
         * back to SUN.
         */
        fun getDayName(value: Int): DayName {
            var dayId = DayName.SUN
            when(value){
                1-> dayId = DayName.SUN
                2-> dayId = DayName.MON
                4-> dayId = DayName.TUE
                8-> dayId = DayName.WED
                16-> dayId = DayName.THU
                32-> dayId = DayName.FRI
                64-> dayId = DayName.SAT
            }
            return dayId
        }

    }
}
