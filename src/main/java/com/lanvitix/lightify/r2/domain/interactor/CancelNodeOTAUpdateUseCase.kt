/*
 * Cancels a node OTA update, using the local repository first and the node repository as the
 * fallback.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class CancelNodeOTAUpdateUseCase @Inject constructor(
    private val repo: INodeRepo,
    private val localRepo: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {
    /**
     * The parameter is ignored, so callers may pass any value; Kotlin's Any type only rules out
     * null.
     */
    override fun build(any: Any): Observable<Boolean> {
        return localRepo.cancelNodeOTAUpdate().onErrorResumeNext(repo.cancelNodeOTAUpdate())
    }
}
