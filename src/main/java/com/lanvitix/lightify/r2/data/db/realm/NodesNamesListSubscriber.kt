/*
 * Emits the names of the active device's usable nodes once. It then hands the live query to
 * RealmNodeChangeListenerRegistry under the thread's id, so later changes flow through
 * NodesNamesListChangeListener until NodesNamesListDisposer removes the entry.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NodesNamesListSubscriber(
    val dbService: DBServiceRealmImpl,
    private val thread: HandlerThread
) : ObservableOnSubscribe<List<String>> {
    override fun subscribe(em: ObservableEmitter<List<String>>) {
        val deviceId = dbService.getActiveSessionBlocking().deviceId
        val realm = dbService.dbProvider.getUserDatabase()
        // Refresh so the query sees the latest committed data before the first emission.
        realm.refresh()
        val realmNodes = realm.where(RMNode::class.java)
            .equalTo(RMNode::associatedDeviceId.name, deviceId)
            .findAll()

        // Only the device filter runs in the query; validity, id, model name and MAC are checked
        // in memory, and null names become empty strings.
        val nodesNameList = realmNodes
            .filter {
                it.isValid &&
                    it.id != null &&
                    it.modelName.isNotBlank() &&
                    it.nodeMAC.isNotBlank()
            }
            .map { it.name ?: "" }

        // Emits the list once; the stream stays open for the change listener below.
        if (!em.isDisposed) {
            em.onNext(nodesNameList)
        }

        RealmNodeChangeListenerRegistry.add(
            thread.threadId,
            realm,
            realmNodes,
            NodesNamesListChangeListener(this@NodesNamesListSubscriber, em, deviceId, nodesNameList)
        )
    }
}
