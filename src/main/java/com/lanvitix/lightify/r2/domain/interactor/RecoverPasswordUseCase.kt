package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateUserPasswordRequest
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case for updating login password
 *
 * @property repo needed for anonymous calls
 * @property executor background thread executor
 * @property postExecutionThread publish thread
 */
class RecoverPasswordUseCase @Inject constructor(
        private val repo: IAnonymousRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread)
    : BaseUseCase<UpdateUserPasswordRequest, Boolean>(executor, postExecutionThread) {

    /**
     * Passes the request unchanged to the anonymous repo. Failures reach the subscriber, as no
     * retry or fallback is attached.
     */
    override fun build(request: UpdateUserPasswordRequest): Observable<Boolean> =
            repo.updatePassword(request)
}
