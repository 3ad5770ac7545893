/*
 * Deletes the current user's account through the account repository and exposes that call's
 * Boolean stream.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class DeleteCurrentUserAccountUseCase @Inject constructor(private val repo: IAccountRepo,
                                                           executor: IBackgroundThreadExecutor,
                                                           postExecutionThread: IUIThread)
    : BaseUseCase<Any?, Boolean>(executor, postExecutionThread) {

    /**
     * The parameter is ignored, so any value, including null, can be passed.
     */
    override fun build(param: Any?): Observable<Boolean> {
        return repo.deleteUser()
    }
}
