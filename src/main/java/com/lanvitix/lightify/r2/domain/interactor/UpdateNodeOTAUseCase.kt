/*
 * Applies a node OTA update through the local device repo. If that emits an error, it falls back
 * to the node repo and forwards that source's Boolean result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeOTARequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class UpdateNodeOTAUseCase @Inject constructor(
    private val repo: INodeRepo,
    private val localRepo: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateNodeOTARequest, Boolean>(executor, postExecutionThread) {

    override fun build(params: UpdateNodeOTARequest): Observable<Boolean> =
        localRepo.updateNodeOTA(params)
            .onErrorResumeNext(repo.updateNodeOTA(params))
}
