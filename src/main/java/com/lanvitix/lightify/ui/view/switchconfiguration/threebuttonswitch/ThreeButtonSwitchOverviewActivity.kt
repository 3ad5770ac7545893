/*
 * Hosts the configuration screen for a three-button switch and implements the view side of the
 * presenter contract. It reads the switch id from the launching intent, places an overview
 * fragment in the container and adds a Save button to the action bar. Save clicks and back presses
 * go to the fragment, which holds the endpoint edits and turns Save on or off through
 * updateSaveButtonState. Editing and saving happen in other activities started for a result, with
 * endpoint data passed as Gson JSON strings. onActivityResult decodes the replies and passes them
 * to the fragment or the presenter, which is attached in onCreate before the fragment loads.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchSaveConfigurationActivity
import javax.inject.Inject

class ThreeButtonSwitchOverviewActivity : BaseActivity(),
        ThreeButtonSwitchOverviewFragment.ISwitchFragmentListener,
        IThreeButtonSwitchContract.IThreeButtonSwitchView {
    companion object {

        /**
         * Request codes for the edit and save screens; SAVE_REQUEST_DONE is compared against the
         * result code returned by the save screen, not against a request code.
         */
        const val EDIT_REQUEST = 1
        const val SAVE_REQUEST = 2
        const val SAVE_REQUEST_DONE = 3

    }

    @Inject
    lateinit var threeButtonSwitchPresenter: IThreeButtonSwitchContract.IThreeButtonSwitchPresenter

    private lateinit var binding: ActivityThreeButtonSwitchOverviewBinding
    private lateinit var configureThreeButtonSwitchOverviewFragment: ThreeButtonSwitchOverviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThreeButtonSwitchOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        threeButtonSwitchPresenter.attachView(this)
        enableActionBarLayout(true, R.string.lbl_3_button_switch, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        // Save starts disabled and is only enabled when the fragment reports a change through
        // updateSaveButtonState.
        actionBarBinding.rightButtonView.isEnabled = false
        // A missing extra becomes an empty string and is passed to the fragment unchanged.
        val switchId = intent.getStringExtra("SWITCH_ID") ?: ""
        // The click lambda reads the lateinit fragment only when clicked, so assigning the
        // fragment in the next call is early enough.
        setListener()
        loadSwitchOverviewFragment(switchId)

    }

    private fun setListener() {
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            configureThreeButtonSwitchOverviewFragment.onSaveConfigClick()
        })
    }

    override fun updateSaveButtonState(enable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = enable
    }

    override fun navigateToPreviousScreen() {
    }

    override fun setActionBarTitle(titleId: Int) {
    }


    private fun loadSwitchOverviewFragment(switchId: String) {
        // Begin the transaction
        configureThreeButtonSwitchOverviewFragment = ThreeButtonSwitchOverviewFragment.newInstance(switchId)
        // A fragment that is not detached goes through replace, which removes whatever fragment
        // was already in containerConfigureSwitch.
        if (configureThreeButtonSwitchOverviewFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(configureThreeButtonSwitchOverviewFragment).commit()
        } else {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.containerConfigureSwitch, configureThreeButtonSwitchOverviewFragment)
                    .commit()
        }
    }


    override fun navigateToBatteryReplaceInformation() {
        // Opens the battery information screen as a new task with no extras.
        navigator.navigateScreenWithNewTask(this, ThreeButtonReplaceBatteryInformationActivity::class.java, null)

    }

    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message is looked up from the factory's own error code.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun displaySwitchNameEmptyMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_empty_device_name))
    }


    /**
     * The endpoint travels as JSON under END_POINT_CONFIG_MODEL, and onActivityResult reads the
     * edited copy back under the same key; the type key is always THREE_BUTTON_SWITCH.
     */
    override fun navigateToEditConfigurationScreen(switchTypeWithVersion: String, endPointConfiguration: EndPointConfigModel) {
        val editDataBundle = Bundle()
        val endPointModelData = Gson().toJson(endPointConfiguration)
        editDataBundle.putString("SWITCH_TYPE", NodeTypeEnum.THREE_BUTTON_SWITCH.name)
        editDataBundle.putString("END_POINT_CONFIG_MODEL", endPointModelData)
        editDataBundle.putString("SWITCH_TYPE_WITH_VERSION", switchTypeWithVersion)
        navigator.navigateScreenWithResult(this, EditSwitchActivity::class.java, false, editDataBundle, EDIT_REQUEST)
    }

    /**
     * The whole endpoint list is serialised under SWITCH_ENDPOINT, the same key onActivityResult
     * reads from a completed save.
     */
    override fun navigateToSaveSwitchConfiguration(switchId: String, list: List<EndPointConfigModel>) {
        val saveConfigurationBundle = Bundle()
        val saveDataJson = Gson().toJson(list)
        saveConfigurationBundle.putString("SWITCH_ID", switchId)
        saveConfigurationBundle.putString("SWITCH_ENDPOINT", saveDataJson)
        navigator.navigateScreenWithResult(this, SaveSwitchSaveConfigurationActivity::class.java, false,
                saveConfigurationBundle, SAVE_REQUEST)
    }

    //region #DialogFactory.DialogButtonClickListener

    private inner class MoveBack : DialogFactory.DialogButtonClickListener {
        /**
         * Discard path: closes the dialog and finishes without saving, then plays the back
         * animation.
         */
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            finish()
            backNavigationAnimation()
        }
    }

    //endregion


    override fun onBackPressed() {
        // The fragment is notified first and then asked whether any endpoint changed, so unsaved
        // edits show a confirmation dialog instead of leaving.
        configureThreeButtonSwitchOverviewFragment.onBackPressed()
        if (configureThreeButtonSwitchOverviewFragment.isAnyEndPointUpdated()) {
            showInfoDialog()
        } else {
            super.onBackPressed()
        }

    }

    private fun showInfoDialog() {
        // Keep has a null listener, so it only leaves the screen open; Discard uses MoveBack,
        // which finishes the activity.
        val infoDialog = DialogFactory.getCustomConfirmationDialog(
                this@ThreeButtonSwitchOverviewActivity,
                getString(R.string.lbl_save_change),
                getString(R.string.msg_switch_save_changes),
                getString(R.string.lbl_keep),
                null,
                getString(R.string.lbl_discard),
                MoveBack()
        )
        infoDialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            EDIT_REQUEST -> {
                data?.let {
                    val updatedEndPointData = data.getStringExtra("END_POINT_CONFIG_MODEL")
                    // The edited endpoint is decoded back from JSON and handed to the fragment,
                    // but only when the edit screen returned an intent.
                    val updateEndPoint: EndPointConfigModel = Gson().fromJson(updatedEndPointData,
                            EndPointConfigModel::class.java)
                    configureThreeButtonSwitchOverviewFragment.updateEndPoint(updateEndPoint)
                }

            }
            SAVE_REQUEST -> {
                // Only the SAVE_REQUEST_DONE result counts; any other code, such as a cancel,
                // leaves the screen as it was. After a save the fragment is refreshed with an
                // empty bundle and Save is disabled. The presenter then receives the returned
                // JSON, which is null when no intent came back.
                if (resultCode == SAVE_REQUEST_DONE) {
                    configureThreeButtonSwitchOverviewFragment.refresh(Bundle())
                    updateSaveButtonState(false)
                    val data = data?.getStringExtra("SWITCH_ENDPOINT")
                    threeButtonSwitchPresenter.onSaveConfiguration(data)
                }


            }
        }

    }

    override fun showDuplicateDeviceNameMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    override fun showCantConfigureOfflineSwitchMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_switch_cannot_configured))
    }

    override fun showSwitchConfigSuccessNotification() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_switch_configured_completely))
    }

    override fun showSwitchConfigPartiallySuccessNotification() {
        // A partial configuration is still shown with the success message type.
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_switch_configured_partially))
    }

    override fun showSwitchConfigFailureNotification() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_switch_not_configured))
    }

}
