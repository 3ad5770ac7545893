/*
 * Defines the contract between the create-mood presenter and its view. The view forwards user
 * actions (loading groups, picking an image from the gallery or camera, choosing a group,
 * discarding changes, going back) to the presenter. The presenter answers through the view's
 * callbacks: it fills the group list, shows the chosen image, navigates on, or shows one of the
 * validation and limit messages.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import android.content.Context
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ICreateMoodViewContract {

    interface ICreateMoodPresenter : IPresenter<ICreateMoodView> {
        fun fetchGroupList()
        /**
         * The URI is nullable, so implementations must accept a missing image.
         */
        fun saveImagePath(imageUri: String?)
        fun setValueForMoodControl(selectedGroup: ImmutableGroup, moodName: String)
        fun onDiscardChangesClick()
        fun onBackPressed()
        fun openGalleryClicked()
        fun openCameraClicked()
        fun onSetImageViewClicked()
    }

    interface ICreateMoodView : ILoadingView {

        fun setGroupValuesToGroupList(value: List<ImmutableGroup>)
        fun setImageToMood(imagePath: String)
        /**
         * Passes the new mood's id, its saved image URI and its name on to the mood control
         * screen.
         */
        fun navigateToMoodControlScreen(mMoodId: String, savedImageURI: String, moodName: String)
        fun showMoodCreatedMessage()
        fun getMoodName(): String
        fun showMessageCreatingMoodLimitReachedForGroup(size: Int)
        fun showMaximumMoodSingleMessage()
        fun getContext(): Context
        fun navigateToSelectMoodImageActivity(requestCode: String)
        fun showImageImportingDialog()
        fun showDiscardChangesDialog()
        fun processBackPress()
        fun showEnterMoodNameMessage()
        fun showDuplicateMoodNameMessage()
        fun showImageNotFoundMessage()
        fun showMaximumMoodMultipleMessage()

    }
}
