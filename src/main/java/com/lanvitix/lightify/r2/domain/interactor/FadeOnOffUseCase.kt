/*
 * Sets a light's fade-on/off configuration and returns the repository's SetFadeOnOffResponse.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FadeOnOffUseCase @Inject constructor(private val repo: INodeRepo,
                                           private val local: ILocalDeviceRepo,
                                           executor: IBackgroundThreadExecutor,
                                           postExecutionThread: IUIThread) : BaseUseCase<EditLightStatusRequest, SetFadeOnOffResponse>(executor, postExecutionThread) {

    /**
     * The local repository's setFadeOnOff is tried first. If it errors, the subscriber instead
     * receives what configureFadeOnOff emits for the same request, and any errors from that call
     * are passed on unchanged. No result from the local path is combined with the remote one.
     */
    override fun build(request: EditLightStatusRequest): Observable<SetFadeOnOffResponse> =
        local.setFadeOnOff(request)
            .onErrorResumeNext(repo.configureFadeOnOff(request))

}
