/*
 * Persists an ImmutableAppState through the app repository, running on the background executor and
 * delivering the Boolean on the UI thread.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable

import javax.inject.Inject

class SaveAppStateUseCase @Inject constructor(
    private val appRepo: IAppRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
): BaseUseCase<ImmutableAppState, Boolean>(executor, postExecutionThread) {

    public override fun build(request: ImmutableAppState): Observable<Boolean> {
        // Success, failure and the emitted value all come straight from the repository, with no
        // retry or fallback.
        return appRepo.saveAppState(request)
    }

}
