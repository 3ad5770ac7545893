/*
 * Streams one mood of the active device, chosen by moodId, as ImmutableMood values. It first
 * replays a cached match from MoodListObservable.moodListInfo. It then reads the RMMood from the
 * user Realm, loads its group, and copies each node config's actualStatus onto the matching group
 * node. The converted mood is emitted unless it has no node configs. Afterwards it registers a
 * listener on the mood object and one on all nodes of the device, both keyed by the
 * HandlerThread's id as MoodByIdDisposer expects. Each listener rebuilds the mood from current
 * data and emits it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmResults

internal class MoodByIdSubscriber(private val dbService: DBServiceRealmImpl,
                                  private val moodId: String,
                                  private val thread: HandlerThread)
    : ObservableOnSubscribe<ImmutableMood> {

    override fun subscribe(em: ObservableEmitter<ImmutableMood>) {
        // The cached mood is sent before any Realm read and without an isDisposed check. A
        // subscriber can therefore receive the same mood twice: once from the cache and once from
        // the database.
        MoodListObservable.moodListInfo.value?.firstOrNull { it.id == moodId }?.let {
            em.onNext(it)
        }

        val deviceId = dbService.getActiveSessionBlocking().deviceId

        val realm = dbService.dbProvider.userDatabase
        // refresh brings this Realm instance to the latest committed data before the mood is
        // looked up.
        realm.refresh()

        val rmMood = realm.where(RMMood::class.java)
            .equalTo("associatedDeviceId", deviceId)
            .equalTo("id", moodId)
            .findFirst()


        val result = if (rmMood != null && rmMood.isValid) {
            // When no group is found, the result is null and nothing is emitted from this read.
            val group = dbService.getGroupBlocking(rmMood.groupId ?: "")
            val nodeConfigs =
                dbService.getMoodConfigs(rmMood.configString ?: "")
            if (nodeConfigs.isNotEmpty() && group != null) {
               // Each config's actualStatus is written onto the group node with the same id, so
               // toMood receives the mood's stored state. Configs with no matching node are
               // skipped. For example, configs for nodes A and C on a group of A and B update only
               // A.
               nodeConfigs.forEach { nodeConfig ->
                   group.nodes.firstOrNull { it.id == nodeConfig.id }?.let {
                       it.actualStatus = nodeConfig.actualStatus
                   }
               }
           }
            group?.let { dbService.logger.debug("nodes coun3" + it.nodes.size) }
            if (group != null) {
                dbService.toMood(rmMood, group, nodeConfigs)
            } else {
                null
            }
        } else {
            null
        }

        // a mood without node configs is not emitted
        val mood = if (result != null && result.nodeConfigs?.isEmpty() == true) {
            null
        } else {
            result
        }
        if (!em.isDisposed && mood != null) {
            em.onNext(mood)
        }
        // mood listener
        RealmMoodObjectChangeListenerRegistry.add(
            thread.threadId, realm, rmMood) {
            print("realm: node wifiInfoList changed")
            // The mood object may have been deleted by the time the listener runs, so isValid
            // gates every field read. An invalid mood gives no group and therefore no emission.
            val group =   if (it.isValid) {
                dbService.getGroupBlocking(it.groupId ?: "")
            } else {
                null
            }
            val nodeConfigs =
                if(it.isValid) {
                    dbService.getMoodConfigs(it.configString ?: "")
                }else {
                    listOf()
                }
            if (nodeConfigs.isNotEmpty() && group != null) {
                nodeConfigs.forEach { nodeConfig ->
                    group.nodes.firstOrNull { node -> node.id == nodeConfig.id }?.let { node ->
                        node.actualStatus = nodeConfig.actualStatus
                    }
                }
            }
            val moodGet = if(group !=null){
                dbService.toMood(it, group, nodeConfigs)
            }else {
                null
            }
           // A rebuilt mood with an empty nodeConfigs list is withheld, the same rule as the
           // initial read.
           val newMood = if(moodGet != null && moodGet.nodeConfigs?.isEmpty() == true){
               null
           }else {
               moodGet
           }
            if (!em.isDisposed && newMood != null) {
                em.onNext(newMood)
            }

        }
        // Every node of the device is watched, not only the nodes in the mood's group, so any node
        // change triggers a rebuild.
        val nodes: RealmResults<RMNode> =
            realm.where(RMNode::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()

        val wifiInfoListForNodesListener = nodes
        RealmNodeChangeListenerRegistry.add(
            thread.threadId,
            realm,
            wifiInfoListForNodesListener)
        {
            val result = it.filter { it.isValid && it.id != null }
            // This listener rebuilds from the rmMood captured at subscribe. If that was null, or
            // no changed node is valid with an id, nothing is emitted. Here a mood whose
            // nodeConfigs list is empty is still emitted.
            val moodGetForNodeModified = if (result.isNotEmpty() && rmMood != null) {
                val group = dbService.getGroupBlocking(rmMood?.groupId ?: "")
                val nodeconfiggs =
                    dbService.getMoodConfigs(rmMood?.configString ?: "")
                nodeconfiggs.forEach { nodeConfig ->
                    group?.nodes?.firstOrNull { it.id == nodeConfig.id }?.let {
                        it.actualStatus = nodeConfig.actualStatus
                    }
                }
                if(group !=null){
                    dbService.toMood(rmMood!!, group!!, nodeconfiggs!!)
                } else {
                    null
                }
            } else {
                null
            }
            if (!em.isDisposed && moodGetForNodeModified!= null) {
                em.onNext(moodGetForNodeModified)
            }
        }
    }
}
