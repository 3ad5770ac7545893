/*
 * Shares the reorder category list, replaying the latest list, empty at first, to each subscriber.
 */
package com.lanvitix.lightify.r2.domain.dataobservables

import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel
import io.reactivex.subjects.BehaviorSubject

object SectionListObservable {
    val reorderSectionListInfo = BehaviorSubject.createDefault(listOf<ReorderCategoryModel>())
}
