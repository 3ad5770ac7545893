package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This class is used to clear the local command queue
 *
 * @param local of type [ILocalDeviceRepo]
 * @param executor of type [IBackgroundThreadExecutor]
 * @param postExecutionThread of type [IUIThread]
 *
 */
class ClearLocalCommandQueueUseCase @Inject constructor (private val local: ILocalDeviceRepo,
                                                         executor: IBackgroundThreadExecutor,
                                                         postExecutionThread: IUIThread) : BaseUseCase<Any?, Boolean>(executor, postExecutionThread){

    /**
     * The parameter is nullable and never read, so callers may pass null. The Boolean outcome
     * comes straight from the local repository.
     */
    override fun build(params: Any?): Observable<Boolean> = local.clearLocalCommandQueue()
}
