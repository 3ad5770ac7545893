/*
 * Turns an ApplyDynamicPresetRequest into an Observable of ApplyDynamicPresetResponse, sharing
 * that response type with the custom-curve use case.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This use case applies a dynamic preset through [ILocalDeviceRepo], falling back to [IDynamicPresetsRepo] on error.
 */
class ApplyDynamicPresetUseCase @Inject constructor(
        private val dynamicPresetsRepo: IDynamicPresetsRepo,
        private val local: ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread)
    : BaseUseCase<ApplyDynamicPresetRequest, ApplyDynamicPresetResponse>(executor, postExecutionThread) {

    /**
     * This function applies the new dynamic preset
     */
    override fun build(request: ApplyDynamicPresetRequest): Observable<ApplyDynamicPresetResponse> {
        // The two sides use different methods: applyDynamicCurve locally and applySystemPreset on
        // the fallback, both with the same request. The fallback Observable is created when build
        // runs, and it is subscribed only if the local one errors.
        return local.applyDynamicCurve(request).onErrorResumeNext(dynamicPresetsRepo.applySystemPreset(request))
    }
}
