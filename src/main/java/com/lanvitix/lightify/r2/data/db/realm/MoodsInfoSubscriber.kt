/*
 * Produces MoodInfo for one group from the moods of the active session's device. On subscription
 * it queries the user Realm and emits an initial MoodInfo. It then registers the live query with a
 * MoodsInfoChangeHandler under the thread id, so later changes emit again. MoodsInfoDisposer
 * removes that registry entry for the same thread.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class MoodsInfoSubscriber(internal val impl: DBServiceRealmImpl,
                                       internal val group: ImmutableGroup,
                                       private val thread: HandlerThread) : ObservableOnSubscribe<MoodInfo> {
    override fun subscribe(emitter: ObservableEmitter<MoodInfo>) {
        val deviceId = impl.getActiveSessionBlocking().deviceId

        val userDatabase = impl.dbProvider.userDatabase

        // Refreshing first lets the query see commits from other threads before the first snapshot
        // is taken.
        userDatabase.refresh()

        // Run initial query to set the initial dataset.
        val moods = userDatabase.where(RMMood::class.java)
            .equalTo(RMMood::associatedDeviceId.name, deviceId).findAll()

        val moodNamesData: ArrayList<String> = ArrayList()

        // A mood is valid when its object is still valid and both id and groupId are non-null.
        // Names follow query order, with null names stored as "".
        moods.filter { mood -> mood.isValid && mood.id != null && mood.groupId != null }.forEach { mood -> moodNamesData.add(mood.name ?: "") }

        val validMoods = moods.filter { mood -> mood.isValid && mood.id != null && mood.groupId != null }

        // Counts the moods whose group shares at least one node with this group
        var unusedDeviceMoodsCount = 0
        // Example: this group has nodes {A, B}. A mood whose group has {B, C} is counted; one
        // whose group has only {C} is not. A group lookup that returns null gives an empty list,
        // so that mood is not counted.
        validMoods.forEach { mood ->
            val moodConfigs = mood.groupId?.let {
                impl.getGroupBlocking(it)?.nodes
            } ?: listOf()

            val filteredMoodNodesCount = moodConfigs.filter { moodConfig ->
                group.nodes.any { it.id == moodConfig.id }
            }

            if (filteredMoodNodesCount.isNotEmpty()) {
                unusedDeviceMoodsCount++
            }
        }

        // This applies the same filter as validMoods, so it always equals validMoods.size.
        val totalCount = moods.filter { mood -> mood.isValid && mood.id != null && mood.groupId != null }.size

        val count = validMoods.count { mood -> mood.groupId == group.id }

        val moodInfo = MoodInfo(totalCount, count, moodNamesData, unusedDeviceMoodsCount)
        if (!emitter.isDisposed) {
            emitter.onNext(moodInfo)
        }

        // Registration comes after the initial emission. The unfiltered live results drive the
        // listener, and the handler receives the same moodNamesData list that the first MoodInfo
        // was given.
        RealmMoodChangeListenerRegistry.add(
                thread.threadId,
                userDatabase,
                moods,
                MoodsInfoChangeHandler(this, emitter, validMoods, moodNamesData)
        )
    }
}
