/*
 * Hosts the screen that configures one contact-sensor activity: its name, start and stop times,
 * days, continuous mode, and separate door-open and door-close settings for device, on/off action,
 * delay and alert. The fragment is a passive view. Widget listeners pass every user action to the
 * injected presenter, and the presenter calls back through the view contract to set widget state,
 * open dialogs or pass events to the host activity through
 * IContactSensorConfigurationFragmentListener. In the normal fragment lifecycle, onAttach injects
 * the presenter and casts the host, onCreateView builds the three bindings, and onViewCreated
 * hands the node id and activity id to setData. Only after that does onActivityCreated call
 * attachView. The bindings are valid only between onCreateView and onDestroyView. Programmatic
 * state changes avoid triggering listeners so they do not echo back into the presenter.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.TimePicker
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.EnterNameLayoutBinding
import com.lanvitix.lightify.databinding.FragmentContactSensorConfigurationBinding
import com.lanvitix.lightify.databinding.SunriseSunsetAlertLayoutBinding
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.ui.customviews.CustomTimePickerDialog
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.customviews.timepicker.RangeTimePickerFragment
import com.lanvitix.lightify.view.CustomTimePickerDialog as TimePickerDialog
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ContactSensorConfigurationFragment : BaseFragment(), IContactSensorConfigurationContract.IContactSensorConfigurationMVPView {

    /**
     * The host activity, cast in onAttach. The Kotlin `as` cast throws ClassCastException if the
     * activity does not implement the listener interface, so every host of this fragment must
     * implement it.
     */
    private lateinit var contactSensorConfigurationFragmentListener: IContactSensorConfigurationFragmentListener
    /**
     * Non-null only between onCreateView and onDestroyView. The `binding` getter uses `!!`, so
     * reading it outside that window throws NullPointerException.
     */
    private var _binding: FragmentContactSensorConfigurationBinding? = null
    private val binding get() = _binding!!
    /**
     * Bound onto the child views of the main layout's name-entry view. It is read only to find the
     * edit icon that anchors the edit-name coach mark.
     */
    private var _enterNameLayoutBinding: EnterNameLayoutBinding? = null
    private val enterNameLayoutBinding get() = _enterNameLayoutBinding!!
    /**
     * Bound onto the included sunrise/sunset alert layout so showSunriseSunsetAlert can reach its
     * text view.
     */
    private var _sunriseSunsetAlertLayoutBinding: SunriseSunsetAlertLayoutBinding? = null
    private val sunriseSunsetAlertLayoutBinding get() = _sunriseSunsetAlertLayoutBinding!!

    /**
     * Set by AndroidSupportInjection.inject in onAttach, so it must not be read before the
     * fragment is attached.
     */
    @Inject
    lateinit var contactSensorConfigurationPresenter: IContactSensorConfigurationContract.IContactSensorConfigurationPresenter

    /**
     * The start/end time picker shown most recently. Both showTimePickerForStartTime and
     * showTimePickerForEndTime replace it, so updateDialog always targets whichever of the two was
     * opened last.
     */
    private var dialog: CustomTimePickerDialog? = null

    companion object {
        /**
         * Stores the ids under "NODE_ID" and "KEY_SENSOR_ACTIVITY_ID". onViewCreated reads them
         * back by exactly these keys, so the key strings in both places must stay identical.
         */
        fun newInstance(sensorId: String, activityId: Int): ContactSensorConfigurationFragment {
            val contactSensorConfigurationFragment = ContactSensorConfigurationFragment()
            val args = Bundle()
            args.putString("NODE_ID", sensorId)
            args.putInt("KEY_SENSOR_ACTIVITY_ID", activityId)
            contactSensorConfigurationFragment.arguments = args
            return contactSensorConfigurationFragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is populated before the
        // rest of the lifecycle runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        contactSensorConfigurationFragmentListener =
            activity as IContactSensorConfigurationFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaches this view to the presenter. In the usual lifecycle order this happens after
        // onViewCreated has already passed the ids through setData.
        contactSensorConfigurationPresenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentContactSensorConfigurationBinding.inflate(inflater, container, false)
        // EnterNameLayoutBinding is bound to the existing name-entry view instead of being
        // inflated separately, so both bindings refer to the same widgets.
        _enterNameLayoutBinding = EnterNameLayoutBinding.bind(binding.layoutEnterName)
        _sunriseSunsetAlertLayoutBinding =
            SunriseSunsetAlertLayoutBinding.bind(binding.sunriseSunsetAlertLayout)
        return binding.root
    }

    /**
     * The presenter drives all data loading, so an incoming bundle is ignored.
     */
    override fun refresh(data: Bundle?) {
        // no - op
    }

    override fun getPresenter(): IContactSensorConfigurationContract.IContactSensorConfigurationPresenter {
        return contactSensorConfigurationPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to defaults. A fragment built without newInstance therefore
        // sends setData("", 0) to the presenter.
        val nodeID: String = arguments?.getString("NODE_ID") ?: ""
        val activityId: Int = arguments?.getInt("KEY_SENSOR_ACTIVITY_ID", 0) ?: 0
        contactSensorConfigurationPresenter.setData(nodeID, activityId)
    }

    /**
     *  Helper method to update currently displayed TimePicker
     */
    override fun updateDialog(isSunriseSunSetSet: Boolean) {
        // Does nothing until a start or end picker has been created. Otherwise it passes the
        // sunrise/sunset flag to the picker stored in the dialog field.
        if (dialog != null) {
            dialog!!.update(isSunriseSunSetSet)
        }
    }

    override fun setMaxLengthForActivityName(maxNameLengthForSensorActivity: Int) {
        // The name-entry view enforces the length limit the presenter supplies.
        binding.layoutEnterName.setMaxLimitForName(maxNameLengthForSensorActivity)
    }

    /**
     * Wires every top-level widget to the matching presenter callback. The widget classes do no
     * logic of their own; they only report events.
     */
    override fun initListeners() {
        binding.layoutEnterName.setNameActionListener(object :
            EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                contactSensorConfigurationPresenter.onEditActivityNameClick()
            }

            override fun onSaveNameClick() {
                // Sends the name currently in the field, read at tap time, so the presenter
                // validates and saves exactly what is shown.
                contactSensorConfigurationPresenter.onSaveActivityNameClick(
                    binding.layoutEnterName.getName()
                )
            }

            // Runs on each text change. It passes the new text and change position so the
            // presenter can decide whether the save icon should be enabled.
            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                contactSensorConfigurationPresenter.enableActivityNameSaveIcon(
                    name.toString(),
                    start
                )
            }

        })

        binding.ivInfo.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onInfoIconClick()
        })

        binding.layoutTimeCheckStartTime.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onStartTimeClicked()
        })

        binding.layoutTimeCheckEndTime.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onStopTimeClicked()
        })

        // The day selection layout reports the start-day and stop-day models together, and both go
        // to the presenter in one call.
        binding.layoutDaySelectionContactSensor.setCallback { start: DaySelectionModel, stop: DaySelectionModel ->
            contactSensorConfigurationPresenter.onDaySelectionCallback(start, stop)
        }

        binding.toggleContinuousActivity.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onContinuousActivityToggleChange(
                    isChecked
                )
            })

        binding.toggleDoorOpen.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenToggleChange(isChecked)
            })

        binding.toggleDoorClose.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseToggleChange(isChecked)
            })

        binding.tvDeleteActivity.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onDeleteActivityClick()
        })

        // The door-open and door-close sections use the same sub-layout, so each gets its own
        // helper that routes to the matching presenter methods.
        initListenersForDoorOpenConfig()
        initListenersForDoorCloseConfig()
    }

    /**
     * Tapping an ON or OFF row only checks its radio button. The radio's change listener then
     * reports to the presenter, so row taps and direct radio taps follow the same path.
     */
    private fun initListenersForDoorOpenConfig() {
        val rlDevices = binding.doorOpenConfigLayout.rlDevices
        val actionONLayout = binding.doorOpenConfigLayout.actionONLayout
        val radioActionON = binding.doorOpenConfigLayout.radioActionON
        val actionOFFLayout = binding.doorOpenConfigLayout.actionOFFLayout
        val radioActionOFF = binding.doorOpenConfigLayout.radioActionOFF
        val toggleDelay = binding.doorOpenConfigLayout.toggleDelay
        val tvDelayTime = binding.doorOpenConfigLayout.tvDelayTime
        val toggleNotifyMe = binding.doorOpenConfigLayout.toggleNotifyMe

        rlDevices.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onDoorOpenSelectDeviceClick()
        })

        actionONLayout.setOnClickListener(ClickListenerWithAnalytics {
            radioActionON.isChecked = true
        })

        actionOFFLayout.setOnClickListener(ClickListenerWithAnalytics {
            radioActionOFF.isChecked = true
        })

        radioActionON.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenActionONChecked(isChecked)
            })

        radioActionOFF.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenActionOFFChecked(isChecked)
            })

        toggleDelay.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenDelayToggle(isChecked)
            })

        // showDoorOpenDelayTime later replaces this initial listener, and hideDoorOpenDelayTime
        // removes it.
        tvDelayTime.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onDoorOpenDelayTimeClick()
        })

        toggleNotifyMe.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenToggleNotifyMeChecked(isChecked)
            })
    }

    /**
     * Mirrors the door-open wiring for the door-close section, calling the presenter's door-close
     * counterparts.
     */
    private fun initListenersForDoorCloseConfig() {
        val rlDevices = binding.doorCloseConfigLayout.rlDevices
        val actionONLayout = binding.doorCloseConfigLayout.actionONLayout
        val radioActionON = binding.doorCloseConfigLayout.radioActionON
        val actionOFFLayout = binding.doorCloseConfigLayout.actionOFFLayout
        val radioActionOFF = binding.doorCloseConfigLayout.radioActionOFF
        val toggleDelay = binding.doorCloseConfigLayout.toggleDelay
        val tvDelayTime = binding.doorCloseConfigLayout.tvDelayTime
        val toggleNotifyMe = binding.doorCloseConfigLayout.toggleNotifyMe

        rlDevices.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onDoorCloseSelectDeviceClick()
        })

        actionONLayout.setOnClickListener(ClickListenerWithAnalytics {
            radioActionON.isChecked = true
        })

        actionOFFLayout.setOnClickListener(ClickListenerWithAnalytics {
            radioActionOFF.isChecked = true
        })

        radioActionON.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseActionONChecked(isChecked)
            })

        radioActionOFF.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseActionOFFChecked(isChecked)
            })

        toggleDelay.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseDelayToggle(isChecked)
            })

        tvDelayTime.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onDoorCloseDelayTimeClick()
        })

        toggleNotifyMe.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseToggleNotifyMeChecked(isChecked)
            })
    }

    /**
     * Localized text the presenter uses as the prefix for a default activity name.
     */
    override fun getDefaultActivityNamePrefixString(): String {
        return getString(R.string.lbl_activity)
    }

    /**
     * Not part of the view contract. The host calls it when its own save control is tapped, and it
     * passes through to the presenter's onSaveButtonClick.
     */
    fun onSaveClick() {
        contactSensorConfigurationPresenter.onSaveButtonClick()
    }

    /**
     * Builds the overview dialog from a fixed layout and numbers its step labels itself instead of
     * taking the numbers from the layout. The OK button, if the layout provides it, only dismisses
     * the dialog.
     */
    override fun showInfoDialog() {
        val context: Context = requireActivity()
        val dialog = DialogFactory.getDialogFromLayout(
            context,
            R.layout.contact_sensor_activity_info_layout,
            context.getString(R.string.lbl_sensor_overview),
            context.getString(R.string.lbl_ok),
            null,
            null,
            null,
            false
        )

        val requiredStep1 = dialog.findViewById<TextView>(R.id.text_required_step_1)
        val requiredStep2 = dialog.findViewById<TextView>(R.id.text_required_step_2)
        val requiredStep3 = dialog.findViewById<TextView>(R.id.text_required_step_3)
        val requiredStep4 = dialog.findViewById<TextView>(R.id.text_required_step_4)

        // Formatting with the locale from getLocale() renders each number in that locale's digits.
        // For example, step 1 becomes "1. " under a Latin-digit locale.
        requiredStep1.text = String.format(getLocale(), "%d. ", 1)
        requiredStep2.text = String.format(getLocale(), "%d. ", 2)
        requiredStep3.text = String.format(getLocale(), "%d. ", 3)
        requiredStep4.text = String.format(getLocale(), "%d. ", 4)

        val optionalStep1 = dialog.findViewById<TextView>(R.id.text_optional_step_1)
        val optionalStep2 = dialog.findViewById<TextView>(R.id.text_optional_step_2)

        // The optional steps restart their numbering at 1, separate from the four required steps.
        optionalStep1.text = String.format(getLocale(), "%d. ", 1)
        optionalStep2.text = String.format(getLocale(), "%d. ", 2)

        val button = dialog.findViewById<Button>(R.id.btnOK)

        // The safe call means a layout without btnOK still shows the dialog, just with no close
        // handler attached here.
        button?.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
        })

        dialog.show()
    }

    override fun setActivityName(activityName: String) {
        binding.layoutEnterName.setName(activityName)
    }

    override fun getActivityName(): String {

        // Reads the live text from the name-entry view, including any edit the user has not yet
        // saved.
        return binding.layoutEnterName.getName()
    }

    override fun setStartTime(startTime: String) {
        binding.layoutTimeCheckStartTime.setTime(startTime)
    }

    override fun setStopTime(stopTime: String) {
        binding.layoutTimeCheckEndTime.setTime(stopTime)
    }

    override fun setDaysSelected(
        startDays: DaySelectionModel,
        stopDays: DaySelectionModel,
        isNextDayActivity: Boolean
    ) {
        // The order matters. The day view is shown and both day models are applied before the
        // summary is rebuilt, so the summary reflects the new selection.
        binding.layoutContactSummery.showDayView()
        binding.layoutDaySelectionContactSensor.setDaySelected(startDays, stopDays)
        setDaysInSummery(isNextDayActivity)
    }

    override fun setDaysInSummery(isNextDayActivity: Boolean) {
        // The summary text is derived from the day layout's current selection; the presenter
        // supplies only the next-day flag.
        binding.layoutContactSummery.setSummary(
            binding.layoutDaySelectionContactSensor.getSummaryOfDaySelection(isNextDayActivity)
        )
    }

    override fun setDaysSelectionModel(mode: DaySelectionLayout.Mode) {
        // Sets the same mode on the same layout as setContinuousModelForDaySelection, so the two
        // calls have identical effect.
        binding.layoutDaySelectionContactSensor.setMode(mode)
    }

    override fun setContinuousActivityToggle(isContinuousActivity: Boolean) {
        // Updated through silentlySetChecked rather than isChecked, so a presenter-driven change
        // is not handled like a user toggle.
        binding.toggleContinuousActivity.silentlySetChecked(isContinuousActivity)
    }

    override fun setContinuousModelForDaySelection(mode: DaySelectionLayout.Mode) {
        binding.layoutDaySelectionContactSensor.setMode(mode)
    }

    override fun showDeleteActivityOption() {
        // The delete option is only ever shown here. Nothing in this class hides it again.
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

    override fun showTimePickerForStartTime(
        is24hourFormat: Boolean,
        startTimeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    ) {
        // Any fragment already tagged "dialog" is removed in the same transaction that shows the
        // new picker, so only one tagged picker is added at a time. The back-stack entry lets a
        // back press pop the picker.
        val ft = fragmentManager!!.beginTransaction()
        val prev = fragmentManager!!.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val startTimeTitle: String = getString(R.string.lbl_set_start_time)
        // Stores the new picker in the shared dialog field. Its listener sends the chosen time to
        // updateStartTime, and the sunrise/sunset time may be null.
        dialog = CustomTimePickerDialog.init(
            startTimeTitle,
            is24hourFormat,
            startTimeModel,
            sunRiseSetTime,
            true,
            object : CustomTimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(timePickerView: TimePicker, timeModel: TimeModel) {
                    contactSensorConfigurationPresenter.updateStartTime(timeModel)
                }
            })
        // The offset limits and the hour/minute constraint are applied after init and before show,
        // so the picker has them when it first displays.
        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
        // A picker just returned by init is not yet added, so this normally shows it. The
        // transaction that carries the removal and back-stack entry is committed through this show
        // call.
        if (dialog?.isAdded != true) {
            dialog!!.show(ft, "dialog")
        }
    }

    override fun showTimePickerForEndTime(
        is24hourFormat: Boolean,
        endTimeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    ) {
        // Same remove, back-stack and show sequence as the start picker, but with the end-time
        // title and a listener that calls updateStopTime.
        val ft = fragmentManager!!.beginTransaction()
        val prev = fragmentManager!!.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val stopTimeTitle: String = getString(R.string.lbl_set_end_time)

        dialog = CustomTimePickerDialog.init(
            stopTimeTitle,
            is24hourFormat,
            endTimeModel,
            sunRiseSetTime,
            true,
            object : CustomTimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(timePickerView: TimePicker, timeModel: TimeModel) {
                    contactSensorConfigurationPresenter.updateStopTime(timeModel)
                }
            })

        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
        // Shows the picker only when it exists and is not already added, matching the guard used
        // for the start picker.
        if (dialog != null) {
            if (!dialog!!.isAdded) {
                dialog?.show(ft, "dialog")
            }
        }
    }

    override fun showDeleteActivityDialog() {
        // Confirming runs ActivityDeleteAlertDialogListener, which asks the presenter to delete.
        // Cancelling only dismisses.
        val alertDeleteActivity = DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_delete_activity),
            getString(R.string.msg_contact_sensor_activity_delete),
            getString(R.string.lbl_delete),
            ActivityDeleteAlertDialogListener(),
            getString(R.string.lbl_cancel),
            DialogCancelListener()
        )
        alertDeleteActivity.show()
    }

    override fun setSaveButtonState(isEnable: Boolean) {
        // The save button belongs to the host, so its enabled state is passed on instead of being
        // set here.
        contactSensorConfigurationFragmentListener.setSaveButtonState(isEnable)
    }

    override fun showDuplicateActivityNameErrorMessage() {
        contactSensorConfigurationFragmentListener.showDuplicateActivityNameErrorMessage()
    }

    override fun showRenameActivityFailureMessage() {
        contactSensorConfigurationFragmentListener.showRenameActivityFailureMessage()
    }

    override fun showRenameActivitySuccessMessage() {
        contactSensorConfigurationFragmentListener.showRenameActivitySuccessMessage()
    }

    override fun onBackPressed() {
        // A back press handled by this fragment is decided by the presenter, which may answer with
        // a discard dialog or with processBackPress.
        contactSensorConfigurationPresenter.onBackPressed()
    }

    override fun showLoadingBar() {
        // Loading, error, navigation and result methods from here on simply forward to the host
        // activity, which owns those UI elements.
        contactSensorConfigurationFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        contactSensorConfigurationFragmentListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        contactSensorConfigurationFragmentListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        contactSensorConfigurationFragmentListener.showNetworkErrorMessage()
    }

    override fun navigateToPreviousScreen() {
        contactSensorConfigurationFragmentListener.navigateToPreviousScreen()
    }

    override fun setDeleteActivitySuccessResult() {
        contactSensorConfigurationFragmentListener.setDeleteActivitySuccessResult()
    }

    override fun showDeleteActivityErrorMessage() {
        contactSensorConfigurationFragmentListener.showDeleteActivityErrorMessage()
    }

    override fun showDiscardChangesWhileCreateDialog() {
        // Shown when leaving during creation. "Continue" keeps editing through onContinueClick,
        // and "Discard" calls onDiscardChangesClick. Each handler dismisses the dialog before
        // calling the presenter.
        val alertDialog = DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_exit_activity_creation),
            getString(R.string.msg_exit_activity_creation),
            getString(R.string.lbl_continue),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    clickedView: View
                ) {
                    dialog.dismiss()
                    contactSensorConfigurationPresenter.onContinueClick()
                }
            },
            getString(R.string.lbl_discard),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    clickedView: View
                ) {
                    dialog.dismiss()
                    contactSensorConfigurationPresenter.onDiscardChangesClick()
                }
            })
        alertDialog.show()
    }

    override fun showDiscardChangesWhileEditDialog() {
        // Shown when leaving during an edit. "Keep" calls the presenter's onSaveClick, and
        // "Discard" calls onDiscardChangesClick, each after dismissing the dialog.
        val alertDialog = DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_save_change),
            getString(R.string.msg_switch_save_changes),
            getString(R.string.lbl_keep),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    clickedView: View
                ) {
                    dialog.dismiss()
                    contactSensorConfigurationPresenter.onSaveClick()
                }
            },
            getString(R.string.lbl_discard),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    clickedView: View
                ) {
                    dialog.dismiss()
                    contactSensorConfigurationPresenter.onDiscardChangesClick()
                }
            })
        alertDialog.show()
    }

    override fun processBackPress() {
        // Passes the back press on to the host once the presenter has decided no dialog is needed.
        contactSensorConfigurationFragmentListener.processBackPress()
    }

    override fun showStartAndEndTimeSameErrorMessage() {
        contactSensorConfigurationFragmentListener.showStartAndEndTimeSameErrorMessage()
    }

    override fun showDoorOpenEventConfigView() {
        // Visibility only. The section's checked state and listeners are unchanged, and GONE
        // removes it from layout, which shifts the positions below it.
        binding.doorOpenConfigLayout.root.visibility = View.VISIBLE
    }

    override fun hideDoorOpenEventConfigView() {
        binding.doorOpenConfigLayout.root.visibility = View.GONE
    }

    override fun showDoorCloseEventConfigView() {
        binding.doorCloseConfigLayout.root.visibility = View.VISIBLE
    }

    override fun hideDoorCloseEventConfigView() {
        binding.doorCloseConfigLayout.root.visibility = View.GONE
    }

    override fun navigateToDeviceSelectionScreenForDoorOpen(deviceId: String) {
        // Opens device selection with the currently chosen device id. The host returns the result
        // through onDeviceSelectionForDoorOpen.
        contactSensorConfigurationFragmentListener.navigateToDeviceSelectionScreenForDoorOpen(
            deviceId
        )
    }

    override fun navigateToDeviceSelectionScreenForDoorClose(deviceId: String) {
        contactSensorConfigurationFragmentListener.navigateToDeviceSelectionScreenForDoorClose(
            deviceId
        )
    }

    /**
     * Called by the host after device selection. It passes the chosen id and model type on to the
     * presenter for the door-open event.
     */
    fun onDeviceSelectionForDoorOpen(deviceId: String, modelType: String) {
        contactSensorConfigurationPresenter.onDeviceSelectionForDoorOpen(deviceId, modelType)
    }

    fun onDeviceSelectionForDoorClose(deviceId: String, modelType: String) {
        contactSensorConfigurationPresenter.onDeviceSelectionForDoorClose(deviceId, modelType)
    }

    override fun setDeviceNameForDoorOpen(name: String) {
        // The device name is written into the tvSelectDevice text view nested inside the tappable
        // device row.
        binding.doorOpenConfigLayout.rlDevices.findViewById<TextView>(R.id.tvSelectDevice).text =
            name
    }

    override fun setDeviceNameForDoorClose(name: String) {
        binding.doorCloseConfigLayout.rlDevices.findViewById<TextView>(R.id.tvSelectDevice).text =
            name
    }

    override fun uncheckDoorOpenActionOn() {
        // The listener is detached while unchecking so the presenter is not told about a change it
        // requested itself. It is then reattached with the same callback installed by
        // initListenersForDoorOpenConfig, and the two must stay identical.
        binding.doorOpenConfigLayout.radioActionON.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenActionONChecked(isChecked)
            })
        }
    }

    override fun uncheckDoorOpenActionOff() {
        // Same detach, uncheck and reattach pattern for the door-open OFF radio.
        binding.doorOpenConfigLayout.radioActionOFF.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenActionOFFChecked(isChecked)
            })
        }
    }

    override fun uncheckDoorCloseActionOn() {
        // Same detach, uncheck and reattach pattern for the door-close ON radio.
        binding.doorCloseConfigLayout.radioActionON.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseActionONChecked(isChecked)
            })
        }
    }

    override fun uncheckDoorCloseActionOff() {
        // Same detach, uncheck and reattach pattern for the door-close OFF radio.
        binding.doorCloseConfigLayout.radioActionOFF.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseActionOFFChecked(isChecked)
            })
        }
    }

    /**
     * Shows the delay value and reinstalls its click listener, restoring what
     * hideDoorOpenDelayTime removed.
     */
    override fun showDoorOpenDelayTime() {
        binding.doorOpenConfigLayout.tvDelayTime.visibility = View.VISIBLE
        binding.doorOpenConfigLayout.tvDelayTime.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onDoorOpenDelayTimeClick()
        })
    }

    override fun hideDoorOpenDelayTime() {
        // Hides the delay value and drops its click listener. Only showDoorOpenDelayTime restores
        // it.
        binding.doorOpenConfigLayout.tvDelayTime.apply {
            visibility = View.GONE
            setOnClickListener(null)
        }
    }

    override fun showDoorCloseDelayTime() {
        // Door-close counterpart of showDoorOpenDelayTime.
        binding.doorCloseConfigLayout.tvDelayTime.visibility = View.VISIBLE
        binding.doorCloseConfigLayout.tvDelayTime.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorConfigurationPresenter.onDoorCloseDelayTimeClick()
        })
    }

    override fun hideDoorCloseDelayTime() {
        // Door-close counterpart of hideDoorOpenDelayTime.
        binding.doorCloseConfigLayout.tvDelayTime.apply {
            visibility = View.GONE
            setOnClickListener(null)
        }
    }

    override fun setDelayTimeForDoorOpen(delayTimeModel: DelayTimeModel) {
        // The displayed text comes entirely from the model's toReadableFormat.
        binding.doorOpenConfigLayout.tvDelayTime.text = delayTimeModel.toReadableFormat()
    }

    override fun setDelayTimeForDoorClose(delayTimeModel: DelayTimeModel) {
        binding.doorCloseConfigLayout.tvDelayTime.text = delayTimeModel.toReadableFormat()
    }

    override fun showTimePickerForDelay(
        hours: Int,
        minutes: Int,
        seconds: Int,
        isDoorOpenDelay: Boolean,
        isOnSelected: Boolean
    ) {
        // The explanatory text is built from the door-open or door-close description, with the ON
        // or OFF label inserted, followed by a blank line and the limit note. For example, a
        // door-close delay with OFF selected gives the close description with the OFF label, then
        // "\n\n", then the limit text.
        val rangeTimePickerFragment = RangeTimePickerFragment()
        val alertText =
            (if (isDoorOpenDelay) getString(
                R.string.lbl_delay_door_open_description_android,
                getSelectedOperationString(isOnSelected)
            ) else getString(
                R.string.lbl_delay_door_close_description_android,
                getSelectedOperationString(isOnSelected)
            )) + "\n\n" + getString(R.string.lbl_contact_sensor_delay_popup_limit)
        // OnDelaySetListener records which door event the picker serves. The current hours,
        // minutes and seconds preset the picker, and the remaining arguments are fixed values
        // passed to RangeTimePickerFragment.init.
        rangeTimePickerFragment.init(
            OnDelaySetListener(isDoorOpenDelay),
            hours,
            minutes,
            seconds,
            true,
            R.string.lbl_delay,
            17,
            1,
            true,
            alertText
        )
        // The tag is the listener class's Class.toString text, and the picker is shown through
        // parentFragmentManager, not through the "dialog" transaction used for start and end
        // times.
        rangeTimePickerFragment.show(parentFragmentManager, OnDelaySetListener::class.java.toString())
    }

    override fun setDoorOpenDelayToggleChecked(checkedState: Boolean) {
        // Reflects the saved delay setting without going through the toggle's user-change path.
        binding.doorOpenConfigLayout.toggleDelay.silentlySetChecked(checkedState)
    }

    override fun setDoorCloseDelayToggleChecked(checkedState: Boolean) {
        binding.doorCloseConfigLayout.toggleDelay.silentlySetChecked(checkedState)
    }

    override fun setOnActionForDoorOpenChecked(checkedState: Boolean) {
        // Sets the radio to the given state with its listener detached, so loading saved settings
        // never calls onDoorOpenActionONChecked, then restores the usual listener.
        binding.doorOpenConfigLayout.radioActionON.apply {
            setOnCheckedChangeListener(null)
            isChecked = checkedState
            setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenActionONChecked(isChecked)
            })
        }
    }

    override fun setOffActionForDoorOpenChecked(checkedState: Boolean) {
        // Same detach, set and reattach pattern for the door-open OFF radio.
        binding.doorOpenConfigLayout.radioActionOFF.apply {
            setOnCheckedChangeListener(null)
            isChecked = checkedState
            setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorOpenActionOFFChecked(isChecked)
            })
        }
    }

    override fun setOnActionForDoorCloseChecked(checkedState: Boolean) {
        // Same detach, set and reattach pattern for the door-close ON radio.
        binding.doorCloseConfigLayout.radioActionON.apply {
            setOnCheckedChangeListener(null)
            isChecked = checkedState
            setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseActionONChecked(isChecked)
            })
        }
    }

    override fun setOffActionForDoorCloseChecked(checkedState: Boolean) {
        // Same detach, set and reattach pattern for the door-close OFF radio.
        binding.doorCloseConfigLayout.radioActionOFF.apply {
            setOnCheckedChangeListener(null)
            isChecked = checkedState
            setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                contactSensorConfigurationPresenter.onDoorCloseActionOFFChecked(isChecked)
            })
        }
    }

    override fun setConfigureActivityCreateSuccessResult() {
        contactSensorConfigurationFragmentListener.setConfigureActivityCreateSuccessResult()
    }

    override fun setConfigureActivityEditSuccessResult() {
        contactSensorConfigurationFragmentListener.setConfigureActivityEditSuccessResult()
    }

    override fun showConfigureActivityCreateFailureMessage() {
        contactSensorConfigurationFragmentListener.showConfigureActivityCreateFailureMessage()
    }

    override fun showConfigureActivityEditFailureMessage() {
        contactSensorConfigurationFragmentListener.showConfigureActivityEditFailureMessage()
    }

    override fun showDoorOpenConfig() {
        // Only checks the door-open toggle. The section itself is shown separately through
        // showDoorOpenEventConfigView.
        binding.toggleDoorOpen.silentlySetChecked(true)
    }

    override fun showDoorCloseConfig() {
        // Only checks the door-close toggle. The section is shown separately through
        // showDoorCloseEventConfigView.
        binding.toggleDoorClose.silentlySetChecked(true)
    }

    override fun setDoorOpenAlertToggleChecked(doorOpenAlertConfigured: Boolean) {
        // Reflects whether an alert is configured for door open, using silentlySetChecked like the
        // other toggles.
        binding.doorOpenConfigLayout.toggleNotifyMe.silentlySetChecked(doorOpenAlertConfigured)
    }

    override fun setDoorCloseAlertToggleChecked(doorCloseAlertConfigured: Boolean) {
        binding.doorCloseConfigLayout.toggleNotifyMe.silentlySetChecked(doorCloseAlertConfigured)
    }

    override fun getStopDayModelFromUserSelection(): DaySelectionModel {
        // Returns the stop-day model currently held by the day selection layout, rather than a
        // value the presenter stored.
        return binding.layoutDaySelectionContactSensor.stopDayModel
    }

    override fun scrollToDoorOpenConfig() {
        // The scroll is posted so it runs after pending layout work. Otherwise rlDoorOpen.top, its
        // offset within its parent, could still be stale right after a section has been shown or
        // hidden.
        binding.scrollView.post {
            binding.scrollView.scrollTo(
                0,
                binding.rlDoorOpen.top
            )
        }
    }

    override fun scrollToDoorCloseConfig() {
        // Posted for the same layout-timing reason, and targets the door-close row.
        binding.scrollView.post {
            binding.scrollView.scrollTo(
                0,
                binding.rlDoorClose.top
            )
        }
    }

    override fun showDoorOpenSelectDeviceDialog() {
        // Shown when door open has no device. The message is formatted with the "open" label,
        // "Select" opens device selection the same way a tap on the device row does, and "Cancel"
        // only dismisses.
        val alertSelectDevice = DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_select_device_text),
            String.format(
                getString(R.string.msg_device_not_selected_android),
                getString(R.string.lbl_open_text)
            ),
            getString(R.string.lbl_select_text),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    clickedView: View
                ) {
                    dialog.dismiss()
                    contactSensorConfigurationPresenter.onDoorOpenSelectDeviceClick()
                }
            },
            getString(R.string.lbl_cancel),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    clickedView: View
                ) {
                    dialog.dismiss()
                }
            }
        )
        alertSelectDevice.show()
    }

    override fun showDoorCloseSelectDeviceDialog() {
        // Door-close counterpart of the select-device prompt. It formats the message with the
        // "close" label and opens device selection through onDoorCloseSelectDeviceClick.
        val alertSelectDevice = DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_select_device_text),
            String.format(
                getString(R.string.msg_device_not_selected_android),
                getString(R.string.lbl_close_text)
            ),
            getString(R.string.lbl_select_text),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    clickedView: View
                ) {
                    dialog.dismiss()
                    contactSensorConfigurationPresenter.onDoorCloseSelectDeviceClick()
                }
            },
            getString(R.string.lbl_cancel),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    clickedView: View
                ) {
                    dialog.dismiss()
                }
            }
        )
        alertSelectDevice.show()
    }

    override fun setDelayTextForDoorOpen(isOnSelected: Boolean) {
        // Updates the inline delay description with the ON or OFF label, using the same string the
        // delay picker's alert uses for door open.
        binding.doorOpenConfigLayout.delayDescription.text =
            getString(
                R.string.lbl_delay_door_open_description_android,
                getSelectedOperationString(isOnSelected)
            )
    }

    override fun setDelayTextForDoorClose(isOnSelected: Boolean) {
        // Door-close counterpart, using the close description string.
        binding.doorCloseConfigLayout.delayDescription.text =
            getString(
                R.string.lbl_delay_door_close_description_android,
                getSelectedOperationString(isOnSelected)
            )
    }

    private fun getSelectedOperationString(isOnSelected: Boolean): String {
        // Maps the selected action to its localized ON or OFF status label for the delay texts.
        return if (isOnSelected) getString(R.string.lbl_contact_sensor_status_on) else getString(R.string.lbl_contact_sensor_status_off)
    }

    override fun showGatewayOfflineMessage() {
        contactSensorConfigurationFragmentListener.showGatewayOfflineMessage()
    }

    override fun moveBack() {
        contactSensorConfigurationFragmentListener.moveBack()
    }

    /**
     * A plain nested class, so it holds no reference to the fragment. It only dismisses the dialog
     * it is given.
     */
    private class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, clickedView: View) {
            dialog.dismiss()
        }
    }

    override fun showCoachMarkForEditName() {
        // The coach mark is anchored on the edit icon inside the name-entry layout, and the host
        // draws it with the given title, description and view type.
        val view: View = enterNameLayoutBinding.imageEditName
        val title = getString(R.string.lbl_coachmark_edit_name)
        val description = getString(R.string.lbl_coachmark_desc_edit_name)
        val coachMarkView = CoachMarkView.EDIT_NAME_VIEW
        contactSensorConfigurationFragmentListener.showCoachMarkForEditName(
            view,
            title,
            description,
            coachMarkView
        )
    }

    /**
     * An inner class because it needs the fragment's presenter. It requests deletion first and
     * then dismisses the dialog.
     */
    private inner class ActivityDeleteAlertDialogListener :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, clickedView: View) {
            contactSensorConfigurationPresenter.deleteActivity()
            dialog.dismiss()
        }
    }

    /**
     * Implements the listener of the aliased TimePickerDialog type, which is a different class
     * from the CustomTimePickerDialog used for start and end times. The stored flag tells
     * onDelayTimeSet which door event the hours, minutes and seconds belong to.
     */
    private inner class OnDelaySetListener(val isDoorOpenDelay: Boolean) :
        TimePickerDialog.OnTimeSetListener {

        override fun onTimeSet(
            view: com.lanvitix.lightify.view.TimePicker?,
            hours: Int,
            minutes: Int,
            seconds: Int
        ) {
            // The picker view argument is ignored; only the chosen values and the door-event flag
            // reach the presenter.
            contactSensorConfigurationPresenter.onDelayTimeSet(
                hours,
                minutes,
                seconds,
                isDoorOpenDelay
            )
        }
    }

    override fun visibleSunRiseSunSetStartTimeView() {
        // These four methods toggle the sunrise/sunset indicators for start and end time in the
        // summary view.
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

    override fun updateStartTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    ) {
        // Sends the formatted time, selection type and offsets to the summary with a fixed false
        // flag, then makes the start-time section visible.
        binding.layoutContactSummery.setStartTimeValues(
            time,
            timeSelectionType,
            offsetHour,
            offsetMinute,
            false
        )
        binding.layoutContactSummery.showStartTimeSummeryView()
    }

    override fun updateStopTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    ) {
        // Same as the start-time update but through setEndTime, then shows the end-time section.
        binding.layoutContactSummery.setEndTime(
            time,
            timeSelectionType,
            offsetHour,
            offsetMinute,
            false
        )
        binding.layoutContactSummery.showEndTimeSummeryView()
    }

    override fun displayNoStartTimeInSummary() {
        // Only hides the start sunrise/sunset indicator. No "no start time" text is set, unlike
        // displayNoStopTimeInSummary.
        binding.layoutContactSummery.hideSunRiseSunSetStartTimeView()
    }

    override fun updateOvernightScenarioIcon(isOverNightScenario: Boolean) {
        // The presenter decides whether the start/stop span crosses midnight, and the summary
        // shows or hides its overnight icon to match.
        binding.layoutContactSummery.displayOverNightIcon(isOverNightScenario)
    }

    override fun displayNoStopTimeInSummary() {
        // Replaces the end time with the localized "no end time" text, then hides the overnight
        // icon and end sunrise/sunset indicator, since neither applies without an end time.
        binding.layoutContactSummery.setNoEndTimeView(context!!.resources.getString(R.string.title_summary_no_end_time))
        binding.layoutContactSummery.hideOverNightIcon()
        binding.layoutContactSummery.hideSunRiseSunSetEndTimeView()
    }

    override fun showSunriseSunsetAlert() {
        // Fills in the alert text before making the container visible, so it never appears empty.
        sunriseSunsetAlertLayoutBinding.tvSunriseSunsetView.text =
            getString(R.string.msg_vacation_sunrise_sunset_alert)
        binding.sunriseSunsetAlertLayout.visibility = View.VISIBLE
    }

    override fun hideSunriseSunsetAlert() {
        // Hides only the container; its text stays set for the next showSunriseSunsetAlert call.
        binding.sunriseSunsetAlertLayout.visibility = View.GONE
    }

    override fun hideNotifyMeToggleButtonInOfflineMode() {
        // Removes the notify-me rows from both door sections. Nothing in this class makes them
        // visible again.
        binding.doorOpenConfigLayout.rlNotifyMe.visibility = View.GONE
        binding.doorCloseConfigLayout.rlNotifyMe.visibility = View.GONE
    }

    /**
     * Everything the fragment passes to its host: save-button state, loading and error display,
     * navigation, activity results and the coach mark. Any activity that hosts this fragment must
     * implement it, or onAttach fails.
     */
    interface IContactSensorConfigurationFragmentListener {
        fun setSaveButtonState(isEnable: Boolean)
        fun showDuplicateActivityNameErrorMessage()
        fun showRenameActivityFailureMessage()
        fun showRenameActivitySuccessMessage()
        fun showLoadingProgressDialog()
        fun hideLoadingProgressDialog()
        fun showCloudError(errorFactory: ErrorFactory)
        fun showNetworkErrorMessage()
        fun navigateToPreviousScreen()
        fun setDeleteActivitySuccessResult()
        fun showDeleteActivityErrorMessage()
        fun processBackPress()
        fun showStartAndEndTimeSameErrorMessage()
        fun navigateToDeviceSelectionScreenForDoorOpen(deviceId: String)
        fun navigateToDeviceSelectionScreenForDoorClose(deviceId: String)
        fun setConfigureActivityCreateSuccessResult()
        fun setConfigureActivityEditSuccessResult()
        fun showConfigureActivityCreateFailureMessage()
        fun showConfigureActivityEditFailureMessage()
        fun showGatewayOfflineMessage()
        fun moveBack()
        fun showCoachMarkForEditName(
            view: View,
            title: String,
            desc: String,
            edit_name_view: CoachMarkView
        )
    }

    override fun onDestroyView() {
        // All three bindings are dropped after super.onDestroyView, so the destroyed view
        // hierarchy is not held. From this point any use of binding, enterNameLayoutBinding or
        // sunriseSunsetAlertLayoutBinding throws NullPointerException.
        super.onDestroyView()
        _binding = null
        _enterNameLayoutBinding = null
        _sunriseSunsetAlertLayoutBinding = null
    }

}
