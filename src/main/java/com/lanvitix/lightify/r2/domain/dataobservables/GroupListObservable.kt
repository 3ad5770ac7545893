/*
 * Shares the group list, replaying the latest one, empty at first, to each subscriber.
 */
package com.lanvitix.lightify.r2.domain.dataobservables

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.subjects.BehaviorSubject

object GroupListObservable {
    val groupListInfo = BehaviorSubject.createDefault(listOf<ImmutableGroup>())
}
