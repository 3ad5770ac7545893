/*
 * Runs the screen that creates or edits a wake-up light schedule as the view half of an MVP pair.
 * The injected presenter makes the decisions, and this fragment turns its calls into widget
 * updates. Schedule id, device id and device type arrive as fragment arguments and are passed to
 * the presenter's setData. Every user action is forwarded to the presenter, while messages,
 * navigation, progress and the save button go to the host activity through
 * IWakeUpLightFragmentListener. Lifecycle order matters: onAttach injects and binds the host,
 * onCreateView inflates the binding, and onActivityCreated attaches the presenter, sets up the
 * widgets and registers the listeners. The three time pickers share one dialog field and the
 * "dialog" fragment tag.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentCreateWakeUpLightBinding
import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.ui.customviews.CustomTimePickerDialog
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CreateEditWakeUpLightFragment : BaseFragment(),
    IWakeUpScheduleFragmentContract.IWakeUpLightFragmentMvpView {

    /**
     * View binding, non-null only from onCreateView until onDestroyView clears it.
     */
    private var _binding: FragmentCreateWakeUpLightBinding? = null

    /**
     * Asserts the binding exists, so any presenter callback that reaches a widget after
     * onDestroyView throws NullPointerException instead of failing silently.
     */
    private val binding get() = _binding!!
    /**
     * The most recently created time picker from any of the three showTimePicker methods. It is
     * null until the first picker opens and is never reset afterwards.
     */
    private var dialog: CustomTimePickerDialog? = null

    @Inject
    lateinit var createWakeUpLightPresenter: IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter

    @Inject
    lateinit var notification: INotificationScheduler

    /**
     * Assigned in onAttach by casting the host activity, so a host that does not implement the
     * interface fails there with ClassCastException.
     */
    private lateinit var wakeupFragmentListener: IWakeUpLightFragmentListener

    /**
     * Forwards to whichever picker was created last; before any picker has been opened the safe
     * call makes this a no-op.
     */
    override fun updateDialog(isSunriseSunSetSet: Boolean) {
        dialog?.update(isSunriseSunSetSet)
    }

    override fun getPresenter(): IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter {
        return createWakeUpLightPresenter
    }

    /**
     * Back handling belongs to the presenter; the fragment only relays the event.
     */
    override fun onBackPressed() {
        createWakeUpLightPresenter.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCreateWakeUpLightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before setData, so any view calls the presenter makes while loading
        // the schedule reach this fragment.
        createWakeUpLightPresenter.attachView(this)
        // Missing arguments fall back to empty strings; newInstance always writes all three keys
        // under these exact names.
        val scheduleId = arguments?.getString("SCHEDULE_ID") ?: ""
        val deviceId = arguments?.getString("DEVICE_ID") ?: ""
        val deviceType = arguments?.getString("DEVICE_TYPE") ?: ""

        createWakeUpLightPresenter.setData(scheduleId, deviceId, deviceType)
        binding.layoutWakeupSummery.showWakeUpTimeView()
        // The lights-on row cannot be toggled and shows a fixed non-editable drawable; the !!
        // asserts fail if the drawable cannot be loaded or the fragment has no context.
        binding.layoutLightsOn.setCheckable(false)
        val drawable = context!!.getDrawable(R.drawable.ic_enabled_noneditable)
        binding.layoutLightsOn.setCheckBoxDrawable(drawable!!)

        // This runs before initClickListener registers the check-change listener, so the presenter
        // is not told about this initial checked state.
        binding.layoutLightsOff.setChecked(true)
        binding.layoutLightsOff.setTimeLabel(resources.getString(R.string.lbl_lights_off))
        binding.layoutLightsOn.setTimeLabel(resources.getString(R.string.lbl_lights_on))

        binding.layoutLightsOff.setIcon(R.drawable.onoff_icon_selector)
        binding.layoutLightsOn.setIcon(R.drawable.ic_wakeup_lights_on)

        binding.selectDeviceLayout.setDeviceDescription(getString(R.string.lbl_select_light_or_group))
        // Listeners are attached only after the initial widget state is set, so the setup above
        // does not trigger presenter callbacks.
        initClickListener()
    }

    override fun onStart() {
        super.onStart()
        // Hides the sunrise/sunset alert each time the fragment starts; showSunriseSunsetAlert
        // makes it visible again when the presenter asks.
        createWakeUpLightPresenter.hideSunriseSunsetAlertView()
    }

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach, so the presenter and the notification
        // scheduler are set before any lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        wakeupFragmentListener = activity as IWakeUpLightFragmentListener
    }

    private fun initClickListener() {
        // The name widget reports edit, save and text changes to the presenter, which can then
        // toggle the save icon through enableSaveWakeupNameClick and disableSaveWakeupNameClick.
        binding.layoutWakeupName.setNameActionListener(object :
            EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                createWakeUpLightPresenter.onEditVacationNameClick()
            }

            override fun onSaveNameClick() {
                createWakeUpLightPresenter.onSaveWakeUpNameClick()
            }

            // Passes the current text and the start offset of the edit so the presenter can judge
            // the new name.
            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                createWakeUpLightPresenter.enableWakeUpNameSaveIcon(name, start)
            }
        })


        // Most clicks go through ClickListenerWithAnalytics; the sound row and the info icon use
        // plain listeners instead.
        binding.selectDeviceLayout.setOnClickListener(ClickListenerWithAnalytics {
            createWakeUpLightPresenter.onSelectDeviceClick()
        })
        binding.layoutLightsOn.setOnClickListener(ClickListenerWithAnalytics {
            createWakeUpLightPresenter.showTimePickerForLightOnTime()
        })
        binding.layoutLightsOff.setOnClickListener(ClickListenerWithAnalytics {
            createWakeUpLightPresenter.showTimePickerForLightsOffTime()
        })
        // Fires on every change of the lights-off checkbox, including later programmatic
        // setChecked calls, because the listener is now registered.
        binding.layoutLightsOff.setCheckChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                createWakeUpLightPresenter.onLightsOffTimeCheckButtonClick(isChecked)
            }

        })

        binding.tvWakeUpTime.setOnClickListener(ClickListenerWithAnalytics {
            createWakeUpLightPresenter.showTimePickerForWakeup()
        })


        // The day picker reports its start and stop day selections together, so the presenter can
        // see overnight spans.
        binding.daySelectionWakeUp.setCallback { start, stop ->
            createWakeUpLightPresenter.onChangeDaySelection(start, stop)
        }

        binding.selectSoundLayout.selectSoundLayout.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                createWakeUpLightPresenter.onSoundSelectClick()
            }
        })

        //Delete schedule
        binding.btnDeleteWakeUpLayout.setOnClickListener(ClickListenerWithAnalytics {
            createWakeUpLightPresenter.openDeletePopup()
        })

        // Android's CompoundButton calls this listener whenever the checked state actually
        // changes. Setting isChecked in checkVibrationOff or checkedVibrationOn therefore also
        // reaches onOffVibration.
        binding.switchVibrate.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                createWakeUpLightPresenter.onOffVibration(isChecked)
            }
        })

        // The info icon opens a local dialog only and never involves the presenter.
        binding.ivInfoWakeUpLight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openInfoDialog()
            }
        })
    }

    override fun disableSaveWakeupNameClick() {
        binding.layoutWakeupName.disableSaveNameClick()
    }

    override fun enableSaveWakeupNameClick() {
        binding.layoutWakeupName.enableSaveNameClick()
    }

    override fun setMaxLimitForWakeUpName(maxNameLengthCount: Int) {
        binding.layoutWakeupName.setMaxLimitForName(maxNameLengthCount)
    }

    override fun getWakeupName(): String {
        return binding.layoutWakeupName.getName()
    }

    override fun navigateToPreviousScreen() {

    }

    override fun refresh(data: Bundle?) {

    }

    override fun showCloudError(errorFactory: ErrorFactory) {

    }

    /**
     * Default name taken from resources, used when the presenter needs a starting name.
     */
    override fun getDefaultWakeUpName(): String {
        return resources.getString(R.string.lbl_wake_up)
    }

    override fun enableEditWakeupName() {
        binding.layoutWakeupName.enableEditMode()
    }

    override fun disableEditWakeupName() {
        binding.layoutWakeupName.disableEditNameView()
    }

    override fun setWakeUpName(name: String) {
        binding.layoutWakeupName.setName(name)
    }

    /**
     * Contract the host activity must implement. This fragment forwards results, errors,
     * navigation and save-button state to it. The progress and network calls used further down are
     * not declared here, so they come from IFragmentCallback.
     */
    interface IWakeUpLightFragmentListener : IFragmentCallback {

        fun showEditNameErrorMessage()

        fun showDuplicateNameErrorMessage()

        fun deleteSchedulerFailureMessage()

        fun createSchedulerFailureMessage()

        fun displayScheduleSuccessFullyEditedMessage()

        fun displayEditScheduleFailedMessage()

        fun showDeleteScheduleSuccess()

        fun processBackPress()

        fun isProgressVisible(): Boolean

        /**
         * The view is the anchor the coach mark points at, and edit_name_view identifies which
         * coach mark is shown.
         */
        fun showCoachMarkForEditName(
            view: View,
            title: String,
            desc: String,
            edit_name_view: CoachMarkView
        )

        fun displayWakeUpSuccessFullyCreatedMessage()

        fun navigateToDeviceSelectionScreen(deviceId: String,featureName :String)

        fun updateSaveButton(isEnable: Boolean)

        fun showMaxWakeUpLimitReachedMessage(maxWakeUpCount: Int)

        fun navigateToSoundSelectionActivity(selectedSound: SoundModel)

        fun showTimeErrorMessage()

        fun showInvalidTimeErrorMessage()
        fun showInvalidEndTimeErrorMessage()
    }

    /**
     * Applies the start and stop days first, then asks the same day widget for its summary text,
     * so the summary always matches the selection just set.
     */
    override fun setDaySelection(
        isContinuousActivity: Boolean,
        startDays: DaySelectionModel,
        stopDays: DaySelectionModel,
        isOverNightScenario: Boolean
    ) {
        binding.daySelectionWakeUp.setDaySelected(startDays, stopDays)
        binding.layoutWakeupSummery.setSummary(
            binding.daySelectionWakeUp.getSummaryOfDaySelection(
                isOverNightScenario
            )
        )
    }

    /**
     * Returns summary text from the day widget without changing the selection; the flag chooses
     * the next-day wording.
     */
    override fun getDaysSummery(nextDayActivity: Boolean): String {
        return binding.daySelectionWakeUp.getSummaryOfDaySelection(nextDayActivity)
    }

    /**
     * Lights-on and lights-off times live in their row widgets, and the getters read them back
     * from there.
     */
    override fun setStartTime(startTime: String) {
        binding.layoutLightsOn.setTime(startTime)
    }

    override fun getSelectedStartTime(): String {
        return binding.layoutLightsOn.getTime()
    }


    override fun setEndTime(endTime: String) {
        binding.layoutLightsOff.setTime(endTime)
    }

    override fun getSelectedEndTime(): String {
        return binding.layoutLightsOff.getTime()
    }


    /**
     * Time digits and the AM/PM marker are kept in separate text views.
     */
    override fun setWakeUpTime(wakeUpTime: String, timeFormat: String) {
        binding.tvWakeUpTime.text = wakeUpTime
        binding.ampmView.text = timeFormat
    }

    /**
     * Joins the two views without a separator, so "7:30" and "AM" come back as "7:30AM".
     */
    override fun getWakeUpTime(): String {
        return StringBuilder().append(binding.tvWakeUpTime.text)
            .append(binding.ampmView.text).toString()
    }

    override fun disableEndTimeView() {
        binding.layoutLightsOff.disableTimeView()
    }

    override fun enableEndTimeView() {
        binding.layoutLightsOff.enableTimeView()
    }

    /**
     * Save lives in the host's UI, so enabling and disabling it is forwarded.
     */
    override fun updateSaveButton(isEnable: Boolean) {
        wakeupFragmentListener.updateSaveButton(isEnable)
    }


    /**
     * Entry point for the host after device selection returns, passing the chosen device and model
     * type to the presenter.
     */
    fun updateDeviceId(deviceId: String, modelType: String) {
        createWakeUpLightPresenter.updateDevice(deviceId, modelType)
    }

    /**
     * Entry point for the host's save button; validation and persistence happen in the presenter.
     */
    fun onSaveButtonClick() {
        createWakeUpLightPresenter.onSaveButtonClick()
    }

    override fun showLoadingBar() {
        wakeupFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        wakeupFragmentListener.hideLoadingProgressDialog()
    }

    override fun wakeUpCreatedSuccessFullyMessage(name: String) {
        wakeupFragmentListener.displayWakeUpSuccessFullyCreatedMessage()
    }

    override fun updateDeviceName(name: String) {
        binding.selectDeviceLayout.setDeviceName(name)
    }

    /**
     * Opens the wake-up time picker and sends the chosen time to presenter.updateWakeUpTime.
     */
    override fun showTimePickerForWakeUpView(
        timeModel: TimeModel,
        is24hourFormat: Boolean,
        sunriseNSunsetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    ) {


        // Uses the activity's supportFragmentManager, while the start and end pickers use this
        // fragment's fragmentManager. The "dialog" lookup therefore searches a different manager
        // here.
        val transaction = activity!!.supportFragmentManager.beginTransaction()
        val prev: Fragment? = activity!!.supportFragmentManager.findFragmentByTag("dialog")
        // Any existing "dialog" fragment is removed in the same transaction, so the new picker
        // replaces it.
        if (prev != null) {
            transaction.remove(prev)
        }
        // Because the transaction is on the back stack, pressing back pops the picker.
        transaction.addToBackStack(null)
        dialog = CustomTimePickerDialog.init(
            getString(R.string.lbl_set_wakeup_time),
            is24hourFormat,
            timeModel,
            sunriseNSunsetTime,
            true,
            object : CustomTimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                    createWakeUpLightPresenter.updateWakeUpTime(changedTimeModel)
                }

            }
        )
        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        // Clear any previous time selection restriction
        dialog?.setTimeSelectionConstraint(0, 0)
        // The picker is shown only when it is not already added; show commits the prepared
        // transaction.
        if (dialog?.isAdded == false) {
            dialog?.show(transaction, "dialog")
        }


    }


    override fun showDuplicateNameErrorMessage() {
        wakeupFragmentListener.showDuplicateNameErrorMessage()
    }

    override fun showMaxWakeUpLimitReachedMessage(maxCount: Int) {
        wakeupFragmentListener.showMaxWakeUpLimitReachedMessage(maxCount)
    }

    override fun showEditNameErrorMessage() {
        wakeupFragmentListener.showEditNameErrorMessage()
    }

    override fun navigateToSoundSelectView(selectedSound: SoundModel) {
        wakeupFragmentListener.navigateToSoundSelectionActivity(selectedSound)
    }

    /**
     * Forwards the selected sound id to the presenter, which then updates the label through
     * setSoundName.
     */
    override fun updateSelectedSound(soundId: Int) {
        createWakeUpLightPresenter.updateSoundSelection(soundId)
    }

    override fun setSoundName(stringResId: Int) {
        // Takes a string resource id, so the presenter chooses the label without handling text.
        binding.selectSoundLayout.tvSoundView.setText(resources.getString(stringResId))
    }

    override fun showTimeErrorMessage() {
        wakeupFragmentListener.showTimeErrorMessage()
    }

    /**
     * Delete is offered only when the presenter shows it.
     */
    override fun hideDeleteButton() {
        binding.btnDeleteWakeUpLayout.visibility = View.GONE
    }

    override fun showDeleteButton() {
        binding.btnDeleteWakeUpLayout.visibility = View.VISIBLE
    }

    override fun showInvalidTimeErrorMessage() {
        wakeupFragmentListener.showInvalidTimeErrorMessage()
    }

    override fun showInvalidEndTimeErrorMessage() {
        wakeupFragmentListener.showInvalidEndTimeErrorMessage()
    }

    /**
     * Unlike setSilentlyCheck, these two setters go through isChecked and can reach the vibration
     * listener.
     */
    override fun checkVibrationOff() {
        binding.switchVibrate.isChecked = false
    }

    override fun checkedVibrationOn() {
        binding.switchVibrate.isChecked = true
    }

    /**
     * Sets the switch through silentlySetChecked rather than isChecked.
     */
    override fun setSilentlyCheck() {
        binding.switchVibrate.silentlySetChecked(true)
    }

    override fun navigateToDeviceSelectionScreen(scheduleId: String, featureName: String) {
        wakeupFragmentListener.navigateToDeviceSelectionScreen(scheduleId,featureName)
    }

    override fun deleteSchedulerFailureMessage(name: String) {
        wakeupFragmentListener.deleteSchedulerFailureMessage()
    }

    override fun createSchedulerFailureMessage(name: String) {
        wakeupFragmentListener.createSchedulerFailureMessage()
    }

    override fun displayScheduleSuccessFullyEditedMessage(name: String) {
        wakeupFragmentListener.displayScheduleSuccessFullyEditedMessage()
    }

    override fun displayEditScheduleFailureMessage(name: String) {
        wakeupFragmentListener.displayEditScheduleFailedMessage()
    }

    override fun showDeleteScheduleSuccess(name: String) {
        wakeupFragmentListener.showDeleteScheduleSuccess()
    }

    /**
     * The trailing true is passed the same way for start and end summary times.
     */
    override fun updateStartTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    ) {
        binding.layoutWakeupSummery.setStartTimeValues(
            time,
            timeSelectionType,
            offsetHour,
            offsetMinute,
            true
        )
    }

    override fun updateStopTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    ) {
        // The end-time part of the summary is made visible first, then filled.
        binding.layoutWakeupSummery.showEndTimeSummeryView()
        binding.layoutWakeupSummery.setEndTime(
            time,
            timeSelectionType,
            offsetHour,
            offsetMinute,
            true
        )
    }

    /**
     * Shows or hides the overnight marker when the lights-off time falls on the next day relative
     * to the start.
     */
    override fun updateOvernightScenarioIcon(isOverNightScenario: Boolean) {
        binding.layoutWakeupSummery.displayOverNightIcon(isOverNightScenario)
    }

    override fun displayNoStartTimeInSummary() {
    }

    override fun updateWakeupTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    ) {
        // Wake-up summary entry; it passes no extra flag, unlike the start and end variants.
        binding.layoutWakeupSummery.setWakeupTime(time, timeSelectionType, offsetHour, offsetMinute)
    }

    override fun processBackPress() {
        wakeupFragmentListener.processBackPress()
    }

    /**
     * Asks whether to keep unsaved changes. Both button handlers dismiss the dialog before calling
     * the presenter.
     */
    override fun showDiscardChangesDialog() {

        val cancelString =
            getString(R.string.lbl_save_change)
        val msg =
            getString(R.string.msg_save_changes_alert)
        val title = getString(R.string.lbl_keep)
        // Throws if the fragment is detached, because context is asserted non-null.
        val successDialog = context!!.let {
            DialogFactory
                .getCustomConfirmationDialog(
                    it,
                    cancelString, msg, title,
                    object : DialogFactory.DialogButtonClickListener {
                        override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
                            dialog.dismiss()
                            // The save path goes back through the presenter, which validates as a
                            // normal save would.
                            createWakeUpLightPresenter.onSaveChangesClick()
                        }
                    },
                    getString(R.string.lbl_discard),
                    object : DialogFactory.DialogButtonClickListener {
                        override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
                            dialog.dismiss()
                            // Discarding is the presenter's decision too; the fragment does not
                            // pop itself.
                            createWakeUpLightPresenter.onDiscardChangesClick()
                        }
                    }
                )

        }
        successDialog.show()
    }

    override fun isProgressVisible(): Boolean {
        return wakeupFragmentListener.isProgressVisible()
    }


    override fun showNetworkErrorMessage() {
        wakeupFragmentListener.showNetworkErrorMessage()
    }


    /**
     * The coach mark is anchored on the edit-name icon inside the name widget.
     */
    override fun showCoachMarkForEditName() {
        wakeupFragmentListener.showCoachMarkForEditName(
            binding.layoutWakeupName.imageEditName,
            getString(
                R.string.lbl_coachmark_edit_name
            ),
            getString(R.string.lbl_coachmark_desc_edit_name),
            CoachMarkView.EDIT_NAME_VIEW
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding avoids keeping the old view tree alive after the view is destroyed.
        // View calls made after this point throw.
        _binding = null
    }

    /**
     * The alert text is set each time before the view is shown.
     */
    override fun showSunriseSunsetAlert() {
        binding.sunriseSunsetAlertView.tvSunriseSunsetView.text =
            getString(R.string.msg_schedule_sunrise_sunset_alert)
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.VISIBLE
    }

    /**
     * hideSunriseSunsetAlert and hideSunriseSunsetAlertView do the same thing, hiding the alert
     * container.
     */
    override fun hideSunriseSunsetAlert() {
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.GONE
    }

    override fun hideSunriseSunsetAlertView() {
        binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.GONE
    }

    override fun visibleSunRiseSunSetWakeupTimeView() {
        binding.layoutWakeupSummery.visibleSunRiseSunSetWakeupTimeView()
    }

    override fun hideSunRiseSunSetWakeupTimeView() {
        binding.layoutWakeupSummery.hideSunRiseSunSetWakeupTimeView()
    }

    override fun visibleSunRiseSunSetStartTimeView() {
        binding.layoutWakeupSummery.visibleSunRiseSunSetStartTimeView()
    }

    override fun hideSunRiseSunSetStartTimeView() {
        binding.layoutWakeupSummery.hideSunRiseSunSetStartTimeView()
    }

    override fun visibleSunRiseSunSetEndTimeView() {
        binding.layoutWakeupSummery.visibleSunRiseSunSetEndTimeView()
    }

    override fun hideSunRiseSunSetEndTimeView() {
        binding.layoutWakeupSummery.hideSunRiseSunSetEndTimeView()
    }

    /**
     * Fills the end-time summary with fixed "no end time" text instead of a time.
     */
    override fun displayNoStopTimeInSummary() {
        binding.layoutWakeupSummery.setNoEndTimeView(context!!.resources.getString(R.string.title_summary_no_end_time))
    }

    /**
     * Opens the lights-on picker and sends the result to presenter.updateStartTime.
     */
    override fun showTimePickerForStartTime(
        is24hourFormat: Boolean,
        timeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    ) {
        // Unlike the other two pickers, this one does not replace an existing dialog.
        val transaction = fragmentManager!!.beginTransaction()
        val prev: Fragment? = fragmentManager!!.findFragmentByTag("dialog")
        // If any "dialog" fragment is present, it returns without showing anything. A second tap
        // while a picker is open then does nothing, and the transaction begun above is never
        // committed.
        if (prev != null) {
            return
        }
        transaction.addToBackStack(null)
        dialog = CustomTimePickerDialog.init(
            getString(R.string.lbl_lights_on),
            is24hourFormat,
            timeModel,
            sunRiseSetTime,
            false,
            true,
            object : CustomTimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                    createWakeUpLightPresenter.updateStartTime(changedTimeModel)
                }

            }
        )
        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        // Same reset of the selection constraint as the wake-up picker.
        dialog?.setTimeSelectionConstraint(0, 0)
        if (dialog?.isAdded == false) {
            dialog?.show(transaction, "dialog")
        }
    }

    /**
     * Opens the lights-off picker and sends the result to presenter.updateEndTime. An existing
     * "dialog" fragment is replaced, as with the wake-up picker.
     */
    override fun showTimePickerForEndTime(
        is24hourFormat: Boolean,
        timeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    ) {
        val transaction = fragmentManager!!.beginTransaction()
        val prev: Fragment? = fragmentManager!!.findFragmentByTag("dialog")
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.addToBackStack(null)
        dialog = CustomTimePickerDialog.init(
            getString(R.string.lbl_lights_off),
            is24hourFormat,
            timeModel,

            sunRiseSetTime,
            true,
            object : CustomTimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
                    createWakeUpLightPresenter.updateEndTime(changedTimeModel)
                }

            },
        )
        dialog?.setMaxValueForHourOffset(maxHourOffset)
        dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
        dialog?.setTimeSelectionConstraint(0, 0)
        if (dialog?.isAdded == false) {
            dialog?.show(transaction, "dialog")
        }
    }


    /**
     * Cancel handler for the delete confirmation. Its body is empty, so cancelling never reaches
     * the presenter.
     */
    private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, v: View) {

        }

    }

    /**
     * Asks for confirmation before deleting. Only the confirm button, wired to
     * SchedulerAlertDialogDeleteListener, calls the presenter.
     */
    override fun openDeleteWakeUpDialog() {

        val cancelString =
            getString(R.string.lbl_delete_wakeup_light)
        val msg =
            getString(R.string.msg_delete_wakeup)

        val title = getString(R.string.lbl_delete)
        val successDialog = context!!.let {
            DialogFactory
                .getCustomConfirmationDialog(
                    it,
                    cancelString, msg, title,
                    SchedulerAlertDialogDeleteListener(),
                    getString(R.string.lbl_cancel),
                    DialogCancelListener()
                )

        }
        successDialog.show()
    }


    /**
     * Info dialog built from its own layout. The OK button is looked up and wired here, and if the
     * layout has no btnOK no listener is set.
     */
    private fun openInfoDialog() {

        // Throws if the fragment has no activity, because activity is asserted non-null.
        val alertDialog = activity!!.let {
            DialogFactory
                .getDialogFromLayout(
                    it, R.layout.edit_wakeup_schedule_info, null,
                    activity!!.getString(R.string.lbl_ok), null, null,
                    null, false
                )
        }
        val button = alertDialog.findViewById(R.id.btnOK) as Button?
        button?.setOnClickListener(ClickListenerWithAnalytics {
            alertDialog.dismiss()
        })
        alertDialog.show()

    }

    private inner class SchedulerAlertDialogDeleteListener : DialogFactory.DialogButtonClickListener {


        /**
         * Calls the presenter before dismissing, the reverse of the order used in the
         * discard-changes dialog.
         */
        override fun onDialogButtonClickListener(dialog: Dialog, v: View) {
            createWakeUpLightPresenter.onDeleteButtonClick()
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * Builds the fragment with its arguments. The keys must match the ones read in
         * onActivityCreated, or the values arrive there as empty strings.
         */
        fun newInstance(
            scheduleId: String,
            deviceId: String,
            deviceType: String
        ): CreateEditWakeUpLightFragment {
            val createWakeUpLightFragment =
                CreateEditWakeUpLightFragment()
            val bundleValues = Bundle()
            bundleValues.putString("SCHEDULE_ID", scheduleId)
            bundleValues.putString("DEVICE_ID", deviceId)
            bundleValues.putString("DEVICE_TYPE", deviceType)
            createWakeUpLightFragment.arguments = bundleValues
            return createWakeUpLightFragment
        }
    }
}
