package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use Case to Activate or Deactivate Phyisical Default State.
 *
 * Prefers local repo, if not fallbacks to Cloud
 * @property repo cloud node repository
 * @property local local gateway repository
 */
class PhysicalDefaultUseCase @Inject
constructor(private val repo: INodeRepo,
            private val local: ILocalDeviceRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread)
    : BaseUseCase<PhysicalDefaultUseCaseRequest, Boolean>(executor, postExecutionThread) {
    override fun build(request: PhysicalDefaultUseCaseRequest): Observable<Boolean> {
        // The same request goes to both repos. The cloud node repo is used only if the local call
        // errors, and its error reaches the subscriber.
        return local.setPhysicalNodeDefault(request)
                .onErrorResumeNext(repo.setPhysicalNodeDefaultState(request))
    }
}
