/*
 * Runs the session repository's migration of older session data and returns its Boolean Observable
 * as is; the input value is ignored.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class MigrateOlderSessionDataUseCase @Inject
constructor(private val repo: ISessionRepo, executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread)
    : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {

    // The return type is nullable, and whatever migrateOlderSessionDataIfAny returns is passed on
    // without a null check.
    override fun build(any: Any): Observable<Boolean>? {
        return repo.migrateOlderSessionDataIfAny()
    }
}
