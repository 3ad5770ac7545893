/*
 * Declares the contract for the detail screen. Its presenter receives location and mood
 * selections, deselect, save, discard, back and unlink events. It drives the view to fill, reset
 * and select items in the location and mood lists, show or hide those sections, and enable the
 * save button. The view also shows save, unlink and error messages and a discard-changes dialog.
 */
package com.lanvitix.lightify.ui.view.nest

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface INestDetailContract {
    interface INestDetailMvpView : ILoadingView {
        fun showLocation()
        fun isProgressBarVisible(): Boolean
        fun showNestDeviceRemovalAlert()
        fun showMood()
        fun hideLocation()
        fun hideMoods()
        fun setLocationList(location: List<StructureInfoModel>)
        fun setMoodList(moodList: List<ImmutableMood>)
        fun updateSaveButton(isNestDataUpdate: Boolean)
        fun showNestSaveErrorMessage()
        fun showNestSuccessfullyMessage()
        fun showErrorMessage()
        fun showDiscardChangesDialog()
        fun showUnlinkSuccessfullyMessage()
        fun isProgressVisible(): Boolean
        fun resetList()
        fun setLocationItemSelected(selectedItemId: String)
        /**
         * Along with the id to select, the view receives a separate default id.
         */
        fun setMoodItemSelected(selectedItemId: String, defaultSelected: String)
    }

    interface INestDetailPresenter : IPresenter<INestDetailMvpView> {
        fun onLocationClick(item: StructureInfoModel)
        fun onDeselectClick()
        fun onDiscardChangesClick()
        fun onSaveButtonClick()
        /**
         * The list position is passed along with the chosen mood.
         */
        fun onMoodItemSelect(item: ImmutableMood, position: Int)
        fun updateMoodList(isHomeSelected: Boolean)
        fun onBackPressed()
        fun onUnLinkClick(accessToken: String)
    }
}
