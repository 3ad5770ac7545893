/*
 * Wraps the repository's getMoodsList stream in a use case whose input is ignored. build returns
 * the observable directly, and the executor and UI thread are only passed on to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.Observable

import javax.inject.Inject

class GetMoodsListUseCase @Inject constructor(
        private val iGroupRepo: IGroupRepo, threadExecutor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) :
        BaseUseCase<Any, List<ImmutableMood>>(threadExecutor, postExecutionThread) {

    override fun build(none: Any): Observable<List<ImmutableMood>> {
        return iGroupRepo.getMoodsList()
    }

}
