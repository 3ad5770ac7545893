package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Observable that emits a group data model corresponding to the given group number.
 * @see IGroupRepo.getGroupByNumber
 */
class GetGroupByNumberUseCase @Inject constructor(val repo: IGroupRepo, executor: IBackgroundThreadExecutor, thread: IUIThread): BaseUseCase<Int, ImmutableGroup>(executor, thread) {
    /**
     * The group number goes to the repository unchanged; no cache light state is merged here,
     * unlike GetGroupByIdUseCase.
     */
    override fun build(groupId: Int):Observable<ImmutableGroup> {
        return repo.getGroupByNumber(groupId)
    }
}
