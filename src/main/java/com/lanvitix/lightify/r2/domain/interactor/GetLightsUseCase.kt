/*
 * Builds the light list stream by joining the repository's node list with the local cache-state
 * list and writing each matching cache entry into its node's cachedStatus. mapTo then decides
 * whether a fresh list should replace the one already held. combineLatest emits only after both
 * sources have emitted once, and again on every later emission of either. As a result, a cache
 * change re-applies states to the latest node list. The node objects are changed in place, and the
 * same list is passed on.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

class GetLightsUseCase @Inject constructor(private val iNodeRepo: INodeRepo,
                                           private val appConfig: IAppConfiguration,
                                           executor: IBackgroundThreadExecutor,
                                           postExecutionThread: IUIThread) :
        BaseUseCase<Any, List<ImmutableNode>>(executor, postExecutionThread) {

    /**
     * The argument is ignored; the result depends only on the node repository and the shared cache
     * observable.
     */
    override fun build(none: Any): Observable<List<ImmutableNode>> {
        return Observable.combineLatest(
                arrayOf(iNodeRepo.nodesList, LocalCacheObservable.cacheListInfo),
                Function<Array<Any>, List<ImmutableNode>> { array ->
                    val nodesList = array[0] as List<ImmutableNode>
                    // These unchecked casts rely on the array order above: index 0 is the node
                    // list and index 1 is the cache list.
                    val cacheList = array[1] as List<CacheStateStatusModel>
                    cacheList.forEach { cacheStateStatusModel ->
                        if (cacheStateStatusModel.id.startsWith(appConfig.nodeIdPrefix)) {
                            // A cache entry with no node of the same id is dropped without effect,
                            // and each entry costs one scan of the node list.
                            val node = nodesList.find { it.id == cacheStateStatusModel.id }
                            //Apply the status to the state property of ImmutableNode
                            node?.let {
                                it.cachedStatus.isOn = cacheStateStatusModel.isOn
                                it.cachedStatus.colorValue = cacheStateStatusModel.colorValue
                                it.cachedStatus.cct = cacheStateStatusModel.cct
                                it.cachedStatus.dim = cacheStateStatusModel.dim
                                it.cachedStatus.isLastOperationCCT = cacheStateStatusModel.isLastOperationCCT
                                it.cachedStatus.lastUpdatedTimestamp = cacheStateStatusModel.lastUpdatedTimestamp
                            }
                        }
                    }
                    // Returns the very list received from the repository, now carrying the cache
                    // values.
                    return@Function nodesList
                })
    }

    /**
     * Keeps uiData unless some incoming node has a strictly newer updateNodeTimeStamp. For
     * example, old 100 and new 100 keeps uiData, while new 101 returns newData. An incoming id
     * missing from uiData also returns newData.
     */
    override fun mapTo(uiData: List<ImmutableNode>?, newData: List<ImmutableNode>): List<ImmutableNode> {
        uiData?.let {
            newData.forEach { newNode ->
                val oldNode = it.firstOrNull { node -> newNode.id == node.id } ?: return newData
                if (newNode.updateNodeTimeStamp > oldNode.updateNodeTimeStamp) {
                    return newData
                }
            }
        }
        // With no uiData the new list is used, and an empty newData keeps uiData because the loop
        // has nothing to compare.
        return uiData ?: newData
    }

}
