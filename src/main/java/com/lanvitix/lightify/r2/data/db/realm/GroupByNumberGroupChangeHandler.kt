/*
 * For each group change, this handler re-queries the node rows of the given device. It keeps the
 * rows that CloudGroupDeviceMemberParser reports as members of the changed group's index. It
 * converts and sorts them, then emits the rebuilt group on the emitter, or an item-deleted error
 * when no member remains.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.realm.Realm

/**
 * Emits the initial or changed group with provided id number
 *
 * @property impl Implementation instance.
 * @property emitter The emitter for publishing the updates.
 * @property realm The Realm DB instance.
 * @property deviceId Gateway device id being used.
 */
@Suppress("LocalVariableName")
internal class GroupByNumberGroupChangeHandler(private val impl: DBServiceRealmImpl,
                                              private val emitter: ObservableEmitter<ImmutableGroup>,
                                              private val realm: Realm,
                                              private val deviceId: Int) : (RMGroup) -> Unit {

    override fun invoke(changedData: RMGroup) {
        // Nothing is queried once the subscriber has disposed.
        if (!emitter.isDisposed) {

            val filterGroupId = changedData.groupIndex

            // Only the group changed, so the member nodes must be read from the Realm again. This
            // query runs on the Realm instance held by this handler.
            val groupMemberNodes: MutableList<RMNode> = realm.where(RMNode::class.java)
                    .isNotEmpty("modelName")
                    .isNotEmpty("nodeMAC")
                    .equalTo("associatedDeviceId", deviceId).findAll()
                    .filter { it.isValid && it.id != null }
                    .filter { CloudGroupDeviceMemberParser.isGroupMemberSet(filterGroupId, it.deviceGroupMember) }
                    .toMutableList()

            //Realm to domain model conversion
            val groupMembers = groupMemberNodes
                    .mapNotNull { if (it.isValid) {
                        impl.toNode(realm, it)
                    } else {
                        null
                    } }

            // The membership is recomputed from the changed group's index, so a group that lost
            // every member ends the stream instead.
            if (groupMembers.isNotEmpty()) {
                emitter.onNext(impl.toGroup(changedData, impl.sortGroupNodes(groupMembers)))
            } else {
                // After this error the emitter is terminated, and any later invocations emit
                // nothing.
                emitter.onError(CloudErrorThrowable(impl.itemDeletedResponse))
            }
        }
    }
}
