/*
 * Refreshes device status once, trying a local status poll first and switching to the cloud
 * periodic update only when the local poll errors.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.LocalStatusPollUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class OneShotUpdateUseCase @Inject
constructor(private val deviceRepo: IDeviceRepo,
            private val localDeviceRepo: ILocalDeviceRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread)
    : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {

    // The argument is ignored. The cloud observable is created here but subscribed only after a
    // local error, and a cloud error then reaches the subscriber.
    override fun build(any: Any): Observable<Boolean> {
        // Prefers local poll, fallbacks to cloud
        return localDeviceRepo.localStatusPoll(LocalStatusPollUseCaseRequest())
                .onErrorResumeNext(deviceRepo.oneShotperiodicUpdate())
    }
}
