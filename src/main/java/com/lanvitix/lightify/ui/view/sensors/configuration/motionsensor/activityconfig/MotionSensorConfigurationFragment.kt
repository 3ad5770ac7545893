/*
 * Shows the configuration screen for one motion sensor activity and acts as the passive view of an
 * injected presenter. Widget events go to the presenter, and the presenter calls back into the
 * set, show and hide methods here to change widgets. The sensor node id and activity id travel in
 * the fragment arguments from newInstance to onViewCreated, which hands them to the presenter
 * through setData. Messages, navigation, results and the save button state are forwarded to the
 * host activity, which must implement IMotionSensorOverviewFragmentListener. Widget listeners are
 * installed in onResume and replaced in onPause. The view bindings live only from onCreateView to
 * onDestroyView, so any presenter call that touches a widget needs the view to exist.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.EnterNameLayoutBinding
import com.lanvitix.lightify.databinding.FragmentMotionSensorConfigurationBinding
import com.lanvitix.lightify.databinding.SunriseSunsetAlertLayoutBinding
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.ui.customviews.CustomTimePickerDialog
import com.lanvitix.lightify.ui.customviews.CustomTwoWaySliderView
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout.Mode
import com.lanvitix.lightify.ui.customviews.EnterNameLayout.IEnterNameActionListener
import com.lanvitix.lightify.ui.customviews.timepicker.RangeTimePickerFragment
import com.lanvitix.lightify.view.CustomTimePickerDialog as TimePickerDialog
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.DialogFactory.DialogButtonClickListener
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.IMotionSensorConfigurationContract.IMotionSensorConfigurationPresenter
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.IMotionSensorConfigurationContract.IMotionSensorConfigurationView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Implements the view side of the contract. Apart from the bindings and the last time picker it
 * opened, it keeps no state of its own; the activity being edited is held by the presenter.
 */
class MotionSensorConfigurationFragment : BaseFragment(), IMotionSensorConfigurationView {

    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface fails with ClassCastException during attach. Every forwarding method below reads
     * it, and reading it before onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var motionSensorOverviewListener: IMotionSensorOverviewFragmentListener
    /**
     * Supplied by Dagger in onAttach, attached to this view in onActivityCreated and exposed
     * through getPresenter.
     */
    @Inject
    lateinit var motionSensorConfigurationPresenter: IMotionSensorConfigurationPresenter
    /**
     * Holds the start or end time picker opened most recently, so updateDialog can push a
     * sunrise/sunset change into it. Each call to either show method replaces it, and nothing in
     * this class sets it back to null.
     */
    private var dialog: CustomTimePickerDialog? = null

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws
     * NullPointerException outside that window, for example if a presenter callback arrives after
     * the view has been destroyed.
     */
    private var _binding: FragmentMotionSensorConfigurationBinding? = null
    private val binding get() = _binding!!
    /**
     * The name and alert bindings are bound to views of binding, so the main binding must be
     * created before them.
     */
    private var _enterNameLayoutBinding: EnterNameLayoutBinding? = null
    private val enterNameLayoutBinding get() = _enterNameLayoutBinding!!
    /**
     * Used only by showSunriseSunsetAlert to set the alert text; the visibility of the whole alert
     * is switched through the main binding.
     */
    private var _sunriseSunsetAlertLayoutBinding: SunriseSunsetAlertLayoutBinding? = null
    private val sunriseSunsetAlertLayoutBinding get() = _sunriseSunsetAlertLayoutBinding!!

    companion object {
        /**
         * The two key strings here must match the ones read in onViewCreated; a mismatch would
         * silently yield the fallback values there.
         */
        fun newInstance(sensorId: String, activityId: Int): MotionSensorConfigurationFragment {
            val fragment = MotionSensorConfigurationFragment()
            val bundle = Bundle()
            bundle.putString("NODE_ID", sensorId)
            bundle.putInt("KEY_SENSOR_ACTIVITY_ID", activityId)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * If no picker has been opened yet, dialog is null and the update is skipped.
     */
    override fun updateDialog(isSunriseSunSetSet: Boolean) {
        dialog?.update(isSunriseSunSetSet)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is already set when later
        // lifecycle steps use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        motionSensorOverviewListener = activity as IMotionSensorOverviewFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the presenter has already received the ids through setData
        // by the time attachView is called.
        motionSensorConfigurationPresenter.attachView(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentMotionSensorConfigurationBinding.inflate(inflater, container, false)
        // Created after binding because binding.layoutEnterName is passed to this bind call.
        _enterNameLayoutBinding = EnterNameLayoutBinding.bind(binding.layoutEnterName)
        // Bound to the included alert layout so that its text view can be reached directly.
        _sunriseSunsetAlertLayoutBinding = SunriseSunsetAlertLayoutBinding.bind(binding.sunriseSunsetAlertLayout)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to defaults. For example, a fragment created without
        // newInstance passes an empty node id and activity id 0 to setData.
        val sensorNodeId = arguments?.getString("NODE_ID") ?: ""
        val sensorActivityId = arguments?.getInt("KEY_SENSOR_ACTIVITY_ID", 0) ?: 0

        motionSensorConfigurationPresenter.setData(sensorNodeId, sensorActivityId)

        // Applied once for each new view. The slider's progress listeners are attached later, in
        // initListener.
        binding.sliderCorridorFunction.setPercentageViewForProgress(true)
    }

    override fun getPresenter() = motionSensorConfigurationPresenter

    override fun onResume() {
        super.onResume()
        // Widget events reach the presenter only while the fragment is resumed, because the
        // listeners are swapped out again in onPause.
        initListener()
    }

    override fun onPause() {
        super.onPause()
        resetListener()
    }

    override fun setMaxLengthForActivityName(maxNameLengthForSensorActivity: Int) {
        binding.layoutEnterName.setMaxLimitForName(maxNameLengthForSensorActivity)
    }

    /**
     * Each listener only forwards the event to the matching presenter method. Checks and state
     * changes happen in the presenter, which answers through the view methods below.
     */
    private fun initListener() {
        binding.layoutEnterName.setNameActionListener(object : IEnterNameActionListener {
            override fun onEditNameClick() {
                motionSensorConfigurationPresenter.onEditActivityNameClick()
            }

            override fun onSaveNameClick() {
                // The name is read from the widget when the click happens, so the presenter gets
                // the current text, not a value captured when the listener was set.
                motionSensorConfigurationPresenter.onSaveActivityNameClick(binding.layoutEnterName.getName())
            }

            // The text arrives as a CharSequence and is converted to a String; start is passed
            // through unchanged.
            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                motionSensorConfigurationPresenter.enableActivityNameSaveIcon(name.toString(), start)
            }
        })
        binding.ivInfo.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorConfigurationPresenter.onInfoIconClick()
        })
        binding.layoutTimeCheckStartTime.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorConfigurationPresenter.onStartTimeClicked()
        })
        binding.layoutTimeCheckEndTime.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorConfigurationPresenter.onStopTimeClicked()
        })
        // The day layout reports the start and stop day selections together in one callback.
        binding.layoutDaySelectionMotionSensor.setCallback { startDay, stopDay -> motionSensorConfigurationPresenter.onDaySelectionCallback(startDay, stopDay) }
        binding.toggleContinuousActivity.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // isChecked is the new checked state of the toggle.
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                motionSensorConfigurationPresenter.onContinuousActivityToggleChange(isChecked)
            }
        })
        binding.rlDevices.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorConfigurationPresenter.onSelectDeviceClick()
        })
        binding.toggleDelay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                motionSensorConfigurationPresenter.onDelayCheckChange(isChecked)
            }
        })
        binding.toggleCorridor.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                motionSensorConfigurationPresenter.onCorridorCheckedChange(isChecked)
            }
        })
        binding.tvDeleteActivity.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorConfigurationPresenter.onDeleteActivityClick()
        })

        // The two slider callbacks are separate listener classes defined below. The primary one
        // reports the motion value and the secondary one the no-motion value.
        binding.sliderCorridorFunction.setmOnPrimarySeekbarProgressChangeListener(PrimarySeekBarChangeListener())
        binding.sliderCorridorFunction.setmOnSecondarySeekbarProgressChangeListener(SecondarySeekBarProgressChangeListener())

    }

    /**
     * Most click and checked-change listeners are replaced with no-op lambdas, while the name and
     * slider listeners are set to null. Either way, no widget event reaches a presenter method
     * after onPause until onResume installs the real listeners again.
     */
    private fun resetListener() {
        binding.layoutEnterName.setNameActionListener(null)
        binding.ivInfo.setOnClickListener(ClickListenerWithAnalytics { /*no op*/ })
        binding.layoutTimeCheckStartTime.setOnClickListener(ClickListenerWithAnalytics { })
        binding.layoutTimeCheckEndTime.setOnClickListener(ClickListenerWithAnalytics { })
        binding.layoutDaySelectionMotionSensor.setCallback { _, _ -> }
        binding.toggleContinuousActivity.setOnCheckedChangeListener { _, _ -> }
        binding.rlDevices.setOnClickListener(ClickListenerWithAnalytics { })
        binding.toggleDelay.setOnCheckedChangeListener { _, _ -> }
        binding.toggleCorridor.setOnCheckedChangeListener { _, _ -> }
        binding.tvDeleteActivity.setOnClickListener(ClickListenerWithAnalytics { })

        binding.sliderCorridorFunction.setmOnPrimarySeekbarProgressChangeListener(null)
        binding.sliderCorridorFunction.setmOnSecondarySeekbarProgressChangeListener(null)
    }

    override fun showInfoDialog() {
        // activity!! throws if the fragment is detached when the presenter calls this. The six
        // step labels below are formatted with getLocale(), giving "1. ", "2. " and "3. " for the
        // required list and the same three for the optional list.
        val dialog = DialogFactory.getDialogFromLayout(activity!!, R.layout.motion_sensor_activity_info_layout, activity!!.getString(R.string.lbl_sensor_overview), activity!!.getString(R.string.lbl_ok), null, null, null, false)
        (dialog.findViewById<View>(R.id.text_required_step_1) as TextView).text = String.format(getLocale(), "%d. ", 1)
        (dialog.findViewById<View>(R.id.text_required_step_2) as TextView).text = String.format(getLocale(), "%d. ", 2)
        (dialog.findViewById<View>(R.id.text_required_step_3) as TextView).text = String.format(getLocale(), "%d. ", 3)
        (dialog.findViewById<View>(R.id.text_optional_step_1) as TextView).text = String.format(getLocale(), "%d. ", 1)
        (dialog.findViewById<View>(R.id.text_optional_step_2) as TextView).text = String.format(getLocale(), "%d. ", 2)
        (dialog.findViewById<View>(R.id.text_optional_step_3) as TextView).text = String.format(getLocale(), "%d. ", 3)
        // findViewById may return null. If the layout has no btnOK, the dialog is still shown, but
        // this code attaches no dismiss handler.
        val btnOK = dialog.findViewById<Button>(R.id.btnOK)
        btnOK?.setOnClickListener(ClickListenerWithAnalytics { dialog.dismiss() })
        dialog.show()
    }

    override fun getDefaultActivityNamePrefixString(): String {
        // Returns the localized lbl_activity string to the presenter, which asks for it through
        // the view contract.
        return getString(R.string.lbl_activity)
    }

    override fun setActivityName(name: String) {
        binding.layoutEnterName.setName(name)
    }

    override fun setStartTime(startTime: String) {
        binding.layoutTimeCheckStartTime.setTime(startTime)
    }

    override fun setStopTime(stopTime: String) {
        binding.layoutTimeCheckEndTime.setTime(stopTime)
    }

    override fun setDaysSelected(startDays: DaySelectionModel, stopDays: DaySelectionModel, isNextDayActivity: Boolean) {
        // Must run before setDaysInSummery, because the summary is computed from the day layout's
        // current selection; in the other order the summary would describe the previous days.
        binding.layoutDaySelectionMotionSensor.setDaySelected(startDays, stopDays)
        setDaysInSummery(isNextDayActivity)

    }

    override fun setDaysInSummery(isNextDayActivity: Boolean) {
        // isNextDayActivity is passed through to the day layout, which builds the summary text
        // from its current selection.
        binding.layoutContactSummery.setSummary(binding.layoutDaySelectionMotionSensor.getSummaryOfDaySelection(isNextDayActivity))
    }

    override fun setDaysSelectionModel(mode: Mode) {
        binding.layoutDaySelectionMotionSensor.setMode(mode)
    }

    override fun setContinuousActivityToggle(isContinuousActivity: Boolean) {
        // Sets the toggle through silentlySetChecked, as the delay and corridor setters below also
        // do.
        binding.toggleContinuousActivity.silentlySetChecked(isContinuousActivity)
    }

    override fun setContinuousModelForDaySelection(mode: DaySelectionLayout.Mode) {
        // Has the same effect as setDaysSelectionModel; both set the mode of the day layout.
        binding.layoutDaySelectionMotionSensor.setMode(mode)
    }

    override fun showDeleteActivityOption() {
        binding.tvDeleteActivity.visibility = View.VISIBLE
    }

    override fun enableEditActivityName() {
        binding.layoutEnterName.enableEditMode()
    }

    override fun disableEditActivityName() {
        binding.layoutEnterName.disableEditNameView()
    }

    override fun disableSaveActivityName() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun enableSaveActivityName() {
        binding.layoutEnterName.enableSaveNameClick()
    }

    override fun showTimePickerForStartTime(is24hourFormat: Boolean, startTimeModel: TimeModel, hourCriteria: Int, minuteCriteria: Int, sunRiseSetTime: TimeModel?, maxHourOffset: Int, maxMinuteOffset: Int) {
        // fragmentManager!! throws if the fragment is not attached. Any fragment already tagged
        // "dialog" is removed in the same transaction, so only one picker stays under that tag.
        val ft = fragmentManager!!.beginTransaction()
        val prev = fragmentManager!!.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // The title marks this as the start time picker. The time the user picks is delivered as a
        // TimeModel to presenter.updateStartTime, and the new picker replaces the one held in
        // dialog.
        dialog = CustomTimePickerDialog.init(getString(R.string.lbl_set_start_time),
                is24hourFormat, startTimeModel, sunRiseSetTime, true,
                object : CustomTimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                        motionSensorConfigurationPresenter.updateStartTime(changedTimeModel)
                    }
                })
        // The offset limits and the selection constraint are applied to the new picker before it
        // is shown.
        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
        // A picker that has just been built is not added yet, so isAdded is false and the picker
        // is shown with transaction ft under the tag "dialog".
        if (dialog == null || dialog?.isAdded == false) {
            dialog!!.show(ft, "dialog")
        }
    }

    /**
     * Mirrors showTimePickerForStartTime, but with the end-time title and presenter.updateStopTime
     * as the target. It shares the dialog field and the "dialog" tag, so opening one picker
     * removes the other.
     */
    override fun showTimePickerForEndTime(is24hourFormat: Boolean, endTimeModel: TimeModel, hourCriteria: Int, minuteCriteria: Int, sunRiseSetTime: TimeModel?, maxHourOffset: Int, maxMinuteOffset: Int) {
        val ft = fragmentManager!!.beginTransaction()
        val prev = fragmentManager!!.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        dialog = CustomTimePickerDialog.init(getString(R.string.lbl_set_end_time),
                is24hourFormat, endTimeModel, sunRiseSetTime, true,
                object : CustomTimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                        motionSensorConfigurationPresenter.updateStopTime(changedTimeModel)
                    }
                })

        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
        if (dialog == null || dialog?.isAdded == false) {
            dialog?.show(ft, "dialog")
        }
    }


    override fun navigateToDeviceSelectionScreen(id: String, isCorridorMode: Boolean, type: String?) {
        // Navigation is left to the host activity. The id, corridor flag and optional type are
        // passed through unchanged.
        motionSensorOverviewListener.navigateToDeviceSelectionScreen(id, isCorridorMode, type)
    }

    /**
     * Not part of the view contract. Code outside this class calls it with the chosen device id
     * and model type, and both go straight to the presenter.
     */
    fun updateDevice(deviceId: String, modelType: String) {
        motionSensorConfigurationPresenter.updateDevice(deviceId, modelType)
    }

    override fun showDeleteActivityDialog() {
        // The confirm button runs presenter.deleteActivity through
        // ActivityDeleteAlertDialogListener. The cancel button only dismisses the dialog.
        DialogFactory.getCustomConfirmationDialog(context!!, getString(R.string.lbl_delete_activity),
                getString(R.string.msg_motion_sensor_activity_delete),
                getString(R.string.lbl_delete),
                ActivityDeleteAlertDialogListener(), getString(R.string.lbl_cancel), DialogCancelListener()).show()
    }

    override fun setDelayToggleChecked(delaySet: Boolean) {
        binding.toggleDelay.silentlySetChecked(delaySet)
    }

    override fun showDelayTime() {
        // The click listener exists only between showDelayTime and hideDelayTime, so taps on the
        // label reach onDelayTimeClick only while the presenter has shown it.
        binding.tvDelayTime.visibility = View.VISIBLE
        binding.tvDelayTime.setOnClickListener(ClickListenerWithAnalytics { motionSensorConfigurationPresenter.onDelayTimeClick() })
    }

    override fun hideDelayTime() {
        // INVISIBLE, unlike GONE, keeps the label's space in the layout.
        binding.tvDelayTime.visibility = View.INVISIBLE
        binding.tvDelayTime.setOnClickListener(null)
    }

    override fun setCorridorFunctionChecked(isCorridorFunction: Boolean) {
        binding.toggleCorridor.silentlySetChecked(isCorridorFunction)
    }

    override fun setCorridorProgress(motionValue: Int, noMotionValue: Int) {
        // motionValue goes to the primary bar and noMotionValue to the secondary bar, the same
        // pairing the two slider listeners use when they report values back.
        binding.sliderCorridorFunction.setSeekbarPrimaryProgress(motionValue)
        binding.sliderCorridorFunction.setSeekbarSecondaryProgress(noMotionValue)
    }

    override fun setSaveButtonState(isEnable: Boolean) {
        // The save button belongs to the host, so its enabled state is forwarded there.
        motionSensorOverviewListener.setSaveButtonState(isEnable)
    }

    override fun setDelayTimeEnabled(isEnable: Boolean) {
        binding.tvDelayTime.isEnabled = isEnable
    }


    override fun getActivityName(): String {
        return binding.layoutEnterName.getName()
    }

    override fun setDeviceName(name: String) {
        binding.tvSelectDevice.text = name
    }

    override fun setDelayTime(model: DelayTimeModel) {
        // The label text comes from the model's own toReadableFormat.
        binding.tvDelayTime.text = model.toReadableFormat()
    }

    override fun showCorridorSeekBar() {
        binding.sliderCorridorFunction.visibility = View.VISIBLE
    }

    override fun hideCorridorSeekBar() {
        // GONE removes the slider from the layout entirely, unlike the INVISIBLE used for the
        // delay widgets.
        binding.sliderCorridorFunction.visibility = View.GONE
    }

    override fun showTimePickerForDelay(hours: Int, minutes: Int, seconds: Int) {
        // A new range picker is created on each call and seeded with the current delay hours,
        // minutes and seconds. The chosen value reaches presenter.onDelayTimeSet through
        // OnSwitchDelaySetListener.
        val fragment = RangeTimePickerFragment()
        val switchDelaySetListener = OnSwitchDelaySetListener()
        val hintMessage = getString(R.string.lbl_motion_sensor_delay_set_description)
        fragment.init(switchDelaySetListener, hours, minutes, seconds, true, R.string.lbl_delay, 0x11, 30, true, hintMessage)
        // Shown on parentFragmentManager, with the listener's class name as its tag.
        fragment.show(parentFragmentManager, OnSwitchDelaySetListener::class.java.toString())
    }

    override fun showDuplicateActivityNameErrorMessage() {
        motionSensorOverviewListener.showDuplicateActivityNameErrorMessage()
    }

    override fun showRenameActivityFailureMessage() {
        motionSensorOverviewListener.showRenameActivityFailureMessage()
    }

    override fun onBackPressed() {
        // The back press goes to the presenter first, which can answer with a discard dialog or
        // with processBackPress.
        motionSensorConfigurationPresenter.onBackPressed()
    }

    override fun refresh(data: Bundle?) {

    }

    override fun showLoadingBar() {
        // The loading dialog and the error and navigation methods below are reached on the host
        // through IFragmentCallback, which the listener interface extends.
        motionSensorOverviewListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        motionSensorOverviewListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        motionSensorOverviewListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        motionSensorOverviewListener.showNetworkErrorMessage()
    }

    override fun navigateToPreviousScreen() {
        motionSensorOverviewListener.navigateToPreviousScreen()
    }

    override fun setDeleteActivitySuccessResult() {
        motionSensorOverviewListener.setDeleteActivitySuccessResult()
    }

    override fun showDeleteActivityErrorMessage() {
        motionSensorOverviewListener.showDeleteActivityErrorMessage()
    }

    override fun setConfigureActivityCreateSuccessResult() {
        motionSensorOverviewListener.setConfigureActivityCreateSuccessResult()
    }

    override fun setConfigureActivityEditSuccessResult() {
        motionSensorOverviewListener.setConfigureActivityEditSuccessResult()
    }

    override fun showConfigureActivityCreateFailureMessage() {
        motionSensorOverviewListener.showConfigureActivityCreateFailureMessage()
    }

    override fun showConfigureActivityEditFailureMessage() {
        motionSensorOverviewListener.showConfigureActivityEditFailureMessage()
    }

    override fun showDiscardChangesWhileCreateDialog() {
        // Both buttons dismiss the dialog before telling the presenter. Continue calls
        // onContinueClick, and Discard calls onDiscardChangesClick.
        DialogFactory.getCustomConfirmationDialog(context!!,
                getString(R.string.lbl_exit_activity_creation),
                getString(R.string.msg_exit_activity_creation),
                getString(R.string.lbl_continue),
                object : DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
                        dialog.dismiss()
                        motionSensorConfigurationPresenter.onContinueClick()
                    }
                },
                getString(R.string.lbl_discard),
                object : DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
                        dialog.dismiss()
                        motionSensorConfigurationPresenter.onDiscardChangesClick()
                    }
                }).show()
    }

    override fun showDiscardChangesWhileEditDialog() {
        // The positive button is labelled lbl_keep but calls presenter.onSaveClick, so keeping the
        // changes saves them. Discard behaves as in the create dialog.
        DialogFactory.getCustomConfirmationDialog(context!!,
                getString(R.string.lbl_save_change),
                getString(R.string.msg_switch_save_changes),
                getString(R.string.lbl_keep),
                object : DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
                        dialog.dismiss()
                        motionSensorConfigurationPresenter.onSaveClick()
                    }
                },
                getString(R.string.lbl_discard),
                object : DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
                        dialog.dismiss()
                        motionSensorConfigurationPresenter.onDiscardChangesClick()
                    }
                }
        ).show()
    }

    override fun processBackPress() {
        motionSensorOverviewListener.processBackPress()
    }

    override fun showStartAndEndTimeSameErrorMessage() {
        motionSensorOverviewListener.showStartAndEndTimeSameErrorMessage()
    }

    override fun showMoodNotSupportedMessage() {
        motionSensorOverviewListener.showMoodNotSupportedMessage()
    }

    override fun showPlugNotSupportedMessage() {
        motionSensorOverviewListener.showPlugNotSupportedMessage()
    }

    override fun showLowLightLevelInfoMessage() {
        motionSensorOverviewListener.showLowLightLevelInfoMessage()
    }

    override fun showActivityCreationRestrictedMessage() {
        // Both overlap banners share one layout. This variant sets the alert color, the error icon
        // and white text; the warning variant below sets the warning color, the warning icon and
        // black text. hideOverlappingMessageView hides either one.
        binding.overlappingMsgLayout.visibility = View.VISIBLE
        binding.overlappingMsgLayout.setBackgroundColor(resources.getColor(R.color.sensor_alert_color))
        binding.imgOverlappingStatus.setImageResource(R.drawable.ic_error_cross)
        binding.msgOverlappingStatus.text = resources.getString(R.string.msg_invalid_time_alert_motion_sensor)
        binding.msgOverlappingStatus.setTextColor(Color.WHITE)
    }

    override fun showActivityCreationIsAllowedWithWarning() {
        binding.overlappingMsgLayout.visibility = View.VISIBLE
        binding.overlappingMsgLayout.setBackgroundColor(resources.getColor(R.color.sensor_warning_color))
        binding.imgOverlappingStatus.setImageResource(R.drawable.ic_warning_circle)
        binding.msgOverlappingStatus.text = resources.getString(R.string.msg_invalid_time_warning_motion_sensor)
        binding.msgOverlappingStatus.setTextColor(Color.BLACK)
    }

    override fun hideOverlappingMessageView() {
        binding.overlappingMsgLayout.visibility = View.GONE
    }

    override fun scrollToBottom() {
        // post queues the scroll to run later on the UI thread, so content changed just before
        // this call can be laid out before fullScroll jumps to the bottom.
        binding.scrollView.post(object : Runnable {
            override fun run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        })
    }

    override fun getStopDayModelFromUserSelection(): DaySelectionModel {
        // Read directly from the day layout, so it reflects the user's current selection rather
        // than the last values set through setDaysSelected.
        return binding.layoutDaySelectionMotionSensor.stopDayModel
    }

    override fun showDelayToggle() {
        binding.toggleDelay.visibility = View.VISIBLE
    }

    override fun hideDelayToggle() {
        // INVISIBLE keeps the toggle's space, so the row does not shift when it is hidden.
        binding.toggleDelay.visibility = View.INVISIBLE
    }

    override fun isDelaySet(): Boolean {
        // Reports the toggle's current checked state, whether the user or setDelayToggleChecked
        // set it last.
        return binding.toggleDelay.isChecked
    }

    override fun showGatewayOfflineMessage() {
        motionSensorOverviewListener.showGatewayOfflineMessage()
    }

    override fun enableEditWakeupName() {
        motionSensorOverviewListener.showGatewayOfflineMessage()
    }

    override fun showCoachMarkForEditName() {
        // The coach mark is anchored on the edit icon inside the included name layout, which is
        // reached through enterNameLayoutBinding.
        motionSensorOverviewListener.showCoachMarkForEditName(
                enterNameLayoutBinding.imageEditName,
                getString(R.string.lbl_coachmark_edit_name),
                getString(R.string.lbl_coachmark_desc_edit_name),
                CoachMarkView.EDIT_NAME_VIEW
        )
    }

    override fun displayNameUpdatedSuccessfullyMsg() {
        motionSensorOverviewListener.displayMsgNameUpdatedSuccessfully()
    }

    override fun visibleSunRiseSunSetStartTimeView() {
        binding.layoutContactSummery.visibleSunRiseSunSetStartTimeView()
    }

    override fun hideSunRiseSunSetStartTimeView() {
        binding.layoutContactSummery.hideSunRiseSunSetStartTimeView()
    }

    override fun visibleSunRiseSunSetEndTimeView() {
        binding.layoutContactSummery.visibleSunRiseSunSetEndTimeView()
    }

    override fun hideSunRiseSunSetEndTimeView() {
        binding.layoutContactSummery.hideSunRiseSunSetEndTimeView()
    }

    override fun updateStartTimeInSummary(time: String, timeSelectionType: TimeSelectionType, offsetHour: Int, offsetMinute: Int) {
        // The start values are written first, and then the start part of the summary is made
        // visible. The stop-time method below follows the same order for the end part.
        binding.layoutContactSummery.setStartTimeValues(time, timeSelectionType, offsetHour, offsetMinute, false)
        binding.layoutContactSummery.showStartTimeSummeryView()
    }

    override fun updateStopTimeInSummary(time: String, timeSelectionType: TimeSelectionType, offsetHour: Int, offsetMinute: Int) {
        binding.layoutContactSummery.setEndTime(time, timeSelectionType, offsetHour, offsetMinute, false)
        binding.layoutContactSummery.showEndTimeSummeryView()
    }

    override fun displayNoStartTimeInSummary() {
        // Only the sunrise/sunset start view is hidden; the start text already set in the summary
        // is left unchanged.
        binding.layoutContactSummery.hideSunRiseSunSetStartTimeView()
    }

    override fun updateOvernightScenarioIcon(isOverNightScenario: Boolean) {
        binding.layoutContactSummery.displayOverNightIcon(isOverNightScenario)
    }

    override fun displayNoStopTimeInSummary() {
        // Sets the no-end-time text and hides both the overnight icon and the sunrise/sunset end
        // view. context!! throws if the fragment is detached.
        binding.layoutContactSummery.setNoEndTimeView(context!!.resources.getString(R.string.title_summary_no_end_time))
        binding.layoutContactSummery.hideOverNightIcon()
        binding.layoutContactSummery.hideSunRiseSunSetEndTimeView()
    }

    override fun showSunriseSunsetAlert() {
        // The text is set before the alert is made visible, so the alert never appears with stale
        // text.
        sunriseSunsetAlertLayoutBinding.tvSunriseSunsetView.text = getString(R.string.msg_vacation_sunrise_sunset_alert)
        binding.sunriseSunsetAlertLayout.visibility = View.VISIBLE
    }

    override fun hideSunriseSunsetAlert() {
        binding.sunriseSunsetAlertLayout.visibility = View.GONE
    }

    /**
     * Requests deletion before dismissing the dialog. The result arrives later through
     * setDeleteActivitySuccessResult or showDeleteActivityErrorMessage.
     */
    private inner class ActivityDeleteAlertDialogListener : DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
            motionSensorConfigurationPresenter.deleteActivity()
            dialog.dismiss()
        }

    }

    /**
     * The contract the host activity must implement; onAttach casts the activity to it. It extends
     * IFragmentCallback, which supplies the loading, error and navigation methods this fragment
     * also calls on the host.
     */
    interface IMotionSensorOverviewFragmentListener : IFragmentCallback {
        fun setSaveButtonState(isEnable: Boolean)
        fun navigateToDeviceSelectionScreen(deviceId: String, isCorridorMode: Boolean, type: String?)
        fun setConfigureActivityCreateSuccessResult()
        fun setConfigureActivityEditSuccessResult()
        fun setDeleteActivitySuccessResult()
        fun showConfigureActivityCreateFailureMessage()
        fun showConfigureActivityEditFailureMessage()
        fun showDuplicateActivityNameErrorMessage()
        fun showRenameActivityFailureMessage()
        fun showDeleteActivityErrorMessage()
        fun processBackPress()
        fun showStartAndEndTimeSameErrorMessage()
        fun showMoodNotSupportedMessage()
        fun showPlugNotSupportedMessage()
        fun showLowLightLevelInfoMessage()
        fun showGatewayOfflineMessage()
        fun showCoachMarkForEditName(view: View, title: String, desc: String, edit_name_view: CoachMarkView)
        fun displayMsgNameUpdatedSuccessfully()
    }

    /**
     * Used as the cancel action of the delete dialog; it only closes the dialog.
     */
    private inner class DialogCancelListener : DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
            dialog.dismiss()
        }

    }

    /**
     * Adapts the range picker's callback, which reports hours, minutes and seconds, to
     * presenter.onDelayTimeSet. The picker view argument is ignored.
     */
    private inner class OnSwitchDelaySetListener : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: com.lanvitix.lightify.view.TimePicker?, hourOfDay: Int, minute: Int, seconds: Int) {
            motionSensorConfigurationPresenter.onDelayTimeSet(hourOfDay, minute, seconds)
        }
    }

    /**
     * Every change of the secondary bar is forwarded as a no-motion value; fromUser is not
     * checked, and touch start and stop are ignored.
     */
    inner class SecondarySeekBarProgressChangeListener : CustomTwoWaySliderView.OnSecondarySeekbarProgressChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            motionSensorConfigurationPresenter.onNoMotionProgressChanged(progress)
        }
    }

    /**
     * Reports the motion value on every change and again through onStopTrackingMotion when the
     * user lifts the finger. A null seekBar is reported as progress 0.
     */
    inner class PrimarySeekBarChangeListener : CustomTwoWaySliderView.OnPrimarySeekbarProgressChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            motionSensorConfigurationPresenter.onStopTrackingMotion(seekBar?.progress ?: 0)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            motionSensorConfigurationPresenter.onMotionProgressChanged(progress)
        }
    }


    /**
     * Not part of the view contract. Code outside this class calls it to start the presenter's
     * save flow.
     */
    fun onSaveClick() {
        motionSensorConfigurationPresenter.onSaveButtonClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All three bindings are cleared after super.onDestroyView, because the fragment can
        // outlive its view, for example on the back stack. Any later presenter call that touches a
        // binding throws.
        _binding = null
        _enterNameLayoutBinding = null
        _sunriseSunsetAlertLayoutBinding = null
    }

}
