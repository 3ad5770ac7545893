/*
 * Refreshes the session and then switches a node's on/off state, trying the local device path
 * before the remote repository. Control runs from the current app state into the session refresh,
 * and only a true refresh result leads on to the status change. A false result short-circuits to a
 * single false, and no node update is attempted.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class RefreshSessionAndChangeControllableItemStatusUseCase @Inject constructor(
        private val repo: INodeRepo,
        val appRepo: IAppRepo,
        private val sessionRepo: ISessionRepo,
        private val local: ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread
) : BaseUseCase<UpdateNodeStatusRequest, Boolean>(executor, postExecutionThread) {
    override fun build(request: UpdateNodeStatusRequest): Observable<Boolean> {
        return appRepo.getAppState()
            .flatMap {
                sessionRepo.refreshSession(it).flatMap { sessionStatus ->
                    if (sessionStatus)
                        // The remote updateNodeStatus Observable is created here as soon as this
                        // lambda runs, but it is subscribed only if the local call signals an
                        // error.
                        local.setOnOffNodeZone(request)
                                .onErrorResumeNext(repo.updateNodeStatus(request))
                    else
                        Observable.just(false)
                }
            }
    }
}
