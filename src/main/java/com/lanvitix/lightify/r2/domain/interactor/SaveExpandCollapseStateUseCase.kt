/*
 * Stores the expand or collapse state of a module in the user preference repository, running on
 * the background executor with results delivered on the UI thread.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo
import com.lanvitix.lightify.r2.domain.interactor.request.SaveOpenCloseModuleStateRequest
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class SaveExpandCollapseStateUseCase @Inject constructor(
    private val iUserPreferenceRepo: UserPreferenceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread) :
 BaseUseCase<SaveOpenCloseModuleStateRequest,Boolean>(executor,postExecutionThread){
    /**
     * The request goes through unchanged, and the repository's Observable is returned as is, so
     * its errors reach the subscriber directly.
     */
    override fun build(request: SaveOpenCloseModuleStateRequest): Observable<Boolean> {
        return iUserPreferenceRepo.saveExpandCollapseState(request)
    }

}
