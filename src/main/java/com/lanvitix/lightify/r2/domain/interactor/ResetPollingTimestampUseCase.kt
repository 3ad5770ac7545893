/*
 * Resets the session's polling timestamp on the background executor and delivers the repository's
 * Boolean on the UI thread.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class ResetPollingTimestampUseCase @Inject constructor(
    private val repo: ISessionRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {

    /**
     * The argument is ignored, so callers may pass any non-null value; the reset needs no input.
     */
    public override fun build(any: Any): Observable<Boolean> {
        return  repo.resetPollingTimestamp()
    }
}
