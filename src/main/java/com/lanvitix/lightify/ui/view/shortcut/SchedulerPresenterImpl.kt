/*
 * Presents the schedules that can be added to shortcuts and toggles their shortcut status.
 * fetchScheduleList runs a use case whose ScheduleListObserver stores each non-empty result and
 * hands the view a copy sorted by name. A click either creates or removes a shortcut through
 * separate use cases. The observers are inner classes, so they share the presenter's mvpView,
 * appConfig and scheduleList. resume picks the top banner state and expects a view to be attached,
 * since it dereferences mvpView with !!; pause cancels only the list request, while stop cancels
 * all three.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.uimodel.ControllableItemType
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.shortcut.ISchedulerListFragmentContract.IShortcutScheduleListFragmentMvpView
import com.lanvitix.lightify.ui.view.shortcut.ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter
import javax.inject.Inject

/**
 * Presenter for controlling the list of scheduler items.
 */
class SchedulerPresenterImpl @Inject
internal constructor(private val getScheduleListUseCase: GetScheduleListUseCase, private val createShortcutUseCase: CreateShortcutUseCase, private val removeShortcutUseCase: RemoveShortcutUseCase, private val iAnalytics: IAnalytics, private val appConfig: IAppConfiguration, private val adsHelper: AdsHelper) : BasePresenter<IShortcutScheduleListFragmentMvpView>(), IShortcutScheduleListFragmentPresenter {

    // Holds the last non-empty schedule list, replaced wholesale on each emission and kept in
    // arrival order; only the copy sent to the view is sorted.
    var scheduleList = ArrayList<ScheduleModel>()

    override fun resume() {
        super.resume()
        // The ad decision is made again on every resume, so a configuration change shows up when
        // the screen returns to the foreground.
        if (appConfig.isAdToBeShown(ScreenIdEnum.ADDSHORTCUT_ORGANISER)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDSHORTCUT_ORGANISER))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    override fun fetchScheduleList() {
        // Results arrive in ScheduleListObserver; the string is passed to the use case unchanged
        // as its request parameter.
        getScheduleListUseCase.execute(ScheduleListObserver(), "any")
    }

    override fun pause() {
        // Only the list subscription is disposed here, so a create or remove request started by a
        // click keeps running until stop.
        getScheduleListUseCase.dispose()
        super.pause()
    }

    override fun onScheduleItemClick(item: ScheduleModel) {
        // A schedule that is not yet a shortcut is added with type SCHEDULE; otherwise it is
        // removed by id. Neither observer changes scheduleList, so the item's flag changes only
        // after a new fetch.
        if (!item.isAddedToShortcut) {
            createShortcutUseCase.execute(CreateShortcutObserver(), AddShortcutRequest(item.id, ControllableItemType.SCHEDULE))
        } else {
            removeShortcutUseCase.execute(RemoveShortcutObserver(), item.id)
        }
    }

    override fun stop() {
        getScheduleListUseCase.dispose()
        createShortcutUseCase.dispose()
        removeShortcutUseCase.dispose()
    }

    private inner class CreateShortcutObserver : DefaultObserver<Boolean>() {
        override fun onNext(isShortcutAdded: Boolean) {
            super.onNext(isShortcutAdded)
        }

        override fun onError(exception: Throwable) {
            // errorFactory has to be filled from the exception before errorCode is read. A match
            // with the configured shortcut error code shows the max-limit message with the
            // configured limit; any other error hands the whole errorFactory to the view.
            errorFactory.setErrorMessage(exception)
            if (errorFactory.errorCode.equals(appConfig.errorCodeForShortcut)) {
                mvpView!!.showMaxLimitReachedMessage(appConfig.maxShortcutLimit)
            } else {
                mvpView!!.showShortcutLimitExceededMessage(errorFactory)
            }
        }
    }

    private inner class RemoveShortcutObserver : DefaultObserver<Boolean>() {
        override fun onNext(isShortcutRemoved: Boolean) {
            super.onNext(isShortcutRemoved)
        }

        override fun onError(exception: Throwable) {
            // A removal failure is only logged, and the view is not told.
            logger.error(exception)
        }
    }

    private inner class ScheduleListObserver : DefaultObserver<List<ScheduleModel>>() {
        override fun onNext(list: List<ScheduleModel>) {
            // An empty result is ignored: the previous list and the view stay as they were, and no
            // analytics event is sent.
            if (!list.isEmpty()) {
                scheduleList.clear()
                scheduleList.addAll(list)
                // compareBy uses natural String order, which is case-sensitive: names "Wake",
                // "Away" and "bed" are shown as "Away", "Wake", "bed".
                mvpView!!.showSchedules(scheduleList.sortedWith(compareBy { it.name } ))

                //Analytics
                iAnalytics.addShortcutEvent("timer")
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
        }
    }
}
