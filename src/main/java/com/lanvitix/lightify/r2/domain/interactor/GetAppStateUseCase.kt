/*
 * Exposes the app repository's app state stream as a use case that takes no real input.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable

import javax.inject.Inject

class GetAppStateUseCase @Inject constructor(
        private val appRepo: IAppRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, ImmutableAppState>(executor, postExecutionThread) {

    override fun build(request: Any?): Observable<ImmutableAppState> {
        // This body is the same as the one in GetAppStateWidgetUseCase. Both return
        // appRepo.getAppState() directly and ignore request, which may be null.
        return appRepo.getAppState()
    }
}
