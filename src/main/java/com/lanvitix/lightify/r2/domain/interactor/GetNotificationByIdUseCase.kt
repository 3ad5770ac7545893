/*
 * Looks up one notification by its integer id in the app repo and returns it as a stream of
 * NotificationModel.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Int is the request type and NotificationModel the result type that BaseUseCase works with; the
 * two thread objects are passed on unchanged.
 */
class GetNotificationByIdUseCase @Inject constructor(private val appRepo: IAppRepo,
                                                     executor: IBackgroundThreadExecutor,
                                                     postExecutionThread: IUIThread)
    : BaseUseCase<Int, NotificationModel>(executor, postExecutionThread) {
    override fun build(id: Int): Observable<NotificationModel> {
        return appRepo.getNotificationById(id)
    }
}
