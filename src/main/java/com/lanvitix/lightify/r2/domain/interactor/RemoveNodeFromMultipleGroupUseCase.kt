/*
 * Removes one node from several groups at once, preferring the local device repository and falling
 * back to the group repository when the local Observable signals an error.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.AddOrRemoveNodeToMultiPleGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class RemoveNodeFromMultipleGroupUseCase @Inject constructor(
        val repo: IGroupRepo,
        val localRepo: ILocalDeviceRepo,
        executer: IBackgroundThreadExecutor,
        thread: IUIThread
):BaseUseCase<AddOrRemoveNodeToMultiPleGroupUseCaseRequest, Boolean>(executer, thread) {
    override fun build(addOrRemoveNodeToGroupUseCaseRequest: AddOrRemoveNodeToMultiPleGroupUseCaseRequest): Observable<Boolean> {
        // Both calls receive the same request object; the group repository Observable is built
        // when build runs, but it is subscribed only after a local failure, and its own error then
        // reaches the subscriber.
        return localRepo.removeNodeFromMultipleGroup(addOrRemoveNodeToGroupUseCaseRequest)
                .onErrorResumeNext(repo.removeNodeFromMultipleGroup(addOrRemoveNodeToGroupUseCaseRequest))
    }

}
