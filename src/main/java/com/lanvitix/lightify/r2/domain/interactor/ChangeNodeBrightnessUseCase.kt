/*
 * Changes the brightness level of a node or zone locally first, falling back to the node
 * repository if the local observable errors.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class ChangeNodeBrightnessUseCase @Inject constructor(
    private val repo: INodeRepo,
    private val local: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateNodeBrightnessRequest, Boolean>(executor, postExecutionThread) {
    /**
     * updateNodeBrightness is called once on every build because its observable is created up
     * front, but it is subscribed to only after a local error.
     */
    override fun build(request: UpdateNodeBrightnessRequest): Observable<Boolean> =
        local.setLevelNodeZone(request).onErrorResumeNext(repo.updateNodeBrightness(request))
}
