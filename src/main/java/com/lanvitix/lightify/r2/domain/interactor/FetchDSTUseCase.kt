/*
 * Passes the local device repository's DST flag straight through, with no logic of its own; the
 * background executor and UI thread are only handed to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case for checking if DST is enabled for current gateway.
 */
class FetchDSTUseCase
@Inject constructor(private val iLocalRepo: ILocalDeviceRepo,
                    IThreadExecutor: IBackgroundThreadExecutor,
                    postExecutionThread: IUIThread)
    : BaseUseCase<Any, Boolean>(IThreadExecutor, postExecutionThread) {

    // The argument is ignored; any value or error from fetchDST reaches the caller unchanged.
    override fun build(none: Any): Observable<Boolean> {
        return iLocalRepo.fetchDST()
    }
}
