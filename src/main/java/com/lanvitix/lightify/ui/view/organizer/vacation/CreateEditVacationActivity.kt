/*
 * Hosts the vacation create/edit fragment and acts as its listener. On creation, the activity
 * reads the schedule id, device id and device type from the intent extras and builds the fragment
 * with them. It places the fragment in its container and adds a Save button to the action bar. The
 * button starts disabled, and the fragment switches it through updateSaveButton. Save clicks and
 * back presses go to the fragment, which calls back here to show messages, open device selection,
 * return a result or move to the dashboard.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityCreateVacationLayoutBinding
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceGroupMoodOptions

class CreateEditVacationActivity : BaseActivity(), CreateEditVacationFragment.IVacationLightFragmentListener {

    private lateinit var binding: ActivityCreateVacationLayoutBinding
    private lateinit var createEditVacationFragment: CreateEditVacationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateVacationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar back click calls onBackPressed, so it follows the same progress check as the
        // hardware back key.
        enableActionBarLayout(true, R.string.lbl_vacation_mode, true, ClickListenerWithAnalytics { onBackPressed() })
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        // Save stays disabled until the fragment calls updateSaveButton(true).
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = getString(R.string.lbl_save)
        // Assigns the lateinit createEditVacationFragment that the save listener, onBackPressed
        // and onActivityResult all use; touching it before this would throw
        // UninitializedPropertyAccessException.
        loadVacationLightFragment()
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics { createEditVacationFragment.onSaveButtonClick() })
    }

    private fun loadVacationLightFragment() {
        // Each value stays an empty string when there are no extras, and getString with a default
        // also yields "" for a missing key.
        var schedulerId = ""
        var deviceId = ""
        var deviceType = ""
        if (intent.extras != null) {
            schedulerId = intent.extras!!.getString("SCHEDULE_ID", "")
            deviceId = intent.extras!!.getString("DEVICE_ID", "")
            deviceType = intent.extras!!.getString("DEVICE_TYPE", "")
        }
        createEditVacationFragment = CreateEditVacationFragment.newInstance(schedulerId, deviceId, deviceType)
        // A fragment that reports itself detached is reattached; otherwise it replaces whatever
        // occupies containerCreateVacation.
        if (createEditVacationFragment.isDetached()) {
            supportFragmentManager.beginTransaction().attach(createEditVacationFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.containerCreateVacation, createEditVacationFragment).commit()
        }
    }

    override fun displayVacationSuccessFullyCreatedMessage() {
        val intent = Intent()
        intent.putExtra("SCHEDULE_NAME",getString(R.string.lbl_vacation_mode))
        // RESULT_FIRST_USER is 1, so the result code is 3; the caller gets the vacation label
        // under SCHEDULE_NAME.
        setResult(Activity.RESULT_FIRST_USER +2, intent)
        finish()
        backNavigationAnimation()
    }

    override fun showDuplicateNameErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    override fun onBackPressed() {
        // Back is ignored while the progress dialog shows; otherwise the fragment handles it, and
        // leaving happens through processBackPress.
        if (!isVisibleProgress()) {
            createEditVacationFragment.onBackPressed()
        }
    }

    /**
     * Calls super.onBackPressed directly, which skips the progress check and fragment delegation
     * in this class's onBackPressed.
     */
    override fun processBackPress() {
        setResult(Activity.RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    override fun navigateToDeviceSelectionScreen(deviceId: String, featureName: String) {
        val selectDeviceOption = SelectDeviceGroupMoodOptions()
        // Only devices or groups can be picked here, not moods.
        selectDeviceOption.allowMoodSelection = false
        // Enable verification of device support for dynamic curve setting while selecting device
        selectDeviceOption.isVerifyDynamicCurveSupport = true
        val bundle = Bundle()
        bundle.putString("DEVICE_ID", deviceId)
        bundle.putSerializable("SELECT_DEVICE_OPTIONS", selectDeviceOption)
        bundle.putString("FEATURE_NAME", featureName)
        // Started with request code SELECT_DEVICE_REQUEST (1) so the result comes back to
        // onActivityResult.
        navigator.navigateScreenWithResult(
            this, SelectDeviceActivity::class.java,
                false,bundle, SELECT_DEVICE_REQUEST)
    }

    override fun showTimeErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_start_end_time_same))
    }

    override fun updateSaveButton(enable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = enable
    }

    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    override fun showProgressBar() {
        // Disables window touches along with showing the dialog; hideProgressBar re-enables them,
        // so each show needs a matching hide.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideProgressBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only when the result code equals SELECT_DEVICE_REQUEST (1) and data is present. The
        // returning screen must put both DEVICE_ID and DEVICE_TYPE, because the !! operators throw
        // on a missing extra.
        if (resultCode == SELECT_DEVICE_REQUEST && data != null) {
            super.onActivityResult(requestCode, resultCode, data)
            val deviceId = data.getStringExtra("DEVICE_ID")
            val deviceType = data.getStringExtra("DEVICE_TYPE")
            createEditVacationFragment.updateDeviceId(deviceId!!, deviceType!!)
        }
    }

    override fun showMaxVacationLimitReachedMessage(maxVacationCount: Int) {
        // The maximum count is formatted into the message, for example 5 gives the count-reached
        // text with 5.
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_scheduler_count_reached,maxVacationCount))
    }

    override fun deleteVacationFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_scheduler_deleted_error_android,getString(R.string.lbl_vacation_mode)))
    }

    override fun createVacationFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_scheduler_create_error_android,getString(R.string.lbl_vacation_mode)))
    }

    override fun showContinuousActivityEnableErrorMsg() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_continuous_activity_can_not_enabled))
    }

    override fun displayEditVacationFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    override fun showDeleteVacationSuccess() {
        val bundle = Bundle()
        bundle.putBoolean("KEY_SCHEDULE_DELETE_SUCCESS",true)
        bundle.putString("SCHEDULE_NAME",getString(R.string.lbl_vacation_mode))
        // Unlike creation, which finishes with result code 3, delete and edit success open the
        // dashboard with a flag bundle.
        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
        backNavigationAnimation()
    }

    override fun displayVacationSuccessFullyEditedMessage() {
        val bundle = Bundle()
        bundle.putBoolean("KEY_SCHEDULE_EDIT_SUCCESS",true)
        bundle.putString("SCHEDULE_NAME",getString(R.string.lbl_vacation_mode))
        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
        backNavigationAnimation()
    }

    override fun isCurrentActivityActive(): Boolean {
       return isActivityVisible
    }

    override fun showEditNameErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    override fun showCoachMarkForEditName(
        view: View,
        title: String,
        desc: String,
        editNameView: CoachMarkView
    ) {
        // The highlight radius is taken from the CoachMarkView itself.
        displayCouchMarkView(view,title,desc,editNameView,editNameView.targetRadius)
    }

    override fun showCoachMarkForContinuousActivityVacation(
        switchContinuousActivityToggle: View,
        title: String,
        description: String,
        coachMarkView: CoachMarkView
    ) {
        displayCouchMarkView(switchContinuousActivityToggle,title,description,coachMarkView,coachMarkView.targetRadius)
    }

    companion object {
        /**
         * Request code for device selection, also compared with the result code in
         * onActivityResult.
         */
        const val SELECT_DEVICE_REQUEST = 1
    }
}
