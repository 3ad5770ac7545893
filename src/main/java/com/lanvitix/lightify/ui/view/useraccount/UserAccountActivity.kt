package com.lanvitix.lightify.ui.view.useraccount

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityUserAccountBinding
import com.lanvitix.lightify.ui.customviews.CustomColoredClickableSpan
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.SpaceInputFilter
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivity
import com.lanvitix.lightify.ui.view.login.LoginActivity
import javax.inject.Inject

/**
 * Passive view for the account screen: it forwards every edit, toggle and click to
 * userAccountPresenter and only renders what the presenter asks for through the
 * IUserAccountMvpView methods below.
 */
class UserAccountActivity : AvoidForceUpdateActivity(), IUserAccountViewContract.IUserAccountMvpView {

  /**
   * Inflated at the start of onCreate; every view method reads it, so none may run before
   * onCreate.
   */
  private lateinit var binding: ActivityUserAccountBinding
  /**
   * Must be injected before onCreate reaches attachView, or the lateinit read throws.
   */
  @Inject
  lateinit var userAccountPresenter: IUserAccountViewContract.IUserAccountPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityUserAccountBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)
    enableActionBarLayout(true,
      R.string.lbl_user_account, true,
      ClickListenerWithAnalytics {
        onBackPressed()
      })

    actionBarBinding.run {
      rightButtonView.text = getString(R.string.lbl_save)
      // Save starts disabled; only setSaveButtonEnabled turns it on, so the presenter decides when
      // changes are savable.
      rightButtonView.isEnabled = false
      rightButtonView.visibility = View.VISIBLE
    }

    // Attached before any listener is registered, so the first text or checkbox callback already
    // reaches a presenter that holds this view.
    userAccountPresenter.attachView(this)
    actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
      userAccountPresenter.onSaveButtonClick()
      // Runs after onSaveButtonClick returns, so the mismatch text ends hidden even if the
      // presenter made it visible synchronously during the click.
      binding.tvPasswordNotMatchView.visibility = View.INVISIBLE
    })
    binding.run {
      initListeners()
      // Using += builds a new array from the layout's existing filters plus this one, so filters
      // set in XML are kept.
      etNewPasswordView.filters += SpaceInputFilter()
      etCnfNewPasswordView.filters += SpaceInputFilter()
    }
  }

  private fun initListeners() {
    binding.run {
      // TextWatcher also fires on programmatic setText, so setNickName feeds its own value back
      // into onNickNameChanged.
      etNickName.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(cs: CharSequence?, start: Int,
          before: Int, count: Int) {
          userAccountPresenter.onNickNameChanged(cs.toString())
        }
      })
      // The eye beside the new-password field calls toggleCurrentPasswordEye and the one beside
      // the confirm field calls toggleNewPasswordEye; the presenter answers through the show/hide
      // text methods below.
      imgNewPwdEyeView.setOnClickListener(ClickListenerWithAnalytics {
        userAccountPresenter.toggleCurrentPasswordEye()
      })
      imgCnfNewPwdEyeView.setOnClickListener(ClickListenerWithAnalytics {
        userAccountPresenter.toggleNewPasswordEye()
      })
      etNewPasswordView.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(cs: CharSequence?, start: Int,
          before: Int, count: Int) {
          userAccountPresenter.onNewPasswordChanged(cs.toString())
        }
      })
      // clearPasswordFields passes through this watcher and the one above, so the presenter
      // receives an empty string for both fields.
      etCnfNewPasswordView.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(cs: CharSequence?, start: Int,
          before: Int, count: Int) {
          userAccountPresenter.onConfirmPasswordChanged(cs.toString())
        }
      })
      // Every user toggle goes to the presenter; setEmailPreferenceCheck and
      // revertKeepMeUpdatedState change the box through silentlySetChecked instead of assigning
      // isChecked.
      cbKeepMeUpdated.setOnCheckedChangeListener { _, checked ->
        userAccountPresenter.onKeepMeUpdateChange(checked)
      }
      tvDeleteAccount.setOnClickListener(
        ClickListenerWithAnalytics { userAccountPresenter.onDeleteAccountClick() }
      )
    }
  }

  override fun getPresenter(): IUserAccountViewContract.IUserAccountPresenter {
    return userAccountPresenter
  }

  /**
   * Each call appends another LengthFilter, so repeated calls stack and the smallest limit wins:
   * calling with 20 and then 30 still stops input at 20 characters.
   */
  override fun setPasswordMaxCharLimit(maxPasswordLength: Int) {
    binding.run {
      etNewPasswordView.filters += InputFilter.LengthFilter(maxPasswordLength)
      etCnfNewPasswordView.filters += InputFilter.LengthFilter(maxPasswordLength)
    }
  }

  /**
   * The transformation switch is followed by setSelection to the text length, which puts the
   * cursor back at the end of the typed password.
   */
  override fun showPasswordText() {
    binding.run {
      etNewPasswordView.transformationMethod = HideReturnsTransformationMethod.getInstance()
      imgNewPwdEyeView.setImageResource(R.drawable.ic_show_password_new)
      etNewPasswordView.setSelection(etNewPasswordView.text.length)
    }
  }

  override fun hidePasswordText() {
    binding.run {
      etNewPasswordView.transformationMethod = PasswordTransformationMethod.getInstance()
      imgNewPwdEyeView.setImageResource(R.drawable.ic_hide_password_new)
      etNewPasswordView.setSelection(etNewPasswordView.text.length)
    }
  }

  override fun showConfirmNewPasswordText() {
    binding.run {
      etCnfNewPasswordView.transformationMethod = HideReturnsTransformationMethod.getInstance()
      imgCnfNewPwdEyeView.setImageResource(R.drawable.ic_show_password_new)
      etCnfNewPasswordView.setSelection(etCnfNewPasswordView.text.length)
    }
  }

  override fun hideConfirmNewPasswordText() {
    binding.run {
      etCnfNewPasswordView.transformationMethod = PasswordTransformationMethod.getInstance()
      imgCnfNewPwdEyeView.setImageResource(R.drawable.ic_hide_password_new)
      etCnfNewPasswordView.setSelection(binding.etCnfNewPasswordView.text.length)
    }
  }

  /**
   * Blocks window touches and clears focus while the dialog shows; hideLoadingBar undoes both,
   * releasing touch before dismissing the dialog.
   */
  override fun showLoadingBar() {
    showProgressDialog(R.color.green)
    disableWindowAfterButtonClick()
    val v = window.decorView
    v.rootView.clearFocus()
  }

  override fun hideLoadingBar() {
    releaseWindowTouch()
    hideProgressDialog()
  }

  /**
   * The factory is asked for the message of its own errorCode, so the caller only has to pass a
   * populated factory.
   */
  override fun showCloudError(errorFactory: ErrorFactory) {
    showNotificationMsg(MessageType.TYPE_ERROR,
      errorFactory.getErrorMessage(errorFactory.errorCode))
  }

  override fun navigateToPreviousScreen() {
    navigator.navigateScreen(this, DashBoardActivity::class.java, true, null)
  }

  override fun hideProgressStrength() {
    binding.passwordStrengthProgressbar.visibility = View.GONE
  }

  /**
   * The resource text is a format string; if it holds a %d placeholder, a minLength of 8 fills it
   * with 8.
   */
  override fun showPasswordRangeView(minLength: Int) {
    val errorMessage = getString(R.string.err_register_password_length)
    val errorMessageWithPassLength = String.format(errorMessage, minLength)
    binding.tvPasswordRangeView.text = errorMessageWithPassLength
    binding.tvPasswordRangeView.visibility = View.VISIBLE
  }

  /**
   * INVISIBLE keeps the message's layout space, so the fields below do not shift;
   * hideProgressStrength uses GONE, which collapses the bar.
   */
  override fun hidePasswordRangeView() {
    binding.tvPasswordRangeView.visibility = View.INVISIBLE
  }

  /**
   * This method and its yellow and green counterparts differ only in the drawable; each call makes
   * the bar visible again even after hideProgressStrength.
   */
  override fun updatePasswordProgressStrengthRed(i: Int) {
    binding.passwordStrengthProgressbar.visibility = View.VISIBLE
    binding.passwordStrengthProgressbar.progress = i
    binding.passwordStrengthProgressbar.progressDrawable =
      ContextCompat.getDrawable(this, R.drawable.progressbar_red)
  }

  override fun updatePasswordProgressStrengthYellow(i: Int) {
    binding.passwordStrengthProgressbar.visibility = View.VISIBLE
    binding.passwordStrengthProgressbar.progress = i
    binding.passwordStrengthProgressbar.progressDrawable =
      ContextCompat.getDrawable(this, R.drawable.progressbar_yellow)
  }

  override fun updatePasswordProgressStrengthGreen(passwordStrength: Int) {
    binding.passwordStrengthProgressbar.visibility = View.VISIBLE
    binding.passwordStrengthProgressbar.progress = passwordStrength
    binding.passwordStrengthProgressbar.progressDrawable =
      ContextCompat.getDrawable(this, R.drawable.progressbar_green)
  }

  /**
   * Flips the box to the opposite of its current state, which restores the previous value after a
   * single toggle.
   */
  override fun revertKeepMeUpdatedState() {
    binding.cbKeepMeUpdated.silentlySetChecked(binding.cbKeepMeUpdated.isChecked.not())
  }

  override fun showPasswordEye() {
    binding.imgNewPwdEyeView.visibility = View.VISIBLE
  }

  override fun hidePasswordEye() {
    binding.imgNewPwdEyeView.visibility = View.GONE
  }

  override fun setPasswordErrorViewStateInvisible() {
    binding.tvPasswordNotMatchView.visibility = View.INVISIBLE
  }

  override fun setPasswordErrorViewStateVisible() {
    binding.tvPasswordNotMatchView.visibility = View.VISIBLE
  }

  override fun showConfirmPasswordEye() {
    binding.imgCnfNewPwdEyeView.visibility = View.VISIBLE
  }

  override fun hideConfirmPasswordEye() {
    binding.imgCnfNewPwdEyeView.visibility = View.GONE
  }

  /**
   * Only displayed, not editable; no watcher is attached to this field.
   */
  override fun setEmailAddress(email: String) {
    binding.tvEmail.text = email
  }

  override fun setSaveButtonEnabled(enabled: Boolean) {
    actionBarBinding.rightButtonView.isEnabled = enabled
  }

  override fun navigateToDeleteAccount() {
    navigator.navigateScreen(
      this,
      DeleteAccountActivity::class.java,
      false, null
    )
  }

  override fun showUserDetailsSavedSuccessMessage() {
    showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
  }

  override fun showUserDetailsSavingFailedMessage() {
    showNotificationMsg(
      MessageType.TYPE_ERROR,
      getString(R.string.msg_changes_could_not_be_saved)
    )
  }

  override fun setEmailPreferenceCheck(emailPreference: Boolean) {
    binding.cbKeepMeUpdated.silentlySetChecked(emailPreference)
  }

  /**
   * setText triggers the nickname watcher with this same value, then the cursor moves to the end
   * of the loaded name.
   */
  override fun setNickName(screenName: String) {
    binding.etNickName.setText(screenName)
    binding.etNickName.setSelection(binding.etNickName.text.length)
  }

  override fun hideKeyBoard() {
    KeyboardUtils.hideSoftKeyboard(this)
  }

  override fun showPasswordUpdateFailedMessage() {
    showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_password_not_changed))
  }

  override fun showScreenNameUpdateFailedMessage() {
    showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_nickname_not_saved))
  }

  /**
   * Both setText("") calls fire the password watchers, so the presenter's strength and match
   * checks rerun on empty input.
   */
  override fun clearPasswordFields() {
    binding.run {
      etNewPasswordView.setText("")
      etCnfNewPasswordView.setText("")
    }
  }

  /**
   * LoginActivity has to read this extra with the same literal key "password changed".
   */
  override fun navigateToLoginScreen(reloginRequiredCode: Int) {
    val bundle = Bundle()
    bundle.putInt("password changed", reloginRequiredCode)
    navigator.navigateScreen(this, LoginActivity::class.java, bundle)
  }

  override fun setKeepMeUpdatedText(keepMeUpdatedEmail: String) {
    val string = getString(R.string.msg_keep_me_updated)
    // Turn the e-mail address inside the text into a clickable link
    val start = string.indexOf(keepMeUpdatedEmail)
    // The resource text must contain keepMeUpdatedEmail: indexOf would return -1 otherwise, and
    // setSpan rejects a negative start. For "Mail X now" with email "X", start is 5 and end is 6.
    val end = start + keepMeUpdatedEmail.length
    val spannable = SpannableString(string)
    val clickableSpan = CustomColoredClickableSpan(
      ContextCompat.getColor(
        this,
        R.color.link_color
      ),
      object : CustomColoredClickableSpan.SpannableStringClickListener {
        override fun onClick() {
          navigator.navigateToEmailActivityAccount(
            this@UserAccountActivity,
            keepMeUpdatedEmail
          )
        }
      }
    )
    // Only the first occurrence is linked, since indexOf finds only one, and the flags value 0
    // sets no span flags.
    spannable.setSpan(clickableSpan, start, end, 0)
    binding.tvKeepMeUpdated.text = spannable
    // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and onClick
    // never runs.
    binding.tvKeepMeUpdated.movementMethod = LinkMovementMethod.getInstance()
  }
}
