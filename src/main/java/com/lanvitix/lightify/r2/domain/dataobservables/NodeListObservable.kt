/*
 * Shares the node list, replaying the latest one, empty at first, to each subscriber.
 */
package com.lanvitix.lightify.r2.domain.dataobservables

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.subjects.BehaviorSubject

object NodeListObservable {
    val nodeListInfo = BehaviorSubject.createDefault(listOf<ImmutableNode>())
}
