/*
 * Runs the screen for creating or editing a TV simulation schedule as the view half of a presenter
 * pair. It reads the schedule id, device id and device type from its arguments, passes them to the
 * injected presenter, and routes each widget callback to a presenter method. The presenter then
 * calls back through the view contract to fill the name field, the time rows, the day selection,
 * the summary panel and the dialogs. Messages, progress and navigation are passed on to the host
 * activity, which must implement ITvSimulationLightFragmentListener. Order matters: injection and
 * the host cast happen in onAttach, the binding lives from onCreateView to onDestroyView, and the
 * presenter is attached in onActivityCreated before setData and before the listeners are wired.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TimePicker

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentTvSimulationModeBinding
import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.ui.customviews.CustomTimePickerDialog
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class CreateEditTvSimulationFragment : BaseFragment(),
    ICreateEditTvSimulationContract.ITvSimulationFragmentMvpView {

    companion object {
        /**
         * The three keys written here must match the ones onActivityCreated reads. A null
         * scheduleId is stored as null and later read back as an empty string through orEmpty.
         */
        fun newInstance(
            scheduleId: String?,
            deviceId: String,
            deviceType: String
        ): CreateEditTvSimulationFragment {
            val fragment = CreateEditTvSimulationFragment()
            val args = Bundle()
            args.putString("SCHEDULE_ID", scheduleId)
            args.putString("DEVICE_ID", deviceId)
            args.putString("DEVICE_TYPE", deviceType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface fails with a ClassCastException as soon as it attaches. Every toast-style message,
     * the progress bar and all navigation go through this reference.
     */
    private lateinit var tvSimulationFragmentListener: ITvSimulationLightFragmentListener

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is usable from onAttach onward and must
     * not be touched before then.
     */
    @Inject
    lateinit var createTvSimulationPresenter: ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter

    @Inject
    lateinit var notification: INotificationScheduler

    /**
     * Non-null only from onCreateView until onDestroyView. The binding getter below throws a
     * NullPointerException if a view method is called outside that window, for example by a late
     * presenter callback after the view is destroyed.
     */
    private var _binding: FragmentTvSimulationModeBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the most recently shown time picker, shared by both the start and end pickers.
     * updateDialog forwards to whichever picker was opened last, and the reference is kept after
     * that picker is dismissed.
     */
    private var dialog: CustomTimePickerDialog? = null
    /**
     * Records the id from the latest changeDeviceSelection call.
     */
    private var selectedDeviceId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTvSimulationModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before setData so the presenter can already call view methods while
        // it loads the schedule.
        createTvSimulationPresenter.attachView(this)
        // Missing arguments become empty strings, so the presenter never receives null here.
        val selectedTvSimulationId = arguments?.getString("SCHEDULE_ID").orEmpty()
        val selectedLightId = arguments?.getString("DEVICE_ID").orEmpty()
        val scheduleFeatureName = arguments?.getString("DEVICE_TYPE").orEmpty()
        createTvSimulationPresenter.setData(
            selectedTvSimulationId, selectedLightId,
            scheduleFeatureName
        )
        // Listeners are registered after setData. Any widget state the presenter sets
        // synchronously during setData is therefore applied before the callbacks exist and does
        // not loop back into the presenter.
        initClickListener()
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment becomes visible, so the sunrise/sunset alert starts hidden
        // until the presenter decides to show it.
        createTvSimulationPresenter.hideSunriseSunsetAlertView()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, as dagger-android requires for support fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        tvSimulationFragmentListener = activity as ITvSimulationLightFragmentListener
    }

    override fun onResume() {
        super.onResume()
        // The presenter resumes after the framework's onResume and pauses before the framework's
        // onPause, so its active period sits inside the fragment's own.
        createTvSimulationPresenter.resume()
    }

    override fun onPause() {
        createTvSimulationPresenter.pause()
        super.onPause()
    }

    /**
     * Back handling is left to the presenter, which can answer with showDiscardChangesDialog or
     * processBackPress.
     */
    override fun onBackPressed() {
        createTvSimulationPresenter.onBackPressed()
    }

    private fun initClickListener() {
        // Placeholder text shown until the presenter sets a device name through updateDeviceName.
        binding.layoutSelectDeviceTvSimulation.setDeviceDescription(getString(R.string.lbl_select_light_or_group))

        binding.layoutEnterName.setNameActionListener(object :
            EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                createTvSimulationPresenter.onEditTvSimulationNameClick()
            }

            override fun onSaveNameClick() {
                createTvSimulationPresenter.onSaveTvSimulationNameClick()
            }

            // Called on each edit with the current text and change start, so the presenter can
            // decide whether the save icon should be enabled.
            override fun enableNameSaveIcon(s: CharSequence, start: Int) {
                createTvSimulationPresenter.enableTvSimulationNameSaveIcon(s, start)
            }
        })
        // The start row takes two kinds of input: a click asks the presenter to open the time
        // picker, while the checkbox turns the start time on or off.
        binding.timeCheckStart.setOnClickListener(ClickListenerWithAnalytics {
            createTvSimulationPresenter.onStartTimeClick()
        })
        binding.timeCheckStart.setCheckChangeListener { _, isChecked ->
            createTvSimulationPresenter.onStartTimeCheckButtonClick(
                isChecked
            )
        }
        binding.timeCheckEnd.setCheckChangeListener { _, isChecked ->
            createTvSimulationPresenter.onEndTimeCheckChange(
                isChecked
            )
        }
        binding.timeCheckEnd.setOnClickListener(ClickListenerWithAnalytics { createTvSimulationPresenter.onEndTimeClick() })
        // The day layout reports both the start day and the end day, which lets the presenter
        // handle schedules that run past midnight.
        binding.daySelectionTvSimulation.setCallback { startDay, endDay ->
            createTvSimulationPresenter.onChangeDaySelection(
                startDay,
                endDay
            )
        }
        binding.btnDeleteTvSimulation.setOnClickListener(ClickListenerWithAnalytics { createTvSimulationPresenter.onDeleteButtonClick() })

        // Unlike the other handlers, the info icon is not wrapped in ClickListenerWithAnalytics
        // and does not go through the presenter.
        binding.infoTvSimulationIcon.setOnClickListener {
            openInfoDialog()
        }

        binding.colorPlatLayout.setOnClickListener(ClickListenerWithAnalytics { createTvSimulationPresenter.onClickSelectColorPalette() })

        binding.layoutSelectDeviceTvSimulation.setOnClickListener(ClickListenerWithAnalytics { createTvSimulationPresenter.onSelectDeviceClick() })
        // User toggles go straight to the presenter. The presenter can undo a rejected toggle
        // through resetContinuousActivity.
        binding.scheduleContinuousLayout.switchContinuousActivityToggle.setOnCheckedChangeListener { _, isChecked ->
            createTvSimulationPresenter.onContinuousModeChanged(
                isChecked
            )
        }
    }

    override fun enableEditTvSimulationName() {
        binding.layoutEnterName.enableEditMode()
    }

    override fun openInfoDialog() {
        // activity!! throws if the fragment is detached when this runs. The dialog is built from a
        // layout with an OK label and is cancellable only through that button.
        val dialog =
            DialogFactory.getDialogFromLayout(
                activity!!, R.layout.edit_tv_simulation_info,
                null,
                getString(R.string.lbl_ok),
                null,
                null,
                null,
                false
            )
        // The safe call skips wiring if the layout has no btnOK. Otherwise the button only
        // dismisses the dialog.
        dialog.findViewById<Button>(R.id.btnOK)?.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
        })
        dialog.show()
    }

    override fun updateDialog(isSunriseSunSetSet: Boolean) {
        // Does nothing if no time picker has been opened yet.
        dialog?.update(isSunriseSunSetSet)
    }

    override fun setStartTime(startTime: String) {
        // The start row is made not checkable before its time is shown. The end row in setEndTime
        // keeps its checkbox.
        binding.timeCheckStart.setNotCheckable()
        binding.timeCheckStart.setTime(startTime)
    }

    override fun setEndTime(endTime: String) {
        binding.timeCheckEnd.setTime(endTime)
    }

    override fun setTvSimulationName(name: String) {
        binding.layoutEnterName.setName(name)
    }


    override fun updateSaveButton(isEnable: Boolean) {
        tvSimulationFragmentListener.updateSaveButton(isEnable)
    }

    override fun updateDeviceName(name: String) {
        binding.layoutSelectDeviceTvSimulation.setDeviceName(name)
    }

    /**
     * Public entry for the host after device selection returns. The id is stored locally and the
     * presenter reloads for the new device and model type.
     */
    fun changeDeviceSelection(deviceId: String, modelType: String) {
        selectedDeviceId = deviceId
        createTvSimulationPresenter.changeDeviceSelection(deviceId, modelType)
    }

    override fun updateStartTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    ) {
        // The time, its selection type and the hour and minute offsets go to the summary panel,
        // and the start-time part of the summary is then made visible.
        binding.layoutTvSimulationSummery.setStartTimeValues(
            time,
            timeSelectionType,
            offsetHour,
            offsetMinute,
            false
        )
        binding.layoutTvSimulationSummery.showStartTime()
    }

    override fun updateStopTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    ) {
        // Mirrors updateStartTimeInSummary for the stop time, and afterwards reveals the end-time
        // part of the summary.
        binding.layoutTvSimulationSummery.setEndTime(
            time,
            timeSelectionType,
            offsetHour,
            offsetMinute,
            false
        )
        binding.layoutTvSimulationSummery.showEndTimeSummeryView()
    }

    override fun updateOvernightScenarioIcon(isOverNightScenario: Boolean) {
        binding.layoutTvSimulationSummery.displayOverNightIcon(isOverNightScenario)
    }

    /**
     * These properties read the widgets live on each access, so the presenter always gets what is
     * currently on screen rather than a cached value.
     */
    override val tvSimulationName: String get() {
        return binding.layoutEnterName.getName()
    }


    override val selectedEndTIme: String get() {
        return binding.timeCheckEnd.getTime()
    }

    override val selectedStartTime: String get() {
        return binding.timeCheckStart.getTime()
    }

    override fun enableStartTimeView() {
        binding.timeCheckStart.enableTimeView()
    }

    override fun disableStartTimeView() {
        binding.timeCheckStart.disableTimeView()
    }

    override fun enableEndTimeView() {
        binding.timeCheckEnd.enableTimeView()
    }

    override fun disableEndTimeView() {
        binding.timeCheckEnd.disableTimeView()
    }

    /**
     * Public because the save button lives in the host activity. The host calls this method, and
     * updateSaveButton sends the enabled state back to the host.
     */
    fun onSaveButtonClick() {
        createTvSimulationPresenter.onSaveButtonClick()
    }

    override fun showLoadingBar() {
        tvSimulationFragmentListener.showProgressBar()
    }

    override fun hideLoadingBar() {
        tvSimulationFragmentListener.hideProgressBar()
    }

    override fun tvSimulationCreatedSuccessFullyMessage(name: String) {
        // The schedule name is ignored; the host shows its own generic message.
        tvSimulationFragmentListener.displayTvSimulationSuccessFullyCreatedMessage()
    }

    override fun updateSummary(startTime: String, endTime: String) {
        binding.layoutTvSimulationSummery.setStartEndTimeValues(startTime)
    }

    override fun showEndTimeView() {
        // Enables the end-time row and reveals the end part of the summary together, so the two
        // stay in step.
        binding.timeCheckEnd.enableTimeView()
        binding.layoutTvSimulationSummery.showEndTimeSummeryView()
    }

    override fun showDayView() {
        binding.layoutTvSimulationSummery.showDayView()
    }

    override fun hideDayView() {
        binding.layoutTvSimulationSummery.hideDayView()
    }

    override fun disableSaveTvSimulationNameClick() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    /**
     * Behaves the same as disableSaveTvSimulationNameClick; the separate entry lets the presenter
     * report the empty-name case on its own.
     */
    override fun disableSaveTvSimulationNameClickForNameEmpty() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun enableSaveTvSimulationNameClick() {
        binding.layoutEnterName.enableSaveNameClick()
    }

    override fun showTimePickerForStartTime(
        is24hourFormat: Boolean,
        timeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    ) {
        // The transaction is begun first, but if a fragment tagged "dialog" already exists the
        // method returns without committing it. A quick double tap therefore cannot stack two
        // pickers.
        val ft = fragmentManager!!.beginTransaction()
        if (fragmentManager!!.findFragmentByTag(
                "dialog"
            ) != null
        ) return
        // Adding to the back stack lets the back key dismiss the picker.
        ft.addToBackStack(null)
        dialog = CustomTimePickerDialog.init(
            getString(R.string.lbl_set_start_time),
            is24hourFormat, timeModel, sunRiseSetTime,
            true, object :
                CustomTimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                    // The chosen time goes to the presenter, which checks it and then updates the
                    // view through setStartTime and the summary methods.
                    createTvSimulationPresenter.updateStartTime(changedTimeModel)
                }
            })
        // The offset limits and the selection constraint are set before show, so they are already
        // in place when the picker first displays.
        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
        // Second guard: show is skipped if this picker instance is already added.
        if (!dialog!!.isAdded) dialog!!.show(ft, "dialog")
    }

    override fun showTimePickerForEndTime(
        is24hourFormat: Boolean,
        timeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    ) {
        // Same flow as the start picker, with the end title and updateEndTime. Both pickers share
        // the "dialog" tag, so only one of the two can be open at a time.
        val ft = fragmentManager!!.beginTransaction()
        if (fragmentManager!!.findFragmentByTag(
                "dialog"
            ) != null
        ) return
        ft.addToBackStack(null)
        dialog = CustomTimePickerDialog.init(
            getString(R.string.lbl_set_end_time),
            is24hourFormat, timeModel, sunRiseSetTime,
            true, object :
                CustomTimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                    createTvSimulationPresenter.updateEndTime(changedTimeModel)
                }
            })
        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
        if (!dialog!!.isAdded) dialog!!.show(ft, "dialog")
    }

    override fun saveTvSimulationName() {
        binding.layoutEnterName.disableEditNameView()
    }

    override fun updateTvSimulationName(name: String) {
        binding.layoutEnterName.setName(name)
    }

    override fun getDefaultTvSimulationName(): String {
        // Returns the same string resource as getSchedulerDefaultNamePrefix.
        return resources.getString(R.string.lbl_tv_simulation)
    }

    override fun showDuplicateNameErrorMessage() {
        tvSimulationFragmentListener.showDuplicateNameErrorMessage()
    }

    override fun showMaxTvSimulationLimitReachedMessage(maxCount: Int) {
        tvSimulationFragmentListener.showMaxTvSimulationLimitReachedMessage(maxCount)
    }

    override fun setMaxLimitForTvSimulationName(maxNameLengthCount: Int) {
        binding.layoutEnterName.setMaxLimitForName(maxNameLengthCount)
    }

    override fun showTimeErrorMessage() {
        tvSimulationFragmentListener.showTimeErrorMessage()
    }


    override fun hideDeleteButton() {
        binding.btnDeleteTvSimulation.visibility = View.GONE
    }

    override fun showDeleteButton() {
        binding.btnDeleteTvSimulation.visibility = View.VISIBLE
    }


    override fun showInvalidTimeErrorMessage() {
        tvSimulationFragmentListener.showInvalidTimeErrorMessage()
    }

    override fun showInvalidEndTimeErrorMessage() {
        tvSimulationFragmentListener.showInvalidEndTimeErrorMessage()
    }

    override fun navigateToColorPaletteSelectionView(
        selectedColorPaletteTypeName: String?,
        agility: Int,
        deviceId: String,
        deviceType: String
    ) {
        tvSimulationFragmentListener.navigateToColorPaletteSelection(
            selectedColorPaletteTypeName,
            agility,
            deviceId,
            deviceType
        )
    }

    /**
     * Confirming deletion asks the presenter to delete the schedule and then dismisses the dialog.
     * The outcome comes back through deleteSchedulerSuccessMessage or
     * deleteSchedulerFailureMessage.
     */
    private inner class SchedulerAlertDialogDeleteListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            createTvSimulationPresenter.deleteSchedule()
            dialog.dismiss()
        }
    }

    /**
     * The cancel button does no work of its own here.
     */
    private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // No Operation
        }
    }

    override fun openDeleteSchedulerDialog() {
        // context!! throws if the fragment is detached. The positive button runs
        // SchedulerAlertDialogDeleteListener and the negative button runs DialogCancelListener.
        val deleteDialog = DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_delete_tv_simulation),
            getString(R.string.msg_delete_tv_sim),
            getString(R.string.lbl_delete),
            SchedulerAlertDialogDeleteListener(),
            getString(R.string.lbl_cancel),
            DialogCancelListener()
        )

        deleteDialog.show()
    }

    override fun navigateToDeviceSelectionScreen(selectedDeviceId: String, featureName: String) {
        tvSimulationFragmentListener.navigateToDeviceSelectionScreen(selectedDeviceId, featureName)
    }

    override fun showContinuousActivityEnableErrorMsg() {
        tvSimulationFragmentListener.showContinuousActivityEnableErrorMsg()
    }

    override fun showBothCheckBoxCantDisableMsg() {
        tvSimulationFragmentListener.showBothCheckBoxCantDisableMsg()
    }

    override fun showSameStartTimeEndTimeMessage() {
        // The equal start and end time case reuses the host's general time error message.
        tvSimulationFragmentListener.showTimeErrorMessage()
    }

    override fun navigateToPreviousScreen() {
    }

    override fun schedulerCreatedFailureMessage(name: String) {
        // The name is not passed on; the host shows a generic failure message.
        tvSimulationFragmentListener.showFailedToCreateMessage()
    }

    override fun showEditNameErrorMessage() {
        tvSimulationFragmentListener.showEditNameErrorMessage()
    }

    override fun tvSimulationEditedFailurFullyMessage(name: String) {
        tvSimulationFragmentListener.tvSimulationEditedFailureFullyMessage()
    }

    override fun tvSimulationEditedSuccessFullyMessage(name: String) {
        tvSimulationFragmentListener.tvSimulationEditedSuccessFullyMessage()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        tvSimulationFragmentListener.showCloudError(errorFactory)
    }

    override fun resetScheduleNameView() {
        // Clearing the name also disables saving, so an empty name cannot be saved from this
        // state.
        binding.layoutEnterName.setName("")
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun deleteSchedulerSuccessMessage(name: String) {
        tvSimulationFragmentListener.deleteSuccessMessage()
    }

    override fun deleteSchedulerFailureMessage(name: String) {
        tvSimulationFragmentListener.deleteFailureMessage()
    }

    override fun processBackPress() {
        tvSimulationFragmentListener.processBackPress()
    }

    override fun upDateColorPaletteSelectionText(colorPaletteText: String) {
        binding.tvSelectColorPalette.text = colorPaletteText
    }

    override fun showDiscardChangesDialog() {
        // Keep dismisses the dialog and then asks the presenter to save, while Discard dismisses
        // it and then tells the presenter to drop the edits. Each button dismisses first, so the
        // dialog is gone before the presenter acts.
        val changedSaveNameAlertDialog = DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_save_change),
            getString(R.string.msg_save_changes_alert),
            getString(R.string.lbl_keep),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    dialog.dismiss()
                    createTvSimulationPresenter.onDialogSaveButtonClick()
                }

            },
            getString(R.string.lbl_discard),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    dialog.dismiss()
                    createTvSimulationPresenter.onDiscardChangesClick()
                }
            })

        changedSaveNameAlertDialog.show()
    }

    /**
     * Public entry for the host when color palette selection returns. The presenter stores the
     * choice and calls upDateColorPaletteSelectionText.
     */
    fun updateColorPaletteSelection(colorPaletteModel: ColorPaletteUIModel) {
        createTvSimulationPresenter.updateColorPaletteSelection(colorPaletteModel)
    }

    override fun getSchedulerDefaultNamePrefix(): String {
        return getString(R.string.lbl_tv_simulation)
    }

    override fun getLocalisedColorPaletteName(stringResId: Int): String {
        // Lets the presenter turn a palette's string resource id into display text without holding
        // a Context.
        return getString(stringResId)
    }

    override fun refresh(data: Bundle?) {
    }

    override fun showFirstSelectDeviceMessage() {
        // Shown by the host when an action needs a device to be picked first.
        tvSimulationFragmentListener.showFirstSelectDeviceMessage()
    }

    override fun disableTVSimulationNameView() {
        binding.layoutEnterName.disableEditNameView()
    }

    override fun setDaySelection(
        startDays: DaySelectionModel,
        stopDays: DaySelectionModel,
        isOverNightScenario: Boolean
    ) {
        // The day layout is updated first, and the summary is then rebuilt from that layout using
        // the overnight flag. The summary therefore always matches the days now shown.
        binding.daySelectionTvSimulation.setDaySelected(startDays, stopDays)
        binding.layoutTvSimulationSummery.setSummary(
            binding.daySelectionTvSimulation.getSummaryOfDaySelection(
                isOverNightScenario
            )
        )
    }

    override fun unCheckContinuousActivity() {
        // State changes driven by the presenter go through silentlySetChecked rather than the
        // plain listener path used for user toggles.
        binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(false)
    }

    override fun checkContinuousActivity() {
        binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(true)
    }

    override fun setEndTimeSilentCheck() {
        // Presenter-driven counterparts to user checkbox taps on the end and start rows.
        binding.timeCheckEnd.setSilentelyChecked(true)
    }

    override fun setStartimeSilentCheck() {
        binding.timeCheckStart.setSilentelyChecked(true)
    }

    override fun setDaySelectionMode(mode: DaySelectionLayout.Mode) {
        // The mode is decided by the presenter and is applied before or alongside setDaySelection.
        binding.daySelectionTvSimulation.setMode(mode)
    }

    override fun setTVSimulationNameLimit(maxScheduleNameLengthCount: Int) {
        binding.layoutEnterName.setMaxLimitForName(maxScheduleNameLengthCount)
    }

    override fun visibleSunRiseSunSetStartTimeView() {
        binding.layoutTvSimulationSummery.visibleSunRiseSunSetStartTimeView()
    }

    override fun hideSunRiseSunSetStartTimeView() {
        binding.layoutTvSimulationSummery.hideSunRiseSunSetStartTimeView()
    }

    override fun visibleSunRiseSunSetEndTimeView() {
        binding.layoutTvSimulationSummery.visibleSunRiseSunSetEndTimeView()
    }

    override fun hideSunRiseSunSetEndTimeView() {
        binding.layoutTvSimulationSummery.hideSunRiseSunSetEndTimeView()
    }

    override fun displayNoStartTimeInSummary() {
        // context!! throws if the fragment is detached. A placeholder replaces the start time, and
        // the sunrise/sunset start part is hidden because there is no time to offset.
        binding.layoutTvSimulationSummery.setNoStartTimeView(context!!.resources.getString(R.string.lbl_no_start_time))
        binding.layoutTvSimulationSummery.hideSunRiseSunSetStartTimeView()
    }

    override fun displayNoStopTimeInSummary() {
        // With no end time the overnight icon is hidden too, since there is no end to fall on the
        // next day.
        binding.layoutTvSimulationSummery.setNoEndTimeView(context!!.resources.getString(R.string.title_summary_no_end_time))
        binding.layoutTvSimulationSummery.hideOverNightIcon()
        binding.layoutTvSimulationSummery.hideSunRiseSunSetEndTimeView()
    }

    override fun showNetworkErrorMessage() {
        tvSimulationFragmentListener.showNetworkError()
    }

    override fun showCoachMarkForEditName() {
        // The edit icon becomes the anchor the host uses to place the coach mark. Only the text
        // and the CoachMarkView kind are chosen here.
        val anchorView = binding.layoutEnterName.imageEditName as View
        val titleEditNameView = getString(R.string.lbl_coachmark_edit_name)
        val subTitleEditNameView = getString(R.string.lbl_coachmark_desc_edit_name)
        tvSimulationFragmentListener.showCoachMarkForEditName(
            anchorView, titleEditNameView, subTitleEditNameView,
            CoachMarkView.EDIT_NAME_VIEW
        )
    }

    override fun showCoachMarkForContinuousActivityTVSimulation() {
        // Same pattern as the edit-name coach mark, anchored on the continuous-activity switch.
        val anchorView = binding.scheduleContinuousLayout.switchContinuousActivityToggle as View
        val titleEditNameView = getString(R.string.lbl_coachmark_continuos_activity)
        val subTitleEditNameView = getString(R.string.lbl_coachmark_desc_continuos_activity)
        tvSimulationFragmentListener.showCoachMarkForContinuousActivityTvSimulation(
            anchorView, titleEditNameView, subTitleEditNameView,
            CoachMarkView.ORGANISER_VIEW_CONTINUOUS
        )
    }

    override fun resetContinuousActivity(checked: Boolean) {
        // Sets the switch to the opposite of the value given. For example, after a rejected
        // switch-on the presenter passes true and the switch goes back to off.
        binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(!checked)
    }

    override fun showSunriseSunsetAlert() {
        // The text is set on each call before the alert is shown.
        binding.sunriseSunsetAlertView.tvSunriseSunsetView.text =
            getString(R.string.msg_tv_simulation_sunrise_sunset_alert)
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.VISIBLE
    }

    override fun hideSunriseSunsetAlert() {
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.GONE
    }

    override fun getDaysSummery(nextDayActivity: Boolean): String {
        // Lets the presenter get the day summary text from the day layout, with the flag choosing
        // whether the next-day form is used.
        return binding.daySelectionTvSimulation.getSummaryOfDaySelection(nextDayActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView. From here on, any view method that uses binding
        // throws until onCreateView runs again.
        _binding = null
    }

    override fun hideSunriseSunsetAlertView() {
        // Same effect as hideSunriseSunsetAlert. The presenter reaches it from onStart through
        // hideSunriseSunsetAlertView.
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.GONE
    }

    /**
     * Contract the host activity must fulfil; onAttach casts the activity to it. It covers
     * messages, progress, navigation to the device and palette screens, coach marks, and the
     * enabled state of the host's save button.
     */
    interface ITvSimulationLightFragmentListener {
        fun showNetworkError()
        fun displayTvSimulationSuccessFullyCreatedMessage()
        fun showFailedToCreateMessage()
        fun showDuplicateNameErrorMessage()
        fun showMaxTvSimulationLimitReachedMessage(maxTvSimulationCount: Int)
        fun processBackPress()
        fun hideProgressBar()
        fun showProgressBar()
        fun showInvalidTimeErrorMessage()
        fun showInvalidEndTimeErrorMessage()
        fun navigateToColorPaletteSelection(
            colorPaletteId: String?, agility: Int,
            deviceId: String, deviceType: String
        )

        fun navigateToDeviceSelectionScreen(deviceId: String, featureName: String)
        fun showContinuousActivityEnableErrorMsg()
        fun showTimeErrorMessage()
        fun showBothCheckBoxCantDisableMsg()
        fun deleteSuccessMessage()
        fun deleteFailureMessage()
        fun showCloudError(errorFactory: ErrorFactory)
        fun tvSimulationEditedSuccessFullyMessage()
        fun tvSimulationEditedFailureFullyMessage()
        fun showEditNameErrorMessage()
        fun updateSaveButton(isEnable: Boolean)
        fun showFirstSelectDeviceMessage()
        fun showCoachMarkForEditName(
            view: View,
            title: String,
            desc: String,
            editNameView: CoachMarkView
        )

        fun showCoachMarkForContinuousActivityTvSimulation(
            switchContinuousActivityToggle: View,
            title: String,
            description: String,
            organiserViewContinuous: CoachMarkView
        )
    }

}
