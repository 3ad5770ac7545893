/*
 * This fragment is the passive view of an MVP screen for creating or editing a vacation schedule
 * for one device. It reads schedule, device and device-type ids from its arguments and hands them
 * to the injected presenter. Most widget events go straight to presenter calls. The presenter then
 * drives the screen back through the view-interface overrides, which either update bound widgets
 * or delegate to the hosting activity through IVacationLightFragmentListener. Lifecycle order
 * matters: onAttach injects and captures the listener, onCreateView creates the binding,
 * onActivityCreated attaches the view before setData, and onDestroyView drops the binding.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TimePicker
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentVacationModeBinding
import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.ui.customviews.CustomTimePickerDialog
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CreateEditVacationFragment : BaseFragment(), ICreateEditVacationContract.IVacationFragmentMvpView {

    companion object {
        /**
         * Stores the three ids under the exact keys that onActivityCreated reads back, so both
         * places must use the same key strings.
         */
        fun newInstance(scheduleId: String, deviceId: String, deviceType: String): CreateEditVacationFragment {
            val fragment = CreateEditVacationFragment()
            val arguments = Bundle()
            arguments.putString("SCHEDULE_ID", scheduleId)
            arguments.putString("DEVICE_ID", deviceId)
            arguments.putString("DEVICE_TYPE", deviceType)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var createVacationPresenter: ICreateEditVacationContract.IVacationFragmentPresenter

    @Inject
    lateinit var notification: INotificationScheduler

    /**
     * Holds the most recently created time picker, whether it was opened for the start or the end
     * time, so updateDialog always targets the last one shown.
     */
    private var dialog: CustomTimePickerDialog? = null

    var scheduleId: String? = null

    private var selectedDeviceId: String = ""

    /**
     * Assigned in onAttach from the hosting activity. Any forwarding method called before onAttach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var vacationFragmentListener: IVacationLightFragmentListener

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter uses !!, so
     * touching views outside that window throws NullPointerException.
     */
    private var _binding: FragmentVacationModeBinding? = null
    private val binding get() = _binding!!

    /**
     * Override Methods
     */
    override fun getPresenter(): ICreateEditVacationContract.IVacationFragmentPresenter {
        return createVacationPresenter
    }

    override fun onBackPressed() {
        createVacationPresenter.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVacationModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaching the view before setData lets any callback the presenter makes while loading
        // data reach this fragment.
        createVacationPresenter.attachView(this)

        // A missing argument becomes an empty string rather than null, so the presenter always
        // receives three non-null strings.
        val scheduleId = arguments?.getString("SCHEDULE_ID") ?: ""
        val deviceId = arguments?.getString("DEVICE_ID") ?: ""
        val deviceType = arguments?.getString("DEVICE_TYPE") ?: ""

        createVacationPresenter.setData(scheduleId, deviceId, deviceType)
        binding.layoutSelectDevice.setDeviceDescription(getString(R.string.lbl_select_light_or_group))

        initClickListener()
        // The presenter answers this request by calling setDefaultValueForSeekBar.
        setDefaultValuesForProgress()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so the sunrise/sunset alert is hidden again whenever
        // the screen returns to the foreground.
        createVacationPresenter.hideSunriseSunsetAlertView()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {

    }

    override fun refresh(data: Bundle?) {

    }

    override fun navigateToPreviousScreen() {
    }

    private fun setDefaultValuesForProgress() {
        createVacationPresenter.getDefaultValuesForSeekbar()
    }

    /**
     * Sets the agility seek bar's range and initial position from the presenter's default values.
     */
    override fun setDefaultValueForSeekBar(defaultValue: Int, maximum: Int, minimum: Int) {
        // The SeekBar range begins at zero, so max is the span between the two bounds. For
        // example, minimum 10 and maximum 60 give max 50, and a defaultValue of 30 is then written
        // unchanged as progress 30.
        binding.seekbarVacation.max = maximum - minimum
        binding.seekbarVacation.progress = defaultValue
    }

    override fun enableEditVacationName() {
        binding.layoutEnterName.enableEditMode()
    }

    private fun initClickListener() {
        binding.layoutEnterName.setNameActionListener(object : EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                createVacationPresenter.onEditVacationNameClick()
            }

            override fun onSaveNameClick() {
                createVacationPresenter.onSaveVacationNameClick()
            }

            override fun enableNameSaveIcon(charSequence: CharSequence, length: Int) {
                createVacationPresenter.enableVacationNameSaveIcon(charSequence, length)
            }
        })

        // The presenter decides whether to navigate, and it comes back through
        // navigateToDeviceSelectionScreen.
        binding.layoutSelectDevice.setOnClickListener(ClickListenerWithAnalytics { view ->
            createVacationPresenter.onSelectDeviceClick()
        })

        // The start-time row has two separate hooks: a click opens the start picker, and a check
        // change enables or disables the start time.
        binding.timeCheckStart.setOnClickListener(
            ClickListenerWithAnalytics { createVacationPresenter.showTimePickerForStartTime() })

        binding.timeCheckStart.setCheckChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            createVacationPresenter.startTimeCheckButtonClick(isChecked)
        })

        // The end-time row is wired the same way as the start row, with the listeners registered
        // in the opposite order.
        binding.timeCheckEnd.setCheckChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            createVacationPresenter.endTimeCheckButtonClick(isChecked)
        })
        binding.timeCheckEnd.setOnClickListener(
            ClickListenerWithAnalytics { createVacationPresenter.showTimePickerForEndTime() })



        // Forwards both values reported by the day-selection layout to the presenter unchanged.
        binding.daySelectionVacation.setCallback { start, stop ->
            createVacationPresenter.onChangeDaySelection(start, stop)
        }

        binding.relativeLayoutDeleteVacationLayout.setOnClickListener(ClickListenerWithAnalytics { view ->
            createVacationPresenter.onDeleteButtonClick()
        })

        // The info icon is the only control here handled locally, without involving the presenter.
        binding.infoVacationIcon.setOnClickListener { openInfoDialog() }
        // Only this platform listener reports switch changes to the presenter. The methods below
        // that set the switch state programmatically use silentlySetChecked instead.
        binding.scheduleContinuousLayout.switchContinuousActivityToggle
                .setOnCheckedChangeListener(
                        { buttonView, isChecked -> createVacationPresenter.onContinuousModeChanged(isChecked) })
    }

    override fun setDaySelectionMode(dayMasks: DaySelectionLayout.Mode) {
        binding.daySelectionVacation.setMode(dayMasks)
    }

    override fun unCheckContinuousActivity() {
        binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(false)
    }

    override fun checkContinuousActivity() {
        binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(true)
    }

    override fun openDeleteSchedulerDialog() {
        // context!! throws if the fragment is detached. Only the delete button acts, through
        // SchedulerAlertDialogDeleteListener.
        DialogFactory.getCustomConfirmationDialog(context!!, getString(R.string.lbl_delete_vacation_mode),
                getString(R.string.msg_delete_vacation_mode), getString(R.string.lbl_delete),
                SchedulerAlertDialogDeleteListener(), getString(R.string.lbl_cancel), DialogCancelListener()).show()
    }

    private fun openInfoDialog() {
        // Builds the dialog from vacation_info_dialog and then looks for btnOK inside it. If that
        // view is absent, findViewById returns null and no click handler is attached.
        val infoDialog = DialogFactory.getDialogFromLayout(activity!!, R.layout.vacation_info_dialog, null,
                activity!!.getString(R.string.lbl_ok), null, null, null, false)
        val btnOk = infoDialog.findViewById<Button>(R.id.btnOK)

        btnOk?.setOnClickListener(ClickListenerWithAnalytics { infoDialog.dismiss() })
        infoDialog.show()
    }

    override fun onAttach(context: Context) {
        // dagger.android expects a fragment to be injected before super.onAttach, so the presenter
        // and scheduler are set before any lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The hosting activity must implement the listener
        vacationFragmentListener = activity as IVacationLightFragmentListener
    }

    /**
     * Callbacks the hosting activity must implement. The fragment routes presenter-driven
     * messages, progress display, navigation and coach marks through them.
     */
    interface IVacationLightFragmentListener {

        fun createVacationFailureMessage()

        fun displayVacationSuccessFullyCreatedMessage()

        fun displayVacationSuccessFullyEditedMessage()

        fun deleteVacationFailureMessage()

        fun displayEditVacationFailedMessage()

        fun showDeleteVacationSuccess()

        fun processBackPress()

        fun updateSaveButton(isEnable: Boolean)

        fun navigateToDeviceSelectionScreen(groupId: String, featureName: String)

        fun showDuplicateNameErrorMessage()

        fun showMaxVacationLimitReachedMessage(maxSceduleCount: Int)

        fun showTimeErrorMessage()

        fun showProgressBar()

        fun hideProgressBar()

        fun showCoachMarkForEditName(viewToHightlight: View, title: String, desc: String,
                                     screenTag: CoachMarkView)

        fun showContinuousActivityEnableErrorMsg()

        fun showCoachMarkForContinuousActivityVacation(viewToHightlight: View, title: String, desc: String,
                                                       screenTag: CoachMarkView)

        fun showEditNameErrorMessage()

        fun isCurrentActivityActive(): Boolean

        fun showNetworkError()
    }

    //Header view for Start Time

    override fun setStartTime(time: String) {
        // Marks the start row as not checkable before writing the time string into it.
        binding.timeCheckStart.setNotCheckable()
        binding.timeCheckStart.setTime(time)
    }

    override fun visibleSunRiseSunSetStartTimeView() {
        binding.layoutVacationSummery.visibleSunRiseSunSetStartTimeView()
    }

    override fun hideSunRiseSunSetStartTimeView() {
        binding.layoutVacationSummery.hideSunRiseSunSetStartTimeView()
    }

    /**
     * Enabling the start row also shows its summary entry, and disableStartTimeView hides both
     * together.
     */
    override fun enableStartTimeView() {
        binding.timeCheckStart.enableTimeView()
        binding.layoutVacationSummery.showStartTimeSummeryView()
    }

    override fun disableStartTimeView() {
        binding.timeCheckStart.disableTimeView()
        binding.layoutVacationSummery.hideStartTimeSummeryView()

    }

    override fun hideDayInSummary() {
        binding.layoutVacationSummery.hideDayView()
    }

    override fun hideDayView() {
        binding.layoutVacationSummery.hideDayView()
    }

    override fun updateStartTimeInSummary(
        startTime: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMin: Int
    ) {
        // Writes the values first and then shows the summary, so the entry becomes visible even if
        // an earlier call had hidden it.
        binding.layoutVacationSummery.setStartTimeValues(startTime, timeSelectionType, offsetHour, offsetMin, false)
        binding.layoutVacationSummery.showStartTimeSummeryView()
    }

    override fun showDayView() {
        binding.layoutVacationSummery.showDayView()
    }

    override fun hideStartTimeInSummary() {
        binding.layoutVacationSummery.hideStartTimeSummeryView()

    }


    override fun displayNoStartTimeInSummary() {
        binding.layoutVacationSummery.hideSunRiseSunSetStartTimeView()
    }

    override fun disableSaveVacationNameClickForNameEmpty() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun enableSaveVacationNameClick() {
        binding.layoutEnterName.enableSaveNameClick()

    }

    override fun disableSaveVacationNameClick() {
        binding.layoutEnterName.disableSaveNameClick()

    }

    /**
     * Shows the start-time picker with the presenter's constraints and passes the chosen time back
     * to the presenter.
     */
    override fun showTimePickerForStartTime(is24hourFormat: Boolean, timeModel: TimeModel,
                                            hourCriteria: Int, minuteCriteria: Int, sunRiseSetTime: TimeModel?,
                                            maxValueForHourOffset: Int, maxValueForMinuteOffset: Int) {
        // fragmentManager!! throws if the fragment is no longer attached to a manager.
        val fragmentManager = fragmentManager!!
        val mTransaction = fragmentManager.beginTransaction()
        // Both pickers share the tag "dialog", so any picker already showing is removed in the
        // same transaction that shows the new one.
        val prev = fragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            mTransaction.remove(prev)
        }
        // Adding the transaction to the back stack lets a back press pop the picker.
        mTransaction.addToBackStack(null)
        val title = getString(R.string.lbl_set_start_time)
        // A new picker replaces the field's previous value on every call, and its offset limits
        // and constraints are set before it is shown.
        dialog = CustomTimePickerDialog.init(title, is24hourFormat, timeModel, sunRiseSetTime, true,
                object : CustomTimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                        // The presenter receives the chosen TimeModel and decides how the start
                        // time and summary change.
                        createVacationPresenter.updateStartTime(changedTimeModel)
                    }
                })
        dialog?.setMaxValueForHourOffset(maxValueForHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxValueForMinuteOffset)
        dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
        // Shows the picker only if it has not already been added, which avoids showing the same
        // fragment instance twice.
        if (!dialog!!.isAdded) {
            dialog!!.show(mTransaction, "dialog")
        }
    }

    /**
     * Mirrors the start-time picker. The only differences are the title and that the result goes
     * to updateEndTime.
     */
    override fun showTimePickerForEndTime(is24hourFormat: Boolean, timeModel: TimeModel,
                                          hourCriteria: Int, minuteCriteria: Int, sunRiseSetTime: TimeModel?,
                                          maxValueForHourOffset: Int, maxValueForMinuteOffset: Int) {
        val fragmentManager = fragmentManager!!
        val mTransaction = fragmentManager.beginTransaction()
        val prev = fragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            mTransaction.remove(prev)
        }
        mTransaction.addToBackStack(null)
        val title = getString(R.string.lbl_set_end_time)
        dialog = CustomTimePickerDialog.init(
                title, is24hourFormat, timeModel, sunRiseSetTime, true,
                object : CustomTimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                        createVacationPresenter.updateEndTime(changedTimeModel)
                    }
                }
        )
        dialog?.setMaxValueForHourOffset(maxValueForHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxValueForMinuteOffset)
        dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
        if (!dialog!!.isAdded) {
            dialog!!.show(mTransaction, "dialog")
        }
    }

    override fun updateDialog(isSunriseSunSetSet: Boolean) {
        // Does nothing if no picker has been created yet.
        dialog?.update(isSunriseSunSetSet)
    }

    override fun resetVacationName() {
        binding.layoutEnterName.disableEditNameView()
    }

    override fun setVacationName(name: String) {
        binding.layoutEnterName.setName(name)
    }

    override fun updateVacationName(name: String) {
        binding.layoutEnterName.setName(name)
    }

    override fun getVacationName(): String {
        return binding.layoutEnterName.getName()
    }

    override fun getDefaultVacationName(): String {
        // Default name taken from string resources for the presenter to use.
        return resources.getString(R.string.lbl_vacation)
    }

    override fun showDuplicateNameErrorMessage() {
        vacationFragmentListener.showDuplicateNameErrorMessage()
    }

    override fun showMaxVacationLimitReachedMessage(maxSceduleCount: Int) {
        vacationFragmentListener.showMaxVacationLimitReachedMessage(maxSceduleCount)
    }

    override fun setMaxLimitForVacationName(maxNameLengthCount: Int) {
        binding.layoutEnterName.setMaxLimitForName(maxNameLengthCount)
    }

    override fun updateOvernightScenarioIcon(isOverNightScenario: Boolean) {
        binding.layoutVacationSummery.displayOverNightIcon(isOverNightScenario)
    }

    override fun showStartStopTimeSameMessage() {
        vacationFragmentListener.showTimeErrorMessage()
    }

    override fun showLoadingBar() {
        vacationFragmentListener.showProgressBar()
    }

    override fun hideLoadingBar() {
        vacationFragmentListener.hideProgressBar()
    }

    override fun showDeleteScheduleView() {
        binding.relativeLayoutDeleteVacationLayout.setVisibility(View.VISIBLE)
    }

    override fun vacationCreatedSuccessFullyMessage(schedulerCreatedMessage: String) {
        vacationFragmentListener.displayVacationSuccessFullyCreatedMessage()
    }

    override fun displayVacationSuccessFullyEditedMessage(name: String) {
        vacationFragmentListener.displayVacationSuccessFullyEditedMessage()
    }

    override fun createVacationFailureMessage(name: String) {
        vacationFragmentListener.createVacationFailureMessage()
    }

    override fun updateSaveButton(enableSaveButton: Boolean) {
        vacationFragmentListener.updateSaveButton(enableSaveButton)
    }

    /**
     * The progress is set before the listener is registered, so on the first call this initial
     * value does not reach the presenter. Each later call replaces the listener.
     */
    override fun setVacationAgilitySeekBar(progress: Int) {
        binding.seekbarVacation.progress = progress
        binding.seekbarVacation.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The third parameter, which says whether the user made the change, is ignored, so
            // programmatic progress changes made after registration also go to the presenter.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                // Writing back the value the bar already holds does not change the progress, so
                // this does not trigger another callback.
                binding.seekbarVacation.progress = progress
                createVacationPresenter.updateVacationDelataAgility(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    override fun getProgressAgility(): Int {
        return binding.seekbarVacation.progress
    }

    override fun updateDeviceName(deviceName: String) {
        binding.layoutSelectDevice.setDeviceName(deviceName)
    }

    /**
     * Stores the newly chosen device id and passes it, together with the model type, to the
     * presenter.
     */
    fun updateDeviceId(deviceId: String, modelType: String) {
        this.selectedDeviceId = deviceId
        createVacationPresenter.changeDeviceSelection(selectedDeviceId, modelType)
    }

    private inner class SchedulerAlertDialogDeleteListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // The presenter starts the delete before the confirmation dialog is dismissed.
            createVacationPresenter.deleteSchedule()
            dialog.dismiss()
        }
    }

    private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
        }
    }

    override fun deleteVacationFailureMessage(screenName: String) {
        vacationFragmentListener.deleteVacationFailureMessage()
    }

    override fun displayEditVacationFailurMessage(screenName: String) {
        vacationFragmentListener.displayEditVacationFailedMessage()
    }

    override fun showDeleteScheduleSuccess(scheduleName: String) {
        vacationFragmentListener.showDeleteVacationSuccess()
    }

    override fun processBackPress() {
        vacationFragmentListener.processBackPress()
    }

    fun onSaveButtonClick() {
        createVacationPresenter.onSaveButtonClick()
    }

    override fun showDiscardChangesDialog() {
        // The positive "keep" button saves through onSaveChangesClick and the negative button
        // discards. In each case the dialog is dismissed before the presenter acts.
        DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_save_change),
                getString(R.string.msg_save_changes_alert),
                getString(R.string.lbl_keep),
                object : DialogFactory.DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                        dialog.dismiss()
                        createVacationPresenter.onSaveChangesClick()
                    }
                }, getString(R.string.lbl_discard),
                object : DialogFactory.DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                        dialog.dismiss()
                        createVacationPresenter.onDiscardChangesClick()
                    }
                }
        ).show()
    }

    override fun navigateToDeviceSelectionScreen(scheduleId: String, featureName: String) {
        vacationFragmentListener.navigateToDeviceSelectionScreen(scheduleId, featureName)
    }


    // End Time

    override fun getSelectedEndTIme(): String {
        return binding.timeCheckEnd.getTime()
    }

    override fun setEndTime(time: String) {
        binding.timeCheckEnd.setTime(time)
    }

    override fun getSelectedStartTime(): String {
        return binding.timeCheckStart.getTime()
    }

    override fun updateStopTimeInSummary(
        endTime: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMin: Int
    ) {
        binding.layoutVacationSummery.setEndTime(endTime, timeSelectionType, offsetHour, offsetMin, false)
        binding.layoutVacationSummery.showEndTimeSummeryView()
    }

    override fun hideStopTimeInSummary() {
        binding.layoutVacationSummery.hideEndTimeSummeryView()

    }

    override fun visibleSunRiseSunSetEndTimeView() {
        binding.layoutVacationSummery.visibleSunRiseSunSetEndTimeView()
    }

    override fun hideSunRiseSunSetEndTimeView() {
        binding.layoutVacationSummery.hideSunRiseSunSetEndTimeView()
    }

    override fun displayNoStopTimeInSummary() {
        // Shows the no-end-time text and, at the same time, hides the overnight icon and the end
        // sunrise/sunset view, which both relate to an end time.
        binding.layoutVacationSummery.setNoEndTimeView(context!!.resources.getString(R.string.title_summary_no_end_time))
        binding.layoutVacationSummery.hideOverNightIcon()
        binding.layoutVacationSummery.hideSunRiseSunSetEndTimeView()
    }

    override fun disableEndView() {
        binding.timeCheckEnd.disableTimeView()
    }

    override fun enableEndTimeView() {
        binding.timeCheckEnd.enableTimeView()
        binding.layoutVacationSummery.showEndTimeSummeryView()
    }

    override fun setDurationValueForAgility(time: Int) {
        // The time value fills the format argument of msg_agility_average.
        // showMinutesOnChangeAgility formats the same string in the same way.
        binding.tvAgilityRange.text = resources.getString(R.string.msg_agility_average, time)
    }

    override fun showMinutesOnChangeAgility(time: Int) {
        binding.tvAgilityRange.text = resources.getString(R.string.msg_agility_average, time)
    }

    /**
     * Returns the span set in setDefaultValueForSeekBar, that is maximum minus minimum, not the
     * raw maximum.
     */
    override fun getMaxValueForProgress(): Int {
        return binding.seekbarVacation.max
    }

    override fun setDaySelection(startTimeModel: DaySelectionModel, stopTimeModel: DaySelectionModel,
                                 isOverNightShceduler: Boolean) {
        // The summary text is read from daySelectionVacation after setDaySelected has run, so this
        // order makes the summary reflect the new selection.
        binding.layoutVacationSummery.showDayView()
        binding.daySelectionVacation.setDaySelected(startTimeModel, stopTimeModel)
        binding.layoutVacationSummery.setSummary(
                binding.daySelectionVacation.getSummaryOfDaySelection(isOverNightShceduler))
    }

    override fun showContinuousActivityEnableErrorMsg() {
        vacationFragmentListener.showContinuousActivityEnableErrorMsg()
    }

    override fun isCurrentActivityActive(): Boolean {
        return vacationFragmentListener.isCurrentActivityActive()
    }

    override fun showEditNameErrorMessage() {
        vacationFragmentListener.showEditNameErrorMessage()

    }

    override fun showNetworkErrorMessage() {
        vacationFragmentListener.showNetworkError()
    }

    override fun showCoachMarkForEditName() {
        vacationFragmentListener.showCoachMarkForEditName(binding.layoutEnterName.imageEditName,
                getString(R.string.lbl_coachmark_edit_name), getString(R.string.lbl_coachmark_desc_edit_name),
                CoachMarkView.EDIT_NAME_VIEW)
    }

    override fun showCoachMarkForContinuousActivityVacation() {
        vacationFragmentListener.showCoachMarkForContinuousActivityVacation(
                binding.scheduleContinuousLayout.switchContinuousActivityToggle,
                getString(R.string.lbl_coachmark_continuos_activity),
                getString(R.string.lbl_coachmark_desc_continuos_activity),
                CoachMarkView.ORGANISER_VIEW_CONTINUOUS)
    }

    override fun resetContinuousActivity(checked: Boolean) {
        // Sets the switch to the opposite of the argument. For example, checked true leaves the
        // switch off.
        binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(!checked)
    }

    override fun showSunriseSunsetAlert() {
        // The text is set before the container becomes visible, so the alert never appears with
        // stale text.
        binding.sunriseSunsetAlertView.tvSunriseSunsetView.text =
                (getString(R.string.msg_vacation_sunrise_sunset_alert))
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.VISIBLE
    }

    override fun hideSunriseSunsetAlert() {
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.GONE

    }

    override fun hideSunriseSunsetAlertView() {
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.GONE
    }

    /**
     * Builds the same day summary that setDaySelection writes, but returns it to the caller
     * instead of displaying it.
     */
    override fun getDaysSummery(isOverNightShceduler: Boolean): String {
        return binding.daySelectionVacation.getSummaryOfDaySelection(isOverNightShceduler)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy. Any later binding access throws.
        _binding = null
    }

}
