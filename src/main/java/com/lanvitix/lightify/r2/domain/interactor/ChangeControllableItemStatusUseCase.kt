/*
 * Switches a node or zone on or off, using the local device repository and falling back to the
 * node repository on error.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class ChangeControllableItemStatusUseCase @Inject constructor(
    private val repo: INodeRepo,
    private val local: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateNodeStatusRequest, Boolean>(executor, postExecutionThread) {
    /**
     * Both paths take the same request through different methods, setOnOffNodeZone locally and
     * updateNodeStatus in the fallback; the fallback observable is built even when the local call
     * succeeds.
     */
    override fun build(request: UpdateNodeStatusRequest): Observable<Boolean> =
        local.setOnOffNodeZone(request).onErrorResumeNext(repo.updateNodeStatus(request))
}
