/*
 * Wraps the database service's active user lookup as a use case, reading straight from the data
 * layer's DB service.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser

import io.reactivex.Observable

import javax.inject.Inject

class GetActiveUserUseCase
@Inject
constructor(private val db: IDBService, executer: IBackgroundThreadExecutor, thread: IUIThread):
        BaseUseCase<String, ImmutableUser>(executer, thread) {

    // The String argument is needed only to fit the base type and is never read. The database
    // observable is passed through unchanged.
    override fun build(nothing: String): Observable<ImmutableUser> {
        return db.getActiveUser()
    }
}
