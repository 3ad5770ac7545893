/*
 * Wraps the account repository's user lookup as a parameterless use case, handing the background
 * executor and UI thread to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrentUserInfoUseCase @Inject
constructor(private val accountRepo: IAccountRepo, executer: IBackgroundThreadExecutor,
            thread: IUIThread) :
        BaseUseCase<Any, ImmutableUser>(executer, thread) {

    // The argument is ignored; whatever the repository's observable emits or fails with reaches
    // the subscriber unchanged.
    override fun build(nothing: Any): Observable<ImmutableUser> {
        return accountRepo.getUserInfo()
    }
}
