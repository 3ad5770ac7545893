package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NodeForLocalSubscriber(private val service: DBServiceRealmImpl, private val cachedStatus: CacheStateStatusModel, private val node: ImmutableNode) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(e: ObservableEmitter<Boolean>) {
        // Fetch device ID from active session
        val devId = service.getActiveSessionBlocking().deviceId
        // The tag is set before adding so the entry passes the device filter on the next call.
        cachedStatus.associatedDeviceId = devId
        // Take the cached states of the active device from the LocalCacheObservable
        // We must create a new list not to affect the already cached by the stream
        val nodeCacheConstructList: MutableList<CacheStateStatusModel> = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == devId }?.toMutableList() ?: mutableListOf()
        // Removing before adding keeps one entry per node. Other devices' entries are dropped from
        // the emitted list by the filter.
        nodeCacheConstructList.removeAll {
            node.id == it.id
        }
        nodeCacheConstructList.add(cachedStatus)
        LocalCacheObservable.cacheListInfo.onNext(nodeCacheConstructList)
        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }
}
