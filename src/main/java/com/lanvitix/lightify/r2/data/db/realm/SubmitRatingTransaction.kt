/*
 * Resets a per-user preference to false for the given user and reports false both to
 * RatingStatus.ratingInfo and to the subscriber's emitter, all from inside the write transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.domain.apprating.RatingStatus
import io.reactivex.ObservableEmitter
import io.realm.Realm

internal class SubmitRatingTransaction(val subscriber: SubmitRatingSubscriber, val database: Realm, val userId: Int, val em: ObservableEmitter<Boolean>) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        val user = database.where(RMUser::class.java).equalTo("userId", userId).findFirst()
        // With no stored user it still reports false to both, then skips the preference.
        if (user == null) {
            RatingStatus.ratingInfo.onNext(false)
            em.onNext(false)
            return
        }
        // The key is a fixed prefix followed by the user id; it is overwritten only when already
        // present, so no new entry is created.
        if (subscriber.dbService.userPreference.containsKey("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId)) {
            subscriber.dbService.userPreference.putBoolean("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId, false)
        }
        RatingStatus.ratingInfo.onNext(false)
        em.onNext(false)
    }
}
