/*
 * Supplies an observable for one group id. subscribe first emits the cached group from
 * GroupListObservable if there is one. It then loads the group and its member nodes from Realm for
 * the active session's device and emits them. Finally it registers group and node change listeners
 * under the thread's id, and these emit later versions. Each emission keeps only the nodes that
 * CloudGroupDeviceMemberParser marks as members of the group's index. It converts and sorts them
 * through DBServiceRealmImpl, or signals an item-deleted error when none remain.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Subscriber class for DeviceGroup with specified id.
 *
 * @property dbService DBService instance.
 * @property groupId The requested group id.
 * @property thread The handler thread the change listeners are registered for.
 */
@Suppress("LocalVariableName")
internal class GroupByIdSubscriber(internal val dbService: DBServiceRealmImpl,
                                  private val groupId: String,
                                  private val thread: HandlerThread) : ObservableOnSubscribe<ImmutableGroup> {
    override fun subscribe(emitter: ObservableEmitter<ImmutableGroup>) {
        // The cached value gives subscribers an immediate result. The Realm emission below may
        // repeat it.
        val currentGroup = GroupListObservable.groupListInfo.value?.firstOrNull { it.id == groupId }
        if (currentGroup != null) {
            emitter.onNext(currentGroup)
        }

        // Both queries are filtered on this device id, so groups and nodes of other gateways never
        // match.
        val deviceId = dbService.getActiveSessionBlocking().deviceId

        val realm = dbService.dbProvider.userDatabase
        // refresh brings this Realm instance to the latest committed version before it is queried.
        realm.refresh()

        val group = realm.where(RMGroup::class.java)
                .equalTo("id", groupId)
                .equalTo("associatedDeviceId", deviceId).findFirst()

        // Prepare first response
        if (!emitter.isDisposed && group != null && group.isValid) {
            // Membership is tested against groupIndex, not against the string id.
            val filterGroupId = group.groupIndex

            // Nodes without a model name or MAC are excluded in the query. Invalid or id-less
            // objects are then dropped in memory.
            val groupMemberNodes: MutableList<RMNode> = realm.where(RMNode::class.java)
                    .isNotEmpty("modelName")
                    .isNotEmpty("nodeMAC")
                    .equalTo("associatedDeviceId", deviceId).findAll()
                    .filter { it.isValid && it.id != null }
            .filter { CloudGroupDeviceMemberParser.isGroupMemberSet(filterGroupId, it.deviceGroupMember) }
                    .toMutableList()

            //Realm to domain model conversion
            val firstToOut = groupMemberNodes
                    .mapNotNull { if (it.isValid) {
                        dbService.toNode(realm, it)
                    } else {
                        null
                    } }

            // A group with no valid member nodes is reported as deleted rather than emitted empty.
            if (firstToOut.isNotEmpty()) {
                emitter.onNext(dbService.toGroup(group, dbService.sortGroupNodes(firstToOut)))
            } else {
                // onError terminates the stream, so the emitter ignores any later listener
                // emissions.
                emitter.onError(CloudErrorThrowable(dbService.itemDeletedResponse))
            }

        }


        // Register change listeners for further updates
        RealmGroupObjectChangeListenerRegistry.add(thread.threadId,
                realm,
                group,
                GroupChangeListener(this, emitter, realm, deviceId))

        // This listener gets the full node query results on every change and re-filters them
        // against the group captured above.
        RealmNodeChangeListenerRegistry.add(thread.threadId,
                realm,
                realm.where(RMNode::class.java)
                        .isNotEmpty("modelName")
                        .isNotEmpty("nodeMAC")
                        .equalTo("associatedDeviceId", deviceId).findAll()) { changedData ->

            if (!emitter.isDisposed && group != null && group.isValid) {
                val filterGroupId = group.groupIndex

                // The changed results are used directly instead of running the query again.
                val groupMemberNodes: MutableList<RMNode> = changedData.filter { it.isValid && it.id != null }
                        .filter { CloudGroupDeviceMemberParser.isGroupMemberSet(filterGroupId, it.deviceGroupMember) }
                        .toMutableList()

                //Realm to domain model conversion
                val nextToOut = groupMemberNodes
                        .mapNotNull { if (it.isValid) {
                            dbService.toNode(realm, it)
                        } else {
                            null
                        } }

                if (nextToOut.isNotEmpty()) {
                    emitter.onNext(dbService.toGroup(group, dbService.sortGroupNodes(nextToOut)))
                } else {
                    emitter.onError(CloudErrorThrowable(dbService.itemDeletedResponse))
                }

            }
        }
    }
}
