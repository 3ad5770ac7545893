/*
 * Activity acting as the passive view of the registration MVP screen: it builds the form, forwards
 * every user action (eye toggles, text edits, checkbox, buttons, back) to the injected presenter,
 * and exposes field contents and rendering methods the presenter calls back into. The presenter is
 * attached in onCreate only after the binding is inflated and set as content, so presenter
 * callbacks always find the views ready. The text watchers re-run presenter validation after every
 * edit of the email, password and confirm-password fields. The create-account, abort and terms
 * listeners are installed on each onStart and can be stripped by disableClickListener, so the
 * presenter controls when those actions respond.
 */
package com.lanvitix.lightify.ui.view.registration

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityRegistrationBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.SpaceInputFilter
import com.lanvitix.lightify.ui.view.activation.UserActivationActivity
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import java.util.Locale
import javax.inject.Inject

class RegistrationFormActivity : BaseActivity(), IRegistrationContract.IRegistrationMvpView {

    /**
     * Must be injected by the time onCreate calls attachView; reading an uninitialised lateinit
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var registrationPresenter: IRegistrationContract.IRegistrationPresenter

    /**
     * Assigned only in onCreate; every view method dereferences it, so none of them may run before
     * onCreate.
     */
    private lateinit var binding: ActivityRegistrationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // Attaching after setContentView means any view method the presenter calls during attach
        // already has a bound layout.
        registrationPresenter.attachView(this)
        // The action-bar back arrow goes through onBackPressed, so it shares the presenter's back
        // handling.
        enableActionBarLayout(true, R.string.lbl_register_title_text, true, ClickListenerWithAnalytics {
            onBackPressed()
        })

        setupOnUIClickListener()
        // ORing in the underline flag keeps the text view's existing paint flags.
        binding.tvAbortView.paintFlags = binding.tvAbortView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvTermsAndConditionView.paintFlags = binding.tvAbortView.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        // plus returns a new array with the filter appended, so filters already set on the field
        // stay in effect alongside SpaceInputFilter.
        binding.etPasswordView.filters = binding.etPasswordView.filters.plus(SpaceInputFilter())
        binding.etConfirmPasswordView.filters = binding.etConfirmPasswordView.filters.plus(SpaceInputFilter())


    }

    override fun onStart() {
        super.onStart()
        // Re-arms the three click listeners on every start, undoing any earlier
        // disableClickListener call.
        enableClickListener()
    }

    /**
     * super is not called, so the activity closes only if the presenter calls
     * navigateToPreviousScreen or another navigation method.
     */
    override fun onBackPressed() {
        registrationPresenter.onBackButtonClick()
    }

    override fun getPresenter(): IRegistrationContract.IRegistrationPresenter {
        return registrationPresenter
    }

    override fun navigateToPreviousScreen() {
        finish()
        backNavigationAnimation()
    }

    override fun showRegionBelongsMessage(displayName: String) {
        // displayName fills the format placeholder of the warning string.
        val warningMsg = resources.getString(R.string.msg_gateway_belongs_region_android, displayName)
        showNotificationMsg(MessageType.TYPE_WARNING, warningMsg)
    }


    private fun setupOnUIClickListener() {

        binding.imgPasswordEyeView.setOnClickListener(ClickListenerWithAnalytics {
            registrationPresenter.togglePasswordEyeView()
        })

        binding.imgConfirmPasswordEyeView.setOnClickListener(ClickListenerWithAnalytics {
            registrationPresenter.toggleConfirmPasswordEyeView()
        })

        // Touching outside the fields closes the soft keyboard
        binding.registrationLayout.setOnTouchListener(object : View.OnTouchListener {
            // Returning false leaves the touch unconsumed, so normal touch handling continues
            // after the keyboard is hidden.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                KeyboardUtils.hideSoftKeyboard(this@RegistrationFormActivity)
                return false
            }
        })

        binding.etPasswordView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs after each change to the field, including programmatic ones; the presenter
            // reads the current text through the password getter.
            override fun afterTextChanged(strInput: Editable) {
                registrationPresenter.validatePasswordStrength()
            }
        })

        binding.etConfirmPasswordView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Each edit of the confirm field re-runs the presenter's password check.
            override fun afterTextChanged(strInput: Editable) {
                registrationPresenter.validatePassword()

            }
        })

        binding.etEmailView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(strInput: Editable) {
                registrationPresenter.validateEmailAddress()

            }
        })

        // The new checked state is ignored; the presenter reads it through
        // isTermsAndConditionChecked.
        binding.checkboxTermNCondition.setOnCheckedChangeListener { _, _ ->
            registrationPresenter.setTermAndCondition()
        }
    }

    override fun navigateToLandingScreen() {
        navigator.navigateScreen(
            this as Activity,
            LandingActivity::class.java
        )
    }

    override fun navigateToTermAndConditionScreen() {
        // Passes the negated checkbox state, e.g. an unchecked box sends true.
        navigateToTermsAndConditions(REQUEST_CODE_ACCEPT_TERMS_CONDITIONS, !isTermsAndConditionChecked)
    }

    override fun showPasswordText() {
        binding.etPasswordView.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.imgPasswordEyeView.setImageResource(R.drawable.ic_show_password)
        // Moves the cursor to the end of the text after the transformation change, for example to
        // position 6 for a six-character password.
        binding.etPasswordView.setSelection(binding.etPasswordView.text.length)
    }

    override fun hidePasswordText() {
        binding.etPasswordView.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.imgPasswordEyeView.setImageResource(R.drawable.ic_hide_password)
        binding.etPasswordView.setSelection(binding.etPasswordView.text.length)
    }

    override fun showConfirmPasswordText() {
        binding.etConfirmPasswordView.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.imgConfirmPasswordEyeView.setImageResource(R.drawable.ic_show_password)
        binding.etConfirmPasswordView.setSelection(binding.etConfirmPasswordView.text.length)
    }

    override fun hideConfirmPasswordText() {
        binding.etConfirmPasswordView.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.imgConfirmPasswordEyeView.setImageResource(R.drawable.ic_hide_password)
        binding.etConfirmPasswordView.setSelection(binding.etConfirmPasswordView.text.length)
    }

    override fun setEmailErrorViewStateVisible() {
        binding.tvInvalidRegisterEmailAddressView.visibility = View.VISIBLE
    }

    override fun setEmailErrorViewStateInvisible() {
        // INVISIBLE keeps the label's space in the layout, unlike the GONE used for the strength
        // bar and eye icons.
        binding.tvInvalidRegisterEmailAddressView.visibility = View.INVISIBLE
    }

    override fun setPasswordErrorViewStateVisible() {
        binding.tvPasswordNotMatchView.visibility = View.VISIBLE
    }

    override fun setPasswordErrorViewStateInvisible() {
        binding.tvPasswordNotMatchView.visibility = View.INVISIBLE
    }


    override fun navigateToActivateUIScreen(bundle: Bundle) {
        navigator.navigateScreen(
            this as Activity,
            UserActivationActivity::class.java, true, bundle
        )
    }

    override fun enableRegistrationButton() {
        // The enabled flag and background drawable are set together because this code does not
        // derive the background from the enabled state.
        binding.btnCreateAccountRegistration.isEnabled = true
        binding.btnCreateAccountRegistration.background = ContextCompat.getDrawable(
            this,
            R.drawable.red_btn_state_drawable
        )
    }

    override fun disableRegistrationButton() {
        binding.btnCreateAccountRegistration.isEnabled = false
        binding.btnCreateAccountRegistration.background = ContextCompat.getDrawable(
            this,
            R.drawable.disable_button
        )
    }

    override fun updatePasswordProgressStrengthRed(inputStrengthNumber: Int) {
        binding.passwordStrengthProgressbar.visibility = View.VISIBLE
        // The value is passed straight through; the colour depends only on which of the three
        // update methods the presenter calls, e.g. updatePasswordProgressStrengthYellow(50) shows
        // progress 50 with the yellow drawable.
        binding.passwordStrengthProgressbar.progress = inputStrengthNumber
        binding.passwordStrengthProgressbar.progressDrawable = ContextCompat.getDrawable(
            this,
            R.drawable.progressbar_red
        )
    }

    override fun updatePasswordProgressStrengthYellow(inputStrengthNumber: Int) {
        binding.passwordStrengthProgressbar.visibility = View.VISIBLE
        binding.passwordStrengthProgressbar.progress = inputStrengthNumber
        binding.passwordStrengthProgressbar.progressDrawable = ContextCompat.getDrawable(
            this,
            R.drawable.progressbar_yellow
        )
    }

    override fun updatePasswordProgressStrengthGreen(inputStrengthNumber: Int) {
        binding.passwordStrengthProgressbar.visibility = View.VISIBLE
        binding.passwordStrengthProgressbar.progress = inputStrengthNumber
        binding.passwordStrengthProgressbar.progressDrawable = ContextCompat.getDrawable(
            this,
            R.drawable.progressbar_green
        )
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    override val emailId: String
        get() = binding.etEmailView.text.toString()

    override val password: String
        get() = binding.etPasswordView.text.toString()

    override val confirmPassword: String
        get() = binding.etConfirmPasswordView.text.toString()

    override fun showPasswordRangeView(minLength: Int) {
        val format = getString(R.string.err_register_password_length)
        // String.format uses the default locale; a minLength of 8 fills the number placeholder of
        // the length message.
        val errorMsg = String.format(format, minLength)
        binding.tvPasswordRangeView.text = errorMsg
        binding.tvPasswordRangeView.visibility = View.VISIBLE
    }

    override fun hidePasswordRangeView() {
        // INVISIBLE keeps the layout stable while the range message is hidden.
        binding.tvPasswordRangeView.visibility = View.INVISIBLE
    }

    override val isTermsAndConditionChecked: Boolean
        get() = binding.checkboxTermNCondition.isChecked

    override fun showProgressStrength() {
        binding.passwordStrengthProgressbar.visibility = View.VISIBLE
    }

    override fun hideProgressStrength() {
        binding.passwordStrengthProgressbar.visibility = View.GONE
    }

    override val userName: String
        get() = binding.etUserNameView.text.toString()

    override fun showPasswordEye() {
        binding.imgPasswordEyeView.visibility = View.VISIBLE
    }

    override fun hidePasswordEye() {
        binding.imgPasswordEyeView.visibility = View.GONE
    }

    override fun showConfirmPasswordEye() {
        binding.imgConfirmPasswordEyeView.visibility = View.VISIBLE
    }

    override fun hideConfirmPasswordEye() {
        binding.imgConfirmPasswordEyeView.visibility = View.GONE
    }

    override fun disableClickListener() {
        // Passing null removes the listeners; the views themselves stay visible.
        binding.tvAbortView.setOnClickListener(null)
        binding.btnCreateAccountRegistration.setOnClickListener(null)
        binding.tvTermsAndConditionView.setOnClickListener(null)
    }


    override fun enableClickListener() {
        binding.btnCreateAccountRegistration.setOnClickListener(ClickListenerWithAnalytics {
            // Both error labels are hidden before the presenter runs, so a label shows after a
            // click only if the presenter makes it visible again.
            binding.tvInvalidRegisterEmailAddressView.visibility = View.INVISIBLE
            binding.tvPasswordNotMatchView.visibility = View.INVISIBLE
            registrationPresenter.onCreateAccountButtonClick()
        })

        binding.tvAbortView.setOnClickListener(ClickListenerWithAnalytics {
            registrationPresenter.onAbortButtonClick()
        })

        binding.tvTermsAndConditionView.setOnClickListener(ClickListenerWithAnalytics {
            registrationPresenter.onTermsAndConditionClick()
        })
    }

    override val isProgressVisible: Boolean
        get() = customProgressBinding.simpleProgressBar.visibility == View.VISIBLE

    override fun onTermsAccepted() {
        super.onTermsAccepted()
        // When the box was unchecked, setting isChecked to true fires the checked-change listener,
        // which already calls setTermAndCondition; the next line then calls it again. When the box
        // was already checked, that next line is the only call.
        binding.checkboxTermNCondition.isChecked = true
        registrationPresenter.setTermAndCondition()
    }

    override fun setMaxLengthForPassword(maxPasswordLength: Int) {
        // Each call appends another LengthFilter rather than replacing one; filters run in
        // sequence, so with several filters the smallest limit applies.
        binding.etConfirmPasswordView.filters = binding.etConfirmPasswordView.filters.plus(
            InputFilter.LengthFilter(
                maxPasswordLength
            )
        )
    }

    override val currentLanguage: String
        get() = Locale.getDefault().language

    override val englishLanguageLocale: String
        get() = Locale.ENGLISH.language
}
