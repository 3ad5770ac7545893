/*
 * Runs the mood-saving screen for one group: `getGroup` loads the group asynchronously, and
 * `onSaveClick` checks node and mood-count limits before creating a mood from a name and image
 * path. `group`, `moodName` and `selectedNode` are shared between the entry methods and the inner
 * observers. `getGroup` must deliver its result before `onSaveClick` or `onCreateMoodProceedClick`
 * runs, because both read the `lateinit` group. Preset saving and the FAB menu are separate
 * branches that only validate input and then hand the work to the view.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings

import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodCountUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.CreateMoodUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.IMoodControlSettingActivityContract.IControlSettingViewMvpView
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.IMoodControlSettingActivityContract.IControlSettingViewPresenter

import javax.inject.Inject

/**
 * Presenter of mood control settings
 * Implements the contract and performs functions communications with interactors
 */
class MoodControlSettingPresenterImpl @Inject constructor(
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val createMoodUseCase: CreateMoodUseCase,
        private val appConfig: IAppConfiguration,
        private val getMoodCountUseCase: GetMoodCountUseCase ,
        private val iAnalytics: IAnalytics
) : BasePresenter<IControlSettingViewMvpView>(), IControlSettingViewPresenter {

    /**
     * Assigned only in `GetGroupObserver.onNext`, so reading it before the group arrives throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var group: ImmutableGroup

    /**
     * Null means the whole group is selected rather than a single node; `onFABMenuClick` reads
     * this to decide which check to apply.
     */
    private var selectedNode: ImmutableNode? = null

    /**
     * Compared against `maxPresetCount` in `createStaticPreset` and then passed to the view, which
     * creates the preset.
     */
    private var presetList: MutableList<ImmutablePreset> = arrayListOf()

    /**
     * A blank value makes the count check ask the view for a name. A non-blank value skips that
     * dialog and is also used when the count query fails.
     */
    private var moodName: String = ""

    override fun onGroupSelected() {
        selectedNode = null
    }

    override fun onNodeSelected(node: ImmutableNode) {
        selectedNode = node
    }

    override fun getGroup(groupId: String) {
        getGroupByIdUseCase.execute(GetGroupObserver(), groupId)
    }

    override fun setMoodName(moodName: String) {
        this.moodName = moodName
    }

    override fun stop() {
        super.stop()
        // Disposing all three use cases stops pending observers from calling `mvpView` after the
        // screen stops.
        getGroupByIdUseCase.dispose()
        createMoodUseCase.dispose()
        getMoodCountUseCase.dispose()
    }

    override fun onCreateMoodProceedClick() {
        mvpView!!.showLoadingBar()
        val moodGroupCountObserver = MoodGroupCountObserver()
        // The loading bar shown above is hidden by either `onNext` or `onError` of this observer.
        getMoodCountUseCase.execute(moodGroupCountObserver, group)
    }

    override fun onSaveClick() {
        // The check is strictly greater, so a group at the limit may still save; for example, with
        // a limit of 10, a group of 11 nodes gets the popup and a group of 10 proceeds.
        if (group.nodes.size > appConfig.maxNodeInGroupCount) {
            mvpView!!.showMaxNodesInGroupPopup(appConfig.maxNodeInGroupCount)
        } else {
            onCreateMoodProceedClick()
        }
    }

    override fun onInputOfNewMoodName(newMoodName: String, moodNames: List<String>) {
        // The comparison uses `==`, so the match is exact and case-sensitive: "Relax" and "relax"
        // are not duplicates.
        if (isDuplicateName(moodNames, newMoodName)) {
            mvpView!!.showDuplicateMoodNameMessage()
        } else {
            mvpView!!.hideMoodNameSaveDialog()
            createMood(newMoodName)
        }
    }

    private fun createMood(name: String) {
        if (networkUtils.isConnected()) {
            val path = mvpView!!.getMoodImagePath()
            mvpView!!.showLoadingBar()
            // A null image path from the view is sent as an empty string.
            val createMoodUseCaseRequest = CreateMoodUseCaseRequest(name, group, path ?: "")
            // The observer captures the name and the current group so that the analytics event
            // reports exactly what was created.
            createMoodUseCase.execute(CreateMoodObserver(name,group), createMoodUseCaseRequest)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun start() {
        super.start()
        mvpView!!.removeDynamicPresetNavigationTab()
    }

    override fun openPickColorDialog() {
        if (networkUtils.isConnected()) {
            mvpView!!.openDialogForPickColor()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }
    override fun getMaxLengthForMoodName(): Int = appConfig.maxNameLengthForMood

    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {
        override fun onNext(immutableGroup: ImmutableGroup) {
            super.onNext(immutableGroup)
            group = immutableGroup
        }
    }

    /**
     * Checks limits in a fixed order: total moods, then moods per node, then moods on this group;
     * the first limit hit shows its message and ends the flow. For example, with a total limit of
     * 50, a `moodCount` of 50 shows the max-limit message, while 49 moves on to the per-node
     * check.
     */
    private inner class MoodGroupCountObserver : DefaultObserver<MoodInfo>() {
        override fun onNext(moodGroupCount: MoodInfo) {
            mvpView!!.hideLoadingBar()
            // Disposed after the first result, so later emissions from this query are not handled.
            getMoodCountUseCase.dispose()
            if (moodGroupCount.moodCount < appConfig.maxSupportedMoodCount) {
                if (moodGroupCount.nodeRespectiveMoodCount >= appConfig.maxSupportedMoodCountOnNode) {
                    // A group with exactly one node gets the single-node wording; any other size
                    // gets the multiple wording.
                    if (group.nodes.size == 1) {
                        mvpView!!.showMaximumMoodSingleMessage()
                    } else {
                        mvpView!!.showMaximumMoodMultipleMessage()
                    }
                } else {
                    if (moodGroupCount.moodForGroupCount < appConfig.maxLimitForMoodsOnGroup) {
                        if (moodName.isBlank()){
                            mvpView!!.showInputDialogToGetMoodName(moodGroupCount.moodNames)
                        } else {
                            createMood(moodName)
                        }
                    } else {
                        mvpView!!.showMaxMoodsOnGroupAlreadyExistsMessage(appConfig.maxLimitForMoodsOnGroup)
                    }
                }
            } else {
                mvpView!!.showMaxMoodLimitReachedMessage(appConfig.maxSupportedMoodCount)
            }
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            // With a name already set, the mood is created without any of the limit checks;
            // without one, the error is shown through `errorFactory`.
            if (moodName.isNotBlank()) {
                createMood(moodName)
            } else {
                errorFactory.setErrorMessage(exception)
                mvpView!!.showCloudError(errorFactory)
            }
            logger.error(exception)
        }
    }

    /**
     * The `group` constructor parameter shadows the presenter's field inside this observer.
     */
    private inner class CreateMoodObserver(val name: String, val group: ImmutableGroup) : DefaultObserver<Boolean>() {
        override fun onNext(result: Boolean) {
            mvpView!!.hideLoadingBar()
            // The result is forwarded unchanged, and the analytics event fires for both true and
            // false results.
            mvpView!!.navigateToModuleScreen(result)
            iAnalytics.createMoodEvent (name, group)
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            mvpView!!.showMoodCreationFailedMessage()
        }
    }

    override fun showSavePresetDialog() {
        // Until the coach-mark flag is set, the coach mark is shown instead of the save dialog.
        if (!coachConfig?.isLightViewFabCoachMarkDisplayedForStaticPreset!!) {
            mvpView!!.showCoachMarkForStaticPreset()
        } else {
            mvpView!!.showSavePresetDialog(appConfig.maxNameLengthForPreset)
        }
    }

    override fun createStaticPreset(presetName: String) {
        // The limit check is an equality test, so with `maxPresetCount` 5 a list of exactly 5
        // presets shows the exceeded message. Both branches close the save dialog first.
        if (presetList.size == appConfig.maxPresetCount) {
            mvpView!!.hideSaveDialog()
            mvpView!!.displayMaxPresetCreationExceed(appConfig.maxPresetCount)
        } else {
            mvpView!!.hideSaveDialog()
            mvpView!!.showLoadingBar()
            // The presenter does not hide this loading bar; the view, which performs the creation,
            // is left to handle it.
            mvpView!!.createStaticPresentForCurrentSettingsWithName(presetList, presetName)
        }
    }

    private fun isDuplicateName(names: List<String>, presetName: String): Boolean {
        return names.any { it == presetName }
    }

    /**
     * Offline shows a network error. When a node is selected, it must support CCT or color before
     * the menu toggles. When the whole group is selected, the menu toggles without the support
     * check.
     */
    override fun onFABMenuClick() {
        if (networkUtils.isConnected()) {
            if (selectedNode != null) {
                if (selectedNode!!.config.isCCTSupported || selectedNode!!.config.isColorSupported) {
                    mvpView!!.toggleFABMenu()
                } else {
                    mvpView!!.showAddPresetNotSupportedMessage()
                }
            } else {
                mvpView!!.toggleFABMenu()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

}
