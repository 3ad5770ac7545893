/*
 * Rebuilds one group's moods each time the watched results change, and emits them unless the
 * stream is disposed. The mapping matches GetMoodsForGroupSubscriber's first query: look up the
 * group, copy config statuses onto matching nodes, convert without shortcuts, then drop moods that
 * have no node configs.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import io.reactivex.ObservableEmitter
import io.realm.RealmResults

internal class GetMoodsForGroupChangeListener(private val subscriber: GetMoodsForGroupSubscriber, private val em: ObservableEmitter<List<ImmutableMood>>): Function1<RealmResults<RMMood>, Unit> {
    override fun invoke(it: RealmResults<RMMood>) {
        print("realm: node wifiInfoList changed")
        if (!em.isDisposed) {
            // Unlike GetMoodsChangeListener, this does not filter out a null groupId. Such a mood
            // is looked up under an empty string and is dropped if no group comes back.
            val moodsNow = it.filter { it.isValid && it.id != null }.mapNotNull { mood ->
                val group = subscriber.impl.getGroupBlocking(mood.groupId ?: "")
                val moodConfigs = subscriber.impl.getMoodConfigs(mood.configString ?: "")
                if (moodConfigs.isNotEmpty() && group != null) {
                    moodConfigs.forEach { moodConfig ->
                        group.nodes.find { node -> node?.id == moodConfig.id }?.apply {
                            this.actualStatus = moodConfig.actualStatus
                        }
                    }
                }
                group?.let { subscriber.impl.toMood(mood, group, moodConfigs) }
            }.filter { mood -> mood.nodeConfigs.isNotEmpty() }
            em.onNext(moodsNow)
        }
    }
}
