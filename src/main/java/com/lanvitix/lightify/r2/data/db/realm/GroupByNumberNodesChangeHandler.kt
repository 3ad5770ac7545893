package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults

/**
 * Emits the group change caused by Nodes changes and provided id number
 *
 * @property impl Implementation instance.
 * @property emitter The emitter for publishing the updates.
 * @property group The Realm group model instance.
 * @property realm The Realm DB instance.
 */
@Suppress("LocalVariableName")
internal class GroupByNumberNodesChangeHandler(private val impl: DBServiceRealmImpl,
                                              private val emitter: ObservableEmitter<ImmutableGroup>,
                                              private val group: RMGroup?,
                                              private val realm: Realm) : (RealmResults<RMNode>) -> Unit {

    override fun invoke(changedData: RealmResults<RMNode>) {
        // With a null group this handler never emits, so the stream gets no node-driven updates.
        if (!emitter.isDisposed && group != null) {
            // The index comes from the group captured at creation, not from the changed nodes.
            val filterGroupId = group.groupIndex

            // Members are recomputed from the given result set on each call; nodes with a null id
            // are skipped.
            val groupMemberNodes: MutableList<RMNode> = changedData.filter { it.isValid && it.id != null }
                    .filter { CloudGroupDeviceMemberParser.isGroupMemberSet(filterGroupId, it.deviceGroupMember) }
                    .toMutableList()

            //Realm to domain model conversion
            val groupMembers = groupMemberNodes
                    .mapNotNull { if (it.isValid) {
                        impl.toNode(realm, it)
                    } else {
                        null
                    } }

            // An empty member list emits onError with the deleted-item response, which ends the
            // stream.
            if (groupMembers.isNotEmpty()) {
                emitter.onNext(impl.toGroup(group, impl.sortGroupNodes(groupMembers)))
            } else {
                emitter.onError(CloudErrorThrowable(impl.itemDeletedResponse))
            }
        }
    }
}
