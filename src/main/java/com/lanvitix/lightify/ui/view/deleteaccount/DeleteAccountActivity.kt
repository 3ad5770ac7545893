package com.lanvitix.lightify.ui.view.deleteaccount

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDeleteAccountBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.landing.LandingActivity

import javax.inject.Inject

/**
 * This is used for displays the delete account options screen
 */
class DeleteAccountActivity : BaseActivity(), IDeleteAccountViewContract.IDeleteAccountMvpView {

    /**
     * Injected by Dagger through DeleteAccountActivityModule; it must be set before onCreate uses
     * it.
     */
    @Inject
    lateinit var deleteAccountPresenter: IDeleteAccountViewContract.IDeleteAccountPresenter

    /**
     * Assigned in onCreate before any view method touches it.
     */
    lateinit var binding: ActivityDeleteAccountBinding

    /* -----------------------------------------------------------------------------------------------
     * overriding Activity life cycle methods
     * -----------------------------------------------------------------------------------------------
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before setResetDoneState so that any view callback made from it, such as
        // showing or hiding the reset info, has a view to reach.
        deleteAccountPresenter.attachView(this)
        // The action bar back button goes through onBackPressed, so it also reaches the presenter.
        enableActionBarLayout(true, getString(R.string.lbl_delete_account), true, ClickListenerWithAnalytics { view ->
            onBackPressed()
        })
        // A missing extra is read as false.
        deleteAccountPresenter.setResetDoneState(intent.getBooleanExtra("IS_RESET_DONE", false))
        binding.tvDeleteMyAccount.setOnClickListener(ClickListenerWithAnalytics { view ->
            deleteAccountPresenter.onDeleteMyAccountClick()
        })
    }

    override fun getPresenter(): IDeleteAccountViewContract.IDeleteAccountPresenter {
        return deleteAccountPresenter
    }

    /**
     * Back is routed to the presenter, which decides whether to leave through
     * navigateToPreviousScreen.
     */
    override fun onBackPressed() {
        deleteAccountPresenter.onBackPressed()
    }
    /* -----------------------------------------------------------------------------------------------
     * overriding mvp view methods made by presenter
     * -----------------------------------------------------------------------------------------------
     */
    /**
     * This navigates to home screen
     */
    override fun navigateToHomeScreen() {
        navigator.navigateScreen(this@DeleteAccountActivity, DashBoardActivity::class.java)
    }

    /**
     * This navigates to previous screen
     */
    override fun navigateToPreviousScreen() {
        // Calls super directly; calling this.onBackPressed would hand control back to the
        // presenter in a loop.
        super.onBackPressed()
    }

    /**
     * Displays the confirmation dialog for deleting account
     */
    override fun showDeleteConfirmationDialog() {
        // The cancel button gets no listener; only the delete button reports to the presenter.
        val dialog = DialogFactory.getCustomConfirmationDialog(this,
                getString(R.string.lbl_delete_account_question),
                getString(R.string.msg_delete_account_confirmation),
                getString(R.string.lbl_delete),
                DeleteAccountClickListener(),
                getString(R.string.lbl_cancel),
                null)
        dialog.show()
    }

    /**
     * Shows progress bar and block the ui
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        // Touch stays blocked until hideLoadingBar calls releaseWindowTouch, so the two must
        // always be paired.
        disableWindowAfterButtonClick()
    }

    /**
     * Hides progress bar and enables the ui
     */
    override fun hideLoadingBar() {
        hideProgressDialog()
        //enabling window touch
        releaseWindowTouch()
    }


    /**
     * Shows cloud error message
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message is looked up from the factory's own error code.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * Navigates to landing screen
     */
    override fun navigateToLandingScreen() {
        navigator.navigateScreen(this@DeleteAccountActivity, LandingActivity::class.java)
    }

    /**
     * This shows error message for failure of account deletion
     */
    override fun showDeleteAccountFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_delete_account_failure))
    }

    /**
     * This shows error message for failure of system reset
     */
    override fun showResetSystemFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_reset_system_failure))
    }

    /**
     * This shows the dialog indicating manual reset instruction to be performed by user
     */
    override fun showManualResetRequiredDialog() {
        // There is no second button, so OK is the only action reported to the presenter.
        val manualResetDialog = DialogFactory.getCustomConfirmationDialog(this,
                getString(R.string.lbl_manual_reset_required),
                getString(R.string.msg_manual_reset_instruction),
                getString(R.string.lbl_ok), ManualResetOkButtonClickListener(),
                null,
                null)
        manualResetDialog.show()
    }

    /**
     * This shows reset information on the UI
     */
    override fun showResetInfoOnUI() {
        binding.tvDeleteAccountResetInfoMessage.visibility = View.VISIBLE
    }

    /**
     * Hides reset information on the UI
     */
    override fun hideResetInfoOnUI() {
        binding.tvDeleteAccountResetInfoMessage.visibility = View.GONE
    }

    /**
     * Reports the base activity's progress state to the presenter.
     */
    override val isProgressVisible: Boolean get() = super.isVisibleProgress()

    /* -----------------------------------------------------------------------------------------------
     * Listener Classes
     * -----------------------------------------------------------------------------------------------
     */
    /**
     * This handles the delete account button action on contained in dialog.
     */
    private inner class DeleteAccountClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // Runs only from the confirmation dialog's delete button, never straight from the
            // screen.
            deleteAccountPresenter.onDeleteAccountDialogDeleteClick()
        }
    }

    /**
     * This handles the ok action for manual reset instructions
     */
    private inner class ManualResetOkButtonClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            deleteAccountPresenter.onManualResetDialogOkClick()
        }
    }

}
