/*
 * Drives the create-mood screen: it loads groups for the picker, tracks images the user imports,
 * and on choosing a group checks mood limits and name uniqueness before opening mood control.
 * Group and mood-count loads run through use cases, and their results arrive in inner observers
 * that call back into the view. Each use case is disposed after its result and again on stop.
 * Choosing a group deletes every imported file except the current image, and leaving without a
 * name deletes every path still listed.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodCountUseCase
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.util.FileUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter

import java.util.Locale

import javax.inject.Inject

class CreateMoodPresenterImpl @Inject constructor(
        private val getGroupsUseCase: GetGroupsUseCase,
        private val appConfig: IAppConfiguration,
        private val getMoodCountUseCase: GetMoodCountUseCase,
        private val adsHelper: AdsHelper)
    : BasePresenter<ICreateMoodViewContract.ICreateMoodView>(), ICreateMoodViewContract.ICreateMoodPresenter {

    inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(list: List<ImmutableGroup>) {
            super.onNext(list)
            // An empty result leaves the list unchanged; names are sorted case-insensitively in
            // the default locale.
            if (list.isNotEmpty()) {
                mvpView!!.setGroupValuesToGroupList(list.sortedBy { it.name.toLowerCase(Locale.getDefault()) })
            }
            getGroupsUseCase.dispose()
        }

        override fun onError(exception: Throwable) = logger.error(exception)
    }

    /**
     * Set in setValueForMoodControl before the count request starts, because
     * MoodGroupCountObserver reads its id when navigating.
     */
    lateinit var group: ImmutableGroup
    /**
     * Empty when no image is chosen, and also after an import returns no uri.
     */
    var moodImagePath: String = ""
    private var GALLERY = "Gallery"
    private var CAMERA = "Camera"
    private val imagePaths: MutableList<String> = mutableListOf()

    override fun stop() {
        super.stop()
        getGroupsUseCase.dispose()
        getMoodCountUseCase.dispose()
    }

    override fun fetchGroupList() {
        getGroupsUseCase.execute(GroupsObserver(), "any")
    }

    override fun setValueForMoodControl(item: ImmutableGroup, moodName: String) {
        // Keep the currently chosen image; every other imported image is deleted
        imagePaths.removeAll { it == moodImagePath }
        // The current path was removed from the list just above, so its file survives this
        // cleanup.
        clearImageDataIfSet()
        group = item
        // The name read from the view, not the moodName argument, decides whether the count check
        // runs.
        if (mvpView!!.getMoodName().isEmpty()) {
            mvpView!!.showEnterMoodNameMessage()
        } else {
            mvpView!!.showLoadingBar()
            getMoodCountUseCase.execute(MoodGroupCountObserver(moodName, item), item)
        }
    }

    override fun openGalleryClicked() {
        mvpView!!.navigateToSelectMoodImageActivity(GALLERY)
    }

    override fun openCameraClicked() {
        mvpView!!.navigateToSelectMoodImageActivity(CAMERA)
    }

    override fun saveImagePath(imageUri: String?) {
        imageUri?.apply {
            imagePaths.add(this)
            mvpView!!.setImageToMood(this)
        } ?: mvpView!!.showImageNotFoundMessage()
        moodImagePath = imageUri.orEmpty()
    }

    private fun isDuplicateName(moodList: List<String>, moodName: String): Boolean {
        return moodList.any { it == moodName }
    }

    override fun onSetImageViewClicked() {
        mvpView!!.showImageImportingDialog()
    }

    private inner class MoodGroupCountObserver(val moodName: String, val item: ImmutableGroup) : DefaultObserver<MoodInfo>() {
        override fun onNext(moodGroupCount: MoodInfo) {
            mvpView!!.hideLoadingBar()
            getMoodCountUseCase.dispose()
            // Checks run in this order: group mood limit, duplicate name, then per-node limit. For
            // example, with a group limit of 10, a count of 9 continues to the next check, while a
            // count of 10 shows the limit message.
            if (moodGroupCount.moodForGroupCount < appConfig.maxLimitForMoodsOnGroup) {
                if (isDuplicateName(moodGroupCount.moodNames, moodName)) {
                    mvpView!!.showDuplicateMoodNameMessage()
                } else if (moodGroupCount.nodeRespectiveMoodCount >= appConfig.maxSupportedMoodCountOnNode) {
                    // A group with one node gets the single-node wording; any other size gets the
                    // multiple wording.
                    if (item.nodes.size == 1) {
                        mvpView!!.showMaximumMoodSingleMessage()
                    } else {
                        mvpView!!.showMaximumMoodMultipleMessage()
                    }
                } else {
                    mvpView!!.navigateToMoodControlScreen(group.id, moodImagePath, moodName)
                }
            } else {
                mvpView!!.showMessageCreatingMoodLimitReachedForGroup(appConfig.maxLimitForMoodsOnGroup)
            }
        }

        /**
         * When the count cannot be loaded, all checks are skipped and the screen still moves to
         * mood control with the current group, image and name.
         */
        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToMoodControlScreen(group.id, moodImagePath, moodName)
            logger.error(exception)
        }
    }

    override fun resume() {
        super.resume()
        if (appConfig.isAdToBeShown(ScreenIdEnum.CREATE_MOOD)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.CREATE_MOOD))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    override fun onBackPressed() {
        // A name with text asks before discarding; otherwise images are removed and the screen
        // closes right away.
        if (mvpView!!.getMoodName().isNotBlank()) {
            mvpView!!.showDiscardChangesDialog()
        } else {
            clearImageDataIfSet()
            mvpView!!.processBackPress()
        }
    }

    override fun onDiscardChangesClick() {
        clearImageDataIfSet()
        mvpView!!.processBackPress()
    }

    /**
     * Needs a live view for its context; each listed path is passed to FileUtils for deletion.
     */
    private fun clearImageDataIfSet() {
        if (imagePaths.isEmpty()) {
            return
        } else {
            for (it in imagePaths) {
                FileUtils().deleteFileIfExists(mvpView!!.getContext(), it)
            }
        }
    }
}
