/*
 * Turns an ApplyCustomDynamicCurveRequest into an Observable of ApplyDynamicPresetResponse, the
 * same response type the system-preset use case returns.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This use case applies a custom dynamic curve through [ILocalDeviceRepo], falling back to [IDynamicPresetsRepo] on error.
 */
class ApplyCustomDynamicCurveUseCase @Inject constructor(
        private val dynamicPresetsRepo: IDynamicPresetsRepo,
        private val local: ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread)
    : BaseUseCase<ApplyCustomDynamicCurveRequest, ApplyDynamicPresetResponse>(executor, postExecutionThread) {

    /**
     * This function applies the custom dynamic curve
     */
    override fun build(request: ApplyCustomDynamicCurveRequest): Observable<ApplyDynamicPresetResponse> {
        // The same request goes to both repositories. The remote applyCustomDynamicCurve is called
        // when build runs, but its Observable is subscribed only after the local one signals an
        // error. Items the local one emitted before failing still reach the subscriber.
        return local.applyCustomDynamicCurve(request).onErrorResumeNext(dynamicPresetsRepo.applyCustomDynamicCurve(request))
    }
}
