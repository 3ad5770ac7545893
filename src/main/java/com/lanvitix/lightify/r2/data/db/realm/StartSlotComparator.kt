/*
 * Orders ScheduleModel items by ascending startSlotNumber; any other element type makes the casts
 * throw.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

class StartSlotComparator<T : Any> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as ScheduleModel).startSlotNumber, (b as ScheduleModel).startSlotNumber)
    }
}
