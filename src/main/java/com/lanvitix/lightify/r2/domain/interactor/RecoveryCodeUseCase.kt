/*
 * Requests a password recovery code through the anonymous repository and returns it as
 * ImmutableRecoveryCode, with no local or cloud fallback.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.PasswordRecoveryRequest
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableRecoveryCode

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case for requesting a password recovery code
 *
 * @property repo needed for anonymous calls
 * @property executor
 * @property postExecutionThread
 */
class RecoveryCodeUseCase @Inject constructor(
        val repo: IAnonymousRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<PasswordRecoveryRequest, ImmutableRecoveryCode>(executor, postExecutionThread) {

    /**
     * The request is forwarded unchanged and this method adds no validation, so an empty or
     * malformed request is left to the repository.
     */
    override fun build(recoveryCodeRequest: PasswordRecoveryRequest): Observable<ImmutableRecoveryCode> {
        // Errors from the repository are not caught here.
        return repo.requestPasswordRecoveryCode(recoveryCodeRequest)
    }
}
