/*
 * Drives a screen that edits one mood's settings, then saves them back, saves them as a new mood,
 * or overwrites a same-named mood in the same group. On resume, fetched moods go into the shared
 * MoodListObservable, and GetMoodsObserver reads them back to set moodList and currentMood from
 * moodId. That means setMoodId has to be called before that emission arrives. Every save path
 * checks node, mood-count and name limits from IAppConfiguration before calling a use case. The
 * inner observers then turn each result into loading-bar, navigation and error calls on the view.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.EditMoodConfigUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.CreateMoodUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.util.PresetSettingsUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Presenter for editing the configuration of a mood.
 */
class EditMoodConfigPresenterImpl @Inject constructor(
        private val applyMoodUseCase: ApplyMoodUseCase,
        private val createMoodUseCase: CreateMoodUseCase,
        private val editMoodConfigUseCase: EditMoodConfigUseCase,
        private val appConfig: IAppConfiguration,
        private val getPresetListUseCase: GetPresetListUseCase,
        private val createStaticPresetUseCase: CreateStaticPresetUseCase,
        private val getMoodsUseCase: GetMoodsUseCase,
        private val adsHelper: AdsHelper
) : BasePresenter<IMoodConfigActivityContract.IMoodConfigMvpView>(), IMoodConfigActivityContract.IMoodConfigViewPresenter {
    /**
     * Empty until GetMoodsObserver receives the first list, so the count and name checks below see
     * no moods before then.
     */
    private var moodList: List<ImmutableMood> = ArrayList()
    /**
     * Set as soon as an apply starts, and kept true only after a successful apply.
     */
    private var moodEditInProgress: Boolean = false
    /**
     * Filled by PresetsObserver; used by createStaticPreset to check the limit and reject
     * duplicate names.
     */
    private var presetList: List<ImmutablePreset> = ArrayList()

    /**
     * Resolved from moodList by matching moodId; stays null if no mood with that id is in the
     * list.
     */
    private var currentMood: ImmutableMood? = null
    private var moodId = ""
    /**
     * Counts calls to showInterstitialAdOnApplyMood since create, to pace interstitial ads.
     */
    private var applyMoodCount = 0

    override fun setMoodId(moodId: String) {
        this.moodId = moodId
    }

    override fun resume() {
        super.resume()
        // A new observer is made on every resume, because pause disposes the previous one.
        moodsObserver = GetMoodsObserver()
        // Subscribes before the fetch below, so the list that MoodListObserver pushes into the
        // shared observable reaches this observer.
        MoodListObservable.moodListInfo.observeOn(AndroidSchedulers.mainThread()).subscribe(moodsObserver)
        getPresetListUseCase.execute(PresetsObserver(), Any())
        // The result is not stored here; MoodListObserver forwards it to MoodListObservable, which
        // sets moodList and currentMood.
        getMoodsUseCase.execute(MoodListObserver(), Any())
    }

    /**
     * Disposes every use case and the shared-list subscription so that no callback reaches the
     * view while paused.
     */
    override fun pause() {
        super.pause()
        applyMoodUseCase.dispose()
        createMoodUseCase.dispose()
        editMoodConfigUseCase.dispose()
        getMoodsUseCase.dispose()
        getPresetListUseCase.dispose()
        createStaticPresetUseCase.dispose()
        // The check is needed because pause can run before any resume has set the lateinit field.
        if (::moodsObserver.isInitialized) {
            moodsObserver.dispose()
        }
    }

    /**
     * Needs currentMood to be resolved already. The boolean passed to the popup is false here and
     * true for Save, which tells the view which action to resume.
     */
    override fun onSaveAsClick() {
        if (currentMood!!.group.nodes.size > appConfig.maxNodeInGroupCount) {
            mvpView!!.showMaxNodesInGroupPopup(appConfig.maxNodeInGroupCount, false)
        } else {
            processSaveAs()
        }
    }

    private fun processSaveAs() {
        // Checks the overall mood limit first and the per-group limit second. For example, if
        // maxLimitForMoodsOnGroup is 5 and the group already has 5 moods, the group-limit popup is
        // shown instead of the name dialog.
        if (moodList.size < appConfig.maxSupportedMoodCount) {
            val moodsPerGroup = ArrayList<ImmutableMood>()
            for (i in moodList) {
                if (i.group.id == currentMood!!.group.id) {
                    moodsPerGroup.add(i)
                }
            }
            if (moodsPerGroup.size < appConfig.maxLimitForMoodsOnGroup) {
                mvpView!!.showMoodNameInputDialog()
            } else {
                mvpView!!.showMaxMoodForGroupLimitExceed(appConfig.maxLimitForMoodsOnGroup)
            }
        } else {
            mvpView!!.showMaxMoodLimitExceed(appConfig.maxSupportedMoodCount)
        }
    }

    override fun onSaveClick() {
        if (currentMood!!.group.nodes.size > appConfig.maxNodeInGroupCount) {
            mvpView!!.showMaxNodesInGroupPopup(appConfig.maxNodeInGroupCount, true)
        } else {
            processSave()
        }
    }

    /**
     * Saves the view's edited mood, not currentMood, so the user's unsaved changes are the ones
     * sent.
     */
    private fun processSave() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            editMoodConfigUseCase.execute(EditMoodConfigObserver(), mvpView!!.updatedMood)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Resetting applyMoodCount means the first apply after create is again an ad candidate.
     */
    override fun create() {
        super.create()
        applyMoodCount = 0
        mvpView!!.removeDynamicPresetNavigationTab()
    }

    override fun openPickColorDialog(groupId: String) {
        if (networkUtils.isConnected()) {
            mvpView!!.openDialogForPickColor(groupId)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Read by the view to find out whether an applied mood is still active.
     */
    override fun isMoodEditInProgress(): Boolean {
        return moodEditInProgress
    }

    override fun applyMoodClick(mood: ImmutableMood) {
        moodEditInProgress = true
        mvpView!!.showLoadingBar()
        applyMoodUseCase.execute(ApplyMoodObserver(), mood)
    }

    /**
     * A name that another group uses is always rejected. A name already used in this group leads
     * to the overwrite dialog. Any other name creates a new mood from the view's edited group and
     * background. Example: if "Relax" exists only in this group, the overwrite option is offered.
     */
    override fun onInputMoodName(moodName: String) {
        // Names used by moods of other groups cannot be taken at all
        val moodsPerGroup = ArrayList<ImmutableMood>()
        for (i in moodList) {
            if (i.group.id != currentMood!!.group.id) {
                moodsPerGroup.add(i)
            }
        }
        if (isDuplicateName(moodsPerGroup, moodName)) {
            mvpView!!.showDuplicateMoodNameMessage()
        } else {
            // A name used within the same group may be overwritten
            val moodsPerGroupToBeChecked = ArrayList<ImmutableMood>()
            for (i in moodList) {
                if (i.group.id == currentMood!!.group.id) {
                    moodsPerGroupToBeChecked.add(i)
                }
            }
            if (isDuplicateName(moodsPerGroupToBeChecked, moodName)) {
                mvpView!!.hideNameSaveDialog()
                mvpView!!.showDuplicateMoodNameOverwriteOptionDialog(moodName)
            } else {
                mvpView!!.hideNameSaveDialog()
                if (networkUtils.isConnected()) {
                    mvpView!!.showLoadingBar()
                    val mood = mvpView!!.updatedMood
                    // A null background image is replaced with an empty string before the request
                    // is built.
                    val params = CreateMoodUseCaseRequest(
                            moodName,
                            mood.group,
                            mood.moodBackgroundResourceImage ?: ""
                    )
                    createMoodUseCase.execute(CreateMoodObserver(), params)
                } else {
                    mvpView!!.showNetworkErrorMessage()
                }
            }
        }
    }

    /**
     * Uses exact, case-sensitive equality and returns the first match; an empty list gives false.
     */
    private fun isDuplicateName(moodList: List<ImmutableMood>, moodName: String): Boolean {
        if (moodList.isNotEmpty()) {
            for (name in moodList) {
                if (name.name == moodName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Always returns the view's current edited mood, not the stored currentMood.
     */
    override fun getMood(): ImmutableMood {
        return mvpView!!.updatedMood
    }

    /**
     * Takes the first mood in the current group whose name matches exactly and gives it
     * currentMood's group. It then edits that mood through the same observer as Save.
     */
    override fun onOverwriteClick(moodName: String) {
        val moodsToBeChecked = ArrayList<ImmutableMood>()
        for (i in moodList) {
            if (i.group.id == currentMood!!.group.id) {
                moodsToBeChecked.add(i)
            }
        }
        var moodToBeOverwritten: ImmutableMood? = null
        for (name in moodsToBeChecked) {
            if (name.name == moodName) {
                moodToBeOverwritten = name
                break
            }
        }
        // If currentMood is null, the found mood keeps its own group.
        if (currentMood != null) {
            moodToBeOverwritten?.group = currentMood!!.group
        }
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            editMoodConfigUseCase.execute(EditMoodConfigObserver(), moodToBeOverwritten!!)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Opens the menu only when online. If a mood is resolved, its group must support CCT or color;
     * with no resolved mood the menu is opened without that check.
     */
    override fun onFABMenuClick() {
        if (networkUtils.isConnected()) {
            if (currentMood != null) {
                if (currentMood!!.group.isCCTSupported() || currentMood!!.group.isColorSupported()) {
                    mvpView!!.toggleFABMenu()
                } else {
                    mvpView!!.showAddPresetNotSupportedMessage()
                }
            } else {
                // With no resolved mood there is no group to check, so the menu opens.
                mvpView!!.toggleFABMenu()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * The first time, the static-preset coach mark is shown in place of the dialog, based on the
     * coach configuration flag.
     */
    override fun showSavePresetDialog() {
        if (!coachConfig!!.isLightViewFabCoachMarkDisplayedForStaticPreset) {
            mvpView!!.showCoachMarkForStaticPreset()
        } else {
            mvpView!!.showSavePresetDialog(appConfig.maxNameLengthForPreset)
        }
    }

    override fun createStaticPreset(presetName: String) {
        // The limit counts as reached only when the list size equals maxPresetCount.
        if (presetList.size == appConfig.maxPresetCount) {
            mvpView!!.hideSaveDialog()
            mvpView!!.displayMaxPresetCreationExceed(appConfig.maxPresetCount)
        } else {
            val presetSettingsUtils = PresetSettingsUtils()
            if (presetSettingsUtils.isDuplicateName(presetName, presetList)) {
                mvpView!!.showErrorSamePresetNameExist()
            } else {
                mvpView!!.hideSaveDialog()
                mvpView!!.showLoadingBar()
                // The view builds the preset from its current light settings; the presenter only
                // passes along the known presets and the name.
                mvpView!!.createStaticPresentForCurrentSettingsWithName(presetList, presetName)
            }
        }
    }

    // The interstitial ad is considered on every third mood apply
    override fun showInterstitialAdOnApplyMood() {
        // Counts 0, 3, 6… pass this check, so the 1st, 4th and 7th calls may show an ad. On those
        // calls the ad is shown only if the configuration enables it for this screen; otherwise it
        // is hidden.
        if (applyMoodCount % 3 == 0) {
            if (appConfig.isAdToBeShown(ScreenIdEnum.APPLY_MOOD_ON_GROUP_INTERSTITIAL)) {
                mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.APPLY_MOOD_ON_GROUP_INTERSTITIAL), appConfig.floatingBannerDuration)
            } else {
                mvpView!!.hideInterstitialAdView()
            }
        }
        // Incremented on every call, whether or not an ad was shown.
        applyMoodCount++
    }

    /**
     * Resumes the action that the max-nodes popup interrupted, using the flag that onSaveClick or
     * onSaveAsClick passed in.
     */
    override fun onCreateMoodProceedClick(isSave: Boolean) {
        if (isSave) {
            processSave()
        } else {
            processSaveAs()
        }
    }

    /**
     * Kept as a field so pause can dispose the subscription that resume created.
     */
    private lateinit var moodsObserver: GetMoodsObserver

    /**
     * Republishes the fetched list through the shared observable instead of storing it, so
     * moodList is updated in one place only.
     */
    private inner class MoodListObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(list: List<ImmutableMood>) {
            super.onNext(list)
            MoodListObservable.moodListInfo.onNext(list)
        }
    }


    /**
     * Replaces the whole preset list on every emission.
     */
    private inner class PresetsObserver : DefaultObserver<List<ImmutablePreset>>() {
        override fun onNext(list: List<ImmutablePreset>) {
            super.onNext(list)
            presetList = list
        }
    }

    /**
     * Shared by Save and Overwrite. A true result navigates with the update tag; false or an error
     * shows the edit-failed message.
     */
    private inner class EditMoodConfigObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                mvpView!!.navigateToModuleScreen(isSuccess, "UPDATE_MOOD_SUCCESS")
            } else {
                mvpView!!.showMoodEditOperationFailed()
            }
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showMoodEditOperationFailed()
        }
    }

    private inner class GetMoodsObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(list: List<ImmutableMood>) {
            super.onNext(list)
            moodList = list
            // Runs again on every new list, so currentMood follows later updates or becomes null
            // if the mood disappears.
            currentMood = moodList.find { it.id == moodId }
        }
    }

    /**
     * On success the mood stays marked in progress and the save button is enabled. On failure or
     * error the flag is cleared and the failure message is shown.
     */
    private inner class ApplyMoodObserver : DefaultObserver<Boolean>() {
        override fun onNext(isApplied: Boolean) {
            moodEditInProgress = isApplied
            mvpView!!.hideLoadingBar()
            mvpView!!.onApplyMoodCallback(isApplied)
            if (!isApplied) {
                mvpView!!.showApplyMoodFailedMessage()
            } else {
                mvpView!!.enableSaveButton()
            }
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            moodEditInProgress = false
            mvpView!!.showApplyMoodFailedMessage()
            mvpView!!.onApplyMoodCallback(false)
        }
    }


    /**
     * Navigates with the result flag whether it is true or false; only an error shows the
     * creation-failed message.
     */
    private inner class CreateMoodObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToModuleScreen(t, "CREATE_MOOD_SUCCESS")
        }

        override fun onError(e: Throwable) {
            mvpView!!.hideLoadingBar()
            logger.error(e)
            mvpView!!.showMoodCreationFailedMessage()
        }
    }
}
