package com.lanvitix.lightify.ui.view.notification

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchNotificationConfigJsonUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationsUseCase
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

/**
 * presenter for the notification list screen where the logic for
 * the view is implemented
 */
class NotificationListPresenter @Inject constructor(val appConfiguration: IAppConfiguration,
                                                    private val getNotificationsUseCase: GetNotificationsUseCase,
                                                    private val fetNotificationsUseCase: FetchNotificationConfigJsonUseCase) : BasePresenter<INotificationScreenContract.INotificationScreenView>(), INotificationScreenContract.INotificationScreenPresenter {

    override fun resume() {
        super.resume()
        // Both use cases take an empty string as their parameter; the config fetch result is only
        // passed on to the base observer.
        fetNotificationsUseCase.execute(FetchNotificationConfigObserver(), "")
        getNotificationsUseCase.execute(NotificationObserver(), "")
    }

    override fun pause() {
        super.pause()
        // Mirrors resume by disposing each use case that resume started.
        getNotificationsUseCase.dispose()
        fetNotificationsUseCase.dispose()
    }

    override fun onNotificationClick(item: NotificationModel) {
        // mvpView is asserted non-null, so these calls must only happen while a view is attached.
        mvpView!!.navigateToNotificationDetailedView(item.id)
    }

    override fun onBackPress() {
        mvpView!!.navigateToHomeScreen()
    }

    /**
     * Sorts the given list in place, newest date first. Each date is parsed as dd/MM/yyyy and rhs
     * is compared to lhs, so when lhs holds the later date the result is negative and lhs sorts
     * first. A date that fails to parse aborts the sort with IllegalArgumentException.
     */
    fun sortByDates(notificationsList: List<NotificationModel>) {
        Collections.sort(notificationsList,
                object : Comparator<NotificationModel> {
                    val f = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    override fun compare(lhs: NotificationModel, rhs: NotificationModel): Int {
                        return try {
                            f.parse(rhs.date).compareTo(f.parse(lhs.date))
                        } catch (e: ParseException) {
                            throw IllegalArgumentException(e)
                        }
                    }
                })
    }

    private inner class NotificationObserver : DefaultObserver<List<NotificationModel>>() {

        override fun onNext(notificationsList: List<NotificationModel>) {
            super.onNext(notificationsList)
            // Archived notifications are dropped before the empty check, so a list holding only
            // archived items shows the empty state.
            val notificationList = notificationsList.filter { !it.isArchived }
            if (notificationList.isEmpty()) {
                /*no data to be shown about the notifications*/
                mvpView!!.noNotificationAvailable()
            } else {
                mvpView!!.showNotificationListView()
                sortByDates(notificationList)
                mvpView!!.setNotificationInfoList(notificationList)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            // A failed load looks the same to the user as an empty inbox.
            mvpView!!.noNotificationAvailable()
        }
    }

    private inner class FetchNotificationConfigObserver : DefaultObserver<Boolean>() {
        override fun onNext(isFetched: Boolean) {
            super.onNext(isFetched)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
        }
    }

}
