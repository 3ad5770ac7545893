/*
 * Runs the reset-password screen as a passive view for the presenter: it inflates the layout,
 * attaches itself to the injected presenter, and forwards each text change, eye-icon tap, reset
 * tap and back press to it. The presenter then calls back into the show, hide, enable and navigate
 * methods here, and reads the recovery code and passwords through the three getters. All view
 * methods rely on the binding, so they may only run after onCreate has inflated it. The presenter
 * is attached in onCreate and released in onDestroy.
 */
package com.lanvitix.lightify.ui.view.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityResetPasswordBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.SpaceInputFilter
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.login.LoginActivity
import javax.inject.Inject

class ResetPasswordActivity : BaseActivity(),
    IResetPasswordContract.IResetPasswordMvpView {
    /**
     * Assigned once in onCreate and read by every view method afterwards.
     */
    private lateinit var binding: ActivityResetPasswordBinding

    @Inject
    lateinit var resetPasswordPresenter: IResetPasswordContract.IResetPasswordPresenter

    /** Activity's onCreate method */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before the bundle is passed on and before listeners exist, so any
        // callback the presenter makes already has a view to reach.
        resetPasswordPresenter.attachView(this)
        enableActionBarLayout(true, R.string.lbl_reset_password, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        // Extras are forwarded only when present; the non-null assertion relies on this check.
        if (intent.extras != null) {
            val bundle = intent.extras
            resetPasswordPresenter.extractBundleData(bundle!!)
        }
        initListeners()
        // `+=` appends to the field's existing filters instead of replacing them, so later
        // LengthFilters from setMaxPasswordLength apply alongside these.
        binding.etResetPasswordView.filters += SpaceInputFilter()
        binding.etResetConfirmPasswordView.filters += SpaceInputFilter()
    }

    /**
     * The reset button listener is set again every time the screen starts, which restores it if
     * disableClickListener removed it earlier.
     */
    override fun onStart() {
        super.onStart()
        enableClickListener()
    }

    /**
     * The presenter is released before the activity's own teardown runs.
     */
    public override fun onDestroy() {
        resetPasswordPresenter.destroy()
        super.onDestroy()
    }

    /** Initial Listeners */
    private fun initListeners() {
        // Validation runs after every edit: the password field triggers the strength check, the
        // confirm field the match check and the code field the code check. The presenter reads
        // current values back through the getters.
        binding.etResetPasswordView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(strInput: Editable) {
                resetPasswordPresenter.validatePasswordStrength()
            }
        })
        binding.etResetConfirmPasswordView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(strInput: Editable) {
                resetPasswordPresenter.validatePassword()
            }
        })
        binding.etRequestCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(strInput: Editable) {
                resetPasswordPresenter.validateRequestCode()
            }
        })
        binding.imgResetPasswordEyeView.setOnClickListener(ClickListenerWithAnalytics{resetPasswordPresenter.togglePasswordEyeView()})
        binding.imgConfirmResetPasswordEyeView.setOnClickListener(ClickListenerWithAnalytics{resetPasswordPresenter.toggleConfirmPasswordEyeView()})
        // Returning false leaves the touch unconsumed, so the layout still handles it after the
        // keyboard is hidden.
        binding.requestPasswordLayout.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftKeyboard(this@ResetPasswordActivity)
            false
        }
    }

    // Android OS back button click
    override fun onBackPressed() {
        resetPasswordPresenter.onBackButtonClick()
    }

    override fun navigateToPreviousScreen() {
        finish()
        backNavigationAnimation()
    }

    /**
     * Each access reads the live text of its field, so the presenter always gets what is on screen
     * at that moment.
     */
    override val recoveryCode: String
        get() = binding.etRequestCode.text.toString()

    override val password: String
        get() = binding.etResetPasswordView.text.toString()

    override val confirmPassword: String
        get() = binding.etResetConfirmPasswordView.text.toString()

    /**
     * Shows the password as plain text, swaps to the visible-eye icon and moves the cursor to the
     * end of the text.
     */
    override fun showPasswordText() {
        binding.etResetPasswordView.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.imgResetPasswordEyeView.setImageResource(R.drawable.ic_show_password)
        binding.etResetPasswordView.setSelection(binding.etResetPasswordView.text.length)
    }

    override fun hidePasswordText() {
        binding.etResetPasswordView.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.imgResetPasswordEyeView.setImageResource(R.drawable.ic_hide_password)
    }

    /**
     * Same as showPasswordText but for the confirm field and its icon.
     */
    override fun showConfirmPasswordText() {
        binding.etResetConfirmPasswordView.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.imgConfirmResetPasswordEyeView.setImageResource(R.drawable.ic_show_password)
        binding.etResetConfirmPasswordView.setSelection(binding.etResetConfirmPasswordView.text.length)
    }

    /**
     * Masks the confirm field again and also keeps its cursor at the end of the text.
     */
    override fun hideConfirmPasswordText() {
        binding.etResetConfirmPasswordView.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.imgConfirmResetPasswordEyeView.setImageResource(R.drawable.ic_hide_password)
        binding.etResetConfirmPasswordView.setSelection(binding.etResetConfirmPasswordView.text.length)
    }

    override fun showLoadingBar() {
        //enabling the loading bar
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        //hiding the loading bar
        hideProgressDialog()
    }

    /**
     * The message is looked up using the error code held by the same factory instance.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        //showing error notification message
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun doDisplayPasswordErrorViewState() {
        binding.tvResetPasswordNotMatchView.visibility = View.VISIBLE
    }

    override fun doHidePasswordErrorViewState() {
        // INVISIBLE keeps the error row's space, so the fields below do not shift when it toggles.
        binding.tvResetPasswordNotMatchView.visibility = View.INVISIBLE
    }

    /**
     * The length is formatted into the message; with 8, the string's placeholder shows 8.
     */
    override fun doDisplayPasswordRangeViewError(minimumPasswordLength: Int) {
        binding.tvResetPasswordRangeErrorView.visibility = View.VISIBLE
        binding.tvResetPasswordRangeErrorView.text =
            getString(R.string.err_register_password_length, minimumPasswordLength)
    }

    override fun doHidePasswordRangeViewError() {
        binding.tvResetPasswordRangeErrorView.visibility = View.INVISIBLE
    }

    /**
     * inputStrengthNumber is written directly as progress, so it must fit the bar's maximum. The
     * three strength methods differ only in the drawable colour.
     */
    override fun displayPasswordStrengthRed(inputStrengthNumber: Int ) {
        binding.resetPasswordStrengthProgressbar.visibility = View.VISIBLE
        binding.resetPasswordStrengthProgressbar.progress = inputStrengthNumber
        binding.resetPasswordStrengthProgressbar.progressDrawable =
            ContextCompat.getDrawable(this, R.drawable.progressbar_red)
    }

    override fun displayPasswordStrengthYellow(inputStrengthNumber: Int ) {
        binding.resetPasswordStrengthProgressbar.visibility = View.VISIBLE
        binding.resetPasswordStrengthProgressbar.progress = inputStrengthNumber
        binding.resetPasswordStrengthProgressbar.progressDrawable =
            ContextCompat.getDrawable(this, R.drawable.progressbar_yellow)
    }

    override fun displayPasswordStrengthGreen(inputStrengthNumber: Int) {
        binding.resetPasswordStrengthProgressbar.visibility = View.VISIBLE
        binding.resetPasswordStrengthProgressbar.progress = inputStrengthNumber
        binding.resetPasswordStrengthProgressbar.progressDrawable =
            ContextCompat.getDrawable(this, R.drawable.progressbar_green)
    }

    override fun hidePasswordStrength() {
        // GONE removes the bar from the layout entirely, unlike the INVISIBLE error rows.
        binding.resetPasswordStrengthProgressbar.visibility = View.GONE
    }

    /**
     * Enabled state and background are changed together so the button looks tappable only when it
     * is.
     */
    override fun enableResetPasswordButton() {
        binding.btnResetPassword.isEnabled = true
        binding.btnResetPassword.background = ContextCompat.getDrawable(this, R.drawable.red_btn_state_drawable)
    }

    /**
     * Disables taps and shows the disabled background.
     */
    override fun disableResetPasswordButton() {
        binding.btnResetPassword.isEnabled = false
        binding.btnResetPassword.background = ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    override fun displayRequestCodeError() {
        binding.tvResetRequestCodeErrorView.visibility = View.VISIBLE
    }

    override fun hideRequestCodeError() {
        binding.tvResetRequestCodeErrorView.visibility = View.INVISIBLE
    }

    override fun showPasswordEye() {
        binding.imgResetPasswordEyeView.visibility = View.VISIBLE
    }

    override fun hidePasswordEye() {
        binding.imgResetPasswordEyeView.visibility = View.GONE
    }

    override fun showConfirmPasswordEye() {
        binding.imgConfirmResetPasswordEyeView.visibility = View.VISIBLE
    }

    override fun hideConfirmPasswordEye() {
        binding.imgConfirmResetPasswordEyeView.visibility = View.GONE
    }

    /**
     * The flag travels under the key "passwordReset"; the login screen opens in a new task.
     */
    override fun navigateLoginScreen(isPasswordReset: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("passwordReset", isPasswordReset)
        navigator.navigateScreenWithNewTask(this, LoginActivity::class.java, bundle)
    }

    /**
     * Removing the listener ignores further taps until enableClickListener or onStart sets it
     * again.
     */
    override fun disableClickListener() {
        binding.btnResetPassword.setOnClickListener(null)
    }

    override fun enableClickListener() {
        binding.btnResetPassword.setOnClickListener(
            ClickListenerWithAnalytics { resetPasswordPresenter.onResetButtonClick() }
        )
    }

    /**
     * Reports whether the progress bar from the shared progress layout is currently shown.
     */
    override fun isProgressVisible(): Boolean {
        return customProgressBinding.simpleProgressBar.visibility == View.VISIBLE
    }

    /**
     * Each call appends one LengthFilter to both fields; if it is called twice, both filters apply
     * and the smaller limit decides.
     */
    override fun setMaxPasswordLength(maxPasswordLength: Int) {
        binding.etResetPasswordView.filters += InputFilter.LengthFilter(maxPasswordLength)
        binding.etResetConfirmPasswordView.filters += InputFilter.LengthFilter(maxPasswordLength)
    }
}
