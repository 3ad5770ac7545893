/*
 * Acts as the change callback for a group's node results. Each call keeps the nodes that are
 * valid, have an id and are marked as members of targetGroupId. It converts them with the
 * subscriber's dbService using the given Realm and emits the resulting list. Once the emitter is
 * disposed, nothing is built or emitted.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults

class NodesForGroupChangeCallback(private val subscriber: NodesForGroupSubscriber,
                                  private val emitter: ObservableEmitter<List<ImmutableNode>>,
                                  private val realm: Realm,
                                  private val targetGroupId: Int) : (RealmResults<RMNode>) -> Unit {
    /**
     * An empty result, or a group with no members among the results, still emits an empty list.
     */
    override fun invoke(changedData: RealmResults<RMNode>) {
        subscriber.dbService.logger.verbose("realm: node list changed")
        if (!emitter.isDisposed) {
            val validNodes: MutableList<RMNode> = ArrayList(changedData.size)

            // filter valid nodes
            for (realmNode in changedData) {
                // Validity, id and membership of the group are checked here. MAC, model and device
                // id are left to the registered query.
                if (realmNode.isValid && realmNode.id != null &&
                    CloudGroupDeviceMemberParser.isGroupMemberSet(targetGroupId, realmNode.deviceGroupMember)) {
                    validNodes.add(realmNode)
                }
            }

            val immutableList: MutableList<ImmutableNode> = ArrayList(validNodes.size)

            // transform to immutableNodes
            for (realmNode in validNodes) {
                // toNode receives the Realm passed to the constructor, not one taken from the
                // changed results.
                val node = if (realmNode.isValid) subscriber.dbService.toNode(realm, realmNode) else null
                node?.let {
                    immutableList.add(it)
                }
            }

            emitter.onNext(immutableList)
        }
    }
}
