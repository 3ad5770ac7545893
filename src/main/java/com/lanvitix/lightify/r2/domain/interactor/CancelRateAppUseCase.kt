/*
 * Passes straight through to the account repository's cancelRateApp observable, with no local path
 * or fallback.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class CancelRateAppUseCase @Inject constructor(
    private val accountRepo: IAccountRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {
    /**
     * Any error from the account repository reaches the subscriber unchanged, and the argument is
     * ignored.
     */
    override fun build(any: Any): Observable<Boolean> = accountRepo.cancelRateApp()
}
