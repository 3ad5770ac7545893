/*
 * Shares one app-wide boolean flag, starting at false, through a BehaviorSubject.
 */
package com.lanvitix.lightify.r2.domain.coachmark

import io.reactivex.subjects.BehaviorSubject

object AppCoachMarkStatus {
    val appCoachMarkStatus: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
