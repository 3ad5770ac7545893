/*
 * Runs the screen where a user requests a password recovery code. The activity only shows state:
 * it passes email edits, region choices, touches, the back press and recovery-button taps to the
 * injected presenter. The presenter answers through the view methods below, which toggle the
 * button, the email error, the region spinner, the loading bar and navigation. The presenter is
 * attached in onCreate before the spinner and listeners are set up, because both read from or
 * forward to it. The recovery button's click listener is removed and re-added through
 * disable/enableClickListener, and onStart re-adds it.
 */
package com.lanvitix.lightify.ui.view.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityForgetPasswordBinding
import com.lanvitix.lightify.ui.adapter.CustomArrayAdapter
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.forgotpassword.IForgotPasswordContract.IForgotPasswordPresenter
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivity
import java.util.Locale
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity(), IForgotPasswordContract.IForgotPasswordMvpView {

    /**
     * Filled in by injection before onCreate runs; every callback in this class forwards to it.
     */
    @Inject
    lateinit var forgotPasswordPresenter: IForgotPasswordPresenter

    lateinit var binding: ActivityForgetPasswordBinding

    override fun getPresenter(): IForgotPasswordPresenter = forgotPasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before initSpinnerAdapter and initListeners, because the spinner's selection
        // callback and the text watcher can call into the presenter as soon as they are
        // registered.
        forgotPasswordPresenter.attachView(this)

        // The toolbar back arrow goes through onBackPressed, so it follows the same
        // presenter-controlled path as the system back key.
        enableActionBarLayout(true, R.string.lbl_reset_password, true, View.OnClickListener { onBackPressed() })

        initSpinnerAdapter()
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        // Re-registers the recovery click listener each time the screen becomes visible. This
        // restores a listener that disableClickListener removed during an earlier request, for
        // example after returning from the reset password screen.
        enableClickListener()
    }

    /**
     * Initialize the spinner UI adapter with List of regions.
     */
    private fun initSpinnerAdapter() {
        // The same list backs the adapter and the selection index, so spinner positions match the
        // presenter's list order.
        val list = forgotPasswordPresenter.productionCloudList
        val regionAdapter = CustomArrayAdapter(this, R.layout.layout_region_selection, list)
        binding.spinnerRegionsForgotPassword.adapter = regionAdapter
        binding.spinnerRegionsForgotPassword.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                // The raw position is passed through; for example, choosing the second entry sends
                // 1, which indexes productionCloudList.
                forgotPasswordPresenter.selectRegion(i)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    override fun onBackPressed() {
        // There is no super call, so back never finishes the activity by itself; it closes only
        // when the presenter calls navigateToPreviousScreen.
        forgotPasswordPresenter.onBackButtonClick()
    }

    /**
     * Method for backward navigation.
     */
    override fun navigateToPreviousScreen() {
        finish()
        backNavigationAnimation()
    }

    /**
     * Initiates all the listener.
     * Simultaneously watch on the email input, and process touch listener as well.
     */
    private fun initListeners() {
        binding.etEmailForgotPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(strInput: Editable) {
                // Validates on every edit. The presenter reads the text through emailId rather
                // than from the Editable.
                forgotPasswordPresenter.validateEmail()
            }
        })
        binding.forgetPasswordLayout.setOnTouchListener(View.OnTouchListener { v, event ->
            forgotPasswordPresenter.onUITouched()
            // Returning false leaves the touch unconsumed, so child views still get their events.
            false
        })
    }

    /**
     * Hide the soft keyboard.
     */
    override fun hideKeyboard() {
        KeyboardUtils.hideSoftKeyboard(this)
    }

    /**
     * Show progress dialog.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    /**
     * Hide progress dialog.
     */
    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    override val emailId: String
        // The address is always handed over lower-cased, independent of the device locale.
        get() = binding.etEmailForgotPassword.text.toString().lowercase(Locale.ROOT)

    override fun enableRequestRecoveryButton() {
        binding.btnRequestRecovery.isEnabled = true
        // The enabled flag and the background drawable change together, so the button's look
        // always matches its state.
        binding.btnRequestRecovery.background =
            ContextCompat.getDrawable(this, R.drawable.red_btn_state_drawable)
    }

    override fun disableRequestRecoveryButton() {
        binding.btnRequestRecovery.isEnabled = false
        binding.btnRequestRecovery.background =
            ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    override fun showRegionSelector() {
        binding.spinnerRegionsForgotPassword.visibility = View.VISIBLE
    }

    /**
     * Navigate to Reset password Screen
     *
     * @param bundle Extras passed to the reset password screen
     */
    override fun navigateToResetPassword(bundle: Bundle) {
        navigator.navigateScreen(this, ResetPasswordActivity::class.java, false, bundle)
    }

    /**
     * Show the corresponding error on UI.
     *
     * @param errorFactory Type of error.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message comes from the factory, using the factory's own error code.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun showEmailError() {
        binding.invalidEmailForgotPassword.visibility = View.VISIBLE
    }

    override fun hideEmailError() {
        binding.invalidEmailForgotPassword.visibility = View.INVISIBLE
    }

    override fun disableClickListener() {
        // With the listener cleared, further taps do nothing until enableClickListener runs again.
        binding.btnRequestRecovery.setOnClickListener(null)
    }

    override fun enableClickListener() {
        binding.btnRequestRecovery.setOnClickListener(ClickListenerWithAnalytics { forgotPasswordPresenter.clickRequestRecoveryCode() })
    }

    override val isProgressVisible: Boolean
        get() = customProgressBinding.simpleProgressBar.visibility == View.VISIBLE
}
