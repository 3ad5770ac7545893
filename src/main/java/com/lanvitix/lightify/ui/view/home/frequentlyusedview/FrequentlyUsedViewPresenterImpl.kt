/*
 * Presents the home screen's frequently used items. While resumed, it subscribes to a shared item
 * stream, keeps the latest list and pushes it to the view, cut to nine entries, with the expanded
 * or collapsed state read from user preferences. Taps on nodes and groups toggle their on state
 * through a status use case, and taps on moods apply them and may show an interstitial ad. Long
 * taps open detail screens. The subscription and both use cases are disposed on pause and set up
 * again on resume.
 */
package com.lanvitix.lightify.ui.view.home.frequentlyusedview

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.dataobservables.FrequentlyUsedItemListObservable
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class FrequentlyUsedViewPresenterImpl @Inject constructor(private val changeControllableItemStatusUseCase: ChangeControllableItemStatusUseCase,
                                                          private val applyMoodUseCase: ApplyMoodUseCase,
                                                          private val appConfiguration: AppConfiguration,
                                                          private val userPreference: UserPreference,
                                                          private val adsHelper: AdsHelper)
    : BasePresenter<IFrequentlyUsedViewContract.IFrequentlyUsedMVPView>(), IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter {

    /**
     * Holds the latest emitted list, which each emission replaces and which may be trimmed to nine
     * in place; it stays empty until the first onNext.
     */
    private var listModulesFrequentlyUsedItems: List<IControllableItem> = mutableListOf()

    private lateinit var listObserver : FrequentlyUsedItemListObserver

    /**
     * Needs a prior resume, since stopDataFetching disposes listObserver, and only
     * resumeDataFetching initializes it.
     */
    override fun pause() {
        super.pause()
        this.stopDataFetching()
    }

    override fun resume() {
        super.resume()
        this.resumeDataFetching()
    }

    override fun stopDataFetching() {
        listObserver.dispose()
        changeControllableItemStatusUseCase.dispose()
        applyMoodUseCase.dispose()
    }

    /**
     * A new observer is built on each resume because the previous one was disposed; observeOn the
     * main thread makes onNext, and so every view update, run there.
     */
    override fun resumeDataFetching() {
        listObserver = FrequentlyUsedItemListObserver()
        FrequentlyUsedItemListObservable.frequentItemListInfo
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listObserver)
    }

    /**
     * Writes the key that updateFrequentlyUsedItemList and onFrequentlyUsedExpandLayoutClick read;
     * those reads treat a missing value as false, meaning expanded.
     */
    override fun setCurrentSectionStatus(isViewCollapse: Boolean) {
        this.userPreference.putBoolean("isFrqUsedCollapse", isViewCollapse)
    }

    override fun onFrequentlyUsedNodeClick(item: ImmutableNode, position: Int) {
        // Until the shortcut coach mark has been displayed, a tap only shows it at the tapped
        // position; after that, a connected device toggles the node and an offline one gets the
        // network error.
        if (!coachConfig?.isHomeViewShortcutPressCoachMarkDisplayed!!) mvpView!!.showCoachMarkForShortPressOnFreqUsedNode(position)
        else if (networkUtils.isConnected()) {
            // Requests the opposite of the current state: a node whose status is on produces a
            // request with false.
            val isNodeToBeTurnedOn = !item.status.isOn
            changeControllableItemStatusUseCase.execute(ChangeStateObserver(), UpdateNodeStatusRequest(item, isNodeToBeTurnedOn))
        } else mvpView!!.showNetworkErrorMessage()
    }

    override fun onFrequentlyUsedGroupClick(item: ImmutableGroup, position: Int) {
        if (!coachConfig?.isHomeViewShortcutPressCoachMarkDisplayed!!) mvpView!!.showCoachMarkForShortPressOnFreqUsedGroup(position)
        else if (networkUtils.isConnected()) {
            // Groups report their state through isOn() rather than a status field, but toggle the
            // same way.
            val isGroupToBeTurnedOn = !item.isOn()
            changeControllableItemStatusUseCase.execute(ChangeStateObserver(), UpdateNodeStatusRequest(item, isGroupToBeTurnedOn))
        } else mvpView!!.showNetworkErrorMessage()
    }

    override fun onFrequentlyUsedMoodClick(item: ImmutableMood) {
        if (networkUtils.isConnected()) {
            // The animation starts before the mood is applied, and the ad choice does not wait for
            // the result; unlike node and group taps, there is no coach mark check.
            mvpView!!.displayMoodAnimation()
            applyMoodUseCase.execute(ApplyMood(), item)
            if (appConfiguration.isAdToBeShown(ScreenIdEnum.MOOD_SHORTCUT_FREQUENTLYUSED_INTERSTITIAL)) {
                mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.MOOD_SHORTCUT_FREQUENTLYUSED_INTERSTITIAL))
            } else
                mvpView!!.hideInterstitialAdView()
        } else mvpView!!.showNetworkErrorMessage()
    }

    /**
     * Long taps need only a connection, skip the coach mark check and go straight to the details
     * screen.
     */
    override fun onFrequentlyUsedNodeLongClick(item: ImmutableNode) {
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToNodeDetailsScreen(item)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onFrequentlyUsedGroupLongClick(item: ImmutableGroup) {
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToGroupDetailsScreen(item)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onFrequentlyUsedMoodLongClick(item: ImmutableMood) {
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToMoodDetailsScreen(item)

        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * A non-empty list is shown or hidden according to the saved collapse flag; an empty list
     * always hides the list and shows the empty message, whatever the flag says.
     */
    private fun updateFrequentlyUsedItemList() {
        if (!listModulesFrequentlyUsedItems.isEmpty()) {
            // at most nine items are shown
            if (listModulesFrequentlyUsedItems.size > 9)
                // With 12 items, subList(0, 9) keeps indices 0 to 8, and the trimmed list is
                // stored back, so later empty checks see nine.
                listModulesFrequentlyUsedItems = listModulesFrequentlyUsedItems.subList(0, 9)
            mvpView?.setFrequentlyUsedItems(listModulesFrequentlyUsedItems)
            if (userPreference.getBoolean("isFrqUsedCollapse", false))
                mvpView?.hideFreqUsedList()
            else mvpView?.showFreqUsedList()
            mvpView?.hideEmptyItemsMessage()
        } else {
            mvpView?.setFrequentlyUsedItems(listModulesFrequentlyUsedItems)
            mvpView?.hideFreqUsedList()
            mvpView?.showEmptyItemsMessage()
        }
    }

    override fun onFrequentlyUsedExpandLayoutClick() {
        // Once its coach mark has been shown, each tap flips both the saved flag and the section,
        // and in both branches the empty message follows the list's emptiness.
        if (!coachConfig?.isHomeViewFrequentlyCoachMarkDisplayed!!) mvpView!!.showCoachMarkForFrequentlyUsedDropdown()
        else if (!userPreference.getBoolean("isFrqUsedCollapse", false)) {
            mvpView!!.collapseSection()
            userPreference.putBoolean("isFrqUsedCollapse",true)
            if (listModulesFrequentlyUsedItems.isEmpty()) {
                mvpView!!.showEmptyItemsMessage()
            } else {
                mvpView!!.hideEmptyItemsMessage()
            }
        } else {
            mvpView!!.expandSection()
            userPreference.putBoolean("isFrqUsedCollapse",false)
            if (listModulesFrequentlyUsedItems.isEmpty()) {
                mvpView!!.showEmptyItemsMessage()
            } else {
                mvpView!!.hideEmptyItemsMessage()
            }
        }
    }

    /**
     * Neither this class nor ChangeStateObserver adds anything to DefaultObserver; each serves
     * only as the subscriber passed to execute.
     */
    private inner class ApplyMood : DefaultObserver<Boolean>()

    private class ChangeStateObserver : DefaultObserver<Boolean>()

    private inner class FrequentlyUsedItemListObserver : DefaultObserver<List<IControllableItem>>() {

        /**
         * Each emission replaces the stored list and renders it again.
         */
        override fun onNext(t: List<IControllableItem>) {
            listModulesFrequentlyUsedItems = t
            updateFrequentlyUsedItemList()
        }

        /**
         * Errors are only logged, so the view keeps the last rendered list.
         */
        override fun onError(e: Throwable) {
            logger.error(e)
        }
    }
}
