/*
 * Shares the shortcut item list, replaying the latest list, empty at first, to each subscriber.
 */
package com.lanvitix.lightify.r2.domain.dataobservables

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import io.reactivex.subjects.BehaviorSubject

object ShortcutListObservable {
    val shortcutListInfo = BehaviorSubject.createDefault(listOf<IControllableItem>())
}
