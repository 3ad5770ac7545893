/*
 * Streams the full list of notifications held by the app repo.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Declared with Any as input and a list of NotificationModel as output, so callers can invoke it
 * with any placeholder value, while BaseUseCase receives the executor and UI thread.
 */
class GetNotificationsUseCase @Inject constructor(private val appRepo: IAppRepo,
                                                  executor: IBackgroundThreadExecutor,
                                                  postExecutionThread: IUIThread)
    : BaseUseCase<Any, List<NotificationModel>>(executor, postExecutionThread) {

    override fun build(id: Any): Observable<List<NotificationModel>> {
        return appRepo.getNotifications()
    }

}
