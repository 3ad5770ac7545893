/*
 * Shows the nodes of one device type so the user can add or remove them as shortcuts.
 * fetchNodeList loads all nodes through GetLightsUseCase, and each emission passes through
 * NodeListObserver to displayDevices. That method filters the nodes by type, sorts them by name
 * and hands them to the view. Clicks add or remove a shortcut, resume picks the banner ad for the
 * view's current type, and pause disposes the list and shortcut use cases. Every view call
 * dereferences mvpView with !!, so each method needs an attached view.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.AddShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.uimodel.ControllableItemType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * Presenter for the shortcut node list fragment: lists devices of one type and adds or removes them as shortcuts.
 */


class ShortcutNodeListFragmentPresenterImpl @Inject constructor(private val getLightsUseCase: GetLightsUseCase,
                                                                private val createShortcutUseCase: AddShortcutUseCase,
                                                                private val removeShorcutUseCase: RemoveShortcutUseCase,
                                                                private val incrementRatingUseCase: IncrementRatingUseCase,
                                                                private val appConfig: IAppConfiguration,
                                                                private val adsHelper: AdsHelper)
    : BasePresenter<IShortcutNodeListFragmentContract.IShortcutNodeListFragmentMvpView>(), IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter {


    var nodeList: ArrayList<ImmutableNode> = ArrayList()

    override fun fetchNodeList(deviceType: String) {
        // Only the load is started here, and the instruction below is set at once without waiting
        // for results. A device type outside the four strings gets no instruction and shows no
        // list.
        getLightsUseCase.execute(NodeListObserver(deviceType), "any")
        when (deviceType) {
            "TYPE_PLUG" -> mvpView!!.setOfflinePlugShortcutInstruction()
            "TYPE_LIGHT" -> mvpView!!.setOfflineLightShortcutInstruction()
            "TYPE_SENSOR" -> mvpView!!.setOfflineSensorShortcutInstruction()
            "TYPE_SWITCH" -> mvpView!!.setOfflineSwitchShortcutInstruction()
        }
    }

    override fun resume() {
        super.resume()
        // The type is read from the view on every resume. An unrecognised type leaves the banner
        // as it was.
        val deviceType = mvpView!!.getCurrentDeviceType()
        when (deviceType) {
            "TYPE_PLUG" -> {
                // Each branch uses one ScreenIdEnum both to decide on the ad and to get its banner
                // unit id. Supporting a new device type needs a matching branch here, in
                // fetchNodeList and in displayDevices.
                if (appConfig.isAdToBeShown(ScreenIdEnum.ADDSHORTCUT_PLUG)) {
                    mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDSHORTCUT_PLUG))
                } else {
                    mvpView!!.hideTopBannerAdView()
                }
            }
            "TYPE_LIGHT" -> {
                if (appConfig.isAdToBeShown(ScreenIdEnum.ADDSHORTCUT_LIGHT)) {
                    mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDSHORTCUT_LIGHT))
                } else {
                    mvpView!!.hideTopBannerAdView()
                }
            }
            "TYPE_SENSOR" -> {
                if (appConfig.isAdToBeShown(ScreenIdEnum.ADDSHORTCUT_SENSOR)) {
                    mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDSHORTCUT_SENSOR))
                } else {
                    mvpView!!.hideTopBannerAdView()
                }
            }
            "TYPE_SWITCH" -> {
                if (appConfig.isAdToBeShown(ScreenIdEnum.ADDSHORTCUT_SWITCH)) {
                    mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDSHORTCUT_SWITCH))
                } else {
                    mvpView!!.hideTopBannerAdView()
                }
            }
        }
    }

    /**
     * Adds the clicked node as a shortcut, or removes it if it already is one
     *
     * @param item
     */
    override fun onNodeItemClick(item: ImmutableNode) {
        // The direction depends only on the isAddedToShortcut flag of the item as passed in. An
        // add request carries the node id with type NODE.
        if (!item.isAddedToShortcut) {
            createShortcutUseCase.execute(CreateShortcutObserver(item), AddShortcutRequest(item.id, ControllableItemType.NODE))
        } else {
            // RemoveShortcutObserver overrides nothing, so results and errors of a removal are
            // left to DefaultObserver.
            removeShorcutUseCase.execute(RemoveShortcutObserver(), item.id)
        }
    }

    /**
     * Disposes the running use cases when the presenter is paused
     */
    override fun pause() {
        super.pause()
        // incrementRatingUseCase is not disposed here. Its own observer disposes it after the
        // first result.
        getLightsUseCase.dispose()
        createShortcutUseCase.dispose()
        removeShorcutUseCase.dispose()
    }


    /**
     * Observer for the node list
     */
    private inner class NodeListObserver(val nodeType: String) : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(list: List<ImmutableNode>) {
            // Every emitted list triggers a full re-filter and another view update.
            displayDevices(list, this.nodeType)
        }

    }

    /**
     * Each of the four loops scans the whole input. A node that passes several type checks
     * therefore lands in several lists, but only the list matching deviceType reaches the view.
     * For example, an input of 3 lights and 2 plugs with TYPE_PLUG calls showPlugs with just the 2
     * plugs.
     */
    private fun displayDevices(sortedLightsList: List<ImmutableNode>, deviceType: String) {
        val lightList: MutableList<ImmutableNode> = ArrayList()
        val plugList: MutableList<ImmutableNode> = ArrayList()
        val switchList: MutableList<ImmutableNode> = ArrayList()
        val sensorList: MutableList<ImmutableNode> = ArrayList()
        for (node in sortedLightsList) {
            if (node.isPlug()) {
                plugList.add(node)
            }
        }
        for (node in sortedLightsList) {
            if (node.isLight()) {
                lightList.add(node)
            }
        }
        for (node in sortedLightsList) {
            if (node.isSwitch()) {
                switchList.add(node)
            }
        }
        for (node in sortedLightsList) {
            if (node.isSensor()) {
                sensorList.add(node)
            }
        }
        // sortedBy returns a new list in natural String order of name, so an uppercase "Z" sorts
        // before a lowercase "a".
        when (deviceType) {
            "TYPE_PLUG" -> mvpView!!.showPlugs(plugList.sortedBy { it.name })
            "TYPE_LIGHT" -> mvpView!!.showLights(lightList.sortedBy { it.name })
            "TYPE_SENSOR" -> mvpView!!.showSensor(sensorList.sortedBy { it.name })
            "TYPE_SWITCH" -> mvpView!!.showSwitch(switchList.sortedBy { it.name })
        }
    }

    /**
     * Observer for adding a shortcut
     */
    private inner class CreateShortcutObserver(val item: ImmutableNode) : DefaultObserver<Boolean>() {

        override fun onNext(isShortcutAdded: Boolean) {
            // Success only delegates to the base observer and does not update the view.
            super.onNext(isShortcutAdded)
        }

        override fun onError(exception: Throwable) {
            // The exception is first handed to errorFactory, and its errorCode then picks the
            // message. The code "-101" shows appConfig.maxShortcutLimit, and any other code shows
            // the factory's message.
            errorFactory.setErrorMessage(exception)
            if (errorFactory.errorCode == "-101") {
                mvpView!!.showMaxLimitReachedMessage(appConfig.maxShortcutLimit)
            } else {
                mvpView!!.showShortcutLimitExceededMessage(errorFactory)
            }
        }
    }

    /**
     * Observer for removing a shortcut
     */
    private inner class RemoveShortcutObserver : DefaultObserver<Boolean>()

    override fun onDoneClick(selectedItems: MutableList<ImmutableNode>) {
        /**
         * The rating is incremented only when at least one item is selected. An empty list does
         * nothing.
         */
        if (selectedItems.size > 0) {
            incrementRatingUseCase.execute(SetRatingSuccessObserver(), "Any")
        }
    }


    /**
     * Observer for the rating increment
     */
    private inner class SetRatingSuccessObserver : DefaultObserver<Boolean>() {

        override fun onNext(nodeLeft: Boolean) {
            // Disposing after the first result ends this subscription, since pause never disposes
            // this use case.
            incrementRatingUseCase.dispose()
        }

    }

}
