/*
 * Drives a screen that lists system and custom static presets, and group moods, for one light node
 * or one group, and applies, renames and deletes them. setNodeId or setGroupId stores an id and
 * starts a fetch, and start repeats the fetches. The observers write the results into node, group
 * and currentItem, then call filterPresets, which pushes to the view only the presets that match
 * the current item's CCT and color support. currentItem and selectedGroupNode are shared by
 * filtering and by clickPreset to pick the capabilities and the target of an apply request. Banner
 * and interstitial ads are shown or hidden according to appConfig.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets

import android.graphics.Color
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.AppErrorCode
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.ApplyStaticPresetUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteStaticPresetUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsForGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateStaticPresetUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.utils.AnalyticsUtils
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.presets.staticpresets.IViewStaticPresetContract.IViewStaticPresetViewMvpView
import com.lanvitix.lightify.ui.view.presets.staticpresets.IViewStaticPresetContract.IViewStaticPresetViewPresenter
import java.util.Locale
import javax.inject.Inject

/**
 * Both getNodeUseCase and getNodeByIdUseCase are GetNodeByIdUseCase instances. getNodeUseCase
 * feeds GetNodeObserver for the node screen, while getNodeByIdUseCase feeds GetNodeByIdObserver
 * from onRefresh.
 */
class StaticPresetViewPresenterImpl @Inject constructor(private val getPresetListUseCase: GetPresetListUseCase,
                                                        private val getNodeUseCase: GetNodeByIdUseCase,
                                                        private val getGroupByIdUseCase: GetGroupByIdUseCase,
                                                        private val getNodeByIdUseCase: GetNodeByIdUseCase,
                                                        private val getMoodsForGroupUseCase: GetMoodsForGroupUseCase,
                                                        private val applyPresetUseCase: ApplyStaticPresetUseCase,
                                                        private val applyMoodUseCase: ApplyMoodUseCase,
                                                        private val appConfig: IAppConfiguration,
                                                        val updateStaticPresetUseCase: UpdateStaticPresetUseCase,
                                                        private val adsHelper: AdsHelper,
                                                        val deleteStaticPresetUseCase: DeleteStaticPresetUseCase,
                                                        private val iAnalytics: IAnalytics)
    : BasePresenter<IViewStaticPresetViewMvpView>(), IViewStaticPresetViewPresenter {

    /**
     * Ids given by the host before start; when both nodeId and groupId are set, start follows
     * nodeId and ignores groupId.
     */
    private var nodeId: String? = null
    private var groupId: String? = null
    /**
     * Id of the mood being edited: it is left out of the mood list and passed to the edit-mood
     * alert.
     */
    private var moodId: String? = null
    private var lastClickedPreset: ImmutablePreset? = null
    /**
     * Assigned in clickMood before the apply request is sent, so ApplyGroupMoodObserver can read
     * its name.
     */
    private lateinit var selectedMood: ImmutableMood
    private var node: ImmutableNode? = null
    /**
     * Last group received from GetGroupObserver, or last group targeted by clickPreset;
     * onGroupSelected and onRefresh rely on it being loaded.
     */
    private var group: ImmutableGroup? = null
    /**
     * A single node chosen inside the group. While it is non-null, its capabilities replace the
     * group's and presets are applied to it alone.
     */
    private var selectedGroupNode: ImmutableNode? = null
    /**
     * The node or group whose CCT/color support decides which presets are listed and how
     * clickPreset builds its request; it stays null until a node or group is known.
     */
    private var currentItem: IControllableItem? = null
    /**
     * Custom presets sorted newest first. While this is null, filterPresets leaves the custom
     * section as it is.
     */
    var customStaticPresetList: List<ImmutablePreset>? = null
    private var isLightControlScreen: Boolean = false
    /**
     * Set from the clicked preset in clickPreset and read by updateNodeAppearance to choose how
     * the color value is passed on.
     */
    var isCCTOperation:  Boolean = false
    private var isEditMoodCase: Boolean = false
    /**
     * Number of calls to showInterstitialAdOnApplyMood; an ad is considered only when the count is
     * a multiple of 3, so on the 1st, 4th, 7th call and so on.
     */
    private var applyMoodCount: Int = 0

    /**
     * The preset list is requested every time; only one of the node or group branches runs, and it
     * disposes the use case of the other branch.
     */
    override fun start() {
        super.start()
        getPresetListUseCase.execute(PresetsObserver(), "any")
        nodeId?.let {
            getNodeUseCase.execute(GetNodeObserver(), it)
            getGroupByIdUseCase.dispose()
        } ?: run {
            groupId?.let {
                getGroupByIdUseCase.execute(GetGroupObserver(), it)
                // Moods are only loaded for groups; a node screen never requests them.
                getMoodsForGroupUseCase.execute(GetGroupMoodObserver(), it)
                getNodeUseCase.dispose()
            }
        }
    }

    /**
     * Disposes every use case so that no observer reaches the view after the screen stops.
     */
    override fun stop() {
        super.stop()

        getPresetListUseCase.dispose()
        getNodeUseCase.dispose()
        getGroupByIdUseCase.dispose()
        updateStaticPresetUseCase.dispose()
        getMoodsForGroupUseCase.dispose()
        applyPresetUseCase.dispose()
        applyMoodUseCase.dispose()
        updateStaticPresetUseCase.dispose()
        deleteStaticPresetUseCase.dispose()
    }

    /**
     * Chooses preset lists by capability. Both CCT and color gives every system preset and every
     * custom one; CCT alone keeps presets with isCCTSupported; color alone keeps those without it;
     * neither shows the empty view. Example: a CCT-only light with custom presets that are all
     * color hides the custom section.
     */
    private fun filterPresets(isCCT: Boolean, isColor: Boolean) {
        when {
            isCCT && isColor -> {
                with(mvpView!!) {
                    this.setSystemPresetList(appConfig.systemPresets)
                    customStaticPresetList?.let {
                        if (it.isNotEmpty()) {
                            this.showCustomPresetSection()
                            this.setCustomPresetList(it)
                        } else {
                            this.hideCustomPresetSection()
                        }
                    }
                }
            }
            isCCT -> {
                with(mvpView!!) {
                    this.setSystemPresetList(appConfig.systemPresets.filter { it.isCCTSupported })
                    customStaticPresetList?.let {
                        if (it.any { it.isCCTSupported }) {
                            this.showCustomPresetSection()
                            this.setCustomPresetList(it.filter { it.isCCTSupported })
                        } else {
                            this.hideCustomPresetSection()
                        }
                    }
                }
            }
            isColor -> {
                with(mvpView!!) {
                    this.setSystemPresetList(appConfig.systemPresets.filter { !it.isCCTSupported })
                    customStaticPresetList?.let {
                        if (it.any { !it.isCCTSupported }) {
                            this.showCustomPresetSection()
                            this.setCustomPresetList(it.filter { !it.isCCTSupported })
                        } else {
                            this.hideCustomPresetSection()
                        }
                    }
                }
            }
            else -> {
                mvpView!!.showEmptyStaticView()
            }
        }
    }

    override fun setNodeId(nodeId: String) {
        this.nodeId = nodeId
        // Fetches right away so the presets can be filtered before start runs; start will fetch
        // the same node again.
        getNodeUseCase.execute(GetNodeObserver(), nodeId)
    }

    /**
     * Narrows the target to one node inside the group, so later clicks apply to that node only.
     */
    override fun setCurrentNode(node: ImmutableNode) {
        currentItem = node
        selectedGroupNode = node
        filterPresets(node.config.isCCTSupported, node.config.isColorSupported)
    }

    /**
     * Returns from a single node to the whole group; nothing happens if the group has not been
     * loaded yet.
     */
    override fun onGroupSelected() {
        group?.let {
            currentItem = it
            selectedGroupNode = null
            filterPresets(it.isCCTSupported(), it.isColorSupported())
        }
    }

    override fun setGroupId(groupId: String) {
        this.groupId = groupId
        getGroupByIdUseCase.execute(GetGroupObserver(), groupId)
    }

    /**
     * Applies a preset to the current node or group after passing checks for the coach mark, the
     * network and edit-mood mode.
     */
    override fun clickPreset(preset: ImmutablePreset, position: Int, isCustomStaticPreset: Boolean) {

        val coachConfig = coachConfig
        // Until the single-tap coach mark has been displayed, a click shows the coach mark at the
        // clicked position instead of applying.
        if (coachConfig?.isStaticPresetSingleTapDisplayed!!) {

            if (networkUtils.isConnected()) {
                //In edit-mood mode without an edit in progress, show the alert instead of applying
                if (isEditMoodCase && !mvpView!!.isMoodEditInProgress()) {
                    mvpView!!.showEditMoodAlertDialog(moodId ?: "")
                    return
                }

                mvpView!!.showLoading()
                // A color preset's hex string is parsed to an ARGB int, for example "#FF0000" to
                // 0xFFFF0000. An empty color marks a CCT preset, whose cct value is sent in the
                // same int slot.
                val color: Int = if (preset.color.isNotEmpty()) Color.parseColor(preset.color)
                else preset.cct

                isCCTOperation = preset.isCCTSupported

                currentItem?.let {
                    if (it is ImmutableNode) {

                        node = it
                        // A request is sent when the device supports both modes, or when it
                        // supports the preset's mode. Example: a color preset on a CCT-only node
                        // makes all three flags false, so the not-supported message is shown.
                        val isDeviceSupported = it.config.isColorSupported && it.config.isCCTSupported
                        val isColorOperation = !preset.isCCTSupported && it.config.isColorSupported
                        // This local value shadows the field set above; it is what goes into the
                        // request.
                        val isCCTOperation = preset.isCCTSupported && it.config.isCCTSupported

                        if (isDeviceSupported || isColorOperation || isCCTOperation) {
                            applyPresetUseCase.execute(ApplyPresetObserver(preset),
                                    ApplyStaticPresetRequest(it, color, isCCTOperation, preset.brightness))
                        } else {
                            mvpView!!.hideLoading()
                            mvpView!!.showDeviceNotSupportStaticPresetMessage()
                        }
                    } else if (it is ImmutableGroup) {
                        group = it
                        // A group counts as capable if any member node is; a selected node's own
                        // config replaces these values.
                        var isColorsSupported = it.nodes.any { it.config.isColorSupported }
                        var isCCTSupported = it.nodes.any { it.config.isCCTSupported }

                        selectedGroupNode?.let { node ->
                            isColorsSupported = node.config.isColorSupported
                            isCCTSupported = node.config.isCCTSupported
                        }

                        val isDeviceSupported = isColorsSupported && isCCTSupported
                        val isColorOperation = !preset.isCCTSupported && isColorsSupported
                        val isCCTOperation = preset.isCCTSupported && isCCTSupported

                        if (isDeviceSupported || isColorOperation || isCCTOperation) {
                            applyPresetUseCase.execute(ApplyPresetObserver(preset),
                                    ApplyStaticPresetRequest(selectedGroupNode ?: it, color, isCCTOperation, preset.brightness))
                        } else {

                            // The message names the group or the device, depending on whether a
                            // single node was chosen.
                            if (selectedGroupNode == null) {
                                mvpView!!.showGroupNotSupportStaticPresetMessage()

                            } else {
                                mvpView!!.showDeviceNotSupportStaticPresetMessage()
                            }
                            mvpView!!.hideLoading()
                        }
                    } else {
                        // Neither a node nor a group: loading is hidden and no request is made.
                        mvpView!!.hideLoading()
                    }
                }
            } else {
                mvpView!!.showNetworkError()
            }
        } else {
            if (isCustomStaticPreset) {
                mvpView!!.showCoachMarkForCustomStaticPreset(position)
            } else {
                mvpView!!.showCoachMarkForStaticPreset(position)
            }
        }
    }

    /**
     * Unlike clickPreset, this has no coach-mark or edit-mood check; the mood is stored first so
     * the observer can report its name.
     */
    override fun clickMood(mood: ImmutableMood, position: Int, isCustomStaticPreset: Boolean) {
        selectedMood = mood
        if (networkUtils.isConnected()) {
            mvpView!!.showLoading()
            applyMoodUseCase.execute(ApplyGroupMoodObserver(), mood)
        } else {
            mvpView!!.showNetworkError()
        }
    }

    private fun updateNodeAppearance(rgbValue: Int, name: String) {
        // For CCT operations the value is converted with UIUtils.toHexColor and parsed back with
        // Color.parseColor before it reaches the view; otherwise the int is passed on unchanged.
        if (isCCTOperation) mvpView!!.updateLightColorInLightAppearance(Color.parseColor(UIUtils.toHexColor(rgbValue)), name)
        else mvpView!!.updateLightColorInLightAppearance(rgbValue, name)
    }

    override fun onDeletePresetButtonClick(preset: ImmutablePreset) {
        // Only opens the confirmation dialog; the delete request itself is sent from
        // onDeletePopUpOptionClick.
        mvpView!!.showDeletePresetDialog(preset)
    }

    override fun onEditPopUpOptionClick(preset: ImmutablePreset) {
        // The dialog caps the name at appConfig.maxNameLengthForPreset; the result comes back
        // through setNewPresetName.
        mvpView!!.showRenamePresetDialog(preset, appConfig.maxNameLengthForPreset)
    }

    override fun onDeletePopUpOptionClick(preset: ImmutablePreset) {
        if (networkUtils.isConnected()) {
            // Deletion reuses UpdateStaticPresetRequest with the preset's current name; no loading
            // indicator is shown for it.
            deleteStaticPresetUseCase.execute(DeleteStaticPresetUseCaseObserver(), UpdateStaticPresetRequest(preset.id, preset.name))
        } else {
            mvpView!!.showNetworkError()
        }
    }

    override fun setNewPresetName(preset: ImmutablePreset, updateName: String) {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoading()
            // The observer hides the loading indicator and maps cloud error codes to messages.
            updateStaticPresetUseCase.execute(UpdateNameStaticPresetUseCaseObserver(),
                    UpdateStaticPresetRequest(preset.id, updateName))
        } else {
            mvpView!!.showNetworkError()
        }
    }

    override fun onCustomStaticPresetListScrolled() {
        mvpView!!.dismissPresetPopUpWindow()
    }

    override fun setLastClickedPreset(preset: ImmutablePreset) {
        lastClickedPreset = preset
    }

    override fun setEditMoodCase(isEditMoodCase: Boolean) {
        this.isEditMoodCase = isEditMoodCase
    }

    override fun setMoodId(moodId: String) {
        this.moodId = moodId
    }

    /**
     * Runs only in edit-mood mode. A non-CCT preset needs a parsable color string, because
     * Color.parseColor throws IllegalArgumentException otherwise.
     */
    private fun updateAppearance(preset: ImmutablePreset) {
        if(isEditMoodCase) {
            with(mvpView!!) {
                if (preset.isCCTSupported) this.refreshCCT(preset.cct)
                else this.refreshColor(Color.parseColor(preset.color))
                this.refreshDimLevel(preset.brightness)
            }
        }
    }

    /**
     * A non-null groupId switches back to the whole group. Otherwise the node is looked up among
     * the loaded group's nodes, or fetched when no group is loaded.
     */
    override fun onRefresh(groupId: String?, nodeId: String?) {
        if (groupId != null) {
            currentItem = group
            selectedGroupNode = null
            group?.let {
                filterPresets(it.isCCTSupported(), it.isColorSupported())
            }
        } else {

            group?.let {
                // first throws NoSuchElementException when the node id is not a member of the
                // group.
                val node = it.nodes.first { nodeId == it.id }
                currentItem = node
                selectedGroupNode = node
                filterPresets(node.config.isCCTSupported, node.config.isColorSupported)
            }?: run {
                getNodeByIdUseCase.execute(GetNodeByIdObserver(), nodeId)
            }
        }
    }

    override fun setLightControlScreen(isLightControlScreen: Boolean) {
        this.isLightControlScreen = isLightControlScreen
    }

    override fun resume() {
        super.resume()

        // The banner unit id is looked up for the same screen id that decided visibility.
        if (appConfig.isAdToBeShown(ScreenIdEnum.STATIC_PRESET)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.STATIC_PRESET))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    override fun handleBannerAdVisibility(isScreenHidden: Boolean) {
        // Nothing changes while the screen is hidden; on becoming visible the same check as in
        // resume runs.
        if (!isScreenHidden) {
            if (appConfig.isAdToBeShown(ScreenIdEnum.STATIC_PRESET)) {
                mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.STATIC_PRESET))
            } else {
                mvpView!!.hideTopBannerAdView()
            }
        }
    }

    override fun showInterstitialAdOnApplyMood() {
        // Example: counts 0, 3 and 6 reach the ad check and counts 1, 2, 4 and 5 skip it. The
        // count is incremented whether or not an ad is shown.
        if (applyMoodCount % 3 == 0) {
            if (appConfig.isAdToBeShown(ScreenIdEnum.APPLY_MOOD_ON_MOOD_INTERSTITIAL)) {
                mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.APPLY_MOOD_ON_GROUP_INTERSTITIAL), appConfig.floatingBannerDuration)
            } else {
                mvpView!!.hideInterstitialAdView()
            }
        }
        applyMoodCount++
    }

    override fun onMoodLongClicked(mood: ImmutableMood, position: Int, isCustomStaticPreset: Boolean) {
        // Position and the custom flag are ignored; only the mood is passed on.
        mvpView!!.navigateToMoodConfigScreen(mood)
    }

    /**
     * Stores the fetched node as both node and currentItem without touching selectedGroupNode,
     * then filters by its config. Errors are only logged.
     */
    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            super.onNext(immutableNode)
            node = immutableNode
            currentItem = immutableNode
            filterPresets(immutableNode.config.isCCTSupported, immutableNode.config.isColorSupported)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * Takes the group as currentItem only when nothing is selected yet, so a node that was already
     * chosen stays the target. Filtering runs only when the current item is a group.
     */
    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {
        override fun onNext(immutableGroup: ImmutableGroup) {
            super.onNext(immutableGroup)
            group = immutableGroup

            if (currentItem == null) {
                currentItem = immutableGroup
            }

            // Any current item that is not a group is cast to ImmutableNode.
            val isCCTSupported: Boolean = currentItem?.let {
                if (it is ImmutableGroup)
                    it.isCCTSupported()
                else
                    (it as ImmutableNode).config.isCCTSupported
            } ?: false

            val isColorSupported: Boolean = currentItem?.let {
                if (it is ImmutableGroup)
                    it.isColorSupported()
                else
                    (it as ImmutableNode).config.isColorSupported
            } ?: false

            if (currentItem is ImmutableGroup) {
                filterPresets(isCCTSupported, isColorSupported)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * Stores the custom presets newest first and filters them only once a node or group is known.
     * If none is known yet, the stored list is used when GetNodeObserver or GetGroupObserver calls
     * filterPresets.
     */
    inner class PresetsObserver : DefaultObserver<List<ImmutablePreset>>() {
        override fun onNext(list: List<ImmutablePreset>) {
            super.onNext(list)
            if (list.isNotEmpty()) {
                val sortedPresetList = list.sortedByDescending { it.createdTimeStamp }
                customStaticPresetList = sortedPresetList
                currentItem?.let {

                    val isCCTSupported: Boolean = currentItem?.let {
                        if (it is ImmutableGroup)
                            it.isCCTSupported()
                        else
                            (it as ImmutableNode).config.isCCTSupported
                    } ?: false

                    val isColorSupported: Boolean = currentItem?.let {
                        if (it is ImmutableGroup)
                            it.isColorSupported()
                        else
                            (it as ImmutableNode).config.isColorSupported
                    } ?: false

                    filterPresets(isCCTSupported, isColorSupported)
                }
            } else {
                // An empty result hides the section but leaves any previously stored
                // customStaticPresetList in place.
                mvpView!!.hideCustomPresetSection()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * Sorts by creation time, drops the mood being edited, then sorts by lowercased name. sortedBy
     * is stable, so the time order only breaks ties between equal names. Example: "Bright" and
     * "beach" end up as beach, Bright.
     */
    inner class GetGroupMoodObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(list: List<ImmutableMood>) {
            super.onNext(list)
            var sortedMoodList: List<ImmutableMood> = list.sortedByDescending { it.createdTimeStamp }
            if (moodId != null) {
                sortedMoodList = sortedMoodList.filter { it.id != moodId }
            }

            if (sortedMoodList.isEmpty())
                mvpView!!.hideMoodSection()
            else
                mvpView!!.setMoodList(sortedMoodList.sortedBy { it.name.toLowerCase(Locale.getDefault()) })
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * On success it hides loading, confirms the rename and closes the dialog. On error it shows a
     * message chosen from the cloud error code, and any other error shows the generic rename
     * failure.
     */
    private inner class UpdateNameStaticPresetUseCaseObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.hideLoading()
            mvpView!!.showPresetNameChangedMessage()
            mvpView!!.dismissSavePresetDialog()
            updateStaticPresetUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoading()
            updateStaticPresetUseCase.dispose()
            if (exception is CloudErrorThrowable) {
                if (exception.errorCode == AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST)
                    mvpView!!.showSamePresetNameAlreadyExist()
                else if(exception.errorCode == AppErrorCode.PRESET_WITH_SAME_CONFIG_ALREADY_EXIST)
                    mvpView!!.showSamePresetConfigAlreadyExist()
                else
                    mvpView!!.showPresetRenameFailedMessage()
            } else {
                mvpView!!.showPresetRenameFailedMessage()
            }
        }
    }

    private inner class DeleteStaticPresetUseCaseObserver : DefaultObserver<Boolean>() {

        /**
         * Only shows a message and disposes the use case; this observer does not touch the preset
         * lists.
         */
        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.showStaticPresetDeletedMessage()
            deleteStaticPresetUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)

            mvpView!!.showUnableToDeleteStaticPresetMessage()
            deleteStaticPresetUseCase.dispose()
        }
    }

    /**
     * Keeps the applied preset so its name can be sent to analytics together with the node's model
     * name, or the comma-separated device types of the group's nodes.
     */
    private inner class ApplyPresetObserver(val preset: ImmutablePreset) : DefaultObserver<Boolean>() {

        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.hideLoading()
            mvpView!!.showPresetAppliedMessage()
            applyPresetUseCase.dispose()
            if (currentItem is ImmutableNode) {
                iAnalytics.applyStaticPresetEvent(preset.name, node?.modelName ?: "")
            } else if(currentItem is ImmutableGroup){
                iAnalytics.applyStaticPresetEvent(preset.name, AnalyticsUtils.getDeviceTypesListCommaSeperated(group?.nodes))
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoading()
            mvpView!!.showPresetApplyingFailedMessage()
        }
    }

    private inner class ApplyGroupMoodObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.hideLoading()
            mvpView!!.showMoodAppliedMessage(selectedMood.name)
            applyMoodUseCase.dispose()
        }

        /**
         * A failed mood apply hides loading but shows no message.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoading()
            applyMoodUseCase.dispose()
        }
    }

    /**
     * Used by onRefresh when no group is loaded. The node becomes both currentItem and
     * selectedGroupNode, and the use case is disposed after the first result or error.
     */
    private inner class GetNodeByIdObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(node: ImmutableNode) {
            super.onNext(node)
            currentItem = node
            selectedGroupNode = node
            filterPresets(node.config.isCCTSupported, node.config.isColorSupported)
            getNodeByIdUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            getNodeByIdUseCase.dispose()
        }
    }
}
