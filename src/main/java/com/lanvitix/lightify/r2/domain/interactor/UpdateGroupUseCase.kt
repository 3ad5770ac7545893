/*
 * Renames a group, trying the local device repository first and switching to the group
 * repository's updateGroupName when the local call errors.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class UpdateGroupUseCase @Inject constructor(val repo : IGroupRepo, val localRepo : ILocalDeviceRepo, executer: IBackgroundThreadExecutor, thread: IUIThread) : BaseUseCase <UpdateGroupNameRequest, Boolean>(executer, thread) {
    override fun build(request: UpdateGroupNameRequest): Observable<Boolean> {
        // repo.updateGroupName is called while the chain is built, even if the local update later
        // succeeds; its Observable is subscribed only after a local error.
        return localRepo.updateGroupName(request).onErrorResumeNext(repo.updateGroupName(request))
    }
}
