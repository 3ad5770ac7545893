/*
 * Recomputes mood statistics for one group each time the device's live mood results change, and
 * pushes them to the subscriber's emitter. MoodsInfoSubscriber creates it and registers it as a
 * change listener. It reads the group and service back from that subscriber. It clears and refills
 * the same name list the subscriber built, and passes that list into each new MoodInfo.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo

import io.reactivex.ObservableEmitter
import io.realm.RealmResults

internal class MoodsInfoChangeHandler(private val subscriber: MoodsInfoSubscriber,
                                      private val emitter: ObservableEmitter<MoodInfo>,
                                      private val moods: List<RMMood>,
                                      private val moodNamesData: ArrayList<String>) : (RealmResults<RMMood>) -> Unit {
    override fun invoke(moodResult: RealmResults<RMMood>) {
        // Nothing is emitted after disposal or once the results are no longer valid.
        if (emitter.isDisposed || !moodResult.isValid) {
            return
        }

        // This is the same validity filter the subscriber uses, so the counts follow the same
        // rules as the first emission.
        val validMoods = moodResult.filter { it.isValid && it.id != null && it.groupId != null }

        // The list is cleared first so names from earlier changes don't pile up. Null names become
        // empty strings, so the list size always equals totalCount.
        moodNamesData.clear()
        validMoods.forEach { mood -> moodNamesData.add(mood.name ?: "") }
        val totalCount = validMoods.size
        // For example, with 5 valid moods of which 2 have a groupId equal to the group's id, count
        // is 2.
        val count = validMoods.count { mood -> mood.groupId == subscriber.group.id }
        // Moods whose group shares at least one node with the subscribed group, as counted at subscription.
        val unusedDeviceMoodsCount = validMoods.count { mood ->
            (mood.groupId?.let { subscriber.impl.getGroupBlocking(it)?.nodes } ?: listOf()).any { moodConfig -> subscriber.group.nodes.any { it.id == moodConfig.id } }
        }
        val moodInfo = MoodInfo(totalCount, count, moodNamesData, unusedDeviceMoodsCount)
        if (!emitter.isDisposed) {
            emitter.onNext(moodInfo)
        }
    }
}
