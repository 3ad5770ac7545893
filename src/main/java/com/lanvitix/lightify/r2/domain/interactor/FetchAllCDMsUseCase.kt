/*
 * Asks the local device repository to fetch all CDMs and emits its Boolean result unchanged.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchAllCDMsUseCase @Inject constructor(
    private val iLocalRepo: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {

    /**
     * The parameter is ignored, so callers may pass any value, and there is no remote fallback.
     */
    override fun build(none: Any): Observable<Boolean> {
        return iLocalRepo.fetchAllCDMs()
    }
}
