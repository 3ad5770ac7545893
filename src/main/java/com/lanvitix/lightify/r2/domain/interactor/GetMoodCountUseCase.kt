/*
 * Wraps the group repository's mood-info query as a use case. build takes a group and returns the
 * repository's MoodInfo observable unchanged, and the executor and UI thread are only handed to
 * BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.Observable

import javax.inject.Inject

class GetMoodCountUseCase @Inject constructor(
        private val iGroupRepo: IGroupRepo, threadExecutor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) :
        BaseUseCase<ImmutableGroup, MoodInfo>(threadExecutor, postExecutionThread) {

    override fun build(group: ImmutableGroup): Observable<MoodInfo> {
        return iGroupRepo.getMoodsInfo(group)
    }
}
