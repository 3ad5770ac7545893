/*
 * Registers a new user through the anonymous repository, passing the request through unchanged and
 * returning the repository's Boolean stream, while BaseUseCase supplies the background and UI
 * threads.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.RegisterUserRequest
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class RegisterAccountUseCase @Inject constructor(
        private val repo: IAnonymousRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread)
    : BaseUseCase<RegisterUserRequest, Boolean>(executor, postExecutionThread) {

    override fun build(request: RegisterUserRequest): Observable<Boolean> {
        // No validation happens here; the request reaches registerUser as given.
        return repo.registerUser(request)
    }
}
