/*
 * Loads one notification for the details screen and marks it read. The activity sets the id first,
 * then each resume starts both use cases with that id. The mark-read result is only used to
 * dispose its use case, while the fetched model is pushed to the attached view. Each observer
 * disposes its own use case after a value or an error, and pause also disposes the fetch use case.
 */
package com.lanvitix.lightify.ui.view.notification.deatils

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.MarkNotificationReadUseCase
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class NotificationDetailsPresenter @Inject constructor(val appConfiguration: IAppConfiguration,
                                                       private val adsHelper: AdsHelper,
                                                       private val markNotificationReadReadUseCase: MarkNotificationReadUseCase,
                                                       private val getNotificationById: GetNotificationByIdUseCase) :
    BasePresenter<INotificationDetailsContract.InNotificationDetailsView>(), INotificationDetailsContract.INotificationScreenPresenter {
    /**
     * Stays 0 if setNotificationId is never called, so resume then requests id 0.
     */
    private var notificationId: Int = 0

    override fun resume() {
        super.resume()
        // Both use cases run again on every resume, so returning to the screen marks the
        // notification read and reloads it.
        markNotificationReadReadUseCase.execute(UpdateNotificationStatusObserver(),notificationId)
        getNotificationById.execute(NotificationByIdObserver(),notificationId)
    }

    override fun pause() {
        super.pause()
        getNotificationById.dispose()
    }

    override fun setNotificationId(notificationDetailId: Int) {
        this.notificationId = notificationDetailId
    }

    private inner class NotificationByIdObserver : DefaultObserver<NotificationModel>() {
        override fun onNext(notification: NotificationModel) {
            super.onNext(notification)
            // The !! requires a view to be attached when the value arrives; with none it throws a
            // NullPointerException.
            mvpView!!.setResultForNotification(notification)
            getNotificationById.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            getNotificationById.dispose()
        }
    }

    private inner class UpdateNotificationStatusObserver : DefaultObserver<Boolean>() {
        /**
         * The Boolean result is not inspected, and only its arrival matters here.
         */
        override fun onNext(notification: Boolean) {
            super.onNext(notification)
            markNotificationReadReadUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            markNotificationReadReadUseCase.dispose()
        }
    }
}
