/*
 * Shows a contact sensor's configuration screen: an editable sensor name, a battery icon and
 * replace warning, the temperature, and one configured activity row with its times, days, enable
 * toggle and door open/close action summaries. It acts as the passive view of a presenter. User
 * gestures are forwarded to the injected presenter, and the presenter calls back into the view
 * methods to update widgets or to hand messages, progress and navigation to the host activity's
 * listener. Injection and the listener cast happen in onAttach, the row's views are looked up in
 * onCreateView, the node id goes to the presenter in onViewCreated, and attachView follows in
 * onActivityCreated, which runs after onViewCreated. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentContactSensorOverviewBinding
import com.lanvitix.lightify.r2.domain.uimodel.ContactSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.ui.customviews.CustomToggleButton
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.DaySelectionSummary
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Class used to display the overview of contact sensor configuration
 */
class ContactSensorOverviewFragment : BaseFragment(), IContactSensorOverviewContract.IContactSensorOverview {
    /**
     * Backing field for the view binding; it is set in onCreateView and set back to null in
     * onDestroyView.
     */
    private var _binding: FragmentContactSensorOverviewBinding? = null
    /**
     * Non-null accessor over _binding, so any access before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Host activity callback used for toasts, progress, errors and navigation; assigned in
     * onAttach by casting the activity, so a host that does not implement the interface fails
     * there with a ClassCastException.
     */
    lateinit private var contactSensorOverviewFragmentListener: IContactSensorOverviewFragmentListener
    /**
     * Filled by AndroidSupportInjection.inject in onAttach, so it is available before any view
     * callback runs.
     */
    @Inject
    lateinit var contactSensorOverviewPresenter: IContactSensorOverviewContract.IContactSensorOverviewPresenter

    /**
     * Views inside the included activity row, fetched by id from binding.activityData rather than
     * through generated binding fields; they are reassigned each time onCreateView runs.
     */
    private lateinit var tvActivityName: TextView
    private lateinit var swipeLayout: SwipeLayout
    private lateinit var tvDetails: LinearLayout
    private lateinit var activityDetails: View
    private lateinit var toggleButtonArea: LinearLayout
    private lateinit var toggleSensorActivity: CustomToggleButton
    private lateinit var infoIcon: ImageView
    private lateinit var linearDeleteActivity: LinearLayout

    companion object {

        /**
         * canonicalName can be null for local or anonymous classes, so the simple name is the
         * fallback.
         */
        val TAG = ContactSensorOverviewFragment::class.java.canonicalName ?: ContactSensorOverviewFragment::class.java.simpleName

        /**
         * Stores the sensor id under the "NODE_ID" key, which onViewCreated reads back and passes
         * to the presenter.
         */
        fun newInstance(sensorId: String): ContactSensorOverviewFragment {
            val fragment = ContactSensorOverviewFragment()
            val bundle = Bundle()
            bundle.putString("NODE_ID", sensorId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Requires the host activity to implement IContactSensorOverviewFragmentListener;
        // otherwise the cast throws.
        contactSensorOverviewFragmentListener = activity as IContactSensorOverviewFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Connects the presenter to this view; this runs after onViewCreated has already called
        // setData.
        contactSensorOverviewPresenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactSensorOverviewBinding.inflate(inflater, container, false)
        // Every lookup reads from binding.activityData, so these ids must exist inside that
        // included row layout.
        tvActivityName = binding.activityData.findViewById(R.id.tvActivityName)
        swipeLayout = binding.activityData.findViewById(R.id.swipe_layout)
        tvDetails = binding.activityData.findViewById(R.id.tvDetails)
        activityDetails = binding.activityData.findViewById(R.id.activityDetails)
        toggleButtonArea = binding.activityData.findViewById(R.id.toggleButtonArea)
        toggleSensorActivity = binding.activityData.findViewById(R.id.toggleSensorActivity)
        infoIcon = binding.activityData.findViewById(R.id.infoIcon)
        linearDeleteActivity = binding.activityData.findViewById(R.id.linearDeleteActivity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key yields an empty string, which is still passed to the
        // presenter.
        val nodeId: String = arguments?.getString("NODE_ID") ?: ""
        contactSensorOverviewPresenter.setData(nodeId)
    }

    override fun getPresenter(): IContactSensorOverviewContract.IContactSensorOverviewPresenter = contactSensorOverviewPresenter

    override fun setMaxLengthForSensorName(maxNameLengthForSensor: Int) {
        binding.layoutEnterName.setMaxLimitForName(maxNameLengthForSensor)
    }

    /**
     * The row's name, details, details container and row root all route their taps and long
     * presses to tvActivityName, so the swipe check and the presenter call live in one handler for
     * each gesture.
     */
    override fun initListeners() {
        binding.layoutEnterName.setNameActionListener(object : EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                contactSensorOverviewPresenter.onEditSensorNameClick()
            }

            override fun onSaveNameClick() {
                contactSensorOverviewPresenter.onSaveSensorNameClick(binding.layoutEnterName.getName())
            }

            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                contactSensorOverviewPresenter.enableSensorNameSaveIcon(name.toString(), start)
            }
        })

        binding.ivContactSensorInfo.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorOverviewPresenter.onInfoIconClick()
        })

        binding.tvAddActivity.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorOverviewPresenter.onAddActivityClick()
        })
        tvActivityName.setOnClickListener(ClickListenerWithAnalytics {
            // When the swipe layout's open status name equals UIUtils.SWIPE_STATUS, ignoring case,
            // a tap only closes the swipe menu and does not open the activity.
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true))
                swipeLayout.close()
            else {
                contactSensorOverviewPresenter.onSensorActivityClick()
            }
        })
        tvDetails.setOnClickListener(ClickListenerWithAnalytics {
            tvActivityName.performClick()
        })
        activityDetails.setOnClickListener(ClickListenerWithAnalytics {
            tvActivityName.performClick()
        })
        binding.activityData.setOnClickListener(ClickListenerWithAnalytics {
            tvActivityName.performClick()
        })
        binding.tvTemperature.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorOverviewPresenter.onTemperatureClick()
        })
        // Returning true consumes the long press, so no ordinary click follows it.
        tvActivityName.setOnLongClickListener(View.OnLongClickListener {
            contactSensorOverviewPresenter.onActivityLongClick()
            return@OnLongClickListener true
        })
        tvDetails.setOnLongClickListener(View.OnLongClickListener {
            tvActivityName.performLongClick()
            return@OnLongClickListener true
        })
        activityDetails.setOnLongClickListener(View.OnLongClickListener {
            tvActivityName.performLongClick()
            return@OnLongClickListener true
        })
        binding.activityData.setOnLongClickListener(View.OnLongClickListener {
            tvActivityName.performLongClick()
            return@OnLongClickListener true
        })
        // A tap on the surrounding area is forwarded as a click on the toggle, which flips its
        // checked state and triggers the change listener below.
        toggleButtonArea.setOnClickListener({
            toggleSensorActivity.performClick()
        })
        toggleSensorActivity.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { btnView, toggleState ->
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                // While the swipe menu is open, the flip is undone with
                // silentlySetChecked(!toggleState), restoring the state from before the tap
                // instead of reporting a toggle to the presenter.
                swipeLayout.close()
                toggleSensorActivity.silentlySetChecked(!toggleState)
            } else {
                contactSensorOverviewPresenter.onActivityToggleClick()
            }
        })
        // The swipe menu is closed if open, and deleteActivityClick is called in either case.
        linearDeleteActivity.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
            }
            contactSensorOverviewPresenter.deleteActivityClick()
        })
        // Same pattern as delete: close an open swipe menu, then always ask the presenter to
        // handle the activity info icon.
        infoIcon.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
            }
            contactSensorOverviewPresenter.onActivityInfoIconClick()
        })
    }

    /**
     * Switches the name field into edit mode and then simulates a click on the layout.
     */
    override fun enableEditSensorNameView() {
        binding.layoutEnterName.enableEditMode()
        binding.layoutEnterName.performClick()
    }

    override fun disableEditSensorNameView() {
        binding.layoutEnterName.disableEditNameView()
    }

    override fun enableSaveSensorNameClick() {
        binding.layoutEnterName.enableSaveNameClick()
    }

    override fun disableSaveSensorNameClick() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun getName(): String = binding.layoutEnterName.getName()

    override fun showDuplicateSensorNameErrorMessage() {
        contactSensorOverviewFragmentListener.showDuplicateSensorNameErrorMessage()
    }

    override fun showUpdateNameFailureMessage() {
        contactSensorOverviewFragmentListener.showUpdateNameFailureMessage()
    }

    override fun showUpdateNameSuccessMessage() {
        contactSensorOverviewFragmentListener.showUpdateNameSuccessMessage()
    }

    override fun setSensorName(name: String) {
        binding.layoutEnterName.setName(name)
    }

    override fun showBatteryLevelBest() {
        binding.imageBattery.visibility = View.VISIBLE
        // Each battery level swaps only the drawable and forces the icon visible; activity!!
        // throws if the fragment is detached.
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_best))
    }

    override fun showBatteryLevelGood() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_good))
    }

    override fun showBatteryLevelOK() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_ok))
    }

    override fun showBatteryLevelBad() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_bad))
    }

    override fun showBatteryLevelWorst() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_worst))
    }

    /**
     * An unknown level hides the icon entirely instead of showing a drawable.
     */
    override fun showBatteryLevelUnknown() {
        binding.imageBattery.visibility = View.GONE
    }


    override fun navigateToActivityConfigurationScreen(sensorId: String, activityId: Int) {
        contactSensorOverviewFragmentListener.navigateToContactSensorActivityConfigurationScreen(sensorId, activityId)
    }

    override fun showLoadingBar() {
        contactSensorOverviewFragmentListener.showProgressBar()
    }

    override fun hideLoadingBar() {
        contactSensorOverviewFragmentListener.hideProgressBar()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        contactSensorOverviewFragmentListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        contactSensorOverviewFragmentListener.showNetworkErrorMessage()
    }

    override fun setSensorTemperature(temperature: String) {
        binding.tvTemperature.text = temperature
        binding.tvTemperature.visibility = View.VISIBLE
    }

    override fun hideSensorTemperature() {
        binding.tvTemperature.visibility = View.GONE
    }

    /**
     * Builds the dialog from contact_sensor_info_layout; btnOK is looked up with a nullable type,
     * so a layout without that id still shows the dialog, only without this dismiss handler.
     */
    override fun showInfoDialog() {
        val dialog = DialogFactory.getDialogFromLayout(activity!!, R.layout.contact_sensor_info_layout, activity!!.getString(R.string.lbl_sensor_overview),
                activity!!.getString(R.string.lbl_ok), null, null,
                null, false)
        val btnOK: Button? = dialog.findViewById(R.id.btnOK)
        btnOK?.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
        })

        dialog.show()
    }

    override fun showSensorOfflineMessage() {
        contactSensorOverviewFragmentListener.showSensorOfflineMessage()
    }

    override fun showMaxNumberOfActivitiesCreatedMessage(limit: Int) {
        contactSensorOverviewFragmentListener.showMaxNumberOfActivitiesCreatedMessage(limit)
    }

    /**
     * The delete button is wired to ActivityDeleteAlertDialogListener, which calls
     * presenter.deleteSensorActivity; the cancel button gets a null listener.
     */
    override fun showDeleteActivityDialog() {
        DialogFactory.getCustomConfirmationDialog(context!!,
                getString(R.string.lbl_delete_activity),
                getString(R.string.msg_contact_sensor_activity_delete),
                getString(R.string.lbl_delete),
                ActivityDeleteAlertDialogListener(),
                getString(R.string.lbl_cancel),
                null
        ).show()
    }

    override fun showDeleteActivitySuccessMessage() {
        contactSensorOverviewFragmentListener.showDeleteActivitySuccessMessage()
    }

    override fun showDeleteActivityErrorMessage() {
        contactSensorOverviewFragmentListener.showDeleteActivityErrorMessage()
    }

    /**
     * "Light orange" means the disabled colour and the disabled add icon; setAddActivityDarkOrange
     * restores the accent colour and the enabled icon.
     */
    override fun setAddActivityLightOrange() {
        binding.tvAddActivity.setTextColor(ContextCompat.getColor(context!!, R.color.disable_text_accent))
        binding.tvAddActivity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_disabled, 0, 0, 0)
    }

    override fun setAddActivityDarkOrange() {
        binding.tvAddActivity.setTextColor(ContextCompat.getColor(context!!, R.color.accent))
        binding.tvAddActivity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_enabled, 0, 0, 0)
    }

    /**
     * Fills the activity row. Start and stop times pass through SunriseSunsetUtil together with
     * the model's sunrise and sunset models before being formatted into labels, and the door
     * summaries come from getOpenAction and getCloseAction.
     */
    override fun setActivityData(sensorActivityModel: SensorActivityModel) {
        binding.activityData.visibility = View.VISIBLE
        tvActivityName.text = sensorActivityModel.activityName
        val tvStartTime = tvDetails.findViewById<TextView>(R.id.tvStartTime)
        val timeModel = SunriseSunsetUtil().getUpdatedTimeForDisplay(sensorActivityModel.startTime,
                sensorActivityModel.sunriseTimeModel, sensorActivityModel.sunsetTimeModel)
        tvStartTime.text = getString(R.string.lbl_start_with_time_android, timeModel.toReadableFormat())

        val tvEndTime = tvDetails.findViewById<TextView>(R.id.tvEndTime)
        val stopTimeModel = SunriseSunsetUtil().getUpdatedTimeForDisplay(sensorActivityModel.stopTime,
                sensorActivityModel.sunriseTimeModel, sensorActivityModel.sunsetTimeModel)
        tvEndTime.text = getString(R.string.lbl_end_with_time, stopTimeModel.toReadableFormat())

        // The overnight icon appears only for an activity that ends on the next day and is not
        // continuous; every other case clears the end-time drawables.
        if (sensorActivityModel.isNextDayActivity && !sensorActivityModel.isContinuousActivity) {
            tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context!!, R.drawable.ic_overnight_activity), null)
        } else {
            tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        val tvDevice = tvDetails.findViewById<TextView>(R.id.tvSelectedDevice)
        // The selected-device line is always hidden in this row.
        tvDevice.visibility = View.GONE

        val tvDays = tvDetails.findViewById<TextView>(R.id.tvDay)
        // Continuous activities use DaySelectionLayout.Mode.CONTINUOUS and all others use NORMAL;
        // the start days, stop days and next-day flag are passed along for the summary text.
        val daySelectionSummary = DaySelectionSummary().getSummary(context!!,
                if (sensorActivityModel.isContinuousActivity) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL,
                sensorActivityModel.startDays, sensorActivityModel.stopDays, sensorActivityModel.isNextDayActivity)

        tvDays.text = daySelectionSummary
        // The toggle is set from isEnabled through silentlySetChecked rather than a plain
        // setChecked.
        toggleSensorActivity.silentlySetChecked(sensorActivityModel.isEnabled)
        // Assumes the additional info is a ContactSensorAdditionalInfo; any other type throws a
        // ClassCastException here.
        val additionalInfo = sensorActivityModel.additionalInfo as ContactSensorAdditionalInfo
        // Hidden first because getOpenAction and getCloseAction turn it visible again when a
        // configured door action has no target device.
        infoIcon.visibility = View.GONE
        // A direction that is not configured shows a fixed "no activity" label instead of an
        // action summary.
        if (additionalInfo.isDoorOpenConfigured) {
            binding.tvOpenAction.text = getOpenAction(sensorActivityModel)
        } else {
            binding.tvOpenAction.text = getString(R.string.lbl_no_activity_open_door)
        }

        if (additionalInfo.isDoorCloseConfigured) {
            binding.tvCloseAction.text = getCloseAction(sensorActivityModel)
        } else {
            binding.tvCloseAction.text = getString(R.string.lbl_no_activity_close_door)
        }
    }

    /**
     * Gets the target's display name from a mood, group or node. A null target makes the info icon
     * visible and returns an empty summary, while a non-null target of another type still produces
     * a summary with an empty name.
     */
    private fun getOpenAction(sensorAcitivityModel: SensorActivityModel): String {
        val additionalInfo = sensorAcitivityModel.additionalInfo as ContactSensorAdditionalInfo
        var deviceOpen: String = ""
        val controlItem = additionalInfo.deviceForDoorOpen
        if (controlItem is ImmutableMood) {
            deviceOpen = controlItem.name
        } else if (controlItem is ImmutableGroup) {
            deviceOpen = controlItem.name
        } else if (controlItem is ImmutableNode) {
            deviceOpen = controlItem.name
        }
        if (controlItem == null) {
            infoIcon.visibility = View.VISIBLE
            return ""
        }


        // With a delay, the arguments are device, action, opposite action and delay; for example,
        // isOnActionForDoorOpen true gives "on", then "off", then the readable delay. A null flag
        // counts as false in both branches, so it gives "off" then "on". Without a delay only the
        // device and the action are formatted.
        val openAction = if (additionalInfo.isDelaySetForDoorOpen == true) getString(R.string.msg_contact_action_with_delay_android, deviceOpen,
                if (additionalInfo.isOnActionForDoorOpen == true) getString(R.string.lbl_contact_sensor_status_on) else
                    getString(R.string.lbl_contact_sensor_status_off),
                if (additionalInfo.isOnActionForDoorOpen == true) getString(R.string.lbl_contact_sensor_status_off) else
                    getString(R.string.lbl_contact_sensor_status_on),
                additionalInfo.delayForDoorOpen.toReadableFormat()) else getString(R.string.msg_contact_action_without_delay_android,
                deviceOpen,
                if (additionalInfo.isOnActionForDoorOpen == true) getString(R.string.lbl_contact_sensor_status_on) else
                    getString(R.string.lbl_contact_sensor_status_off))
        return openAction
    }

    /**
     * Mirrors getOpenAction using the door-close device, flags and delay; a null device likewise
     * reveals the info icon and returns an empty string.
     */
    private fun getCloseAction(sensorAcitivityModel: SensorActivityModel): String {
        val additionalInfo = sensorAcitivityModel.additionalInfo as ContactSensorAdditionalInfo
        var deviceClose = ""
        val controlItem = additionalInfo.deviceForDoorClose
        if (controlItem is ImmutableMood) {
            deviceClose = controlItem.name
        } else if (controlItem is ImmutableGroup) {
            deviceClose = controlItem.name
        } else if (controlItem is ImmutableNode) {
            deviceClose = controlItem.name
        }
        if (controlItem == null) {
            infoIcon.visibility = View.VISIBLE
            return ""
        }

        val closeAction = if (additionalInfo.isDelaySetForDoorClose == true) getString(R.string.msg_contact_action_with_delay_android, deviceClose,
                if (additionalInfo.isOnActionForDoorClose == true) getString(R.string.lbl_contact_sensor_status_on) else
                    getString(R.string.lbl_contact_sensor_status_off),
                if (additionalInfo.isOnActionForDoorClose == true) getString(R.string.lbl_contact_sensor_status_off) else
                    getString(R.string.lbl_contact_sensor_status_on),
                additionalInfo.delayForDoorClose.toReadableFormat()) else getString(R.string.msg_contact_action_without_delay_android,
                deviceClose,
                if (additionalInfo.isOnActionForDoorClose == true) getString(R.string.lbl_contact_sensor_status_on) else
                    getString(R.string.lbl_contact_sensor_status_off))
        return closeAction
    }

    override fun hideActivityData() {
        // Hides the whole activity row, including its swipe menu and toggle.
        binding.activityData.visibility = View.GONE
    }

    override fun navigateToPreviousScreen() {

    }

    override fun onBackPressed() {

    }

    override fun refresh(data: Bundle?) {

    }

    override fun moveBack() {
        // Back navigation is left to the host listener.
        contactSensorOverviewFragmentListener.moveBack()
    }

    override fun hideBatteryReplaceMessage() {
        binding.batteryLowReplaceMessage.visibility = View.GONE
    }

    override fun showBatteryReplaceMessage() {
        // Shows the warning to replace a low battery; hideBatteryReplaceMessage above removes it
        // with GONE, so it takes no layout space.
        binding.batteryLowReplaceMessage.visibility = View.VISIBLE
    }

    /**
     * Anchors the coach mark to the edit-name icon inside EnterNameLayout and lets the host
     * display it with the EDIT_NAME_VIEW type.
     */
    override fun showCoachMarkForEditName() {
        val view = binding.layoutEnterName.imageEditName as View
        val title = getString(R.string.lbl_coachmark_edit_name)
        val description = getString(R.string.lbl_coachmark_desc_edit_name)
        contactSensorOverviewFragmentListener.showCoachMarkForEditName(view, title, description, CoachMarkView.EDIT_NAME_VIEW)
    }

    /**
     * The title is the activity name followed by the alert label. Configure calls
     * presenter.onReconfigureClick with this model and then dismisses, while cancel only
     * dismisses.
     */
    override fun showActivityDeviceDeletedReconfigureAlert(sensorActivityModel: SensorActivityModel) {
        DialogFactory.getCustomConfirmationDialog(context!!,
                sensorActivityModel.activityName + " " + getString(R.string.lbl_alert),
                getString(R.string.msg_device_deleted_reconfigure_sensor_android, sensorActivityModel.activityName),
                getString(R.string.lbl_configure),
                SensorActivityInfoAlertDialogClickListener(sensorActivityModel),
                getString(R.string.lbl_cancel),
                DialogCancelListener()).show()

    }

    /**
     * Implemented by the host activity; the fragment passes user-facing messages, progress,
     * navigation and coach marks through it instead of showing them itself.
     */
    interface IContactSensorOverviewFragmentListener {
        fun showNetworkErrorMessage()
        fun showUpdateNameFailureMessage()
        fun showUpdateNameSuccessMessage()
        fun showDuplicateSensorNameErrorMessage()
        fun navigateToContactSensorActivityConfigurationScreen(sensorId: String, activityId: Int)
        fun showProgressBar()
        fun hideProgressBar()
        fun showSensorOfflineMessage()
        fun showMaxNumberOfActivitiesCreatedMessage(limit: Int)
        fun showCloudError(errorFactory: ErrorFactory)
        fun moveBack()
        fun showDeleteActivitySuccessMessage()
        fun showDeleteActivityErrorMessage()
        fun showCoachMarkForEditName(view: View, title: String, description: String, editNameView: CoachMarkView)
    }

    /**
     * Confirm action of the delete dialog; it is an inner class so that it can reach the
     * fragment's presenter.
     */
    private inner class ActivityDeleteAlertDialogListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            contactSensorOverviewPresenter.deleteSensorActivity()
        }
    }

    /**
     * Inside this class the property named activity refers to the SensorActivityModel, not the
     * fragment's host activity.
     */
    private inner class SensorActivityInfoAlertDialogClickListener(val activity: SensorActivityModel) : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            contactSensorOverviewPresenter.onReconfigureClick(activity)
            dialog.dismiss()
        }
    }

    /**
     * Not an inner class, since dismissing needs nothing from the fragment.
     */
    private class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the view hierarchy; binding access after this throws
        // until the next onCreateView.
        _binding = null
    }
}
