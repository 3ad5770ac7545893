/*
 * Shares the mood list, replaying the latest one, empty at first, to each subscriber.
 */
package com.lanvitix.lightify.r2.domain.dataobservables

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import io.reactivex.subjects.BehaviorSubject

object MoodListObservable {
    val moodListInfo = BehaviorSubject.createDefault(listOf<ImmutableMood>())
}
