/*
 * Presents the home-screen shortcut section: it subscribes to a shared shortcut list stream,
 * passes each list to the view and decides whether the list or an empty message is shown, using a
 * stored collapse flag. Taps on nodes, groups, moods and schedules become status-toggle or mood
 * use case runs, or navigation. Each of these is guarded by a connectivity check, and some also
 * wait until a coach mark has been shown. resume subscribes to the stream, while pause disposes
 * that subscription and both use cases, so resume must run before any pause or stopDataFetching
 * call.
 */
package com.lanvitix.lightify.ui.view.home.shortcutview

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.dataobservables.ShortcutListObservable
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * <h1>ShortcutViewPresenterImpl</h1>
 * Implementation of the {@link IShortcutViewContract.IShortcutViewPresenter}.
 **/
class ShortcutViewPresenterImpl @Inject constructor(
    private val applyMoodUseCase: ApplyMoodUseCase,
    private val userPreference: UserPreference,
    private val appConfiguration: AppConfiguration,
    private val changeControllableItemStatusUseCase: ChangeControllableItemStatusUseCase,
    private val adsHelper: AdsHelper
) : BasePresenter<IShortcutViewContract.IShortcutMVPView>(),
    IShortcutViewContract.IShortcutViewPresenter {


    /**
     * Last list delivered by the stream; starts empty and lets onShortcutLayoutClick choose the
     * empty message without waiting for a new emission.
     */
    private var shortcutList: List<IControllableItem> = mutableListOf()

    private inner class ShortcutsObserver : DefaultObserver<List<IControllableItem>>() {

        // Every emission replaces the cached list and is sent to the view. A non-empty list is
        // shown unless the stored collapse flag is true; an empty list always hides the list and
        // shows the empty message, whatever that flag says.
        override fun onNext(list: List<IControllableItem>) {
            shortcutList = list

            mvpView?.setShortcutList(list)

            if (list.isNotEmpty()) {
                // This key string must match the one written in onShortcutLayoutClick and
                // setCurrentSectionStatus exactly, or the collapse state read here stays at its
                // default of false.
                if (userPreference.getBoolean("isShortCutCollapse ", false)) {
                    mvpView?.hideShortCutsList()
                } else {
                    mvpView?.showShortCutsList()
                }
                mvpView?.hideEmptyItemsMessage()
            } else {
                mvpView?.hideShortCutsList()
                mvpView?.showEmptyItemsMessage()
            }
        }

        // Errors are only logged; the view keeps its last list and no new lists arrive until
        // resumeDataFetching subscribes again.
        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    /**
     * Changing power state.
     */
    private class ChangeStateObserver : DefaultObserver<Boolean>()

    /**
     *
     * On long click of Node shortcut will navigate to corresponding node screen.
     *
     * @param item:- Node object
     */
    override fun onNodeShortcutLongClick(item: ImmutableNode) {
        mvpView!!.navigateToNodeScreen(item)
    }

    /**
     *
     * On long click of Group shortcut will navigate to corresponding group screen.
     *
     * @param item:- Group object
     */
    override fun onGroupShortcutLongClick(item: ImmutableGroup) {
        mvpView!!.navigateToGroupScreen(item)
    }

    /**
     * On long click of Mood shortcut will navigate to
     * corresponding Mood screen.
     *
     * @param item:- Mood object
     */
    override fun onMoodShortcutLongClick(item: ImmutableMood) {
        mvpView!!.navigateToMoodScreen(item)
    }


    /**
     *
     * On short click of Node shortcut.
     *
     * @param node:- Node object.
     */
    override fun onNodeShortcutClick(node: ImmutableNode, position: Int) {
        when (node.nodeType) {
            NodeTypeEnum.LIGHT,
            NodeTypeEnum.PLUG -> {
                // Until the short-press coach mark has been displayed, a tap only shows it for
                // this position and never toggles the device.
                if (!coachConfig?.isHomeViewShortcutPressCoachMarkDisplayed!!) {
                    mvpView!!.showCoachMarkForShortPressOnFreqUsedNode(position)
                } else if (networkUtils.isConnected()) {
                    // The request asks for the opposite of the current state, e.g. a light
                    // reporting isOn true is sent false; the result goes to ChangeStateObserver,
                    // which overrides nothing.
                    val status = !node.status.isOn
                    changeControllableItemStatusUseCase.execute(
                        ChangeStateObserver(),
                        UpdateNodeStatusRequest(node, status)
                    )
                } else {
                    mvpView!!.showNetworkErrorMessage()
                }
            }

            // Switches and sensors are not toggled: a short tap opens their screen as a long press
            // does, and node types not listed fall to the else branch and do nothing.
            NodeTypeEnum.SWITCH,
            NodeTypeEnum.TWO_BUTTON_SWITCH,
            NodeTypeEnum.THREE_BUTTON_SWITCH,
            NodeTypeEnum.FOUR_BUTTON_SWITCH,
            NodeTypeEnum.SENSOR,
            NodeTypeEnum.MOTION_SENSOR,
            NodeTypeEnum.CONTACT_SENSOR,
            NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> {
                onNodeShortcutLongClick(node)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Method to handle click event on freq used group short cut
     */
    override fun onGroupShortcutClick(item: ImmutableGroup, position: Int) {
        // Same order as for lights: coach mark first, then connectivity, then a request for the
        // opposite of item.isOn().
        if (!coachConfig?.isHomeViewShortcutPressCoachMarkDisplayed!!) {
            mvpView!!.showCoachMarkForShortPressOnFreqUsedGroup(position)
        } else if (networkUtils.isConnected()) {
            changeControllableItemStatusUseCase.execute(
                ChangeStateObserver(),
                UpdateNodeStatusRequest(
                    item,
                    !item.isOn()
                )
            )
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     *
     * On short click of Mood shortcut.
     *
     * @param item:- Mood object.
     */
    override fun onMoodShortcutClick(item: ImmutableMood) {
        if (networkUtils.isConnected()) {
            mvpView!!.displayMoodAnimation()

            // The animation starts before the mood request is sent, and the ad decision below is
            // made right away, without waiting for the mood result.
            applyMoodUseCase.execute(ApplyMoodObserver(), item)

            // Show interstitial ad if required.
            if (appConfiguration.isAdToBeShown(ScreenIdEnum.MOOD_SHORTCUT_APPLY_INTERSTITIAL)) {
                mvpView!!.showInterstitialAdView(
                    adsHelper.getUnitIdForInterstitial(
                        ScreenIdEnum.MOOD_SHORTCUT_APPLY_INTERSTITIAL
                    )
                )
            } else {
                mvpView!!.hideInterstitialAdView()
            }

        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun resume() {
        super.resume()
        resumeDataFetching()
    }

    /**
     * Releases both use cases along with the list subscription when the screen pauses.
     */
    override fun pause() {
        super.pause()
        changeControllableItemStatusUseCase.dispose()
        applyMoodUseCase.dispose()
        stopDataFetching()
    }


    override fun stopDataFetching() {
        // Requires resumeDataFetching to have run once, since shortcutListObserver is lateinit and
        // reading it earlier throws.
        shortcutListObserver.dispose()
    }


    override fun resumeDataFetching() {
        // A new observer is built on every resume, so the one disposed in pause is never
        // subscribed again.
        shortcutListObserver = ShortcutsObserver()

        // Lists are delivered on the Android main thread, so onNext can call the view directly.
        ShortcutListObservable.shortcutListInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(shortcutListObserver)
    }

    /**
     * Disposes applyMoodUseCase after the first result or error, so each mood tap leaves no use
     * case subscription open.
     */
    private inner class ApplyMoodObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            applyMoodUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            applyMoodUseCase.dispose()
        }
    }

    /**
     * Set only by resumeDataFetching; see stopDataFetching for the required call order.
     */
    private lateinit var shortcutListObserver: ShortcutsObserver


    override fun onScheduleShortcutItemClick(item: ScheduleModel) {

        if (networkUtils.isConnected()) {
            // Routing by curve type: WAKEUP, VACATION and TV_SIMULATION each have their own screen
            // and every other type opens the generic scheduler editor; offline, no navigation
            // happens.
            if (item.getCurveType() == CurveType.WAKEUP) {
                mvpView!!.navigateToWakeupSchedulerScreen(item)
            } else if (item.getCurveType() == CurveType.VACATION) {
                mvpView!!.navigateToEditVacationScreen(item)
            } else if (item.getCurveType() == CurveType.TV_SIMULATION) {
                mvpView!!.navigateToTvSimulationScreenFromShortcut(item)
            } else {
                mvpView!!.navigateToEditSchedulerScreen(item)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }

    }

    /**
     * Long press uses exactly the same connectivity check and routing as a short tap.
     */
    override fun onScheduleShortcutLongClick(item: ScheduleModel) {
        if (networkUtils.isConnected()) {
            if (item.getCurveType() == CurveType.WAKEUP) {
                mvpView!!.navigateToWakeupSchedulerScreen(item)
            } else if (item.getCurveType() == CurveType.VACATION) {
                mvpView!!.navigateToEditVacationScreen(item)
            } else if (item.getCurveType() == CurveType.TV_SIMULATION) {
                mvpView!!.navigateToTvSimulationScreenFromShortcut(item)
            } else {
                mvpView!!.navigateToEditSchedulerScreen(item)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onShortcutLayoutClick() {

        // Before the shortcut coach mark has been displayed, a tap on the header only shows that
        // mark and leaves the collapse flag unchanged.
        if (!coachConfig?.isHomeViewShortcutCoachMarkDisplayed!!) {
            mvpView!!.showCoachMarkForShortcut()
        } else if (!userPreference.getBoolean("isShortCutCollapse ", false)) {
            mvpView!!.collapseSection()
            userPreference.putBoolean("isShortCutCollapse ", true)
            if (shortcutList.isEmpty()) {
                mvpView!!.showEmptyItemsMessage()
            } else {
                mvpView!!.hideEmptyItemsMessage()
            }

        } else {
            mvpView!!.expandSection()
            userPreference.putBoolean("isShortCutCollapse ", false)
            if (shortcutList.isEmpty()) {
                mvpView!!.showEmptyItemsMessage()
            } else {
                mvpView!!.hideEmptyItemsMessage()
            }
        }
    }

    /**
     * Writes the flag without touching the view; the new value takes effect when the next list
     * emission or header tap reads it.
     */
    override fun setCurrentSectionStatus(isViewCollapse: Boolean) {
        userPreference.putBoolean("isShortCutCollapse ", isViewCollapse)
    }
}
