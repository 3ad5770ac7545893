/*
 * Defines the two sides of the delete-preferences screen. The view shows the list, the
 * confirmation dialog, the progress and the outcome messages. The presenter reacts to Done, back
 * and the confirmed delete.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences

import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferencesItemModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDeletePreferencesContract {
    interface IDeletePreferencesMvpView : ILoadingView {
        fun openPreferenceDeleteConfirmationDialog()
        /**
         * The presenter reads this to block back navigation while a delete is running.
         */
        fun isProgressVisible():Boolean
        fun showPreferencesDeleteSuccess()
        fun showPreferencesDeleteFailed()
        fun setPreferencesList(preferenceList: List<DeletePreferencesItemModel>)
        fun enableDoneButton()
        fun disableDoneButton()
    }

    interface IDeletePreferencesPresenter : IPresenter<IDeletePreferencesMvpView> {
        fun loadPreferencesList()
        fun onDoneClick()
        /**
         * Receives the user's selected entries; the group-mood-organizer entry widens the work to
         * group, mood and schedule checks.
         */
        fun onDeletePreference(preferenceList:MutableList<DeletePreferencesItemModel>)
        fun onBackButtonPress()
        fun enableDoneButton()
        fun disableDoneButton()
    }
}
