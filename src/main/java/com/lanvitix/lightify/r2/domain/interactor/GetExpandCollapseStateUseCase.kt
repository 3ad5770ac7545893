/*
 * Reads the saved expand/collapse state of UI modules from the user preference repository, taking
 * the concrete UserPreferenceRepo class rather than an interface, so injection must provide that
 * class itself.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.OpenCloseModuleStatusModel
import io.reactivex.Observable
import javax.inject.Inject

class GetExpandCollapseStateUseCase @Inject
constructor(private val iUserPreferenceRepo: UserPreferenceRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) : BaseUseCase<Any, List<OpenCloseModuleStatusModel>>(executor, postExecutionThread) {

    // Input is ignored and the repository's list is returned as is.
    override fun build(params: Any): Observable<List<OpenCloseModuleStatusModel>> {
        return iUserPreferenceRepo.getExpandCollapseState();
    }
}
