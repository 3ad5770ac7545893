/*
 * Saves a reordered category list as a user preference by handing the request straight to
 * UserPreferenceRepo's saveReOrderCategoryPreference, whose Boolean is the only result. The
 * background executor and UI thread given here are passed on to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo
import com.lanvitix.lightify.r2.domain.interactor.request.SaveReorderRequest
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class SaveReorderCategoryListUseCase @Inject constructor( private val iUserPreferenceRepo: UserPreferenceRepo,
                                                           IThreadExecutor: IBackgroundThreadExecutor,
                                                           postExecutionThread: IUIThread
)
    : BaseUseCase<SaveReorderRequest, Boolean>(IThreadExecutor, postExecutionThread) {
    override fun build(list: SaveReorderRequest): Observable<Boolean> {
        return iUserPreferenceRepo.saveReOrderCategoryPreference(list)
    }
}
