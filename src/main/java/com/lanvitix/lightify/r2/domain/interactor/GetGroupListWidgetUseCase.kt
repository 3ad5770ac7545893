/*
 * Passes the repository's group-list widget details stream through unchanged, with no merging of
 * cached light states and no mapTo override.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.response.WidgetDetailsResponse
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Observable returns the widget details of the group list.
 */
class GetGroupListWidgetUseCase @Inject constructor(val repo: IGroupRepo, executor: IBackgroundThreadExecutor, thread: IUIThread):
        BaseUseCase<Any, WidgetDetailsResponse>(executor, thread) {

    /**
     * The parameter is never read, so any value leads to the same repository call.
     */
    override fun build(any: Any): Observable<WidgetDetailsResponse> {
        return repo.getGroupListWidget()
    }
}
