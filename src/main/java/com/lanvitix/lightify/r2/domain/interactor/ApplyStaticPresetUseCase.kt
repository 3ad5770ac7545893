/*
 * Applies a static preset locally first, and through the node repository if the local observable
 * fails.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class ApplyStaticPresetUseCase @Inject constructor(
    private val deviceRepo: INodeRepo,
    private val localRepo: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<ApplyStaticPresetRequest, Boolean>(executor, postExecutionThread) {
    /**
     * The same request object goes to both paths; the Boolean emitted comes from the local path,
     * or from the node path after a local error.
     */
    override fun build(request: ApplyStaticPresetRequest): Observable<Boolean> =
        localRepo.applyStaticPreset(request).onErrorResumeNext(deviceRepo.applyStaticPreset(request))
}
