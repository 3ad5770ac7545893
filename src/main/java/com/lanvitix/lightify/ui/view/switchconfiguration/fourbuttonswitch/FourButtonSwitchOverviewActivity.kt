/*
 * Hosts the four-button switch overview fragment and moves the user between editing one endpoint,
 * saving the whole configuration and leaving with a discard prompt. The action bar's Save button
 * starts disabled and changes only through updateSaveButtonState. Tapping Save hands control to
 * the fragment's onSaveConfigClick. The edit and save screens are started for a result, with their
 * endpoint data carried as Gson JSON strings. onActivityResult decodes what comes back and either
 * feeds one endpoint into the fragment or, after a completed save, resets the fragment and passes
 * the returned endpoints to the presenter.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityFourButtonSwitchConfigureBinding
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

class FourButtonSwitchOverviewActivity : BaseActivity(), FourButtonSwitchOverviewFragment.ISwitchFragmentListener,
    IFourButtonSwitchContract.IFourButtonSwitchView {

    /**
     * onCreate calls attachView on this, so injection must happen before it. A lateinit field that
     * is read unset throws.
     */
    @Inject
    lateinit var fourButtonSwitchPresenter: IFourButtonSwitchContract.IFourButtonSwitchPresenter

    private lateinit var binding: ActivityFourButtonSwitchConfigureBinding

    /**
     * Assigned only in loadSwitchOverviewFragment during onCreate. The Save click, onBackPressed
     * and onActivityResult all read it, so none of them may run before onCreate has finished.
     */
    private lateinit var configureFourButtonSwitchOverviewFragment: FourButtonSwitchOverviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityFourButtonSwitchConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fourButtonSwitchPresenter.attachView(this)

        enableActionBarLayout(true, R.string.lbl_four_Btn_Switch, true,
            ClickListenerWithAnalytics { onBackPressed() })
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        // Disabled until updateSaveButtonState(true) is called. A completed save turns it off
        // again in onActivityResult.
        actionBarBinding.rightButtonView.isEnabled = false
        // A missing extra becomes an empty string rather than null, and that empty id is still
        // passed to the fragment.
        val switchId: String = intent.getStringExtra("SWITCH_ID") ?: ""
        setListener()
        loadSwitchOverviewFragment(switchId)
    }

    private fun setListener() {
        actionBarBinding.rightButtonView.setOnClickListener(
            ClickListenerWithAnalytics {
                configureFourButtonSwitchOverviewFragment.onSaveConfigClick()
        })
    }

    override fun updateSaveButtonState(enable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = enable
    }

    override fun setActionBarTitle(titleId: Int) {
        //dummy interface method
    }

    private fun loadSwitchOverviewFragment(switchId: String) {
        // A new fragment is created only when none was restored into the container.
        configureFourButtonSwitchOverviewFragment =
            supportFragmentManager.findFragmentById(R.id.containerConfigureSwitch) as? FourButtonSwitchOverviewFragment
                ?: FourButtonSwitchOverviewFragment.newInstance(switchId)
        // A restored fragment is reused, which keeps its state. A detached one is reattached, and
        // one that is not yet added is put in with replace. One that is already added needs no
        // transaction.
        if (configureFourButtonSwitchOverviewFragment.isDetached) {
            supportFragmentManager.beginTransaction()
                .attach(configureFourButtonSwitchOverviewFragment).commit()
        } else if (!configureFourButtonSwitchOverviewFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerConfigureSwitch, configureFourButtonSwitchOverviewFragment).commit()
        }
    }

    override fun navigateToPreviousScreen() {

    }

    override fun navigateToBatteryReplaceInformation() {
        navigator.navigateScreenWithNewTask(this,
            FourButtonReplaceBatteryInformationActivity::class.java, null)
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The shown text is looked up from the factory's own errorCode, not from anything passed
        // in here.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
    }

    override fun displaySwitchNameEmptyMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT,
            resources.getString(R.string.msg_empty_device_name))
    }

    override fun navigateToEditConfigurationScreen(
        switchTypeWithVersion: String,
        endPointConfiguration: EndPointConfigModel
    ) {
        val bundle = Bundle()
        // Sent as a JSON string under END_POINT_CONFIG_MODEL. onActivityResult reads the same key
        // back with Gson when EDIT_REQUEST returns.
        val endPointInfo: String = Gson().toJson(endPointConfiguration)
        // The switch type is always this enum's name, whatever type the versioned string
        // describes.
        bundle.putString("SWITCH_TYPE", NodeTypeEnum.FOUR_BUTTON_SWITCH.name)
        bundle.putString("END_POINT_CONFIG_MODEL", endPointInfo)
        bundle.putString("SWITCH_TYPE_WITH_VERSION", switchTypeWithVersion)
        navigator.navigateScreenWithResult(this, EditSwitchActivity::class.java, false,
            bundle, EDIT_REQUEST)
    }

    override fun navigateToSaveSwitchConfiguration(
        switchId: String, list: List<EndPointConfigModel>
    ) {
        val bundle = Bundle()
        // The whole endpoint list goes as one JSON array under SWITCH_ENDPOINT. A completed save
        // reads that key back from the result.
        val endPointConfigData: String = Gson().toJson(list)
        bundle.putString("SWITCH_ID", switchId)
        bundle.putString("SWITCH_ENDPOINT", endPointConfigData)
        navigator.navigateScreenWithResult(this, SaveSwitchSaveConfigurationActivity::class.java, false,
            bundle, SAVE_REQUEST)
    }

    override fun onBackPressed() {
        // The fragment is told of every back press, whether the screen then closes or shows the
        // dialog.
        configureFourButtonSwitchOverviewFragment.onBackPressed()
        // Pending endpoint changes turn the back press into a keep-or-discard prompt instead of
        // closing the screen.
        if (configureFourButtonSwitchOverviewFragment.isAnyEndPointUpdated()) {
            showInfoDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showInfoDialog() {
        // Only the discard button is given a listener, MoveBack. Keep passes null here.
        DialogFactory.getCustomConfirmationDialog(this,
            getString(R.string.lbl_save_change),
            getString(R.string.msg_switch_save_changes),
            getString(R.string.lbl_keep),
            null,
            getString(R.string.lbl_discard),
            MoveBack()).show()
    }

    /**
     * Discard finishes the activity directly instead of going through super.onBackPressed, then
     * plays the back animation.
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

        // Edit results are applied whatever the resultCode is, as long as an Intent came back. A
        // null Intent changes nothing.
        if (requestCode == EDIT_REQUEST) {
            data?.let {
                val endPointInfo = data.getStringExtra("END_POINT_CONFIG_MODEL")
                val endPointConfig = Gson()
                    .fromJson(endPointInfo, EndPointConfigModel::class.java)
                configureFourButtonSwitchOverviewFragment.updateEndPoint(endPointConfig)
            }
        } else if ((requestCode == SAVE_REQUEST) && (resultCode == SAVE_REQUEST_DONE)) {
            configureFourButtonSwitchOverviewFragment.refresh(Bundle())
            updateSaveButtonState(false)
            fourButtonSwitchPresenter.onSaveConfiguration(data?.getStringExtra("SWITCH_ENDPOINT"))
        }
    }

    override fun showDuplicateDeviceNameMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT,
            getString(R.string.err_name_already_in_use))
    }

    override fun showCantConfigureOfflineSwitchMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR,
            getString(R.string.msg_switch_cannot_configured))
    }

    override fun showSwitchConfigSuccessNotification() {
        showNotificationMsg(MessageType.TYPE_SUCCESS,
            getString(R.string.msg_switch_configured_completely))
    }

    override fun showSwitchConfigPartiallySuccessNotification() {
        showNotificationMsg(MessageType.TYPE_SUCCESS,
            getString(R.string.msg_switch_configured_partially))
    }

    override fun showSwitchConfigFailureNotification() {
        showNotificationMsg(MessageType.TYPE_ERROR,
            getString(R.string.msg_switch_not_configured))
    }

    /**
     * Values 1 and 2 tell the two started screens apart. Value 3 is the resultCode the save screen
     * must return for its result to count as done.
     */
    companion object {
        const val EDIT_REQUEST = 1
        const val SAVE_REQUEST = 2
        const val SAVE_REQUEST_DONE = 3
    }
}
