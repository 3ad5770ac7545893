/*
 * Creates a node group from the request and emits the resulting immutable group, trying the local
 * repository first and the group repository only if the local call errors.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.CreateGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case: Create group
 */
class CreateNodeGroupUseCase @Inject constructor(val repo: IGroupRepo,
                                                 val localRepo: ILocalDeviceRepo,
                                                 executer: IBackgroundThreadExecutor, thread: IUIThread
)
    : BaseUseCase<CreateGroupUseCaseRequest, ImmutableGroup>(executer, thread) {

    override fun build(createGroupUseCaseRequest: CreateGroupUseCaseRequest):
            Observable<ImmutableGroup> {

        // No epoch fetch or changelog update happens here. The remote Observable is built at
        // assembly but is subscribed only after a local error, and a remote error reaches the
        // subscriber.
        return localRepo.createGroup(createGroupUseCaseRequest)
                .onErrorResumeNext(repo.createGroup(createGroupUseCaseRequest))
    }
}
