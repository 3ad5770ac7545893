/*
 * Overlays cached light state onto the shortcut list and chooses whether a fresh list replaces the
 * one already held. build merges the repository's shortcuts with the shared cache list, copies the
 * cached fields into each node's status, including nodes inside groups, and re-emits the same
 * list. mapTo then compares node timestamps between the held list and the fresh one.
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
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetShortcutsUseCase @Inject constructor(private val deviceRepo: INodeRepo,
                                                   executor: IBackgroundThreadExecutor,
                                                   postExecutionThread: IUIThread) : BaseUseCase<Any, List<IControllableItem>>(executor, postExecutionThread) {

    /**
     * The argument is ignored. combineLatest emits once both sources have a value, then again
     * whenever either one emits, so a cache change alone re-applies the overlay to the latest
     * shortcuts.
     */
    override fun build(controllableItem: Any): Observable<List<IControllableItem>> {
        return Observable.combineLatest(deviceRepo.getShortcuts(), LocalCacheObservable.cacheListInfo, BiFunction { shortcuts: List<IControllableItem>, cacheList: List<CacheStateStatusModel> ->
            shortcuts.forEach {
                if(it is ImmutableNode) {
                    // If an id repeats in the cache list, only the first match is used.
                    val deviceMap = cacheList.firstOrNull { item -> item.id == it.id }
                    if (deviceMap != null) {
                        it.cachedStatus.isOn = deviceMap.isOn
                        it.cachedStatus.colorValue = deviceMap.colorValue
                        it.cachedStatus.cct = deviceMap.cct
                        it.cachedStatus.dim = deviceMap.dim
                        it.cachedStatus.isLastOperationCCT = deviceMap.isLastOperationCCT
                        it.cachedStatus.lastUpdatedTimestamp = deviceMap.lastUpdatedTimestamp
                    }
                } else if (it is ImmutableGroup) {
                    // In a group with nodes A and B where only A is cached, A is updated and B
                    // stays as it was.
                    it.nodes.forEach { node ->
                        val deviceMap = cacheList.firstOrNull { item -> item.id == node.id }
                        if (deviceMap != null) {
                            node.cachedStatus.isOn = deviceMap.isOn
                            node.cachedStatus.colorValue = deviceMap.colorValue
                            node.cachedStatus.cct = deviceMap.cct
                            node.cachedStatus.dim = deviceMap.dim
                            node.cachedStatus.isLastOperationCCT = deviceMap.isLastOperationCCT
                            node.cachedStatus.lastUpdatedTimestamp = deviceMap.lastUpdatedTimestamp
                        }
                    }
                }
            }
            shortcuts
        })
    }

    /**
     * Groups never trigger a swap. A held node A at timestamp 5 against a new A at 7 returns
     * newData. A new A at 5 keeps uiData, because an equal timestamp is not newer.
     */
    override fun mapTo(uiData: List<IControllableItem>?, newData: List<IControllableItem>): List<IControllableItem>? {
        newData.forEach {
            if(it is ImmutableNode) {
                val oldData = uiData?.firstOrNull { item ->
                    if(item is ImmutableNode) {
                        it.id == item.id
                    } else {
                        false
                    }
                }
                // A node that is new or has a newer timestamp replaces the whole list
                if(oldData == null || it.updateNodeTimeStamp > (oldData as ImmutableNode).updateNodeTimeStamp) {
                    return  newData
                }
            }
        }
        // Reached when no node is new or newer, which includes the case where newData holds no
        // nodes at all.
        return uiData ?: newData
    }
}
