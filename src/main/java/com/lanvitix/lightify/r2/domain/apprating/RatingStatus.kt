/*
 * Holds one app-wide boolean flag in a BehaviorSubject that starts at false.
 */
package com.lanvitix.lightify.r2.domain.apprating

import io.reactivex.subjects.BehaviorSubject

object RatingStatus {
    val ratingInfo: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
