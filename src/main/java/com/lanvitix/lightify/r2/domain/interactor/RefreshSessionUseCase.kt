/*
 * Wraps the session repository's refresh as a use case: the given app state is passed straight to
 * refreshSession and its Boolean stream is returned unchanged, with threading left to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import io.reactivex.Observable
import javax.inject.Inject

class RefreshSessionUseCase @Inject constructor(
        val repo: ISessionRepo,
        val deviceRepo: IDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread)
    : BaseUseCase<ImmutableAppState, Boolean>(executor, postExecutionThread) {

    override fun build(state: ImmutableAppState): Observable<Boolean> {
        // Any error from the repository reaches the subscriber as is.
        return repo.refreshSession(state)
    }
}
