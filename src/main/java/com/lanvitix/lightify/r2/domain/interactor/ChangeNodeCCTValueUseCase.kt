/*
 * Changes the CCT value of a node or zone, sending the request locally first and through the node
 * repository when that fails.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class ChangeNodeCCTValueUseCase @Inject constructor(
    private val repo: INodeRepo,
    private val local: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateNodeCCTRequest, Boolean>(executor, postExecutionThread) {
    /**
     * The CCT value is not checked here, so both paths receive it as given, unlike the colour use
     * case, which rewrites dark colours.
     */
    override fun build(request: UpdateNodeCCTRequest): Observable<Boolean> =
        local.setCCTNodeZone(request).onErrorResumeNext(repo.updateNodeCCTColor(request))
}
