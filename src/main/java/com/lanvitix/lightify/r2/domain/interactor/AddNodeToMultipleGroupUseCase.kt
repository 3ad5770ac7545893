/*
 * Adds one node to several groups in one request, trying the local device repository first and
 * IGroupRepo second.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.AddOrRemoveNodeToMultiPleGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class AddNodeToMultipleGroupUseCase @Inject constructor(
    val repo: IGroupRepo,
    val localRepo: ILocalDeviceRepo,
    executer: IBackgroundThreadExecutor, thread: IUIThread
) : BaseUseCase<AddOrRemoveNodeToMultiPleGroupUseCaseRequest, Boolean>(executer, thread) {
    public override fun build(addOrRemoveNodeToGroupUseCaseRequest: AddOrRemoveNodeToMultiPleGroupUseCaseRequest): Observable<Boolean> {
        // Both calls receive the same request object. The repo Observable is built right away, but
        // it is subscribed only if the local one signals an error. Items emitted locally before a
        // failure still reach the subscriber.
        return localRepo.addNodeToMultipleGroup(addOrRemoveNodeToGroupUseCaseRequest)
            .onErrorResumeNext(repo.addNodeToMultipleGroup(addOrRemoveNodeToGroupUseCaseRequest))
    }

}
