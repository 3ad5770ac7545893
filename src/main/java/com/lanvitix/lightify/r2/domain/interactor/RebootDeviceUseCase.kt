package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case for rebooting the gateway, locally first with cloud as fallback.
 *
 * @property localDeviceRepo        :- local gateway repository tried first for rebooting the gateway
 * @property deviceRepo             :- deviceRepository to be used for rebooting the gateway
 * @property executor               :- executor to be used to run the background
 * @property postExecutionThread    :- thread to be used to call onComplention and onError
 */
class RebootDeviceUseCase @Inject constructor(
        private val localDeviceRepo: ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        private val deviceRepo: IDeviceRepo,
        postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {

    override fun build(any: Any): Observable<Boolean> {
        // Local reboot is tried first. The cloud reboot observable is created now but subscribed
        // only if the local one errors, and if both fail the cloud error is delivered.
        return localDeviceRepo
                .rebootGateway()
                .onErrorResumeNext(deviceRepo.rebootGateway())
    }
}
