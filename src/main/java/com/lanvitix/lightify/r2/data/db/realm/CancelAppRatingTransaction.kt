/*
 * Records that the user dismissed the app-rating prompt. All counters live in user preferences
 * under keys suffixed with the user id, so each user has separate counts. The code acts only if
 * the shown flag is set, and both branches push false to RatingStatus.ratingInfo.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.domain.apprating.RatingStatus
import io.realm.Realm

internal class CancelAppRatingTransaction(
    private val service: DBServiceRealmImpl,
    private val dbRealm: Realm,
    private val userId: Int
): Realm.Transaction {

    override fun execute(realm: Realm) {
        val user = dbRealm.where(RMUser::class.java).equalTo("userId", userId).findFirst()

        val isShowRatingKey =
            "KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254"

        // `and` evaluates both sides, but the second alone already requires a non-null, valid
        // user.
        if ((user != null) and (user?.isValid == true)) {
            val isShown = service.userPreference.getBoolean(isShowRatingKey+user?.userId, false)
            // When the prompt was not marked as shown, no counter changes and nothing is emitted.
            if (isShown) {
                val cancelCount =
                    service.userPreference.getInt("KEY_APP_RATING_OPERATIONS_CANCEL_COUNT254"+user!!.userId)
                val targetCount =
                    service.userPreference.getInt("KEY_APP_RATING_OPERATIONS_TARGET_COUNT254"+user!!.userId)

                val cancelRatingMax = service.appConfig.ratingTargetCancelCount

                // Below the limit, the prompt stays enabled and is deferred. For example, with max
                // 3, cancel 1, target 10 and skipCount 5, cancel becomes 2, target becomes 15 and
                // the success count becomes 1.
                if (cancelCount < cancelRatingMax) {
                    RatingStatus.ratingInfo.onNext(false)
                    service.userPreference.put("KEY_APP_RATING_OPERATIONS_CANCEL_COUNT254"+user!!.userId, cancelCount + 1)
                    service.userPreference.putBoolean(isShowRatingKey+user?.userId, true)
                    val targetSkipCount = targetCount + service.appConfig.skipCount
                    service.userPreference.put("KEY_APP_RATING_OPERATIONS_TARGET_COUNT254"+user!!.userId, targetSkipCount)
                    service.userPreference.put("KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254"+user!!.userId, 1)
                } else {
                    RatingStatus.ratingInfo.onNext(false)
                    service.userPreference.putBoolean(isShowRatingKey+user?.userId, false)
                    service.userPreference.put("KEY_APP_RATING_OPERATIONS_CANCEL_COUNT254"+user!!.userId, 1)
                }
            }
        }
    }
}
