/*
 * Defines the contract between the edit-mood presenter and its view. The presenter loads a mood by
 * id, and the view renders it through configureViewForMood and the image or gradient setters.
 * Later image, name and done actions return to the presenter. It then toggles the Done button,
 * shows errors or the duplicate-name message, or navigates to the camera, the gallery or the
 * dashboard.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import android.content.Context
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter
import java.util.ArrayList

interface IEditMoodViewContract {

    interface IEditMoodPresenter : IPresenter<IEditMoodView> {
        fun getMoodDetailsById(moodId: String)
        fun setOnRemoveImageClicked()
        fun onEditImageTextClicked()
        fun onOpenCameraClicked()
        fun setNewImage(imageUri: String)
        fun onOpenGalleryClicked()
        fun onMoodNameTextChanged(moodName: String)
        /**
         * Takes a java.util.ArrayList rather than a read-only List, so callers must pass that
         * concrete type.
         */
        fun onDoneButtonClick(updateMoodImageWithDefault: ArrayList<String>)
    }


    interface IEditMoodView : ILoadingView {
        fun configureViewForMood(mood: ImmutableMood)
        fun setMoodImageGradient(rgb: List<Int>)
        fun removeMoodImage()
        fun setMoodImage(moodBackgroundResourceImage: String)
        fun showMoodImageConfigOptions(isImageSet: Boolean)
        fun navigateToOpenCameraScreen()
        fun getContext(): Context
        fun showMoodDetailsFetchingFailedMessage()
        fun navigateToOpenGalleryScreen()
        fun showDuplicateMoodNameMessage()
        /**
         * Done has separate enable and disable calls rather than a boolean, so the presenter calls
         * one or the other after each check.
         */
        fun setDoneButtonEnabled()
        fun closeKeyboard()
        fun setDoneButtonDisabled()
        fun showEditMoodError()
        fun navigateToDashboardScreen()


    }
}
