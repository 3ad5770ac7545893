/*
 * Defines the two sides of the registration screen's presenter–view contract. The view exposes the
 * current form input: email, user name, both password fields, language, terms checkbox and whether
 * progress is showing. It also takes commands for error states, button enablement, the password
 * strength bar, the eye icons and navigation. The presenter receives the view's user events, reads
 * the input from these properties when it needs it, and answers by calling the view's commands.
 */
package com.lanvitix.lightify.ui.view.registration

import android.os.Bundle

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * This holds the set of methods to be implemented by the registration view to communicate with [IRegistrationPresenter]
 * and also holds set of methods to be implemented by [RegistrationPresenterImpl] to communicate with the view.
 */
interface IRegistrationContract {

    /**
     * Every property is read by the presenter at the moment it acts, so each value must reflect
     * the live widget contents rather than a cached snapshot.
     */
    interface IRegistrationMvpView : ILoadingView {

        val emailId: String

        val userName: String

        val password: String

        val confirmPassword: String

        val currentLanguage: String

        val englishLanguageLocale: String

        val isTermsAndConditionChecked: Boolean

        /**
         * The presenter checks this to ignore back presses while a registration request is
         * running.
         */
        val isProgressVisible: Boolean

        fun setEmailErrorViewStateVisible()

        fun setEmailErrorViewStateInvisible()

        fun setPasswordErrorViewStateVisible()

        fun setPasswordErrorViewStateInvisible()

        fun disableRegistrationButton()

        fun enableRegistrationButton()

        fun navigateToActivateUIScreen(bundle: Bundle)

        fun disableClickListener()

        fun enableClickListener()

        fun navigateToTermAndConditionScreen()

        fun navigateToLandingScreen()

        fun showProgressStrength()

        fun hideProgressStrength()

        fun hidePasswordRangeView()

        /**
         * The minimum length is passed in so the hint shown for short passwords can state it.
         */
        fun showPasswordRangeView(minLength: Int)

        /**
         * The number given to each colour method is an already adjusted bar value, not the raw
         * strength score.
         */
        fun updatePasswordProgressStrengthRed(inputStrengthNumber: Int)

        fun updatePasswordProgressStrengthYellow(inputStrengthNumber: Int)

        fun updatePasswordProgressStrengthGreen(inputStrengthNumber: Int)

        fun setMaxLengthForPassword(maxPasswordLength: Int)

        fun hidePasswordEye()

        fun showPasswordEye()

        fun showPasswordText()

        fun hidePasswordText()

        fun showConfirmPasswordEye()

        fun hideConfirmPasswordEye()

        fun showConfirmPasswordText()

        fun hideConfirmPasswordText()

        fun showRegionBelongsMessage(displayName: String)
    }

    interface IRegistrationPresenter : IPresenter<IRegistrationMvpView> {
        val currentCloudDisplayName: String

        fun onCreateAccountButtonClick()
        fun onTermsAndConditionClick()
        /**
         * Called by the view as fields change, and each of these updates the register button
         * state.
         */
        fun validateEmailAddress()
        fun validatePassword()
        fun onAbortButtonClick()
        fun setTermAndCondition()
        fun validatePasswordStrength()
        fun onBackButtonClick()
        fun togglePasswordEyeView()
        fun toggleConfirmPasswordEyeView()
    }
}
