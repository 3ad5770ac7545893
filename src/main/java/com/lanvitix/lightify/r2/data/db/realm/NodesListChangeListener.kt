/*
 * Rebuilds the node list on every change of the query registered by NodesListSubscriber, applying
 * the same validity, id, model name, MAC and device checks. It then pushes the result both to the
 * shared NodeListObservable.nodeListInfo subject and to this subscription's emitter.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults

class NodesListChangeListener(
    private val subscriber: NodesListSubscriber,
    private val emitter: ObservableEmitter<List<ImmutableNode>>,
    private val deviceId: Int,
    private val realm: Realm
) : Function1<RealmResults<RMNode>, Unit> {
    override fun invoke(changedData: RealmResults<RMNode>) {
        // Once the stream is disposed, changes are dropped entirely, so the shared subject stops
        // updating from this listener too.
        if (!emitter.isDisposed) {
            val nodesList = changedData
                .filter {
                    it.isValid &&
                            it.id != null &&
                            it.modelName.isNotBlank() &&
                            it.nodeMAC.isNotBlank() &&
                            it.associatedDeviceId == deviceId
                }
                .map {
                    subscriber.dbService.toNode(realm, it)
                }
            subscriber.dbService.logger.verbose("realm: node list changed, count=${nodesList.size}")
            NodeListObservable.nodeListInfo.onNext(nodesList)
            emitter.onNext(nodesList)
        }
    }
}
