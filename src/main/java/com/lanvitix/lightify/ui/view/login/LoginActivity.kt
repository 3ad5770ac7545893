package com.lanvitix.lightify.ui.view.login

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityLoginBinding
import com.lanvitix.lightify.ui.adapter.CustomArrayAdapter
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.SpaceInputFilter
import com.lanvitix.lightify.ui.view.activation.UserActivationActivity
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivity
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity
import javax.inject.Inject

/**
 * Defines login screen and manage all interactions on login screen by user.
 */
class LoginActivity : BaseActivity(), ILoginViewContract.ILoginMvpView {

    /**
     * Injected presenter handling the login logic
     */
    @Inject
    lateinit var loginPresenter: ILoginViewContract.ILoginPresenter

    override fun getPresenter(): ILoginViewContract.ILoginPresenter {
        return loginPresenter
    }

    /**
     * Binding class for the activity_login.xml for LoginActivity
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Create a new instance of LoginActivity set content view according on views on
     * LoginActivity initialize all the views and event listeners on views
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /* Enable back button with title on banner of  LoginActivity */
        enableActionBarLayout(
            true, R.string.lbl_login_title,
            true, { onBackPressed() })

        // The view is attached before the setup calls below because they read presenter data and
        // register callbacks into the presenter.
        loginPresenter.attachView(this)
        setupRegionListItem()
        setupOnUIClickListener()
        // OR adds the underline while keeping every paint flag already set on the view.
        binding.tvForgetPassword.paintFlags = binding.tvForgetPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Appending with plus keeps any filters already set on the field, such as those from the
        // layout, and adds SpaceInputFilter after them.
        binding.etLoginPasswordView.let { it.filters = it.filters.plus(SpaceInputFilter()) }
    }

    /**
     * Shows the error message when the email, password or region used for login is incorrect
     */
    override fun showLoginErrorMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            resources.getString(R.string.err_email_password_region_incorrect_login_msg)
        )
    }

    /**
     * Initialize the current intent.
     * get the value of reset password and relogin required code.
     * get the user activation state whether user completes activation process before this screen  or not.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loginPresenter.apply {
            // The presenter is updated here only when the activity is reused with a new intent.
            // The first launch does not pass through this method.
            hasPasswordReset(intent!!.getBooleanExtra("passwordReset", false))
            setReLoginRequiredCode(intent.getIntExtra("password changed", 0))
            // Checked with hasExtra so the presenter's activation state is only changed when the
            // caller actually sent the flag.
            if (intent.hasExtra("activation success")) {
                fromUserActivationFlow(intent.getBooleanExtra("activation success", false))
            }
        }
    }

    /**
     * After onCreate()
     * Called when activity is about to be visible to the user.
     */
    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen because disableClickListener removes these handlers,
        // and nothing else restores them.
        enableClickListener()
    }

    /**
     * Called when activity is visible to the user
     * Hide status indicator line
     */
    override fun onResume() {
        super.onResume()
        hideStatusIndicatorLine()
    }

    /**
     * Updates the email address view with the value of email address
     * @param userEmailId Contains the email address to be updated
     */
    override fun setLoginEmail(userEmailId: String) {
        binding.etLoginEmailView.setText(userEmailId)
    }

    /**
     * Handles the back button pressed
     */
    override fun onBackPressed() = loginPresenter.onBackButtonClick()

    /**
     * Moves back to the Landing screen
     */
    override fun navigateToPreviousScreen() {
        navigator.navigateScreen(this, LandingActivity::class.java)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    /**
     * Displays the message upon successful password change
     */
    override fun showPasswordResetSuccessMsg() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_password_changed))
    }

    /**
     * Sets up the region based spinner user interface and defines its selection listener
     */
    private fun setupRegionListItem() {

        val arrayAdapter =
            CustomArrayAdapter(this, R.layout.layout_region_selection, loginPresenter.getProductionCloudList())
        binding.spinnerRegionsLogin.adapter = arrayAdapter
        // The spinner reports its initial selection through this listener once laid out, so
        // displaySelectRegion also runs without any user action.
        binding.spinnerRegionsLogin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                loginPresenter.displaySelectRegion(position)
            }

            // Nothing is done when the selection is cleared, so the presenter keeps the last
            // region it was given.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Updates region spinner value position with new position
     * @param index Contains new position of region selected.
     */
    override fun setRegionOnSpinner(index: Int) {
        binding.spinnerRegionsLogin.setSelection(index)
    }

    /**
     * Gets the status of is stay logged in checkbox value
     * @return boolean value to show whether stay logged in is selected or not
     */
    override fun isStayLoggedInSelected(): Boolean {
        return binding.checkboxRememberMe.isChecked
    }

    /**
     * Displays the password text
     */
    override fun showPasswordText() {
        binding.etLoginPasswordView.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.imgLoginPasswordEyeView.setImageResource(R.drawable.ic_show_password)
        // Changing the transformation method can move the cursor, so it is put back after the last
        // character.
        binding.etLoginPasswordView.setSelection(binding.etLoginPasswordView.text.length)
    }

    /**
     * Hides the password text
     */
    override fun hidePasswordText() {
        binding.etLoginPasswordView.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.imgLoginPasswordEyeView.setImageResource(R.drawable.ic_hide_password)
        // Same cursor reset as in showPasswordText, so toggling visibility never leaves the caret
        // mid-text.
        binding.etLoginPasswordView.setSelection(binding.etLoginPasswordView.text.length)
    }

    /**
     * Updates the text in password view to empty string
     */
    override fun clearPasswordText() {
        binding.etLoginPasswordView.setText("")
    }

    /**
     * Makes password eye view as visible
     */
    override fun showPasswordEye() {
        binding.imgLoginPasswordEyeView.visibility = View.VISIBLE
    }

    /**
     * Hides password eye view
     */
    override fun hidePasswordEye() {
        // GONE removes the eye icon's space entirely, unlike the email error view, which only
        // hides.
        binding.imgLoginPasswordEyeView.visibility = View.GONE
    }

    /**
     * Listens to the user interactions on password eye icon, email address text view, password text view,
     * is stay logged in checkbox and layout background
     */
    private fun setupOnUIClickListener() {
        binding.imgLoginPasswordEyeView.setOnClickListener(
            ClickListenerWithAnalytics {
                loginPresenter.togglePasswordEye()
            }
        )
        binding.etLoginEmailView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(strInput: Editable) {
                // Validation runs after every edit, including the one caused by setLoginEmail.
                loginPresenter.validateEmailAddress()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.etLoginPasswordView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(strInput: Editable) {
                // Runs after every edit, including clearPasswordText, so clearing the field also
                // re-validates it.
                loginPresenter.validatePassword()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Forwards every toggle immediately; isStayLoggedInSelected reads the same checkbox state
        // on demand.
        binding.checkboxRememberMe.setOnCheckedChangeListener { _, isStayLoggedInEnabled ->
            loginPresenter.setRememberMe(isStayLoggedInEnabled)
        }
        binding.topLayout.setOnTouchListener { _, _ ->
            loginPresenter.onUITouched()
            // Returning false leaves the touch unconsumed, so views inside topLayout still receive
            // it after the presenter is told.
            return@setOnTouchListener false
        }
    }

    /**
     * Hides the device's keyboard
     */
    override fun hideKeyboard() = KeyboardUtils.hideSoftKeyboard(this)

    /**
     * Displays the progress bar
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    /**
     * Hides the progress bar
     */
    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    /**
     * Displays the error message related to cloud error
     * @param errorFactory Contains the extended object of ErrorFactory class to get error description
     */
    override fun showCloudError(errorFactory: ErrorFactory) {

        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )

    }

    /**
     * Moves to the Home screen
     */
    override fun navigateToHomeScreen() {
        val bundle = Bundle()
        // The key name must match what DashBoardActivity reads from its extras.
        bundle.putBoolean("IS_LOAD_HOME", true)
        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
    }

    /**
     * Moves to the Activate user screen
     */
    override fun navigateToActivateUserScreen() {
        navigator.navigateScreen(this, UserActivationActivity::class.java, true, null)
    }

    /**
     * Enables the login button
     */
    override fun enableLoginButton() {
        binding.btnLoginAccount.apply {
            // The enabled flag and the drawable are set together so the button's look always
            // matches whether it accepts clicks.
            isEnabled = true
            background = ContextCompat.getDrawable(this@LoginActivity, R.drawable.red_btn_state_drawable)
        }
    }

    /**
     * Disables the login button
     */
    override fun disableLoginButton() {
        binding.btnLoginAccount.apply {
            // Mirrors enableLoginButton; the disabled drawable must accompany isEnabled = false or
            // the button would look tappable.
            isEnabled = false
            background = ContextCompat.getDrawable(this@LoginActivity, R.drawable.disable_button)
        }
    }

    /**
     * Returns the user input in the email text view
     * @return String object containing the user entered value in the email address text view
     */
    override fun getEmailId(): String = binding.etLoginEmailView.text.toString().trim()

    /**
     * Returns the user input in the password text view
     * @return String object containing the user entered value in the password text view
     */
    override fun getPassword(): String = binding.etLoginPasswordView.text.toString()

    /**
     * Displays the email address error text view
     */
    override fun showEmailErrorView() {
        binding.tvInvalidLoginEmailAddressView.visibility = View.VISIBLE
    }

    /**
     *  Hides the email address error text view
     */
    override fun hideEmailErrorView() {
        // INVISIBLE keeps the error view's space in the layout, so the fields below do not shift
        // when it toggles.
        binding.tvInvalidLoginEmailAddressView.visibility = View.INVISIBLE
    }

    /**
     * Displays the Region Selection interface
     */
    override fun visibleRegionSelection() {
        binding.spinnerRegionsLogin.visibility = View.VISIBLE
        // Rebuilds the adapter and listener. A fresh adapter starts at the first item, so any
        // earlier spinner selection must be set again through setRegionOnSpinner.
        setupRegionListItem()
        binding.etLoginPasswordView.requestFocus()
    }

    /**
     * Moves to the Forget Password screen
     */
    override fun navigateToForgotPasswordScreen() {
        navigator.navigateScreenWithNewTask(this, ForgotPasswordActivity::class.java, null)
    }

    /**
     * Displays the message if user activation is successful
     */
    override fun showAccountActivatedSuccessMsg() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_account_activated)
        )
    }

    /**
     * Disables the click listener on buttons
     */
    override fun disableClickListener() {
        binding.apply {
            // Removing the handlers rather than disabling the views leaves their appearance
            // unchanged while taps do nothing.
            tvForgetPassword.setOnClickListener(null)
            btnLoginAccount.setOnClickListener(null)
        }
    }

    /**
     * Enables the click listener on buttons
     */
    override fun enableClickListener() {

        binding.tvForgetPassword.setOnClickListener(ClickListenerWithAnalytics {
            loginPresenter.onForgetPasswordClick()
        })

        binding.btnLoginAccount.setOnClickListener(ClickListenerWithAnalytics {
            loginPresenter.login()
        })
    }

    /**
     * Returns the status of progress bar whether it is visible or not
     */
    override fun isProgressVisible(): Boolean =
        customProgressBinding.simpleProgressBar.visibility == View.VISIBLE

    /**
     * Displays the message for relogin required
     */
    override fun showPasswordChangedReLoginRequiredMsg() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_password_changed_relogin_required)
        )

    }

    override fun showStatusIndicatorLine() {
    }

    override fun navigateToWhatsNewScreen() {
        navigator.navigateScreen(this, WhatsNewActivity::class.java)
    }

    override fun showAlertActivationSuccess() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_activation_success_login_required))
    }

    override fun setMaxLengthForPassword(maxPasswordLength: Int) {
        binding.etLoginPasswordView.let {
            // Each call appends another LengthFilter instead of replacing one, so after repeated
            // calls the smallest limit passed is the one that applies.
            it.filters = it.filters.plus(InputFilter.LengthFilter(maxPasswordLength))
        }

    }


}
