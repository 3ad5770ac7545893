/*
 * Hosts the contact-sensor configuration fragment and serves as its listener. The fragment decides
 * when to save, delete, show messages or pick devices, and calls back into this screen. The screen
 * owns the action-bar Save button, the progress overlay and the result intent. The node and
 * activity ids come in as intent extras and are handed to the fragment. Success callbacks only set
 * boolean flags on dataIntent, which goes back with RESULT_OK only when navigateToPreviousScreen
 * runs. Device-picker results come back through onActivityResult and are sent to the fragment by
 * request code.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityContactSensorConfigurationBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity

class ContactSensorConfigurationActivity : BaseActivity(),
    ContactSensorConfigurationFragment.IContactSensorConfigurationFragmentListener {

    private lateinit var binding: ActivityContactSensorConfigurationBinding
    /**
     * The two request codes tell onActivityResult which door event a pick belongs to.
     * SELECT_DEVICE_RESULT is compared with the result code, not the request code. It equals
     * Activity.RESULT_FIRST_USER, not RESULT_OK, so the picker must finish with that exact value.
     */
    companion object {
        const val SELECT_DEVICE_FOR_DOOR_OPEN_REQUEST = 1
        const val SELECT_DEVICE_FOR_DOOR_CLOSE_REQUEST = 2
        const val SELECT_DEVICE_RESULT = 1
    }

    /**
     * Flags collect here across callbacks for the whole session, so a create and a delete can both
     * be reported in the one result.
     */
    private val dataIntent = Intent()
    /**
     * Assigned in onCreate before the Save listener exists. A callback into the fragment before
     * that point would throw UninitializedPropertyAccessException.
     */
    private lateinit var contactSensorConfigurationFragment: ContactSensorConfigurationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactSensorConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(
            true, R.string.lbl_activity_configuration, true
        ) { _ -> onBackPressed() }
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        // Save starts disabled, and the fragment turns it on through setSaveButtonState once its
        // inputs allow saving.
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)

        // Missing extras fall back to an empty node id and activity id 0.
        val nodeId = intent?.getStringExtra("NODE_ID") ?: ""
        val activityId = intent?.getIntExtra("KEY_SENSOR_ACTIVITY_ID", 0) ?: 0
        loadSensorConfigurationFragment(nodeId, activityId)
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            // Validation and persistence belong to the fragment. This screen only forwards the
            // click.
            contactSensorConfigurationFragment.onSaveClick()
        })
        UIUtils.setMargins(
            customProgressBinding.simpleProgressBar,
            0,
            UIUtils.LOADER_MARGIN_TOP,
            0,
            0
        )
    }

    private fun loadSensorConfigurationFragment(nodeId: String, activityId: Int) {
        contactSensorConfigurationFragment =
            ContactSensorConfigurationFragment.newInstance(nodeId, activityId)
        if (contactSensorConfigurationFragment.isDetached)
            supportFragmentManager.beginTransaction()
                .attach(contactSensorConfigurationFragment)
                .commit()
        else supportFragmentManager.beginTransaction()
            .replace(
                R.id.containerContactSensorConfiguration,
                contactSensorConfigurationFragment
            )
            .commit()
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    /**
     * Window touches are blocked while loading, so each show must be paired with
     * hideLoadingProgressDialog, or the screen stays unresponsive.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun setSaveButtonState(isEnable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = isEnable
    }

    override fun showDuplicateActivityNameErrorMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.err_name_already_in_use)
        )
    }


    override fun showRenameActivityFailureMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_changes_could_not_be_saved)
        )
    }

    override fun showRenameActivitySuccessMessage() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_changes_saved_successfully)
        )
    }

    /**
     * Only records the outcome. The screen finishes only when the fragment later calls
     * navigateToPreviousScreen.
     */
    override fun setDeleteActivitySuccessResult() {
        dataIntent.putExtra("KEY_SENSOR_CONFIG_DELETE_SUCCESS", true)
    }

    override fun showDeleteActivityErrorMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_activity_deletion_failed)
        )
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    override fun navigateToPreviousScreen() {
        // RESULT_OK with the collected flags overrides any RESULT_CANCELED set earlier by
        // onBackPressed.
        setResult(RESULT_OK,dataIntent)
        this.finish()
        backNavigationAnimation()
    }

    override fun onBackPressed() {

        // The result is set to canceled first. If the fragment then chooses processBackPress, the
        // screen closes as canceled. If it chooses navigateToPreviousScreen, the result becomes
        // RESULT_OK.
        setResult(RESULT_CANCELED)
        contactSensorConfigurationFragment.onBackPressed()
    }

    override fun processBackPress() {
        // Calls the base implementation directly, because calling the overridden onBackPressed
        // would route back to the fragment again.
        super.onBackPressed()
    }

    override fun showStartAndEndTimeSameErrorMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_start_end_time_same)
        )
    }

    /**
     * The current device id goes to the picker under DEVICE_ID, and the request code marks the
     * pick as the door-open device.
     */
    override fun navigateToDeviceSelectionScreenForDoorOpen(deviceId: String) {
        val bundle = Bundle()
        bundle.putString("DEVICE_ID", deviceId)
        navigator.navigateScreenWithResult(
            this,
            SelectDeviceActivity::class.java,
            false,bundle, SELECT_DEVICE_FOR_DOOR_OPEN_REQUEST
        )
    }

    override fun navigateToDeviceSelectionScreenForDoorClose(deviceId: String) {
        val bundle = Bundle()
        bundle.putString("DEVICE_ID", deviceId)
        navigator.navigateScreenWithResult(
            this,
            SelectDeviceActivity::class.java,
            false, bundle,SELECT_DEVICE_FOR_DOOR_CLOSE_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // update bc sensor node id for door open & door close
        if (requestCode == SELECT_DEVICE_FOR_DOOR_OPEN_REQUEST && resultCode == SELECT_DEVICE_RESULT) {
            contactSensorConfigurationFragment.onDeviceSelectionForDoorOpen(
                data?.getStringExtra("DEVICE_ID")!!,
                data?.getStringExtra("DEVICE_TYPE")!!
            )
        } else if (requestCode == SELECT_DEVICE_FOR_DOOR_CLOSE_REQUEST && resultCode == SELECT_DEVICE_RESULT) {
            contactSensorConfigurationFragment.onDeviceSelectionForDoorClose(
                data?.getStringExtra("DEVICE_ID")!!,
                data?.getStringExtra("DEVICE_TYPE")!!
            )
        }
    }

    override fun setConfigureActivityCreateSuccessResult() {
        dataIntent.putExtra("KEY_SENSOR_CONFIG_CREATE_SUCCESS", true)
    }

    override fun setConfigureActivityEditSuccessResult() {
        dataIntent.putExtra("KEY_SENSOR_CONFIG_EDIT_SUCCESS", true)
    }

    override fun showConfigureActivityCreateFailureMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_activity_creation_fail)
        )
    }

    override fun showConfigureActivityEditFailureMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_changes_could_not_be_saved)
        )
    }

    override fun showGatewayOfflineMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.lbl_gateway_offline)
        )
    }

    /**
     * Finishes without calling setResult here, so any flags in dataIntent are not delivered.
     */
    override fun moveBack() {
        finish()
    }

    override fun showCoachMarkForEditName(
        view: View,
        title: String,
        desc: String,
        edit_name_view: CoachMarkView
    ) {
        // The highlight radius comes from the CoachMarkView's own targetRadius.
        displayCouchMarkView(
            view,
            title,
            desc,
            edit_name_view,
            edit_name_view.targetRadius
        )
    }
}
