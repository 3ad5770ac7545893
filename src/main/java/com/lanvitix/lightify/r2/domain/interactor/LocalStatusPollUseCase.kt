/*
 * Runs a local status poll by handing the request unchanged to localStatusPoll on the local device
 * repository and returning its Boolean stream.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.LocalStatusPollUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * repo is declared as a public property, so outside code can reach it through this instance.
 */
class LocalStatusPollUseCase @Inject constructor(val repo: ILocalDeviceRepo,
                                                 executer: IBackgroundThreadExecutor,
                                                 thread: IUIThread) : BaseUseCase<LocalStatusPollUseCaseRequest, Boolean>(executer, thread) {

    override fun build(param: LocalStatusPollUseCaseRequest): Observable<Boolean> {
        return repo.localStatusPoll(param)
    }

}
