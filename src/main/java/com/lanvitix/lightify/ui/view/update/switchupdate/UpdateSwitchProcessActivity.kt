/*
 * Runs the screen for updating a wall switch as the view half of an MVP pair. onCreate reads the
 * switch id, update URL, device model and target version from the launching intent and hands them
 * to the injected presenter. From then on, every user action (update button, action-bar cancel,
 * what's new, back) goes to the presenter, and the presenter drives the screen through the view
 * methods here. The single update button also stores the current phase in its text and clickable
 * flag, which the presenter can read back through isUpdateButtonEnable and
 * isStartUpdateButtonEnable.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.LayoutSwitchDeviceProcessUpdateBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity
import com.lanvitix.lightify.ui.view.update.switchupdate.IUpdateSwitchProcessContract.IUpdateSwitchProcessMvpView
import com.lanvitix.lightify.ui.view.update.switchupdate.IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter
import com.lanvitix.lightify.ui.view.webview.WebViewActivity
import javax.inject.Inject

class UpdateSwitchProcessActivity : BaseActivity(), IUpdateSwitchProcessMvpView {
    //region Binding
    private lateinit var binding: LayoutSwitchDeviceProcessUpdateBinding
    //endregion

    //region Presenter
    @Inject
    lateinit var updateSwitchPresenter : IUpdateSwitchProcessPresenter
    //endregion

    //region Event Handling
    /**Called initially to create the activity screen**/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before attachView and initView because both can touch binding
        // views.
        binding = LayoutSwitchDeviceProcessUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateSwitchPresenter.attachView(this)
        val title = getString(R.string.lbl_updates)
        // The back arrow calls onBackPressed, which is overridden below, so both the arrow and the
        // system back key go to the presenter.
        enableActionBarLayout(true, title, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        initView()
        // Missing extras become empty strings rather than null, so the presenter always gets four
        // non-null values, for example "" when SWITCH_ID was not supplied.
        val switchId = intent.extras?.getString("SWITCH_ID") ?: ""
        val url = intent.extras?.getString("SWITCH_UPDATE_URL") ?: ""
        val getDeviceModel = intent.extras?.getString("DEVICE_MODEL_NAME") ?: ""
        val getUpdateVersion = intent.extras?.getString("SWITCH_UPDATE_VERSION") ?: ""
        updateSwitchPresenter.setSwitchDetails(switchId, url, getDeviceModel,getUpdateVersion)
    }
    override fun getPresenter(): IUpdateSwitchProcessPresenter = updateSwitchPresenter
    //endregion

    //region  UI Components Update Handling
    /**Initializes UI Component**/
    private fun initView() {
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = getString(R.string.lbl_cancel)
        // The cancel button starts disabled and becomes tappable only through
        // enableDisableCancelButton or showDoneButton.
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            updateSwitchPresenter.onCancelButtonClick()
        })
        binding.tvWhatsNew.setOnClickListener(ClickListenerWithAnalytics {
            updateSwitchPresenter.onWhatsNewClicked()
        })
        binding.btnSwitchUpdate.setOnClickListener(ClickListenerWithAnalytics {
            updateSwitchPresenter.onUpdateButtonClicked()
        })
    }

    /**
     * Returns true only when the button is clickable and shows the Update label. In the Waiting
     * state the button is not clickable, so this returns false. Both sides of the comparison use
     * the same string resource, so the check holds in any locale.
     */
    override fun isUpdateButtonEnable(): Boolean {
        return if (binding.btnSwitchUpdate.isClickable) {
            binding.btnSwitchUpdate.text.toString() == getString(R.string.lbl_update)
        } else {
            false
        }
    }

    /**
     * Works the same way as isUpdateButtonEnable but matches the Start update label, so at most
     * one of the two returns true at a time.
     */
    override fun isStartUpdateButtonEnable(): Boolean {
        return if (binding.btnSwitchUpdate.isClickable) {
            binding.btnSwitchUpdate.text.toString() == getString(R.string.lbl_start_update)
        } else {
            false
        }
    }

    override fun enableDisableCancelButton(isEnable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = isEnable
    }

    override fun updateSwitchName(switchName: String) {
        binding.tvUpdateDeviceName.text=switchName
    }

    override fun displayFourButtonGifInstruction() {
        binding.ivSwitchUpdateGif.setImageResource(R.drawable.four_button_switch_config)
        binding.instructionLayout.visibility=View.VISIBLE
    }

    override fun displayTwoButtonGifInstruction() {
        binding.ivSwitchUpdateGif.setImageResource(R.drawable.two_button_switch_onboard)
        binding.instructionLayout.visibility=View.VISIBLE
    }

    override fun displayThreeButtonGifInstruction() {
        binding.ivSwitchUpdateGif.setImageResource(R.drawable.three_button_switch_config)
        binding.instructionLayout.visibility=View.VISIBLE
    }

    override fun hideInstructionLayout() {
        binding.instructionLayout.visibility=View.GONE
    }

    override fun showSwitchUpdateProgress() {
        binding.progressSwitchUpdateStatus.visibility = View.VISIBLE
    }

    override fun updateProgress(percentageValue: Long) {
        // The progress view takes an Int, so the Long percentage is narrowed with toInt.
        binding.progressSwitchUpdateStatus.setProgress(percentageValue.toInt())
    }

    override fun showSwitchUpdateSuccessMessage(switchName: String) {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_switch_updated_successfully))
    }

    override fun showLoadingBar() {
        super.showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
       super.hideProgressDialog()
    }

    override fun enableWindowTouch() {
        releaseWindowTouch()
    }

    override fun navigateToPreviousScreen() {
        // Calls the base implementation directly to skip the override below; calling onBackPressed
        // here would send the event back to the presenter again.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Back never pops the screen on its own. The presenter decides whether to leave, through
        // navigateToPreviousScreen or navigateToPreviousScreenList.
        updateSwitchPresenter.onBackPress()
    }

    override fun showSwitchUpdateFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR,  getString(R.string.err_general_update_failure))
    }

    override fun displayButtonUpdatingState() {
        // Updating keeps the button clickable. The Waiting, Preparing, Cancelling and Failed
        // states stay enabled, so they look active, but set isClickable to false so taps are
        // ignored.
        binding.btnSwitchUpdate.isEnabled = true
        binding.btnSwitchUpdate.isClickable = true
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_updating)
    }
    override fun displayButtonWaitingState(){
        binding.btnSwitchUpdate.isEnabled = true
        binding.btnSwitchUpdate.isClickable=false
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_waiting)
    }
    override fun displayButtonStartUpdateState(){
        binding.btnSwitchUpdate.isEnabled = true
        binding.btnSwitchUpdate.isClickable=true
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_start_update)
    }
    override fun displayButtonUpdateState(){
        binding.btnSwitchUpdate.isEnabled = true
        binding.btnSwitchUpdate.isClickable=true
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_update)
    }

    override fun showUpdateDisableState() {
        // Only isEnabled is cleared here, and isClickable keeps whatever value the previous state
        // set.
        binding.btnSwitchUpdate.isEnabled = false
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_update)
    }

    override fun displayButtonPreparingState() {
        binding.btnSwitchUpdate.isEnabled = true
        binding.btnSwitchUpdate.isClickable=false
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_preparing)
    }
    override fun displayButtonCancelState(){
        binding.btnSwitchUpdate.isEnabled = true
        binding.btnSwitchUpdate.isClickable=false
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_cancelling)
        // While cancelling, the action-bar cancel is also disabled so the request cannot be sent
        // twice.
        actionBarBinding.rightButtonView.isEnabled = false
    }

    override fun displayButtonFailedState(){
        binding.btnSwitchUpdate.isEnabled = true
        binding.btnSwitchUpdate.isClickable=false
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_failed)
        // Failed also writes the label onto the progress view, so the failure shows there as well
        // as on the button.
        binding.progressSwitchUpdateStatus.setProgressText(resources.getString(R.string.lbl_failed))
    }
    override fun displayButtonUpToDateState(){
        binding.btnSwitchUpdate.isEnabled = false
        binding.btnSwitchUpdate.isClickable=false
        binding.btnSwitchUpdate.text = resources.getString(R.string.lbl_up_to_date)
        binding.progressSwitchUpdateStatus.setProgressText(resources.getString(R.string.lbl_up_to_date))
        // Up to date disables both the update button and the action-bar cancel, leaving the back
        // arrow as the way out.
        actionBarBinding.rightButtonView.isEnabled = false
    }

    override fun showDoneButton() {
        // Reuses the action-bar right button that held Cancel and replaces its listener. After
        // this call a tap closes the screen directly instead of asking the presenter to cancel.
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_done)
        actionBarBinding.rightButtonView.isEnabled = true
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            navigateToPreviousScreenList()
        })

    }
    override fun hideSwitchUpdateProgressBar() {
        binding.progressSwitchUpdateStatus.visibility = View.GONE
    }
    override fun showDeleteAlertDialog() {
        // No only dismisses the dialog. Yes first tells the presenter the cancel is confirmed,
        // then dismisses.
        DialogFactory.getCustomConfirmationDialog(this,
            getString(R.string.lbl_cancel_update_question),
            getString(R.string.msg_cancel_update_confirmation),
            getString(R.string.lbl_no),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    dialog.dismiss()
                }
            },
            getString(R.string.lbl_yes),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    updateSwitchPresenter.onConfirmCancel()
                    dialog.dismiss()
                }
            }).show()
    }
    override fun navigateToWhatsNewScreen(url:String) {
        val bundle = Bundle()
        // The title is passed as a string resource id, not as text, and multi-language mode is
        // turned off for this page.
        bundle.putString("URL_TO_LOAD", url)
        bundle.putInt("SCREEN_TITLE", R.string.lbl_update_details)
        bundle.putBoolean("IS_MULTILANGUAGE_MODE", false)
        navigator.navigateScreen(this, WebViewActivity::class.java, false, bundle)
    }

    override fun displayMessageConfigModeNotDetected() {
        showNotificationMsg(MessageType.TYPE_ERROR,getString(R.string.msg_config_mode_not_detected))
    }
    override fun setFourButtonSwitchIcon() {
        binding.iconUpdateDevice.setImageResource(R.drawable.ic_4_button_switch)
    }

    override fun setThreeButtonSwitchIcon() {
        binding.iconUpdateDevice.setImageResource(R.drawable.ic_3_button_switch)

    }

    override fun setTwoButtonSwitchIcon() {
        binding.iconUpdateDevice.setImageResource(R.drawable.ic_2_button_switch)
    }

    override fun disableBackPress() {
        // Only the action-bar arrow is disabled and greyed out. The system back key still reaches
        // onBackPressed and therefore the presenter.
        actionBarBinding.actionButtonBackImage.isEnabled = false
        actionBarBinding.actionButtonBackImage.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.disable_text_accent
            )
        )
    }
    override fun disableScreenTouch() {
        disableWindowAfterButtonClick()
    }

    override fun navigateToDeviceListActivity(){
        // Returns to the device update list and clears the screens above it, instead of just
        // finishing this one.
        navigator.navigateScreenClearingTop(this, DeviceUpdatesActivity::class.java, null)
    }
    override fun showUpdateFailedDueToOfflineGateway() {
        showNotificationMsg(MessageType.TYPE_ERROR,getString(R.string.err_update_failed_due_to_connection_lost_to_gateway))
    }

    override fun showUpdateInProcessMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT,getString(R.string.msg_wait_for_ongoing_update_complete))
    }

    override fun enableBackPress() {
        actionBarBinding.actionButtonBackImage.isEnabled = true
        // Reverses disableBackPress by enabling the arrow again and restoring the accent tint.
        actionBarBinding.actionButtonBackImage.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.accent
            )
        )
    }

    override fun navigateToPreviousScreenList() {
        // Finishes without going through the presenter, then plays the back-navigation animation
        // for the transition.
        finish()
        backNavigationAnimation()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    //endregion
}
