/*
 * Drives the screen where the user marks moods as shortcuts. fetchMoodList runs the mood query,
 * and MoodListObserver copies a non-empty result into moodList and shows it sorted by name. A row
 * click starts either a create or a remove request, depending on the mood's isAddedToShortcut
 * flag. Each request's observer keeps the mood id, so that on failure it can tell the view to
 * restore that row's checkmark. resume and every observer use mvpView with !!, so they need an
 * attached view, and stop disposes all three use cases.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.uimodel.ControllableItemType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

/**
 * Presenter that provides all the Actions performed on the Moods List for Shortcut
 */
class ShortcutMoodListFragmentPresenterImpl @Inject
constructor(
    private val getMoodsUseCase: GetMoodsListUseCase,
    private val createShortcutUseCase: CreateShortcutUseCase,
    private val removeShortcutUseCase: RemoveShortcutUseCase,
    private val iAnalytics: IAnalytics,
    private val appConfig: IAppConfiguration,
    private val adsHelper: AdsHelper
) : BasePresenter<IShortcutMoodListFragmentContract.IShortcutMoodListFragmentMvpView>(),
    IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter {

    // Holds the last non-empty mood list in the order it was received. The view gets a sorted
    // copy, so this list itself is never reordered.
    var moodList: ArrayList<ImmutableMood> = arrayListOf()


    override fun resume() {
        super.resume()
        // The banner is chosen per screen id, so this screen can show or hide its ad on its own,
        // and it is checked again on every resume.
        if (appConfig.isAdToBeShown(ScreenIdEnum.ADDSHORTCUT_MOOD)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDSHORTCUT_MOOD))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    override fun fetchMoodList() {
        getMoodsUseCase.execute(MoodListObserver(), "any")
    }

    // If isAddedToShortcut is false, a create request typed as MOOD is sent; if it is true, the
    // shortcut is removed by the mood id. Each observer is given item.id so that a failure reverts
    // only that row.
    override fun onMoodItemClick(item: ImmutableMood) {
        if (!item.isAddedToShortcut) {
            createShortcutUseCase.execute(CreateShortcutObserver(item.id), AddShortcutRequest(item.id, ControllableItemType.MOOD))
        } else {
            removeShortcutUseCase.execute(RemoveShortcutObserver(item.id), item.id)
        }
    }


    // Disposes the mood query and both shortcut use cases together when the screen stops.
    override fun stop() {
        getMoodsUseCase.dispose()
        createShortcutUseCase.dispose()
        removeShortcutUseCase.dispose()
    }


    inner class MoodListObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(moodListData: List<ImmutableMood>) {
            // An empty emission is ignored: moodList, the view and the running query stay as they
            // were. For example, names "Relax" and "Party" are shown as "Party", "Relax".
            if (moodListData.isNotEmpty()) {
                moodList.clear()
                moodList.addAll(moodListData)
                mvpView!!.showMoods(moodList.sortedBy { it.name })
                // Disposes the mood query once the first non-empty list has been shown.
                getMoodsUseCase.dispose()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
        }
    }

    private inner class CreateShortcutObserver(val id: String) : DefaultObserver<Boolean>() {
        override fun onNext(isShortcutAdded: Boolean) {
            super.onNext(isShortcutAdded)
            iAnalytics.addShortcutEvent("mood")
        }

        override fun onError(exception: Throwable) {
            // The exception is first turned into an error code. The row is unchecked again (false)
            // because the shortcut was not created. If the code equals the configured shortcut
            // error code, the view shows the limit message with maxShortcutLimit; otherwise it
            // shows the message from errorFactory.
            errorFactory.setErrorMessage(exception)
            mvpView!!.resetCheckMarkState(id, false)
            if (errorFactory.errorCode == appConfig.errorCodeForShortcut) {
                mvpView!!.showMaxLimitReachedMessage(appConfig.maxShortcutLimit)
            } else {
                mvpView!!.showShortcutLimitExceededMessage(errorFactory)
            }
        }
    }

    private inner class RemoveShortcutObserver(val id: String) : DefaultObserver<Boolean>() {
        override fun onNext(isShortcutRemoved: Boolean) {
            super.onNext(isShortcutRemoved)
        }

        /**
         * A failed removal is only logged, and the row is checked again (true) because the
         * shortcut still exists.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
            mvpView!!.resetCheckMarkState(id, true)
        }

    }
}
