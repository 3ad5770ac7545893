/*
 * Orders schedules by ascending associatedCurveIndex. Elements that are not ScheduleModel throw
 * ClassCastException.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import kotlin.comparisons.compareValues

class EmptyScheduleCurveIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
            compareValues((o1 as ScheduleModel).associatedCurveIndex, (o2 as ScheduleModel).associatedCurveIndex)
}
