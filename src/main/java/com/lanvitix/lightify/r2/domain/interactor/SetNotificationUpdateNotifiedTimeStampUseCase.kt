/*
 * Saves the time stamp of the last notification-update notice through the app repository and emits
 * the repository's Boolean.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class SetNotificationUpdateNotifiedTimeStampUseCase @Inject constructor(
    private val repo: IAppRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
)
    : BaseUseCase<Long, Boolean>(
    executor,
    postExecutionThread
) {

    /**
     * The Long is passed on as given, with no unit or range check here.
     */
    override fun build(timeStamp: Long): Observable<Boolean> {
        return repo.saveNotificationUpdateNotifyTimeStamp(timeStamp)
    }

}
