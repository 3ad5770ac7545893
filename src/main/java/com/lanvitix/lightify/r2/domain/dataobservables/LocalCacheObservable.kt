/*
 * Shares the cache state list, replaying the latest list, empty at first, to each subscriber.
 */
package com.lanvitix.lightify.r2.domain.dataobservables

import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import io.reactivex.subjects.BehaviorSubject

object LocalCacheObservable {

    val cacheListInfo = BehaviorSubject.createDefault(listOf<CacheStateStatusModel>())
}
