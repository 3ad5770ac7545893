/*
 * Fetches the current user's details for tracking from the account repository and emits them as an
 * ImmutableUser.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser

import io.reactivex.Observable

import javax.inject.Inject

class FetchCurrentUserInfoForAnalyticsUseCase @Inject constructor(private val accountRepo: IAccountRepo,
                                                                  executer: IBackgroundThreadExecutor,
                                                                  thread: IUIThread) : BaseUseCase<String, ImmutableUser>(executer, thread) {

    /**
     * The String argument is not read, so any value works. The account repository's Observable is
     * returned as is, with its emissions and errors unchanged.
     */
    override fun build(nothing: String): Observable<ImmutableUser> {
        return accountRepo.fetchUserInfoForTracking()
    }

}
