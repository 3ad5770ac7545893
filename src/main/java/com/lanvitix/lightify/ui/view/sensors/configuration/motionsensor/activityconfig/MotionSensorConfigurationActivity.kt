/*
 * Hosts the motion-sensor activity configuration screen. It reads the sensor node id and the
 * activity id from the launching intent, puts a MotionSensorConfigurationFragment into its
 * container, and forwards both the action-bar save button and the back key to that fragment. In
 * return it serves the fragment's listener callbacks: it shows notifications, toggles the save
 * button, blocks touch while loading and opens the device picker. Outcome flags are gathered in
 * one result intent and handed back with RESULT_OK when the screen closes. The fragment field has
 * to be set in onCreate before any forwarding method runs.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityMotionSensorConfigurationBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceGroupMoodOptions

class MotionSensorConfigurationActivity : BaseActivity(),
    MotionSensorConfigurationFragment.IMotionSensorOverviewFragmentListener {


    /**
     * Assigned in loadMotionSensorConfigFragment. The save click, onBackPressed and
     * onActivityResult all use it, so they would throw if reached before onCreate sets it.
     */
    private lateinit var motionSensorConfigurationFragment: MotionSensorConfigurationFragment


    private lateinit var binding: ActivityMotionSensorConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMotionSensorConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(
                true,
                R.string.lbl_activity_configuration,
                true,
                ClickListenerWithAnalytics { onBackPressed() }
        )
        // The save button is shown from the start, but it stays disabled until setSaveButtonState
        // enables it.
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        val intent = intent

        // A missing NODE_ID becomes an empty string and a missing KEY_SENSOR_ACTIVITY_ID becomes
        // 0; both go to the fragment unchanged.
        val nodeId = intent?.getStringExtra("NODE_ID") ?: ""

        loadMotionSensorConfigFragment(nodeId, intent?.getIntExtra("KEY_SENSOR_ACTIVITY_ID", 0) ?: 0)
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorConfigurationFragment.onSaveClick()
        })
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0, UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    @SuppressLint("CommitTransaction")
    private fun loadMotionSensorConfigFragment(sensorNodeId: String, activityId: Int) {
        motionSensorConfigurationFragment =
                MotionSensorConfigurationFragment.newInstance(sensorNodeId, activityId)
        if (motionSensorConfigurationFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(motionSensorConfigurationFragment).commit()
        } else {
            // replace removes any fragment already in the container before adding this one.
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.containerMotionSensorConfiguration,
                            motionSensorConfigurationFragment
                    )
                    .commit()
        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }


    /**
     * Shows the green progress dialog and blocks window touches. hideLoadingProgressDialog undoes
     * both, so the two calls have to stay paired.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()

    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    /**
     * Handle the navigation to Device selection screen
     */
    override fun navigateToDeviceSelectionScreen(deviceId: String, isCorridorMode: Boolean, featureName: String?) {
        // Mood selection is allowed only outside corridor mode, and FEATURE_NAME is added only
        // when featureName is non-null. For example, isCorridorMode true gives allowMoodSelection
        // false.
        val bundle = Bundle()
        bundle.putString("DEVICE_ID", deviceId)
        val deviceGroupMoodOptions = SelectDeviceGroupMoodOptions()
        deviceGroupMoodOptions.allowMoodSelection = !isCorridorMode
        bundle.putSerializable("SELECT_DEVICE_OPTIONS", deviceGroupMoodOptions)
        featureName?.let {
           bundle.putString("FEATURE_NAME", featureName)
        }
        navigator.navigateScreenWithResult(
            this,
            SelectDeviceActivity::class.java,
            false,
            bundle,
            SELECT_DEVICE_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_FIRST_USER result is taken as a device choice; a cancel or RESULT_OK
        // leaves the selection as it was.
        if (resultCode == Activity.RESULT_FIRST_USER) {
            val selectedDeviceId = data?.getStringExtra("DEVICE_ID")
            val collectionName = data?.getStringExtra("DEVICE_TYPE")
            // Both the DEVICE_ID and DEVICE_TYPE extras must be present, because if data or either
            // extra is null, the !! throws a NullPointerException.
            motionSensorConfigurationFragment.updateDevice(selectedDeviceId!!, collectionName!!)

        }
    }

    override fun setSaveButtonState(isEnable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = isEnable
    }

    override fun showDuplicateActivityNameErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))

    }

    override fun showRenameActivityFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    /**
     * Collects the flags set by the set*SuccessResult callbacks. For example, after a successful
     * create the previous screen receives KEY_SENSOR_CONFIG_CREATE_SUCCESS = true, while a screen
     * closed without any success carries no flags.
     */
    private val dataIntent: Intent = Intent()

    override fun setDeleteActivitySuccessResult() {
        dataIntent.putExtra("KEY_SENSOR_CONFIG_DELETE_SUCCESS", true)
    }


    override fun showDeleteActivityErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_activity_deletion_failed))

    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * The result code is RESULT_OK in every case, so the caller has to read the flags in
     * dataIntent to learn what happened.
     */
    override fun navigateToPreviousScreen() {
        setResult(Activity.RESULT_OK, dataIntent)
        finish()
        backNavigationAnimation()
    }

    override fun showConfigureActivityCreateFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_activity_creation_fail))
    }

    override fun showConfigureActivityEditFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    override fun setConfigureActivityCreateSuccessResult() {
        dataIntent.putExtra("KEY_SENSOR_CONFIG_CREATE_SUCCESS", true)
    }

    override fun setConfigureActivityEditSuccessResult() {
        dataIntent.putExtra("KEY_SENSOR_CONFIG_EDIT_SUCCESS", true)
    }

    /**
     * Runs the real back navigation that the overridden onBackPressed below skips; this is how the
     * screen closes through the back key.
     */
    override fun processBackPress() {
        super.onBackPressed()
    }

    /**
     * Back presses, including the action-bar back arrow set up in onCreate, go to the fragment
     * instead of closing the activity.
     */
    override fun onBackPressed() {
        motionSensorConfigurationFragment.onBackPressed()
    }

    override fun showStartAndEndTimeSameErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_start_end_time_same))
    }

    override fun showMoodNotSupportedMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_mood_not_support_corridor))
    }

    override fun showPlugNotSupportedMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_plug_not_support_motion_sensor))
    }

    override fun showLowLightLevelInfoMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_lower_corridor_motion))
    }

    override fun showGatewayOfflineMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.lbl_gateway_offline))
    }

    /**
     * The highlight radius comes from the coach mark view's own targetRadius.
     */
    override fun showCoachMarkForEditName(view: View, title: String, desc: String, edit_name_view: CoachMarkView) {
        displayCouchMarkView(view, title, desc, edit_name_view, edit_name_view.targetRadius)
    }

    override fun displayMsgNameUpdatedSuccessfully() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
    }

    companion object {
        const val SELECT_DEVICE_REQUEST = 1
    }
}
