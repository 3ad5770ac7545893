/*
 * Combines the group stream from the repository with the shared cache-status list and copies each
 * cached node light state into the matching nodes before the group is emitted. mapTo then keeps
 * whichever of the held group and the new group has the later updated timestamp.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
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
 * Observables emits a group data model with latest updated timestamp among the already cached and the new fetched group data models.
 * Node light states held by LocalCacheObservable are copied into the group's nodes.
 */
class GetGroupByIdUseCase @Inject constructor(val repo: IGroupRepo, executor: IBackgroundThreadExecutor, thread: IUIThread) :
        BaseUseCase<String, ImmutableGroup>(executor, thread) {

    /**
     * combineLatest emits nothing until both sources have emitted once. After that it reruns the
     * function whenever either source emits, so a change in the cache alone re-emits the last
     * group with refreshed node states.
     */
    override fun build(groupId: String): Observable<ImmutableGroup> {
        return Observable.combineLatest(arrayOf<ObservableSource<out Any>>(repo.getGroupById(groupId), LocalCacheObservable.cacheListInfo), Function<Array<Any?>, ImmutableGroup> { array ->
            val group = array[0] as ImmutableGroup
            val cacheList = array[1] as List<CacheStateStatusModel>
            // States are written in place into the group's own node objects. A node with no cache
            // entry of the same id keeps its previous cachedStatus.
            group.nodes.forEach { node ->
                cacheList.find { node.id == it.id }?.let {
                    node.cachedStatus.isOn = it.isOn
                    node.cachedStatus.colorValue = it.colorValue
                    node.cachedStatus.cct = it.cct
                    node.cachedStatus.dim = it.dim
                    node.cachedStatus.isLastOperationCCT = it.isLastOperationCCT
                    node.cachedStatus.lastUpdatedTimestamp = it.lastUpdatedTimestamp
                }
            }
            return@Function group
        })
    }

    /**
     * The comparison is strict: if both timestamps are 100, uiData is kept, and a new timestamp of
     * 101 replaces it. A null uiData yields newData.
     */
    override fun mapTo(uiData: ImmutableGroup?, newData: ImmutableGroup): ImmutableGroup {
        return if (uiData == null || newData.updatedTimeStamp > uiData.updatedTimeStamp) newData else uiData
    }

}
