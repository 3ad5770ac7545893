/*
 * Hosts the TV simulation create/edit fragment and acts as its listener, so the fragment owns the
 * form while this activity owns the action bar, messages and navigation. The schedule, device and
 * device type ids are read from the launching intent and passed into a new fragment in onCreate.
 * Save and back presses are forwarded to the fragment. The fragment calls back here to toggle the
 * save button, show alerts or progress, and open device or color palette pickers. Those pickers'
 * results come back through onActivityResult and are pushed into the fragment again.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityCreateTvSimulationLayoutBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceGroupMoodOptions

class CreateEditTVSimulationActivity : BaseActivity(), CreateEditTvSimulationFragment.ITvSimulationLightFragmentListener {

    /**
     * Inflated in onCreate before setContentView; nothing reads it before then.
     */
    private lateinit var binding: ActivityCreateTvSimulationLayoutBinding

    /**
     * Back is ignored while the progress dialog is visible, so the user cannot leave mid-request;
     * otherwise the fragment decides how back is handled.
     */
    override fun onBackPressed() {
        if (!isVisibleProgress()) {
            createEditTvSimulationFragment.onBackPressed()
        }
    }
    /**
     * Assigned only in loadTVSimulationFragment, called from onCreate; any listener or back call
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var createEditTvSimulationFragment : CreateEditTvSimulationFragment

    companion object {
        /**
         * Request codes passed to navigateScreenWithResult; onActivityResult compares incoming
         * codes against these same values.
         */
        const val SELECT_DEVICE_REQUEST = 1
        const val SELECT_COLOR_PALETTE = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateTvSimulationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(
            true, R.string.lbl_tv_simulation,
            true, ClickListenerWithAnalytics { onBackPressed() }
        )
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        // The save button starts disabled and is enabled only when the fragment calls
        // updateSaveButton.
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = getString(R.string.lbl_save)
        var deviceId  = ""
        var  deviceType= ""
        var  schedulerId = ""
        // With no extras at all, all three ids stay empty strings; with extras, any missing key
        // also yields an empty string through getString's default.
        if(intent.extras != null){
            schedulerId = intent.extras!!.getString("SCHEDULE_ID", "")
            deviceId = intent.extras!!.getString("DEVICE_ID", "")
            deviceType = intent.extras!!.getString("DEVICE_TYPE", "")
        }
        loadTVSimulationFragment(schedulerId,deviceId,deviceType)
        // Save does no work here; the fragment validates and saves, then reports back through the
        // listener methods below.
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics{
            createEditTvSimulationFragment.onSaveButtonClick()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen by resultCode, so the selection screens' result codes decide which
        // fragment update runs; RESULT_CANCELED and unmatched codes change nothing.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                // empty body
            }
            SELECT_DEVICE_REQUEST -> {
                if (data != null) {
                    // Missing extras become empty strings before they reach the fragment.
                    val deviceId:String = data.getStringExtra("DEVICE_ID") ?: ""
                    val deviceType:String = data.getStringExtra("DEVICE_TYPE") ?: ""
                    createEditTvSimulationFragment.changeDeviceSelection(deviceId,deviceType)
                }
            }
            SELECT_COLOR_PALETTE -> {
                if (data != null) {
                    val colorpalette = data.getSerializableExtra("COLOR_PALETTE") as ColorPaletteUIModel
                    createEditTvSimulationFragment.updateColorPaletteSelection(colorpalette)

                }
            }
        }
    }

    override fun processBackPress() {
        // The caller receives RESULT_CANCELED with an empty intent. super.onBackPressed reaches
        // the base class's back handling rather than this class's override, so it does not loop
        // back into the fragment.
        setResult(Activity.RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    private fun loadTVSimulationFragment(schedulerId: String, deviceId: String, deviceType: String) {
         // A new fragment is built on every call and carries the three ids into its arguments.
         createEditTvSimulationFragment = CreateEditTvSimulationFragment.newInstance(schedulerId,deviceId,deviceType)
        if (createEditTvSimulationFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(createEditTvSimulationFragment).commit()
        } else {
            // replace puts the fragment into the container; commit is asynchronous, so the
            // fragment's views are not ready when this returns.
            supportFragmentManager.beginTransaction().replace(R.id.containerCreateTvSimulation, createEditTvSimulationFragment).commit()
        }
    }

    override fun displayTvSimulationSuccessFullyCreatedMessage() {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "SCHEDULE_NAME", getString(
                R.string.lbl_tv_simulation))
        // Returns result code 3 with the schedule label as SCHEDULE_NAME, then finishes; the exit
        // animation is applied after finish.
        setResult(3, resultIntent)
        this.finish()
        backNavigationAnimation()
    }

    override fun showDuplicateNameErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    /**
     * Moods are excluded and dynamic curve support is verified. The result arrives in
     * onActivityResult under SELECT_DEVICE_REQUEST.
     */
    override fun navigateToDeviceSelectionScreen(deviceId: String, featureName: String) {
        val options = SelectDeviceGroupMoodOptions()
        options.allowMoodSelection = false
        options.isVerifyDynamicCurveSupport = true

        val bundle = Bundle()
        bundle.putString("DEVICE_ID", deviceId)
        bundle.putSerializable("SELECT_DEVICE_OPTIONS", options)
        bundle.putString("FEATURE_NAME", featureName)
        navigator
            .navigateScreenWithResult(this, SelectDeviceActivity::class.java, false, bundle, SELECT_DEVICE_REQUEST)
    }

    override fun showTimeErrorMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_start_end_time_same))
    }

    override fun showInvalidTimeErrorMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_wakeup_time_exceeds_limit)
        )
    }

    override fun showInvalidEndTimeErrorMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_end_wakeup_time_exceeds_limit)
        )
    }

    override fun updateSaveButton(isEnable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = isEnable
    }

    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    /**
     * Touch input stays blocked until hideProgressBar runs, so every call here must be paired with
     * hideProgressBar, including failure paths.
     */
    override fun showProgressBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideProgressBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showMaxTvSimulationLimitReachedMessage(maxTvSimulationCount: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_scheduler_count_reached, maxTvSimulationCount))
    }

    /**
     * colorPaletteId may be null when no palette is chosen yet; agility and the device ids go
     * along so the palette screen can work in context.
     */
    override fun navigateToColorPaletteSelection(colorPaletteId: String?, agility: Int, deviceId: String, deviceType: String) {
        val bundle = Bundle()
        bundle.putString("COLOR_PALETTE", colorPaletteId)
        bundle.putInt("COLOR_PALETTE_AGILITY", agility)
        bundle.putString("DEVICE_ID", deviceId)
        bundle.putString("DEVICE_TYPE", deviceType)
        this.navigator.navigateScreenWithResult(this, ColorPaletteActivity::class.java, false,
            bundle, SELECT_COLOR_PALETTE
        )
    }

    /**
     * The text is looked up from the factory using its own errorCode.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * Unlike create, delete success does not setResult and finish. It opens the dashboard with
     * KEY_SCHEDULE_DELETE_SUCCESS and the label so the dashboard can report it.
     */
    override fun deleteSuccessMessage() {
        val bundle = Bundle()
        bundle.putString(
            "SCHEDULE_NAME",
            getString(R.string.lbl_tv_simulation)
        )
        bundle.putBoolean("KEY_SCHEDULE_DELETE_SUCCESS", true)
        this.navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
        backNavigationAnimation()
    }

    override fun deleteFailureMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(
                R.string.msg_scheduler_deleted_error_android,
                getString(R.string.lbl_tv_simulation)
            )
        )
    }

    override fun showFirstSelectDeviceMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_select_device_first)
        )
    }

    override fun showFailedToCreateMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(
                R.string.err_scheduler_create_error_android,
                getString(R.string.lbl_tv_simulation)
            )
        )
    }

    override fun tvSimulationEditedFailureFullyMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(
                R.string.msg_schedule_editing_failed_android,
                getString(R.string.lbl_tv_simulation)
            )
        )
    }

    /**
     * Edit success also goes to the dashboard, flagged with KEY_SCHEDULE_EDIT_SUCCESS instead of
     * the delete flag.
     */
    override fun tvSimulationEditedSuccessFullyMessage() {
        val bundle = Bundle()
        bundle.putBoolean("KEY_SCHEDULE_EDIT_SUCCESS", true)
        bundle.putString(
            "SCHEDULE_NAME",
            getString(R.string.lbl_tv_simulation)
        )
        this.navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
        backNavigationAnimation()
    }

    override fun showContinuousActivityEnableErrorMsg() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_continuous_activity_can_not_enabled))
    }

    override fun showBothCheckBoxCantDisableMsg() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_start_end_time_disabled)
        )
    }

    override fun showEditNameErrorMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_changes_could_not_be_saved)
        )
    }

    override fun showCoachMarkForEditName(view: View, title: String, desc: String, edit_name_view: CoachMarkView) {
        // The highlight radius comes from the coach mark view itself.
        displayCouchMarkView(view, title, desc, edit_name_view, edit_name_view.targetRadius)
    }

    override fun showCoachMarkForContinuousActivityTvSimulation(switchContinuousActivityToggle: View, title: String, description: String, organiser_view_continuous: CoachMarkView) {
        displayCouchMarkView(switchContinuousActivityToggle, title, description, organiser_view_continuous, organiser_view_continuous.targetRadius)
    }

}
