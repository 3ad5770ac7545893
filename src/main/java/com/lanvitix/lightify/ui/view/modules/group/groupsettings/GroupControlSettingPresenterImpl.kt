/*
 * Runs the group control-settings screen. It tracks the selected group and, optionally, one node
 * inside it. It caches the group, moods, presets and custom dynamic curves loaded in resume(), and
 * checks those caches against configured limits before a mood, preset or curve is created.
 * resume() subscribes a new GetMoodsObserver to the shared MoodListObservable and starts four use
 * cases; MoodListObserver pushes the fetched moods into that stream, which is how moodList gets
 * filled. pause() disposes the use cases and moodsObserver, which is lateinit, so resume() must
 * run before pause(). setGroupId() must come before resume(), because the group fetch and the
 * mood-name checks read groupId.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.EditMoodConfigUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.CreateMoodUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class GroupControlSettingPresenterImpl @Inject constructor(
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val getMoodsUseCase: GetMoodsUseCase,
        private val createMoodUseCase: CreateMoodUseCase,
        private val editMoodConfigUseCase: EditMoodConfigUseCase,
        private val getPresetListUseCase: GetPresetListUseCase,
        private val getCustomDynamicCurvesUseCase: GetCustomDynamicCurvesUseCase,
        private val appConfig: IAppConfiguration,
        private val adsHelper: AdsHelper) : BasePresenter<IGroupControlSettingActivityContract.IControlSettingViewMvpView>(), IGroupControlSettingActivityContract.IControlSettingViewPresenter {
    /**
     * Incremented on every showInterstitialAdOnApplyMood call; create() does not reset it.
     */
    private var applyMoodCount: Int = 0
    /**
     * Incremented after each successful mood creation and set back to zero by create(), so the ad
     * cadence restarts with the presenter.
     */
    private var createMoodCount: Int = 0
    /**
     * Holds the latest group from GetGroupObserver; it stays null until that fetch delivers, and
     * the null-safe callers do nothing before then.
     */
    private var group: ImmutableGroup? = null
    private lateinit var moodsObserver: GetMoodsObserver
    /**
     * Null means the whole group is the target; otherwise this node drives the title, the tab
     * rules, the colour check and the ids handed to the view.
     */
    private var selectedNode: ImmutableNode? = null
    private var groupId: String = ""
    /**
     * The three caches start empty so that size checks work before data arrives; each observer
     * replaces its list wholesale.
     */
    private var presetList: List<ImmutablePreset> = arrayListOf()
    private var moodList: List<ImmutableMood> = arrayListOf()
    private var customDynamicCurveList: List<CustomDynamicCurveModel> = arrayListOf()

    override fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    override fun create() {
        super.create()
        // Restarts the interstitial cadence for mood creation.
        createMoodCount = 0
    }

    override fun pause() {
        super.pause()
        // Tears down every pending use case and the mood-stream subscription; resume() rebuilds
        // them all.
        getMoodsUseCase.dispose()
        getGroupByIdUseCase.dispose()
        createMoodUseCase.dispose()
        editMoodConfigUseCase.dispose()
        getPresetListUseCase.dispose()
        moodsObserver.dispose()
        getCustomDynamicCurvesUseCase.dispose()
    }

    override fun resume() {
        super.resume()
        // A new observer is made on each resume, since pause() disposed the previous one.
        moodsObserver = GetMoodsObserver()
        // moodList is filled only from this shared stream, on the main thread; the moods use case
        // below feeds it through MoodListObserver.
        MoodListObservable.moodListInfo
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moodsObserver)
        getGroupByIdUseCase.execute(GetGroupObserver(), groupId)
        getPresetListUseCase.execute(PresetsObserver(), Any())
        getCustomDynamicCurvesUseCase.execute(CustomPresetsObserver(), Any())
        getMoodsUseCase.execute(MoodListObserver(), Any())
    }

    override fun onGroupSelected() {
        // Clearing the node switches back to group mode, so later checks use group-level
        // capabilities and groupId.
        selectedNode = null
        group?.let {
            // A blank group name leaves the current title unchanged.
            if (!it.name.isBlank()) {
                mvpView!!.setGroupSettingTitle(it.name)
            }
            enableDisableTabsGroup(group)
        }
    }

    override fun onNodeSelected(node: ImmutableNode) {
        selectedNode = node
        mvpView!!.setGroupSettingTitle(node.name)
        enableDisableTabs(node)
    }

    override fun showSavePresetDialog() {
        // Until the static-preset coach mark is flagged as displayed, the tap shows the coach mark
        // instead of the save dialog.
        if (!coachConfig?.isLightViewFabCoachMarkDisplayedForStaticPreset!!) {
            mvpView!!.showCoachMarkForStaticPreset()
        } else {
            mvpView!!.showSavePresetDialog(appConfig.maxNameLengthForPreset)
        }
    }

    override fun onCreateCustomDynamicCurveMenuClick() {
        if (!coachConfig?.isLightViewFabCoachMarkDisplayedForDynamicCurve!!)
            mvpView!!.showCoachMarkForDynamicPreset()
        else {
            mvpView!!.closeFabOption()
            // Reads node-level colour support when a node is selected and group-level support
            // otherwise; a null result fails the `!= true` test and counts as unsupported.
            val isColorSupported = if (selectedNode != null) selectedNode?.config?.isColorSupported else group?.isColorSupported()

            if (isColorSupported != true) {
                mvpView!!.showAddPresetNotSupportedMessage()
                return
            }

            // Uses an exact match against the limit: with a limit of 5, a fifth existing curve
            // blocks creation.
            if (customDynamicCurveList.size == appConfig.maxCustomDynamicCurveCount) {
                mvpView!!.showMaxCustomDynamicCurveReachedMessage(appConfig.maxCustomDynamicCurveCount)
            } else {
                // Passes the node id when a node is selected and groupId otherwise; the boolean
                // tells the screen which kind of id it received.
                mvpView!!.navigateToCreateEditCustomDynamicCurveScreen(
                        selectedNode?.id ?: groupId,
                        selectedNode != null)
            }
        }
    }

    /**
     * For plugs the tabs are only ever disabled, never re-enabled, here: dynamic when no minimum
     * dynamic-curve version is set, static when neither CCT nor colour is supported. Other nodes
     * enable both tabs first and then apply the static rule.
     */
    fun enableDisableTabs(selectedNode: ImmutableNode) {
        if (selectedNode.isPlug()) {
            if (selectedNode.config.minVersionForDynamicCurve.isNullOrBlank()) {
                mvpView!!.disableDynamicPresetTab()
            }

            if (!selectedNode.config.isCCTSupported && !selectedNode.config.isColorSupported) {
                mvpView!!.disableStaticPresetTab()
            }
        } else {
            mvpView!!.enableDynamicPresetTab()
            mvpView!!.enableStaticPresetTab()
            if (!selectedNode.config.isCCTSupported && !selectedNode.config.isColorSupported) {
                mvpView!!.disableStaticPresetTab()
            }
        }
    }

    /**
     * Enables both tabs, then each failed check disables one. Static needs CCT or colour support;
     * dynamic needs the group to be online and to support dynamic presets.
     */
    fun enableDisableTabsGroup(group: ImmutableGroup?) {
        group?.let {
            mvpView!!.enableDynamicPresetTab()
            mvpView!!.enableStaticPresetTab()

            if (!it.isCCTSupported() && !it.isColorSupported()) {
                mvpView!!.disableStaticPresetTab()
            }

            if (!it.isOnline()) {
                mvpView!!.disableDynamicPresetTab()
            }

            if (it.isDynamicPresetNotSupported()) {
                mvpView!!.disableDynamicPresetTab()
            }
        }
    }

    override fun onFABMenuClick() {
        // When offline, only the error is shown. When no node is selected, the menu toggles with
        // no capability check.
        if (networkUtils.isConnected()) {
            selectedNode?.let {
                if (!it.config.isCCTSupported && !it.config.isColorSupported) {
                    mvpView!!.showAddPresetNotSupportedMessage()
                } else {
                    mvpView!!.toggleFABMenu()
                }
            } ?: mvpView!!.toggleFABMenu()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onCreateMoodClick() {
        val nodes = group?.nodes
        // Uses a strict comparison: with a maximum of 10, a 10-node group proceeds and an 11-node
        // group gets the popup.
        if (nodes!!.size > appConfig.maxNodeInGroupCount) {
            mvpView!!.showMaxNodesInGroupPopup(appConfig.maxNodeInGroupCount)
        } else {
            processMoodCreation()
        }
    }

    override fun processMoodCreation() {

        // The global mood limit is checked first; with a maximum of 20 and 20 moods, the global
        // message appears and the per-group count is never computed.
        if (moodList.size < appConfig.maxSupportedMoodCount) {
            // Counts moods by the cached group's id, whereas createMood filters by groupId.
            val moodListOnGroup = moodList.filter { it.group.id ==  group?.id }
            if (moodListOnGroup.size < appConfig.maxLimitForMoodsOnGroup) {
                mvpView!!.showMoodNameDialog()
            } else {
                mvpView!!.showMaxMoodLimitForGroupReachedMessage(appConfig.maxLimitForMoodsOnGroup)
            }
        } else {
            mvpView!!.showMaxMoodLimitReachedMessage(appConfig.maxSupportedMoodCount)
        }
    }

    override fun openPickColorDialog() {
        if (networkUtils.isConnected()) {
            mvpView!!.openDialogForPickColor()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun createStaticPreset(presetName: String) {
        if (networkUtils.isConnected()) {
            // Exact equality again: reaching maxPresetCount closes the dialog and reports the
            // limit.
            if (presetList.size == appConfig.maxPresetCount) {
                mvpView!!.hideSaveDialog()
                mvpView!!.displayMaxPresetCreationExceed(appConfig.maxPresetCount)
            } else {
                mvpView!!.hideSaveDialog()
                mvpView!!.showLoadingBar()
                // The view does the actual creation and receives the current preset list along
                // with the name.
                mvpView!!.createStaticPresentForCurrentSettingsWithName(presetList, presetName)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun createMood(inputText: String) {
        // A name already used on another group is rejected outright and the name dialog stays
        // open. This check runs before the same-group one, so a clash elsewhere wins over the
        // overwrite offer.
        if (moodList.filterNot { it.group.id == groupId }.isDuplicateName(inputText)) {
            mvpView!!.showDuplicateMoodNameMessage()
        } else if (moodList.filter { it.group.id == groupId }.isDuplicateName(inputText)) {
            mvpView!!.hideMoodNameSaveDialog()
            mvpView!!.showDuplicateMoodNameOverwriteOptionDialog(inputText)
        } else {
            mvpView!!.hideMoodNameSaveDialog()
            // The duplicate checks run offline too; connectivity matters only for the actual
            // create request.
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                createMoodUseCase.execute(CreateMoodObserver(), CreateMoodUseCaseRequest(
                        moodName = inputText, group = group!!, backImagePath = ""))
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    override fun getMaxLengthForMoodName() = appConfig.maxNameLengthForMood

    override fun openGalleryView() {
        mvpView!!.onOpenGalleryView(groupId)
    }

    override fun openCameraView() {
        mvpView!!.onOpenCameraView(groupId)
    }

    override fun onNavigationItemSelected() {
        // The first argument is true in group mode, and the node id is then null.
        mvpView!!.sendRefreshToCurrentFragment(selectedNode == null, groupId, selectedNode?.id)
    }

    override fun onOverwriteClick(moodName: String) {
        // Finds the same-group mood by exact name and attaches the cached group to it, so the edit
        // request carries the latest group data.
        val mood = moodList
                .filter { it.group.id == groupId }
                .firstOrNull { it.name == moodName }
        group?.let { grp -> mood?.let { it.group = grp } }
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            editMoodConfigUseCase.execute(EditMoodConfigObserver(), mood!!)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // The interstitial ad is considered on every third mood creation only
    fun showInterstitialAdOnCreateMood() {
        // The counter is read before it is incremented, so creations 1, 4, 7 and so on (counts 0,
        // 3, 6) may show an ad; the others neither show nor hide it.
        if (createMoodCount % 3 == 0) {
            if (appConfig.isAdToBeShown(ScreenIdEnum.CREATE_MOOD_INTERSTITIAL)) {
                mvpView!!.showInterstitialAdView(adsHelper
                        .getUnitIdForInterstitial(ScreenIdEnum.CREATE_MOOD_INTERSTITIAL),
                        appConfig.floatingBannerDuration)
            } else {
                mvpView!!.hideInterstitialAdView()
            }
        }
        createMoodCount++
    }

    override fun showInterstitialAdOnApplyMood() {
        // Uses the same cadence as mood creation: calls made while the count is 0, 3, 6 and so on
        // decide between showing and hiding the ad.
        if (applyMoodCount % 3 == 0) {
            if (appConfig.isAdToBeShown(ScreenIdEnum.APPLY_MOOD_ON_GROUP_INTERSTITIAL))
                mvpView!!.showInterstitialAdView(adsHelper
                        .getUnitIdForInterstitial(ScreenIdEnum.APPLY_MOOD_ON_GROUP_INTERSTITIAL),
                        appConfig.floatingBannerDuration)
            else
                mvpView!!.hideInterstitialAdView()
        }
        applyMoodCount++
    }

    private inner class GetMoodsObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(results: List<ImmutableMood>) {
            // Only updates the cache; the screen itself is not refreshed.
            moodList = results
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {
        override fun onNext(immutableGroup: ImmutableGroup) {
            super.onNext(immutableGroup)
            group = immutableGroup
            // Reapplies the tab rules for the current target, because the group may arrive after a
            // node has already been selected.
            if (selectedNode == null) {
                group?.let {
                    if (!it.name.isBlank()) {
                        mvpView!!.setGroupSettingTitle(it.name)
                    }
                    enableDisableTabsGroup(group)
                }
            } else {
                enableDisableTabs(selectedNode!!)
            }
        }
    }

    private inner class MoodListObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(moods: List<ImmutableMood>) {
            super.onNext(moods)
            // Publishing into the shared subject lets GetMoodsObserver, and any other subscriber,
            // receive the fetched list.
            MoodListObservable.moodListInfo.onNext(moods)
        }
    }

    private inner class CreateMoodObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                mvpView!!.showCreateMoodSuccessMessage()
                // The ad cadence advances only on successful creations.
                showInterstitialAdOnCreateMood()
            } else {
                mvpView!!.showCreateMoodFailureMessage()
            }
        }

        override fun onError(exception: Throwable) {
            // On error the loading bar is cleared and failure is reported, the same as for a false
            // result.
            exception.printStackTrace()
            mvpView!!.hideLoadingBar()
            mvpView!!.showCreateMoodFailureMessage()
        }
    }

    private inner class EditMoodConfigObserver : DefaultObserver<Boolean>() {
        override fun onNext(isRenameSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            if (isRenameSuccess)
                mvpView!!.showMoodEditOperationSuccess()
            else
                mvpView!!.showMoodEditOperationFailed()
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showMoodEditOperationFailed()
        }
    }

    private inner class PresetsObserver : DefaultObserver<List<ImmutablePreset>>() {
        override fun onNext(presets: List<ImmutablePreset>) {
            super.onNext(presets)
            presetList = presets
        }
    }

    private inner class CustomPresetsObserver : DefaultObserver<List<CustomDynamicCurveModel>>() {
        override fun onNext(customPresets: List<CustomDynamicCurveModel>) {
            super.onNext(customPresets)
            customDynamicCurveList = customPresets
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Relax" and "relax" count as different names.
     */
    private fun List<ImmutableMood>.isDuplicateName(moodName: String) =
            any { it.name == moodName }
}
