/*
 * Attaches cached on/off, colour, CCT and dim values from the local cache to the frequently used
 * nodes and groups. combineLatest emits nothing until both sources have emitted once, then reruns
 * the merge whenever either emits. The merge writes into each item's cachedStatus in place and
 * emits the same list.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import javax.inject.Inject

class GetFrequentlyUsedItemsUseCase @Inject
constructor(private val iNodeRepo: INodeRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) :
        BaseUseCase<Any, List<IControllableItem>>(executor, postExecutionThread) {

    @Suppress("UNCHECKED_CAST")
    override fun build(none: Any): Observable<List<IControllableItem>> {
        // The combiner casts by position, so index 0 must remain the repository stream and index 1
        // the cache stream.
        return Observable.combineLatest(
                arrayOf<ObservableSource<out Any>>(iNodeRepo.frequentlyUsedItems, LocalCacheObservable.cacheListInfo),
                Function<Array<Any>, List<IControllableItem>> { array ->
            val items = array[0] as List<IControllableItem>
            val cacheList = array[1] as List<CacheStateStatusModel>

            // Update nodes/groups status
            for (item in items) {
                if (item is ImmutableNode) {

                    // firstOrNull takes the first id match, so duplicate ids after it are ignored
                    // and an unmatched node keeps its old status; a cache entry with id 7 and dim
                    // 40 sets node 7's dim to 40.
                    val nodeCacheStatus = cacheList.firstOrNull { it.id == item.id }

                    nodeCacheStatus?.apply {
                        item.cachedStatus.isOn = isOn
                        item.cachedStatus.colorValue = colorValue
                        item.cachedStatus.cct = cct
                        item.cachedStatus.dim = dim
                        item.cachedStatus.isLastOperationCCT = isLastOperationCCT
                        item.cachedStatus.lastUpdatedTimestamp = lastUpdatedTimestamp
                    }

                } else if (item is ImmutableGroup) {
                    // Groups are updated through their member nodes only; items of any other type
                    // pass through unchanged.
                    for (node in item.nodes) {

                        val nodeCacheStatus = cacheList.firstOrNull { it.id == node.id }
                        nodeCacheStatus?.apply {
                            node.cachedStatus.isOn = isOn
                            node.cachedStatus.colorValue = colorValue
                            node.cachedStatus.cct = cct
                            node.cachedStatus.dim = dim
                            node.cachedStatus.isLastOperationCCT = isLastOperationCCT
                            node.cachedStatus.lastUpdatedTimestamp = lastUpdatedTimestamp
                        }
                    }
                }
            }

            // Returning the same list instance means subscribers see objects that earlier
            // emissions also handed out, now mutated.
            return@Function items
        })
    }
}
