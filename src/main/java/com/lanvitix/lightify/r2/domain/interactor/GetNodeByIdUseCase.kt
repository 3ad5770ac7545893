/*
 * Streams one node by id merged with its local cache state. The repository node and the shared
 * cache list are combined, and whenever either emits, the matching cache entry's values are
 * written into the node's cachedStatus. mapTo then keeps the held node unless the new one has a
 * strictly newer timestamp.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

class GetNodeByIdUseCase @Inject constructor(private val nodeRepo: INodeRepo,
                                                   executor: IBackgroundThreadExecutor,
                                                   postExecutionThread: IUIThread) :
        BaseUseCase<String, ImmutableNode>(executor, postExecutionThread) {

    override fun build(id: String): Observable<ImmutableNode> {
        return Observable.combineLatest(arrayOf(nodeRepo.getNodeById(id), LocalCacheObservable.cacheListInfo),
                Function<Array<Any>, ImmutableNode> { array ->
                    val node = array[0] as ImmutableNode
                    val list = array[1] as List<CacheStateStatusModel>
                    // Index order follows the array above, and unlike the light list, no id prefix
                    // check is made before matching.
                    list.find { node.id == it.id }?.let {
                        node.cachedStatus.isOn = it.isOn
                        node.cachedStatus.colorValue = it.colorValue
                        node.cachedStatus.cct = it.cct
                        node.cachedStatus.dim = it.dim
                        node.cachedStatus.isLastOperationCCT = it.isLastOperationCCT
                        node.cachedStatus.lastUpdatedTimestamp = it.lastUpdatedTimestamp
                        // Besides the fields the light list copies, the fade, power-cycle and OTA
                        // settings are carried over as well.
                        node.cachedStatus.fadeOnoff = it.fadeOnOffValue
                        node.cachedStatus.deviceStatusAfterPowerCycle = it.deviceStatusAfterPowercycle
                        node.cachedStatus.deviceStatusAfterOTA = it.deviceStatusAfterOTA
                    }
                    // If no cache entry has this id, the node is emitted with its cachedStatus
                    // unchanged.
                    return@Function node
                })
    }

    override fun mapTo(uiData: ImmutableNode?, newData: ImmutableNode): ImmutableNode {
        // A missing uiData compares as 0L and is also caught by the null check. For example, held
        // 100 against new 100 keeps uiData, while new 101 returns newData.
        return if (newData.updateNodeTimeStamp > (uiData?.updateNodeTimeStamp?:0L) || uiData == null) newData else uiData
    }
}
