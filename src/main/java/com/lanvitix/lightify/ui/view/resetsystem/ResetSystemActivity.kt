/*
 * Hosts the reset-system screen as the view of an injected presenter. Back presses, the reset
 * button and every dialog button go to presenter methods. The presenter then calls the view
 * methods here to show the confirmation, manual-reset and delete-account dialogs, error notices
 * and progress, or to navigate. Each dialog button goes through a small inner listener class that
 * calls exactly one presenter method.
 */
package com.lanvitix.lightify.ui.view.resetsystem

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityResetSystemBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivity
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import javax.inject.Inject

class ResetSystemActivity : AvoidForceUpdateActivity(), IResetSystemViewContract.IResetSystemMvpView {

    private lateinit var binding: ActivityResetSystemBinding


    /**
     * Bound to the main looper in onCreate and used in onPause to clear the local-connection
     * timeout task.
     */
    lateinit var handler: Handler

    @Inject
    lateinit var resetSystemPresenter: IResetSystemViewContract.IResetSystemPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handler = Handler(Looper.getMainLooper())
        // The view is attached before any click listener is set, so the presenter always has a
        // view when a click reaches it.
        resetSystemPresenter.attachView(this)
        enableActionBarLayout(true, getString(R.string.lbl_reset_system), true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        binding.tvResetSystem.setOnClickListener(ClickListenerWithAnalytics {
            resetSystemPresenter.onResetSystemClick()
        })
    }

    override fun navigateToPreviousScreen() {
    }

    /**
     * Back is not handled here; the presenter decides, and it closes the screen by calling
     * processBack.
     */
    override fun onBackPressed() {
        resetSystemPresenter.processBack()
    }

    /**
     * The presenter calls this to finish the activity and play the back transition.
     */
    override fun processBack() {
        finish()
        backNavigationAnimation()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(getLooseLocalConnectionRunnable())
    }

    override fun getPresenter(): IResetSystemViewContract.IResetSystemPresenter {
        return resetSystemPresenter
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        // Blocks window touches while the progress dialog shows; hideLoadingBar releases them, so
        // the two calls must stay paired.
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message is looked up by the factory's own error code.
        val msg = errorFactory.getErrorMessage(errorFactory.errorCode)
        showNotificationMsg(MessageType.TYPE_ERROR, msg)
    }

    override fun showResetSystemDialog() {
        val dialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_reset_system_question),
                getString(R.string.msg_reset_system_confirmation), getString(R.string.lbl_reset), ResetSystemClickListener(),
                getString(R.string.lbl_cancel), null)
        // Back and outside taps cannot dismiss it, so the flow continues only through Reset, or it
        // stops at Cancel, which has no listener.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun showResetSystemErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_reset_system_failure))
    }

    override fun showManualResetRequiredDialog() {
        // This dialog has a single OK button and no second button.
        val dialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_manual_reset_required),
                getString(R.string.msg_manual_reset_instruction), getString(R.string.lbl_ok), ManualResetOkButtonClickListener(),
                null, null)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun showDeleteUserAccountDialog() {
        // Keep is the first button and Delete the second; each goes to its own presenter callback.
        val dialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_keep_account_question),
                getString(R.string.msg_delete_account), getString(R.string.lbl_keep_account), KeepAccountClickListener(),
                getString(R.string.lbl_delete), DeleteAccountClickListener())
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun navigateToHomeScreen() {
        navigator.navigateScreen(this, DashBoardActivity::class.java)
    }

    override fun navigateToDeleteUserAccountScreen() {
        val bundle = Bundle()
        // The delete-account screen receives this flag, which marks that the system reset has
        // already happened.
        bundle.putBoolean("IS_RESET_DONE", true)
        navigator.navigateScreen(this, DeleteAccountActivity::class.java, false, bundle)
    }


    /**
     * Exposes the base activity's progress state so the presenter can check it.
     */
    override fun isProgressVisible(): Boolean {
        return isVisibleProgress()
    }

    override fun navigateToLandingScreen() {
        navigator.navigateScreen(this, LandingActivity::class.java)
    }

    /**
     * Wraps the presenter's timeout callback in a Runnable that runs on the main-thread handler.
     */
    private fun getLooseLocalConnectionRunnable(): Runnable {
        return Runnable {
            resetSystemPresenter.onLooseLocalConnectionTimeout()
        }
    }

    /**
     * It is an inner class so it can reach the activity's presenter. The same holds for the three
     * listeners below.
     */
    private inner class ResetSystemClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            resetSystemPresenter.onResetSystemDialogResetClick()
        }
    }

    private inner class ManualResetOkButtonClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            resetSystemPresenter.onManualResetDialogOkClick()
        }
    }

    private inner class KeepAccountClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            resetSystemPresenter.onDeleteAccountDialogKeepClick()
        }
    }

    private inner class DeleteAccountClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            resetSystemPresenter.onDeleteAccountDialogDeleteClick()
        }
    }
}
