/*
 * Merges the repository's group list with the shared cache-status list, copying cached light
 * states into each node whose id matches. It then reconciles the result with the list already held
 * through mapTo. Only cache entries whose id starts with the configured node prefix are applied.
 * Group objects are changed in place, so each emission carries the states from the latest cache
 * list.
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
import javax.inject.Inject

/**
 * Observables emits group data list where all active group nodes light state is saved in cache. If new group data model has latest updated timestamp also emits update.
 * Node light states held by LocalCacheObservable are copied into the nodes of the groups.
 */
class GetGroupsUseCase @Inject constructor(private val iGroupRepo: IGroupRepo, private val appConfig: IAppConfiguration, executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread):
        BaseUseCase<Any, List<ImmutableGroup>>(executor, postExecutionThread) {

    override fun build(none: Any): Observable<List<ImmutableGroup>> {
        return Observable.combineLatest(arrayOf<ObservableSource<out Any>>(iGroupRepo.getGroups(), LocalCacheObservable.cacheListInfo), Function<Array<Any?>, List<ImmutableGroup>> { array ->
            val groupList = array[0] as List<ImmutableGroup>
            val cacheList = array[1] as List<CacheStateStatusModel>
            // Each qualifying cache entry is applied to every group that has a node with its id,
            // so a node shared by two groups gets the same state in both. find stops at the first
            // matching node in each group.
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
        })
    }

    /**
     * Returns newData as soon as any new group is missing from uiData or has a strictly newer
     * timestamp; otherwise uiData is kept. Example: with held A:5,B:7, a new list of A:5,B:8
     * returns newData. A new list of A:5 alone keeps the held list, because groups dropped from
     * newData are never checked.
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
