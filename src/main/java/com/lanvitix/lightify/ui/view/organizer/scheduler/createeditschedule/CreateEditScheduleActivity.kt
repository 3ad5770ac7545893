/*
 * Hosts CreateEditScheduleFragment and acts as its IScheduleFragmentListener, so the fragment does
 * the schedule work and calls back here for navigation, messages and loader state. Schedule,
 * device and device-type IDs from the launching intent are handed to the fragment once in
 * onCreate. The action-bar Save button and the back key both forward to the fragment, which then
 * calls processBackPress or one of the display methods. Device and preset pickers are started for
 * a result, and their answers go back to the fragment through updateDevice and updateCurveConfig.
 * createEditScheduleFragment is only assigned in onCreate, so every callback that uses it depends
 * on onCreate having run first.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityCreateSchdeuleBinding
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.organizer.scheduler.SelectDynamicPresetsActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity

class CreateEditScheduleActivity: BaseActivity(), CreateEditScheduleFragment.IScheduleFragmentListener {


    /**
     * Request codes for the device picker and the dynamic preset picker; onActivityResult checks
     * against the same constants.
     */
    companion object {
        const val SELECT_DEVICE_REQUEST = 1
        const val SELECT_DYNAMIC_PRESET = 2
    }

    private lateinit var binding: ActivityCreateSchdeuleBinding
    private lateinit var createEditScheduleFragment: CreateEditScheduleFragment

    /**
     * Empty when the launching intent has no extras or lacks the key; the fragment gets these
     * values unchanged.
     */
    var scheduleId: String = ""
    var deviceId: String = ""
    var deviceType: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateSchdeuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(true,
                R.string.lbl_scheduler, true,
                ClickListenerWithAnalytics{
                    onBackPressed()
                })
        // Save starts visible but disabled; only updateSaveButton, called by the fragment, turns
        // it on.
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        if (intent.extras != null) {
            scheduleId = intent.extras!!.getString("SCHEDULE_ID", "")
            deviceId = intent.extras!!.getString("DEVICE_ID", "")
            deviceType = intent.extras!!.getString("DEVICE_TYPE", "")
        }
        // Created before the Save listener below is set, because that listener and onBackPressed
        // both call into this fragment.
        createEditScheduleFragment = CreateEditScheduleFragment.newInstance(scheduleId, deviceId, deviceType)
        addFragment(R.id.containerCreateSchedule, createEditScheduleFragment)
        actionBarBinding.rightButtonView.setOnClickListener{
            createEditScheduleFragment.onSaveButtonClick()
        }
        // Moves the shared progress bar down by UIUtils.LOADER_MARGIN_TOP.
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0, UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    override fun navigateToPreviousScreen() {
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    /**
     * Dashboard receives KEY_SCHEDULE_CREATE_SUCCESS = true and the generic scheduler label as
     * SCHEDULE_NAME, not the schedule's own name; the edit and delete variants differ only in the
     * flag key.
     */
    override fun displayScheduleSuccessFullyCreatedMessage() {
        val bundle = bundleOf(Pair("KEY_SCHEDULE_CREATE_SUCCESS", true))
        bundle.putString("SCHEDULE_NAME", getString(R.string.lbl_scheduler))
        navigator.navigateScreen(this,DashBoardActivity::class.java,bundle)
        backNavigationAnimation()
    }

    override fun showDuplicateNameErrorMessage() {
        this.showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    /**
     * Back is routed to the fragment first; the activity only finishes when the fragment calls
     * processBackPress.
     */
    override fun onBackPressed() {
        createEditScheduleFragment.onBackPressed()
    }

    /**
     * Hands the caller RESULT_CANCELED with an empty Intent, then finishes through the base back
     * handling.
     */
    override fun processBackPress() {
        setResult(Activity.RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    /**
     * The currently chosen device ID goes to the picker; its answer arrives in onActivityResult
     * under SELECT_DEVICE_REQUEST.
     */
    override fun navigateToDeviceSelectionScreen(deviceId: String) {
        val bundle = bundleOf(Pair("DEVICE_ID", deviceId))
        navigator.navigateScreenWithResult(this,SelectDeviceActivity::class.java, false, bundle, SELECT_DEVICE_REQUEST)
    }

    override fun updateSaveButton(isEnable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = isEnable
    }

    /**
     * Device answer: a missing DEVICE_ID or DEVICE_TYPE extra becomes an empty string before the
     * fragment sees it. Preset answer: the CURVE_CONFIG_MODEL extra is read as a Serializable and
     * cast to CurveConfigModel. A null data Intent forwards nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == SELECT_DEVICE_REQUEST) {
            super.onActivityResult(requestCode, resultCode, data)
            data?.let {
                val deviceId = it.getStringExtra("DEVICE_ID") ?: ""
                val deviceType = it.getStringExtra("DEVICE_TYPE") ?: ""
                createEditScheduleFragment.updateDevice(deviceId, deviceType)
            }
        } else if(resultCode == SELECT_DYNAMIC_PRESET) {
            data?.let {
                super.onActivityResult(requestCode, resultCode, data)
                val modelObj = it.getSerializableExtra("CURVE_CONFIG_MODEL")
                createEditScheduleFragment.updateCurveConfig((modelObj as CurveConfigModel));
            }
        }
    }

    override fun showDeleteScheduleSuccess() {
        val bundle = bundleOf(Pair("KEY_SCHEDULE_DELETE_SUCCESS", true))
        bundle.putString("SCHEDULE_NAME", getString(R.string.lbl_scheduler))
        navigator.navigateScreen(this, DashBoardActivity::class.java,bundle)
        backNavigationAnimation()
    }

    /**
     * Shows the loader and blocks window touches together; hideLoadingProgressDialog undoes both,
     * so the two must be paired or touches stay blocked.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * The text is looked up with the factory's own errorCode.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun deleteSchedulerFailureMessage() {
        val errorMsg = getString(R.string.msg_scheduler_deleted_error_android,
            getString(R.string.lbl_scheduler))
        showNotificationMsg(MessageType.TYPE_ERROR, errorMsg)
    }

    override fun displayEditScheduleFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    override fun createSchedulerFailureMessage() {
        val errorMsg = getString(R.string.err_scheduler_create_error_android, getString(R.string.lbl_scheduler))
        showNotificationMsg(MessageType.TYPE_ERROR, errorMsg)
    }

    /**
     * The limit is formatted into the warning, so a limit of 10 puts 10 in the message.
     */
    override fun showMaxScheduleLimitReachedMessage(maxScheduleCount: Int) {
        this.showNotificationMsg(MessageType.TYPE_WARNING, getString(R.string.msg_scheduler_count_reached, maxScheduleCount))
    }

    override fun displayScheduleSuccessFullyEditedMessage() {
        val bundle = bundleOf(Pair("KEY_SCHEDULE_EDIT_SUCCESS", true))
        bundle.putString("SCHEDULE_NAME", getString(R.string.lbl_scheduler))
        navigator.navigateScreen(this,DashBoardActivity::class.java, bundle)
        backNavigationAnimation()
    }

    override fun showStartStopTimeSameMessage() {
        this.showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_start_end_time_same))
    }

    override fun showBothCheckBoxCantDisableMsg() {
        this.showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_start_end_time_disabled))
    }

    override fun showContinuousActivityEnableErrorMsg() {
        this.showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_continuous_activity_can_not_enabled))
    }

    override fun showSelectDeviceFirstMessage() {
        this.showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_select_device_first))
    }

    /**
     * Reports whether a load is running by checking only the shared progress bar's visibility.
     */
    override fun isProgressVisible(): Boolean {
        return customProgressBinding.simpleProgressBar.visibility == View.VISIBLE
    }

    /**
     * Without a model the preset name is empty and only type and ID are sent; DEVICE_TYPE is the
     * enum constant's name. The result comes back under SELECT_DYNAMIC_PRESET.
     */
    override fun navigateToSelectDynamicPreset(type: ModuleListType, id: String, curveConfigModel: CurveConfigModel?) {
        val bundle = bundleOf(
            Pair("KEY_PRESET_NAME", curveConfigModel?.sceneName ?: ""),
            Pair("DEVICE_TYPE", type.name),
            Pair("DEVICE_ID", id))

        // The custom flag and curve data are added only when sceneName equals CUSTOM_CURVE_NAME.
        // Brightness and CCT are sent for any model, and null average flags are sent as false.
        curveConfigModel?.let {
            if ((curveConfigModel as CurveConfigModel).sceneName.equals(
                    CurveConfigModel.CUSTOM_CURVE_NAME)
            ) {
                bundle.putBoolean("KEY_ID_CUSTOM_CURVE", true)
                bundle.putSerializable("KEY_CURVE_DATA", curveConfigModel.customCurve)
            }

            bundle.putInt("KEY_CURVE_DIM", curveConfigModel.brightness)
            bundle.putInt("KEY_CURVE_CCT", curveConfigModel.cctValue)
            bundle.putBoolean("KEY_IS_AVG_CCT", curveConfigModel.avgCCT ?:false)
            bundle.putBoolean("KEY_IS_AVG_DIM", curveConfigModel.avgDim ?: false)
        }

        navigator.navigateScreenWithResult(this, SelectDynamicPresetsActivity::class.java, false, bundle, SELECT_DYNAMIC_PRESET)
    }

    /**
     * Same preset hand-off as the SELECT_DYNAMIC_PRESET result, but for an intent delivered to
     * this already running activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val curveModel = intent?.getSerializableExtra("CURVE_CONFIG_MODEL");
        createEditScheduleFragment.updateCurveConfig((curveModel as CurveConfigModel));
    }

    override fun showDynamicPresetCanNotAppliedForMood() {
        this.showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_dynamic_cant_be_applied))
    }

    override fun showPresetNotSupportedMessage() {
        this.showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_does_not_support_preset))
    }

    override fun showEditNameErrorMessage() {
        this.showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    /**
     * The highlight radius comes from the CoachMarkView itself, as it does in
     * showCoachMarkForEditName.
     */
    override fun showCoachMarkForContinuousActivityOrganiser(
        switchContinuousActivityToggle: View,
        title: String,
        description: String,
        organiseR_VIEW_CONTINUOUS: CoachMarkView
    ) {
        this.displayCouchMarkView(switchContinuousActivityToggle, title, description, organiseR_VIEW_CONTINUOUS, organiseR_VIEW_CONTINUOUS.targetRadius)
    }

    override fun showCoachMarkForEditName(
        view: View,
        title: String,
        desc: String,
        edit_name_view: CoachMarkView
    ) {
        this.displayCouchMarkView(view, title, desc, edit_name_view, edit_name_view.targetRadius)
    }

    override fun showGatewayOfflineErrorMessage() {
        this.showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.lbl_gateway_offline))
    }

    override fun displayNoStartTimeSelectedMessage() {
        this.showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_no_start_time_selected))
    }
}
