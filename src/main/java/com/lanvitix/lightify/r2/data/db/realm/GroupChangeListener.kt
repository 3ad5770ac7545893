/*
 * Rebuilds a group when Realm reports a change to it and sends the result to a
 * GroupByIdSubscriber's emitter. Member nodes are found by checking each node's deviceGroupMember
 * against the group's groupIndex. A group with no matching nodes is reported as deleted.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.ObservableEmitter
import io.realm.Realm

internal class GroupChangeListener(
    private val outer: GroupByIdSubscriber,
    private val em: ObservableEmitter<ImmutableGroup>,
    private val realm: Realm,
    private val deviceId: Int)
    : ((RMGroup) -> Unit) {

    override fun invoke(rmGroup: RMGroup) {
        // Nothing is done once the subscriber has disposed or the group object is no longer valid.
        if (!em.isDisposed && rmGroup.isValid) {
            val changedData = realm
                .where(RMNode::class.java)
                .isNotEmpty("modelName")
                .isNotEmpty("nodeMAC")
                .equalTo("associatedDeviceId", deviceId)
                .findAll()
                .filter { x -> x.isValid && x.id != null }
                .filter { x ->
                    CloudGroupDeviceMemberParser.isGroupMemberSet(rmGroup.groupIndex, x.deviceGroupMember)
                }
                .mapNotNull { x -> if (x.isValid) outer.dbService.toNode(realm, x) else null }
            // An empty member list ends the stream with an error carrying itemDeletedResponse,
            // instead of emitting an empty group.
            if (changedData.isNotEmpty()) {
                em.onNext(outer.dbService.toGroup(rmGroup, outer.dbService.sortGroupNodes(changedData)))
            } else {
                em.onError(CloudErrorThrowable(outer.dbService.itemDeletedResponse))
            }
        }
    }
}
