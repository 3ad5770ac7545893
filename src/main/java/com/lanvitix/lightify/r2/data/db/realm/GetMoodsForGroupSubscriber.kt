/*
 * Produces the moods of one group on the active device as an observable. On subscribe it queries
 * those moods, emits the converted list once, then registers a GetMoodsForGroupChangeListener so
 * that later changes emit again. The registration is keyed by the handler thread's id, which
 * GetMoodsForGroupDisposeAction uses to remove it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GetMoodsForGroupSubscriber(val impl: DBServiceRealmImpl, private val groupId: String, private val thread: HandlerThread): ObservableOnSubscribe<List<ImmutableMood>> {
    override fun subscribe(em: ObservableEmitter<List<ImmutableMood>>) {
        val deviceId = impl.getActiveSessionBlocking().deviceId
        // The realm is refreshed before querying so that the first emission reflects the latest
        // committed data.
        val ctx = impl.dbProvider.userDatabase.apply {
            refresh()
        }
        val moods = ctx.where(RMMood::class.java).equalTo("associatedDeviceId", deviceId).equalTo("groupId", groupId).findAll()
        val result = moods.filter { it.isValid && it.id != null  }.mapNotNull { mood ->
            val group = impl.getGroupBlocking(mood.groupId ?: "")
            val moodConfigs = impl.getMoodConfigs(mood.configString ?: "")
            // Each config's actualStatus overwrites the status of the group node with the same id.
            // For example, a config for node n1 sets n1's actualStatus, while nodes without a
            // config keep theirs.
            if (moodConfigs.isNotEmpty() && group != null) {
                moodConfigs.forEach { moodConfig ->
                    group.nodes.find { node -> node?.id == moodConfig.id }?.apply {
                        this.actualStatus = moodConfig.actualStatus
                    }
                }
            }
            group?.let { impl.toMood(mood, group, moodConfigs) }
        }.filter { mood -> mood.nodeConfigs.isNotEmpty() }
        if (!em.isDisposed) {
            em.onNext(result)
        }
        RealmMoodChangeListenerRegistry.add(thread.threadId, ctx, moods, GetMoodsForGroupChangeListener(this, em))
    }
}
