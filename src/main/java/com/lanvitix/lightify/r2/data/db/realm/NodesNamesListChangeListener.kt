/*
 * Re-emits node names whenever the names query set up by NodesNamesListSubscriber changes, limited
 * to one device id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import io.reactivex.ObservableEmitter
import io.realm.RealmResults

/**
 * The list passed in is built once at subscribe time; each change emits a freshly filtered list of names.
 */
class NodesNamesListChangeListener(
    private val subscriber: NodesNamesListSubscriber,
    private val emitter: ObservableEmitter<List<String>>,
    private val deviceId: Int,
    private val nodesNameList: List<String>
) : Function1<RealmResults<RMNode>, Unit> {
    override fun invoke(changedData: RealmResults<RMNode>) {
        if (!emitter.isDisposed) {

            val changedNames = changedData
                .filter {
                    // Unlike the subscriber's first emission, this filter does not check
                    // modelName, so nodes with a blank model name can appear here.
                    it.isValid &&
                        it.id != null &&
                        it.nodeMAC.isNotBlank() &&
                        it.associatedDeviceId == deviceId
                }
                .map { it.name ?: "" }

            subscriber.dbService.logger.verbose("realm: node names list changed, count=${changedNames.size}")
            emitter.onNext(changedNames)
        }
    }
}
