/*
 * Turns the repository's getMoods stream into a use case with no meaningful input. build returns
 * the stream unchanged, so this class adds no mapping of its own, and the two thread objects go
 * straight to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.Observable

import javax.inject.Inject

class GetMoodsUseCase @Inject constructor(
        private val iGroupRepo: IGroupRepo, threadExecutor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) :
        BaseUseCase<Any, List<ImmutableMood>>(threadExecutor, postExecutionThread) {

    override fun build(none: Any): Observable<List<ImmutableMood>> {
        return iGroupRepo.getMoods()
    }

}
