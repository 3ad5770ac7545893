package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * A function that's passed to [Observable.create] function and accepts an [ObservableEmitter]
 * as an argument. It's used to send "node list has been changed" message to RX.
 * Params:
 *   [dbService] - a db service reference.
 *   [immutableList] - current immutable nodes list as [ArrayList].
 *   [isDataFetched] - a boolean flag that indicates whether we got data from db or not.
 *   [thread] - a dedicated thread to keep realm query and changelistener working asynchronously.
 */
class NodesListSubscriber(
    val dbService: DBServiceRealmImpl,
    private val immutableList: ArrayList<ImmutableNode>,
    private val isDataFetched: Ref.BooleanRef,
    private val thread: HandlerThread
) : ObservableOnSubscribe<List<ImmutableNode>> {
    override fun subscribe(em: ObservableEmitter<List<ImmutableNode>>) {
        val deviceId = dbService.getActiveSessionBlocking().deviceId
        val realm = dbService.dbProvider.getUserDatabase()
        realm.refresh()

        // The query has no device filter. The device id check is done in memory below, and
        // NodesListChangeListener repeats it.
        val realmNodes: RealmResults<RMNode> =
            realm.where(RMNode::class.java)
                .isNotEmpty(RMNode::modelName.name)
                .isNotEmpty(RMNode::nodeMAC.name)
                .findAll()
        dbService.logger.info("after data parse" + "Data parse done")
        // Filtering runs on a detached copy, while toNode still gets the open realm. Results are
        // appended to the caller's immutableList, which is what gets emitted.
        realm.copyFromRealm(realmNodes)
            .filter {
                it.isValid &&
                        it.id != null &&
                        it.modelName.isNotBlank() &&
                        it.nodeMAC.isNotBlank() &&
                        it.associatedDeviceId == deviceId
            }
            .mapTo(immutableList) {
                dbService.toNode(realm, it)
            }
        if (!em.isDisposed) {
            dbService.logger.info("after data parse"+"emit done")
            // Set only when the emit happens. NodesListPredicate reads this flag to stop passing
            // values once db data has arrived.
            isDataFetched.element = true
            NodeListObservable.nodeListInfo.onNext(immutableList)
            em.onNext(immutableList)
        }

        // Registered even when the emitter is already disposed. The listener checks disposal
        // itself before emitting.
        RealmNodeChangeListenerRegistry
            .add(
                thread.threadId,
                realm,
                realmNodes,
                NodesListChangeListener(this@NodesListSubscriber, em, deviceId, realm)
            )
    }
}
