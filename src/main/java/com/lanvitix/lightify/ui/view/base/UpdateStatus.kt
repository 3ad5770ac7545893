/*
 * Process-wide forced-update flag, starting false; subscribers get the latest value at once.
 */
package com.lanvitix.lightify.ui.view.base

import io.reactivex.subjects.BehaviorSubject

object UpdateStatus {
    private val isForceUpdateAvailable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun isForceUpdateAvailable() = isForceUpdateAvailable
}
