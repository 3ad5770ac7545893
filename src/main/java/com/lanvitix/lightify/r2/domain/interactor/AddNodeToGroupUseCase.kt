/*
 * Adds a node to a group by trying the local device repository first and using IGroupRepo only as
 * a fallback.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class AddNodeToGroupUseCase @Inject constructor(
    val repo: IGroupRepo,
    val local: ILocalDeviceRepo,
    executer: IBackgroundThreadExecutor, thread: IUIThread) : BaseUseCase<AddNodeToGroupUseCaseRequest, Boolean>(executer, thread) {

    public override fun build(addNodeToGroupUseCaseRequest: AddNodeToGroupUseCaseRequest): Observable<Boolean> {

        // The fallback from repo is created as soon as build runs, but RxJava subscribes to it
        // only if addNodeToZone signals an error.
        return local.addNodeToZone(addNodeToGroupUseCaseRequest)
            .onErrorResumeNext(repo.addNodeToGroup(addNodeToGroupUseCaseRequest))
    }
}
