/*
 * Reads the gateway boot time from the local device repository and emits it as a String.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchBootTimeOfGatewayUseCase @Inject constructor(private val localRepo: ILocalDeviceRepo,
                                                        executor: IBackgroundThreadExecutor,
                                                        postExecutionThread: IUIThread) : BaseUseCase<Any, String>(executor, postExecutionThread) {
    /**
     * param is unused. Errors from the local repository reach the subscriber directly, because,
     * unlike the toggle use cases, no fallback repository is tried.
     */
    override fun build(param: Any): Observable<String> {
        return localRepo.fetchGatewayBootTime()
    }
}
