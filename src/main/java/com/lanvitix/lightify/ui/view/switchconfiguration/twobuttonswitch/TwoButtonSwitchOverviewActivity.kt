/*
 * Hosts the two-button switch overview fragment and routes events between it, the injected
 * presenter and the edit and save screens. The action-bar save button forwards clicks to the
 * fragment, and the fragment turns that button on or off through updateSaveButtonState. The
 * presenter is attached in onCreate and then drives progress dialogs, notifications and navigation
 * through the view callbacks. Edit and save screens are started for a result, and onActivityResult
 * hands a chosen group or node back to the fragment, or resets it after a completed save. Back
 * navigation asks the fragment whether any endpoint changed and, if so, shows a discard
 * confirmation instead of leaving.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityThreeButtonSwitchOverviewBinding
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchSaveConfigurationActivity
import javax.inject.Inject

class TwoButtonSwitchOverviewActivity : BaseActivity(), TwoButtonSwitchOverviewFragment.ISwitchFragmentListener, ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityView {
    private lateinit var binding: ActivityThreeButtonSwitchOverviewBinding
    /**
     * Assigned only in loadSwitchOverviewFragment during onCreate, while the save click,
     * onBackPressed and onActivityResult all dereference it; reaching any of them before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private  lateinit var configureTwoButtonSwitchOverviewFragment: TwoButtonSwitchOverviewFragment

    @Inject
    lateinit var twoButtonSwitchPresenter: ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter

    companion object {
        /**
         * SAVE_REQUEST_DONE is compared against the result code, not the request code, so the save
         * screen must finish with result code 3 rather than RESULT_OK for its result to be
         * handled.
         */
        const val EDIT_REQUEST = 1
        const val SAVE_REQUEST = 2
        const val SAVE_REQUEST_DONE = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThreeButtonSwitchOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        twoButtonSwitchPresenter.attachView(this)

        enableActionBarLayout(true, R.string.lbl_two_btn_Switch, true, ClickListenerWithAnalytics {onBackPressed()})
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        // Save starts disabled, and only updateSaveButtonState can enable it.
        actionBarBinding.rightButtonView.isEnabled = false
        // A missing SWITCH_ID extra becomes an empty string, which is still passed to the
        // fragment.
        val configureSwitchDeviceId: String = intent.getStringExtra("SWITCH_ID") ?: ""
        // Registering before the fragment exists works because the click lambda reads the fragment
        // field only when clicked, after loadSwitchOverviewFragment has set it.
        setListener()
        loadSwitchOverviewFragment(configureSwitchDeviceId)
    }

    private fun setListener() {
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            configureTwoButtonSwitchOverviewFragment.onSaveConfigClick()
        })
    }

    override fun updateSaveButtonState(enable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = enable
    }

    private fun loadSwitchOverviewFragment(switchId: String) {
        configureTwoButtonSwitchOverviewFragment = TwoButtonSwitchOverviewFragment.newInstance(switchId)
        val transaction: FragmentTransaction
        // The attach branch runs only if the instance from newInstance reports itself detached;
        // otherwise it replaces whatever currently sits in containerConfigureSwitch.
        if (configureTwoButtonSwitchOverviewFragment.isDetached) {
            transaction = supportFragmentManager.beginTransaction()
            transaction.attach(configureTwoButtonSwitchOverviewFragment).commit()
        } else {
            transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.containerConfigureSwitch, configureTwoButtonSwitchOverviewFragment).commit()
        }
    }

    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
    }

    override fun displaySwitchNameEmptyMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_empty_device_name))
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun navigateToEditConfigurationScreen(endPointConfiguration: EndPointConfigModel) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", endPointConfiguration.selectedEndPointDeviceId)
        // The switch type travels as an enum ordinal, so the receiving screen must decode it with
        // the same NodeTypeEnum ordering, and reordering the enum changes the meaning of the
        // value.
        bundle.putInt("SWITCH_TYPE", NodeTypeEnum.TWO_BUTTON_SWITCH.ordinal)
        navigator.navigateScreenWithResult(this, EditSwitchSelectDeviceActivity::class.java, false, bundle, EDIT_REQUEST)
    }

    override fun navigateToSaveSwitchConfiguration(switchId: String, list: List<EndPointConfigModel>) {
        // The endpoint list is sent as Gson JSON under SWITCH_ENDPOINT, the same key that
        // onActivityResult reads back when a save completes.
        val switchConfiguration = Gson().toJson(list)
        val bundle = Bundle()
        bundle.putString("SWITCH_ID", switchId)
        bundle.putString("SWITCH_ENDPOINT", switchConfiguration)
        navigator.navigateScreenWithResult(this, SaveSwitchSaveConfigurationActivity::class.java, false, bundle, SAVE_REQUEST)
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    override fun onBackPressed() {
        // show info pop up if data is changed

        configureTwoButtonSwitchOverviewFragment.onBackPressed()

        if (configureTwoButtonSwitchOverviewFragment.isAnyEndPointUpdated()) {
            showInfoDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun navigateToPreviousScreen() {

    }

    private fun showInfoDialog() {
        // Only the discard button gets a listener (MoveBack); keep is passed null.
        val dialog = DialogFactory.getCustomConfirmationDialog(this,
                getString(R.string.lbl_save_change),
                getString(R.string.msg_switch_save_changes),
                getString(R.string.lbl_keep),
                null,
                getString(R.string.lbl_discard),
                MoveBack())
        dialog.show()
    }

    /**
     * Discarding leaves via finish() plus the back animation rather than super.onBackPressed, so
     * the pending changes are never saved.
     */
    private inner class MoveBack : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            finish()
            backNavigationAnimation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code for configure switch
        if (requestCode == EDIT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            var deviceId = ""
            if (data.hasExtra("Group Id")) {
                deviceId = data.getStringExtra("Group Id") ?: ""
                configureTwoButtonSwitchOverviewFragment.updateGroup(deviceId)
            } else if (data.hasExtra("NODE_ID")) {
                deviceId = data.getStringExtra("NODE_ID") ?: ""
                configureTwoButtonSwitchOverviewFragment.updateNode(deviceId)
            }
        } else if (requestCode == SAVE_REQUEST && resultCode == SAVE_REQUEST_DONE && data != null) {
            val bundle = Bundle()
            // After a completed save, the fragment is refreshed with an empty bundle and save is
            // disabled until the fragment re-enables it.
            configureTwoButtonSwitchOverviewFragment.refresh(bundle)
            updateSaveButtonState(false)
            // If the save screen omitted SWITCH_ENDPOINT, this is null and is passed on to the
            // presenter as is.
            val endpointConfig = data.getStringExtra("SWITCH_ENDPOINT")
            twoButtonSwitchPresenter.onSaveConfiguration(endpointConfig)
        }
    }

    override fun showDuplicateDeviceNameMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    override fun showCantConfigureOfflineSwitchMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_switch_cannot_configured))
    }

    override fun navigateToBatteryReplaceInformation() {
        navigator.navigateScreen(this, TwoButtonReplaceBatteryInformationActivity::class.java, false, null)
    }

    override fun showSwitchConfigSuccessNotification() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_switch_configured_completely))
    }

    override fun showSwitchConfigPartiallySuccessNotification() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_switch_configured_partially))
    }

    override fun showSwitchConfigFailureNotification() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_switch_not_configured))
    }
}
