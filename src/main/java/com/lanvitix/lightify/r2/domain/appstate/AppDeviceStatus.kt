package com.lanvitix.lightify.r2.domain.appstate

import io.reactivex.subjects.BehaviorSubject

/**
 * Every flag starts false, and BehaviorSubject replays the latest value, so late subscribers still
 * see flags already set.
 */
object AppDeviceStatus {
    val appDeviceStatus: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val isFirstPollComplete = BehaviorSubject.createDefault(false)
    val isFirstDevicePollComplete = BehaviorSubject.createDefault(false)

    val isUserDataPollComplete: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val isGatewayTimeFetched = BehaviorSubject.createDefault(false)

    val isPairingStartRecorded = BehaviorSubject.createDefault(false)
}
