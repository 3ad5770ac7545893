/*
 * Applies the light status a device should take after a power cycle, sending the request to the
 * local device repository and switching to the node repository only when the local stream errors.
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
 * Both repositories receive the same EditLightStatusRequest, so each must accept the same request
 * shape.
 */
class EditLightOnPowercycle @Inject constructor(
    private val deviceRepo: INodeRepo,
    private val local: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread) : BaseUseCase<EditLightStatusRequest, LightStatusUpdateResponse>(executor, postExecutionThread) {

    override fun build(request: EditLightStatusRequest): Observable<LightStatusUpdateResponse> {
        // The node repository's Observable is built eagerly as the fallback argument and
        // subscribed only if the local stream fails; if the fallback also fails, that error
        // reaches the subscriber.
        return local.applyLightStatusOnPowercycle(request)
            .onErrorResumeNext(deviceRepo.applyLightStatusOnPowercycle(request))
    }

}
