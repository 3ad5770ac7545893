/*
 * Activates an account by passing the request unchanged to IAnonymousRepo.activateUser and
 * returning its Boolean Observable as it is.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.ActivateUserRequest
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

open class ActivateAccountUseCase @Inject constructor(
        private val accountRepo: IAnonymousRepo,
        executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) :
        BaseUseCase<ActivateUserRequest, Boolean>(executor, postExecutionThread) {

    /**
     * There is no local-first attempt or fallback here, so any repository error reaches the
     * subscriber.
     */
    public override fun build(request: ActivateUserRequest): Observable<Boolean> {
        return accountRepo.activateUser(request)
    }
}
