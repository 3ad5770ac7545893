/*
 * Exposes the repository's moods for one group id as a use case. build forwards the id to
 * getMoodsForGroup and returns that observable as is, while both thread objects go up to
 * BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.Observable

import javax.inject.Inject

class GetMoodsForGroupUseCase @Inject constructor(
        private val iGroupRepo: IGroupRepo, threadExecutor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) :
        BaseUseCase<String, List<ImmutableMood>>(threadExecutor, postExecutionThread) {

    override fun build(groupId: String): Observable<List<ImmutableMood>> {
        return iGroupRepo.getMoodsForGroup(groupId)
    }

}
