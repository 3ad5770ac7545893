/*
 * Shares one app-wide boolean flag, starting at false, through a BehaviorSubject.
 */
package com.lanvitix.lightify.r2.domain.appstate

import io.reactivex.subjects.BehaviorSubject

object SunriseSunsetDialog {
    val isSunsetSunriseRadioButtonCheck: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
