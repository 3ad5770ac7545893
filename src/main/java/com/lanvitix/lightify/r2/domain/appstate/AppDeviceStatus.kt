/*
 * Keeps app-wide boolean flags as BehaviorSubjects, each starting at false, so a new subscriber
 * gets the current value at once and then every later change.
 */
package com.lanvitix.lightify.r2.domain.appstate

import io.reactivex.subjects.BehaviorSubject

object AppDeviceStatus {
    val appDeviceStatus: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * The private subjects are reached only through their getters, which hand back the same
     * subject, so callers can still push values with onNext.
     */
    private val firstPollComplete = BehaviorSubject.createDefault(false)
    fun isFirstPollComplete(): BehaviorSubject<Boolean> = firstPollComplete
    private val firstDevicePollComplete = BehaviorSubject.createDefault(false)
    fun isFirstDevicePollComplete(): BehaviorSubject<Boolean> = firstDevicePollComplete

    private val userDataPollComplete: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    fun isUserDataPollComplete(): BehaviorSubject<Boolean> = userDataPollComplete

    val isGatewayTimeFetched = BehaviorSubject.createDefault(false)

    val isPairingStartRecorded = BehaviorSubject.createDefault(false)
}
