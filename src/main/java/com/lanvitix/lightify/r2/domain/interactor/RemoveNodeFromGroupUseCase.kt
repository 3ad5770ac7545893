/*
 * Removes a node from a group, first through the local device repository's removeNodeFromZone and,
 * if that errors, through the group repository with the same request.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.RemoveNodeFromGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class RemoveNodeFromGroupUseCase @Inject constructor(
        val repo: IGroupRepo,
        val local: ILocalDeviceRepo,
        executer: IBackgroundThreadExecutor,
        thread: IUIThread
):BaseUseCase<RemoveNodeFromGroupUseCaseRequest,Boolean>(executer,thread){
    override fun build(request: RemoveNodeFromGroupUseCaseRequest): Observable<Boolean> {
        return local.removeNodeFromZone(request)
                .onErrorResumeNext(repo.removeNodeFromGroup(request))
    }

}
