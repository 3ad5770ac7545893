/*
 * Applies the light status a device should take after a firmware update, trying the local device
 * repository first and falling back to the node repository if the local stream fails.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Only INodeRepo and ILocalDeviceRepo are used; the executor and UI thread go to BaseUseCase.
 */
class EditLightOnFirmwareUpdateUseCase @Inject constructor(
    private val deviceRepo: INodeRepo,
    executor: IBackgroundThreadExecutor,
    private val local: ILocalDeviceRepo,
    postExecutionThread: IUIThread) : BaseUseCase<EditLightStatusRequest, LightStatusUpdateResponse>(executor, postExecutionThread) {

    override fun build(request: EditLightStatusRequest): Observable<LightStatusUpdateResponse> {
        // Because Kotlin evaluates the argument first, the node repository's Observable is created
        // on every build call, but it is subscribed only after the local stream signals an error.
        // Emissions already made by the local stream stay in the result.
        return local.applyLightStatusOnFirmwareUpdate(request)
            .onErrorResumeNext(deviceRepo.applyLightStatusOnFirmwareUpdate(request))
    }

}
