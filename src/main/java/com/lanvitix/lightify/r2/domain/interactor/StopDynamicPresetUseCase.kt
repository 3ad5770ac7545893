/*
 * Asks the local device repository to stop a running dynamic curve for the given request.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.StopDynamicPresetUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class StopDynamicPresetUseCase @Inject constructor(private val local: ILocalDeviceRepo,
                                                   executor: IBackgroundThreadExecutor,
                                                   postExecutionThread: IUIThread)
    : BaseUseCase<StopDynamicPresetUseCaseRequest, Boolean>(executor, postExecutionThread) {


    override fun build(request: StopDynamicPresetUseCaseRequest): Observable<Boolean> {
        // Any error becomes a single false, so subscribers never get onError here, and false
        // covers both a refused stop and a failed call.
        return local.stopDynamicCurve(request)
                .onErrorResumeNext(Observable.just(false))
    }
}
