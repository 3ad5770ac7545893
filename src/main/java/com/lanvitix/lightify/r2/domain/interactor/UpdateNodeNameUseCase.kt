/*
 * Renames a node by trying the local device repo first. If that Observable errors, it switches to
 * the node repo, and the caller gets the Boolean from whichever source answers.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class UpdateNodeNameUseCase @Inject constructor(
    private val repo: INodeRepo,
    private val local: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateNodeNameRequest, Boolean>(executor, postExecutionThread) {

    override fun build(params: UpdateNodeNameRequest): Observable<Boolean> =
        local.updateDeviceName(params)
            .onErrorResumeNext(repo.updateNodeName(params))
}
