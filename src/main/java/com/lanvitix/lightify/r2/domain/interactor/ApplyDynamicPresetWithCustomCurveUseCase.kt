/*
 * Applies a dynamic preset with a custom curve, trying the local device path first and falling
 * back to the dynamic presets repository when that path fails.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class ApplyDynamicPresetWithCustomCurveUseCase @Inject constructor(
    private val dynamicPresetsRepo: IDynamicPresetsRepo,
    private val localRepo: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) :
    BaseUseCase<ApplyDynamicPresetCustomCurveRequest, ApplyDynamicPresetResponse>(
        executor, postExecutionThread
    ) {

    /**
     * Both repository methods are called as soon as build runs, because the fallback is passed as
     * an argument; only the subscription to the fallback waits until the local observable signals
     * an error.
     */
    override fun build(request: ApplyDynamicPresetCustomCurveRequest): Observable<ApplyDynamicPresetResponse> =
        localRepo.applyDynamicCurveCustom(request)
            .onErrorResumeNext(dynamicPresetsRepo.applySystemPresetCustom(request))
}
