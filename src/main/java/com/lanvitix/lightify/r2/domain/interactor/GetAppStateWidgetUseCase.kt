/*
 * Exposes the app state stream for widget callers through the same repository call that
 * GetAppStateUseCase makes.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable

import javax.inject.Inject

class GetAppStateWidgetUseCase @Inject constructor(
        private val appRepo: IAppRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, ImmutableAppState>(executor, postExecutionThread) {

    override fun build(request: Any?): Observable<ImmutableAppState> {
        // No filtering or mapping is applied, so widget subscribers see the same emissions as
        // GetAppStateUseCase subscribers.
        return appRepo.getAppState()
    }
}
