/*
 * An Android activity collects an activation key, forwards each user action to an injected
 * presenter, and carries out whatever UI changes and navigation the presenter requests. onCreate
 * inflates the binding, attaches the activity to the presenter and wires the input watcher, email
 * link and touch handler. setupUI runs only when the presenter calls setUpUIInitialViews; it fills
 * the greeting and messages and hands the launch intent's registration flag back to the presenter.
 * The activity mirrors its lifecycle to the presenter's pause, resume and destroy. Back navigation
 * is suppressed in both navigateToPreviousScreen and onBackPressed.
 */
package com.lanvitix.lightify.ui.view.activation

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityActivateUserBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DeviceDependentUtils
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import com.lanvitix.lightify.ui.view.login.LoginActivity
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity
import javax.inject.Inject

/**
 * Screen where the user enters the activation key to activate the account.
 */
class UserActivationActivity : BaseActivity(), IUserActivationContract.IUserActivationMvpView {

    /**
     * Assigned in onCreate; any view access before that throws because the property is lateinit.
     */
    lateinit var binding: ActivityActivateUserBinding

    /**
     * Holds the newsletter dialog once it is created and stays non-null afterwards, so the popup
     * can appear at most once per activity instance.
     */
    private var saveDialog: Dialog? = null

    /**
     * Must be set before onCreate calls attachView, or the lateinit access throws.
     */
    @Inject
    lateinit var userActivationPresenter: IUserActivationContract.IUserActivationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityActivateUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The empty listener makes clicks on the action bar do nothing.
        enableActionBarLayout(true, R.string.lbl_activate_account, false, ClickListenerWithAnalytics { })
        // The view is attached before any listener is wired, so callbacks from the watcher or
        // buttons always find an attached view.
        userActivationPresenter.attachView(this)
        setupOnUIClickListener()
    }

    override fun navigateToPreviousScreen() {
        /* Overridden method to prevent going back to previous screen */
    }

    private fun setupUI() {
        // The greeting is the lbl_hi string, one space, then the presenter's userName.
        binding.userGreetingMsg.text = "${getString(R.string.lbl_hi)} ${userActivationPresenter.userName}"
        // OR-ing the flag adds underlining while keeping the paint flags that are already set.
        binding.tvUserActivationAbortView.paintFlags =
            binding.tvUserActivationAbortView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textEmailLink.paintFlags =
            binding.textEmailLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The presenter's userEmail fills the placeholder in the message resource.
        binding.textActivationMessage.text = resources.getString(
            R.string.msg_account_created_text_android,
            userActivationPresenter.userEmail
        )
        // The extra is read under the key "registration success" and defaults to false when
        // absent; the presenter decides whether to show the success message.
        userActivationPresenter.showRegistrationSuccessNotification(
            intent.getBooleanExtra(
                "registration success",
                false
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // The proceed and abort listeners are reinstalled each time the screen starts, which
        // undoes any earlier disableClickListener call.
        enableClickListener()
    }

    override fun onPause() {
        super.onPause()
        userActivationPresenter.pause()
    }

    override fun onResume() {
        super.onResume()
        userActivationPresenter.resume()
    }

    override fun setUpUIInitialViews() {
        setupUI()
    }

    private fun setupOnUIClickListener() {
        binding.etActivationKeyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Every edit asks the presenter to recompute the button state, and the presenter reads
            // the key back through activationKey.
            override fun afterTextChanged(inputString: Editable) {
                userActivationPresenter.updateProceedButtonState()
            }
        })
        binding.textEmailLink.setOnClickListener(
            ClickListenerWithAnalytics {
                // The link's visible text is used as the email address.
                DeviceDependentUtils.openEmailWindow(
                    this,
                    binding.textEmailLink.text.toString()
                )
            })
        // Any touch on the layout hides the keyboard; returning false leaves the event unconsumed
        // so it can still be handled elsewhere.
        binding.layoutActivation.setOnTouchListener { v: View, event: MotionEvent ->
            KeyboardUtils.hideSoftKeyboard(this)
            false
        }
    }

    override fun navigateToLandingScreen() {
        navigator.navigateScreen(this, LandingActivity::class.java)
    }

    override fun onDestroy() {
        // The presenter is released before the superclass tears the activity down.
        userActivationPresenter.destroy()
        super.onDestroy()
    }

    override fun enableProceedButton() {
        binding.btnUserActivityProceed.isEnabled = true
        // The background is swapped together with the enabled flag, so the button's look matches
        // its state.
        binding.btnUserActivityProceed.background =
            ContextCompat.getDrawable(this, R.drawable.red_btn_state_drawable)
    }

    override fun disableProceedButton() {
        binding.btnUserActivityProceed.isEnabled = false
        binding.btnUserActivityProceed.background =
            ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        hideProgressDialog();
    }

    override fun navigateToHomeScreen() {
        val extras = Bundle()
        // The dashboard receives "activation success" set to true.
        extras.putBoolean("activation success", true)
        navigator.navigateScreen(this, DashBoardActivity::class.java, extras)
    }

    override fun navigateToLoginScreen() {
        val extras = Bundle()
        extras.putBoolean("activation success", true)
        navigator.navigateScreen(this, LoginActivity::class.java, extras)
    }

    override fun showCloudError(errorFactory : ErrorFactory) {
        // The message is looked up using the factory's own error code.
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    /**
     * Read fresh from the input on every access, with no trimming.
     */
    override val activationKey: String
        get() = binding.etActivationKeyInput.text.toString()

    override fun onBackPressed() { /*Overriding it to avoid navigation to previous screen*/
    }

    override fun showRegistrationSuccessMsg() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_registration_succesful)
        )
    }

    override fun enableClickListener() {
        binding.btnUserActivityProceed.setOnClickListener(ClickListenerWithAnalytics {
            userActivationPresenter.onProceedButtonClick()
        })
        binding.tvUserActivationAbortView.setOnClickListener(ClickListenerWithAnalytics {
            userActivationPresenter.onAbortButtonClick()
        })
    }

    /**
     * Clearing both listeners makes taps do nothing until enableClickListener runs again.
     */
    override fun disableClickListener() {
        binding.tvUserActivationAbortView.setOnClickListener(null)
        binding.btnUserActivityProceed.setOnClickListener(null)
    }

    override fun showNewsLetterPopup() {
        // After the first call the dialog exists, so later calls neither create nor reshow it.
        if (saveDialog == null) {
            saveDialog = DialogFactory.getDialogFromLayout(
                this,
                R.layout.layout_newsletter_confirmation_dialog,
                null,
                getString(R.string.lbl_yes),
                NewsLetterAcceptedClickListener(),
                getString(R.string.lbl_no),
                NewsLetterRejectedClickListener(),
                false
            )
            saveDialog?.show()
        }
    }

    override fun hideSaveDialog() {
        // hide keeps the dialog object, so saveDialog stays non-null and showNewsLetterPopup will
        // not reopen it.
        saveDialog?.hide()
    }

    private inner class NewsLetterAcceptedClickListener :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // The dialog is dismissed before the answer is passed to the presenter; the rejected
            // listener below follows the same order with false.
            dialog.dismiss()
            userActivationPresenter.onNewsLetterAcceptance(true)
        }
    }

    private inner class NewsLetterRejectedClickListener :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            userActivationPresenter.onNewsLetterAcceptance(false)
        }
    }

    override fun navigateToWhatsNewScreen() {
        navigator.navigateScreen(
            this,
            WhatsNewActivity::class.java,
            true,
            null
        )
    }

}
