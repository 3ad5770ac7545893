/*
 * Passes through the repository's group list stream unchanged. Unlike the other group use cases,
 * it applies no cached node states and does no timestamp comparison.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Observable returns list of group models.
 */
class GetGroupsListUseCase @Inject constructor(private val iGroupRepo: IGroupRepo, executor: IBackgroundThreadExecutor, postExecutionThread : IUIThread):
        BaseUseCase<Any, List<ImmutableGroup>>(executor, postExecutionThread) {

    /**
     * The argument only fills the BaseUseCase type parameter and is never read. Each build call
     * calls getGroupsList again.
     */
    override fun build(none : Any): Observable<List<ImmutableGroup>> {
        return iGroupRepo.getGroupsList()
    }
}
