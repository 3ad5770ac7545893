/*
 * Drives the user account screen: it loads the current user, fills the form, tracks edits to the
 * nickname and password fields, and decides whether Save is enabled. On resume it starts the user
 * fetch, and the fetch observer stores the loaded user plus a clone. Nickname edits change only
 * the clone, so comparing the two shows whether the profile changed. Save sends the typed nickname
 * and new password and reads the result codes once the stream completes. Pause disposes all three
 * use cases.
 */
package com.lanvitix.lightify.ui.view.useraccount

import com.lanvitix.lightify.r2.data.cloud.parser.CloudErrorCode
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveUserInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetEmailPreferenceUseCase
import com.lanvitix.lightify.r2.domain.interactor.UserInfoSavedState
import com.lanvitix.lightify.r2.domain.interactor.request.UserInfoRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.util.ValidationUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class UserAccountPresenterImpl @Inject constructor(private val appConfig: IAppConfiguration,
                                                   private val saveUserInfoUseCase: SaveUserInfoUseCase,
                                                   private val changeEmailPreferenceUseCase: SetEmailPreferenceUseCase,
                                                   private val getUserInfoUseCase: FetchCurrentUserInfoUseCase,
                                                   private val userInfoSavedState: UserInfoSavedState,
                                                   private val adsHelper: AdsHelper) : BasePresenter<IUserAccountViewContract.IUserAccountMvpView>(), IUserAccountViewContract.IUserAccountPresenter {
    /**
     * These hold the latest text of each field and start empty, so Save sends empty strings for
     * any field never edited.
     */
    private var nickNameStr: String = ""
    private var newPasswordStr: String = ""
    private var confirmPasswordStr: String = ""
    /**
     * currentUserInfo is the user as loaded, and clonedUser is its copy that takes nickname edits.
     * Both are set together in the fetch observer, so clonedUser is non-null whenever
     * currentUserInfo is.
     */
    private var currentUserInfo: ImmutableUser? = null
    private var clonedUser : ImmutableUser? = null
    private var isPasswordEyeEnable: Boolean = false
    private var isNewPasswordEyeEnable: Boolean = false
    /**
     * True only when the new password reaches the minimum length and the confirmation equals it.
     */
    private var isValidPassword: Boolean = false

    private fun setUserInformation(immutableUser: ImmutableUser) {
        mvpView!!.setEmailAddress(immutableUser.email)
        // A screen name equal to the text "null" in any case is left out of the field.
        if (!immutableUser.screenName.equals("null", ignoreCase = true)) {
            mvpView!!.setNickName(immutableUser.screenName)
        }
        mvpView!!.setEmailPreferenceCheck(immutableUser.emailPreference)
    }

    override fun resume() {
        super.resume()
        // Results arrive in UserInformationObserver, which fills the form and then runs
        // validation.
        getUserInfoUseCase.execute(UserInformationObserver(), "any")
        mvpView!!.setPasswordMaxCharLimit(appConfig.maxPasswordLength)
        mvpView!!.setKeepMeUpdatedText(appConfig.keepMeUpdatedEmail)
        if (appConfig.isAdToBeShown(ScreenIdEnum.USERACCOUNT)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.USERACCOUNT))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    override fun onNickNameChanged(nickNameStr: String) {
        this.nickNameStr = nickNameStr
        // Before the user has loaded, clonedUser is null, so the edit is kept only in nickNameStr.
        clonedUser?.screenName = nickNameStr
        validatePasswordAndNickname()
    }

    override fun toggleCurrentPasswordEye() {
        isPasswordEyeEnable = !isPasswordEyeEnable
        if (isPasswordEyeEnable) {
            mvpView!!.showPasswordText()
        } else {
            mvpView!!.hidePasswordText()
        }
    }

    /**
     * This flag switches visibility of the confirm-new-password text, not the current password.
     */
    override fun toggleNewPasswordEye() {
        isNewPasswordEyeEnable = !isNewPasswordEyeEnable
        if (isNewPasswordEyeEnable) {
            mvpView!!.showConfirmNewPasswordText()
        } else {
            mvpView!!.hideConfirmNewPasswordText()
        }
    }

    override fun onNewPasswordChanged(newPasswordStr: String) {
        this.newPasswordStr = newPasswordStr
        val strength = ValidationUtils.getPasswordStrength(newPasswordStr)
        if (newPasswordStr.isBlank()) {
            mvpView!!.hideProgressStrength()
            mvpView!!.hidePasswordRangeView()
        } else if (newPasswordStr.length < appConfig.minPasswordLength) {
            mvpView!!.hidePasswordRangeView()
            mvpView!!.hideProgressStrength()
        } else {
            mvpView!!.hidePasswordRangeView()
            // Strength bands: 40..60 red, up to 80 yellow, above 80 green
            if (40 <= strength && 60 >= strength) {
                mvpView!!.updatePasswordProgressStrengthRed(strength - 20)
            } else if (60 <= strength && 80 >= strength) {
                mvpView!!.updatePasswordProgressStrengthYellow(strength - 10)
            } else if (strength > 80) {
                mvpView!!.updatePasswordProgressStrengthGreen(strength)
            }
        }
        validatePasswordAndNickname()
        if (newPasswordStr.isNotBlank()) {
            mvpView!!.showPasswordEye()
        } else
            mvpView!!.hidePasswordEye()
    }

    private fun validatePasswordAndNickname() {
        if (confirmPasswordStr.isNotBlank()) {
            mvpView!!.showConfirmPasswordEye()
        } else
            mvpView!!.hideConfirmPasswordEye()

        // Shown only for a non-empty password shorter than the minimum. onNewPasswordChanged hides
        // the view first on every change, so it clears once the length is reached.
        if (newPasswordStr.isNotEmpty() && newPasswordStr.length < appConfig.minPasswordLength) {
            mvpView!!.showPasswordRangeView(appConfig.minPasswordLength)
        }

        // Matching is checked only once the new password reaches the minimum length. With a
        // minimum of 8, "abc" in both fields leaves isValidPassword false and the error hidden.
        if (confirmPasswordStr.isNotBlank() && newPasswordStr.length >= appConfig.minPasswordLength) {
            // Validate password matching
            isValidPassword = newPasswordStr == confirmPasswordStr
            if (isValidPassword) {
                mvpView!!.setPasswordErrorViewStateInvisible()
            } else {
                mvpView!!.setPasswordErrorViewStateVisible()
            }
        } else {
            isValidPassword = false
            mvpView!!.setPasswordErrorViewStateInvisible()
        }
        // Nothing is decided until the user has loaded. Any nickname difference from the loaded
        // user enables Save regardless of the password fields. Otherwise Save is disabled when
        // both password fields are blank, and otherwise it follows isValidPassword.
        if (currentUserInfo != null) {
            if (!currentUserInfo!!.equalsTo(clonedUser!!)) {
                updateSaveButtonState(true)
            } else if (newPasswordStr.isBlank() && confirmPasswordStr.isBlank()) {
                updateSaveButtonState(false)
            } else {
                updateSaveButtonState(isValidPassword)
            }
        }
    }

    private fun updateSaveButtonState(isEnabled: Boolean) {
        mvpView!!.setSaveButtonEnabled(isEnabled)
    }

    override fun onSaveButtonClick() {
        mvpView!!.hideKeyBoard()
        // When offline, only the error is shown: no loading bar is shown and no request is sent.
        if (!networkUtils.isConnected()) {
            mvpView!!.showNetworkErrorMessage()
            return
        }
        mvpView!!.showLoadingBar()
        // Blank fields are sent as they are, so a nickname-only save carries an empty newPassword.
        val request = UserInfoRequest()
        request.newPassword = newPasswordStr
        request.screenName = nickNameStr
        saveUserInfoUseCase.execute(SaveUserInformationObserver(), request)
    }

    override fun onKeepMeUpdateChange(checked: Boolean) {
        if (!networkUtils.isConnected()) {
            mvpView!!.showNetworkErrorMessage()
            return
        }
        mvpView!!.showLoadingBar()
        // The loading bar is hidden again by EmailPreferenceChangeObserver on either outcome.
        changeEmailPreferenceUseCase.execute(EmailPreferenceChangeObserver(), checked)
    }

    override fun onDeleteAccountClick() {
        mvpView!!.navigateToDeleteAccount()
    }

    override fun onConfirmPasswordChanged(confirmPasswordStr: String) {

        this.confirmPasswordStr = confirmPasswordStr
        validatePasswordAndNickname()
    }

    override fun pause() {
        // Disposing before super.pause stops pending observers from calling the view after the
        // screen pauses.
        changeEmailPreferenceUseCase.dispose()
        getUserInfoUseCase.dispose()
        saveUserInfoUseCase.dispose()
        super.pause()
    }

    inner class UserInformationObserver : DefaultObserver<ImmutableUser>() {
        /**
         * The form is filled first, then both snapshots are stored. Validation runs last so the
         * Save state reflects the freshly loaded user.
         */
        override fun onNext(immutableUser: ImmutableUser) {
            super.onNext(immutableUser)
            mvpView!!.hideLoadingBar()
            setUserInformation(immutableUser)
            currentUserInfo = immutableUser
            // A clone keeps nickname edits from altering currentUserInfo; otherwise the equalsTo
            // comparison would always match.
            clonedUser = immutableUser.clone()
            validatePasswordAndNickname()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            exception.printStackTrace()
            mvpView!!.hideLoadingBar()
            mvpView!!.showNetworkErrorMessage()
        }
    }

    inner class SaveUserInformationObserver : DefaultObserver<Int>() {
        /**
         * Collects every result code emitted during one save; they are evaluated together in
         * onComplete.
         */
        val list = mutableListOf<Int>()
        override fun onNext(result: Int) {
            super.onNext(result)
            list.add(result)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            // Only an invalid-password-format cloud error gets its specific message through
            // errorFactory. Any other failure shows the generic saving-failed message.
            if (exception is CloudErrorThrowable && exception.errorCode == CloudErrorCode.INVALID_PASSWORD_FORMAT) {
                errorFactory.setErrorMessage(exception)
                mvpView!!.showCloudError(errorFactory)
            } else {
                mvpView!!.showUserDetailsSavingFailedMessage()
            }
        }

        override fun onComplete() {
            super.onComplete()
            mvpView!!.hideLoadingBar()
            // Checks run in this order: both failed shows the generic failure; a screen name
            // failure alone clears the password fields; a password failure alone keeps them. The
            // relogin code is acted on only when neither failed. Otherwise success clears the
            // password fields.
            val isScreenNameFailed = list.contains(userInfoSavedState.SCREEN_NAME_CHANGE_FAILED)
            val isPasswordFailed = list.contains(userInfoSavedState.PASSWORD_CHANGE_FAILED)
            if (isScreenNameFailed && isPasswordFailed) {
                mvpView!!.showUserDetailsSavingFailedMessage()
            } else if (isScreenNameFailed) {
                mvpView!!.showScreenNameUpdateFailedMessage()
                mvpView!!.clearPasswordFields()
            } else if (isPasswordFailed) {
                mvpView!!.showPasswordUpdateFailedMessage()
            } else if (list.contains(userInfoSavedState.RELOGIN_REQUIRED)) {
                mvpView!!.navigateToLoginScreen(userInfoSavedState.RELOGIN_REQUIRED)
            } else {
                mvpView!!.showUserDetailsSavedSuccessMessage()
                mvpView!!.clearPasswordFields()
            }
            // Cleared so a later save run with this observer starts from an empty list.
            list.clear()
        }
    }

    inner class EmailPreferenceChangeObserver : DefaultObserver<Boolean>() {
        override fun onNext(result: Boolean) {
            super.onNext(result)
            mvpView!!.hideLoadingBar()
            // A false result flips the Keep-me-updated switch back to its previous value, while
            // true leaves it as the user set it.
            if (!result) {
                mvpView!!.showUserDetailsSavingFailedMessage()
                mvpView!!.revertKeepMeUpdatedState()
            }
        }

        /**
         * Any error also reverts the switch, so it matches the preference that stayed in place.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.revertKeepMeUpdatedState()
            mvpView!!.showUserDetailsSavingFailedMessage()
        }
    }
}
