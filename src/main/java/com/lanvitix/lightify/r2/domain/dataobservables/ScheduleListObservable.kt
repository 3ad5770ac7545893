/*
 * Shares the schedule list, replaying the latest one, empty at first, to each subscriber.
 */
package com.lanvitix.lightify.r2.domain.dataobservables

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import io.reactivex.subjects.BehaviorSubject

object ScheduleListObservable {
    val scheduleListInfo = BehaviorSubject.createDefault(listOf<ScheduleModel>())
}
