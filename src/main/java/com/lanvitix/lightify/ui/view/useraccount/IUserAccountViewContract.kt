/*
 * Sets out the contract between the user account screen and its presenter. The presenter gets the
 * user's input: nickname and password edits, eye toggles, the keep-me-updated choice, and save and
 * delete clicks. It answers by calling the view's setters, show/hide pairs and message methods.
 * The view never works out state itself.
 */
package com.lanvitix.lightify.ui.view.useraccount

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IUserAccountViewContract {

    /**
     * Extends ILoadingView, so loading indicators come from that base interface alongside these
     * screen calls.
     */
    interface IUserAccountMvpView : ILoadingView {
        fun navigateToLoginScreen(reloginRequiredCode: Int)

        fun setNickName(screenName: String)

        fun setEmailAddress(email: String)

        fun setSaveButtonEnabled(enabled: Boolean)

        fun showPasswordText()

        fun hidePasswordText()

        fun showPasswordEye()

        fun hidePasswordEye()

        fun showConfirmNewPasswordText()

        fun hideConfirmNewPasswordText()

        fun showConfirmPasswordEye()

        fun hideConfirmPasswordEye()

        fun showUserDetailsSavedSuccessMessage()

        fun showUserDetailsSavingFailedMessage()

        /**
         * The strength bar comes in three colour variants, each taking the strength value; the
         * presenter picks which one to call.
         */
        fun updatePasswordProgressStrengthGreen(passwordStrength: Int)

        fun updatePasswordProgressStrengthYellow(progressStrength: Int)

        fun updatePasswordProgressStrengthRed(progressStrength: Int)

        fun hideProgressStrength()

        fun setPasswordErrorViewStateVisible()

        fun setPasswordErrorViewStateInvisible()

        /**
         * minLength is passed so the view can state the length limit in its hint.
         */
        fun showPasswordRangeView(minLength: Int)

        fun hidePasswordRangeView()

        fun setPasswordMaxCharLimit(maxPasswordLength: Int)

        fun clearPasswordFields()

        fun hideKeyBoard()

        fun setEmailPreferenceCheck(emailPreference: Boolean)

        fun setKeepMeUpdatedText(keepMeUpdatedEmail: String)

        fun navigateToDeleteAccount()

        fun showScreenNameUpdateFailedMessage()

        fun showPasswordUpdateFailedMessage()

        fun revertKeepMeUpdatedState()
    }

    /**
     * Bound through IPresenter to an IUserAccountMvpView; each method below is one user event sent
     * from the view.
     */
    interface IUserAccountPresenter : IPresenter<IUserAccountMvpView> {
        fun onNickNameChanged(nickNameStr: String)

        fun onNewPasswordChanged(newPasswordStr: String)

        fun onConfirmPasswordChanged(confirmPasswordStr: String)

        fun toggleNewPasswordEye()

        fun toggleCurrentPasswordEye()

        fun onSaveButtonClick()

        fun onDeleteAccountClick()

        fun onKeepMeUpdateChange(checked: Boolean)
    }
}
