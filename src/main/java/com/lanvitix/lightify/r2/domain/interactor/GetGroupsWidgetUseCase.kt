/*
 * Builds the same merged group list as the group use case, copying cached light states from
 * entries with the node id prefix into matching nodes in place, and then throttles the stream. In
 * each 500 ms window only the last merged list is passed on, so rapid cache updates reach the
 * widget about twice per second at most. mapTo then decides whether the held list or the new one
 * is kept.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Observable returns list of group models, throttled to the last value every 500 ms.
 */
class GetGroupsWidgetUseCase @Inject constructor(private val iGroupRepo: IGroupRepo, private val appConfig: IAppConfiguration, executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread):
        BaseUseCase<Any, List<ImmutableGroup>>(executor, postExecutionThread) {


    override fun build(none: Any): Observable<List<ImmutableGroup>> {
        // throttleLast drops every emission in a window except the latest one. Called without a
        // scheduler argument, it times its windows on RxJava's computation scheduler.
        return Observable.combineLatest(arrayOf<ObservableSource<out Any>>(iGroupRepo.getGroups(), LocalCacheObservable.cacheListInfo), Function<Array<Any?>, List<ImmutableGroup>> { array ->
            val groupList = array[0] as List<ImmutableGroup>
            val cacheList = array[1] as List<CacheStateStatusModel>
            cacheList.forEach { cachedStatusModel ->
                if (cachedStatusModel.id.startsWith(appConfig.nodeIdPrefix)) {
                    groupList.forEach { group ->
                        group.nodes.find { cachedStatusModel.id == it.id }?.let {
                            it.cachedStatus.isOn = cachedStatusModel.isOn
                            it.cachedStatus.colorValue = cachedStatusModel.colorValue
                            it.cachedStatus.cct = cachedStatusModel.cct
                            it.cachedStatus.dim = cachedStatusModel.dim
                            it.cachedStatus.isLastOperationCCT = cachedStatusModel.isLastOperationCCT
                            it.cachedStatus.lastUpdatedTimestamp = cachedStatusModel.lastUpdatedTimestamp
                        }
                    }
                }
            }
            return@Function groupList
        }).throttleLast(500, TimeUnit.MILLISECONDS)
    }

    /**
     * Keeps uiData unless some new group is absent from it or has a strictly later
     * updatedTimeStamp; in either case the whole newData list replaces it. A null uiData yields
     * newData.
     */
    override fun mapTo(uiData: List<ImmutableGroup>?, newData: List<ImmutableGroup>): List<ImmutableGroup> {

        uiData?.let { uiList ->
            newData.forEach { group ->
                val uiGroup = uiList.firstOrNull { group.id == it.id }
                if (uiGroup == null || group.updatedTimeStamp > uiGroup.updatedTimeStamp) {
                    return newData
                }
            }
        }

        uiData?.let {
            return it
        }
        return newData
    }

}
