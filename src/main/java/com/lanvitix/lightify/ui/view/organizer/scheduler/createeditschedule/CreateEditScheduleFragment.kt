/*
 * Hosts the screen for creating or editing a light schedule as the passive view of a presenter.
 * The screen covers the name, device, start and end times, days, a continuous-activity toggle and
 * a dynamic preset. The fragment reads the schedule, device and device type from its arguments and
 * hands them to the injected presenter, then forwards every click, text edit and toggle to it. The
 * presenter drives the screen back through the view contract, setting widget state and text.
 * Messages, navigation, the progress dialog and the save button belong to the host activity, which
 * must implement IScheduleFragmentListener.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.TimePicker

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentCreateSchedulerBinding
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.ui.customviews.CustomTimePickerDialog
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.SchedulerUiUtil
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.organizer.scheduler.IScheduleContract

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Implements ICreateEditScheduleView, so the presenter only touches the UI through the overrides
 * below. Widget state such as the enabled flag of tvStartTime doubles as the source for
 * isStartTimeEnable.
 */
class CreateEditScheduleFragment : BaseFragment(), IScheduleContract.ICreateEditScheduleView {
  /**
   * Holds the view binding only between onCreateView and onDestroyView.
   */
  private var _binding: FragmentCreateSchedulerBinding? = null
  /**
   * Non-null accessor that throws if used before onCreateView or after onDestroyView. This
   * includes presenter callbacks that arrive after the view is gone.
   */
  private val binding get() = _binding!!

  @Inject
  lateinit var editSchedulerPresenter: IScheduleContract.IEditSchedulePresenter

  /**
   * Set in onAttach by casting the host activity, so every message and navigation call below goes
   * to that activity.
   */
  private lateinit var scheduleFragmentListener: IScheduleFragmentListener

  /**
   * Injection runs before super.onAttach so the presenter exists before any lifecycle code uses
   * it. The cast throws ClassCastException if the host activity does not implement
   * IScheduleFragmentListener.
   */
  override fun onAttach(context: Context) {
    /**Dagger Dependency Injection*/
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
    scheduleFragmentListener = activity as IScheduleFragmentListener
  }

  override fun refresh(data: Bundle?) {}

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentCreateSchedulerBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Runs after onViewCreated, so the click listeners are already installed when the presenter
   * attaches and receives its data. Missing arguments become empty strings rather than null. The
   * keys must match those written in newInstance.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    editSchedulerPresenter.attachView(this)
    val scheduleId = arguments?.getString("SCHEDULE_ID") ?: ""
    val deviceId = arguments?.getString("DEVICE_ID") ?: ""
    val deviceType = arguments?.getString("DEVICE_TYPE") ?: ""
    editSchedulerPresenter.setData(scheduleId, deviceId, deviceType)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both time checkboxes start checked. They are set before initClickListener runs, and a
    // programmatic isChecked change does not invoke an OnClickListener anyway.
    binding.radioButtonStartTime.isChecked = true
    binding.radioButtonEndTime.isChecked = true
    initClickListener()
  }

  override fun getPresenter(): IScheduleContract.IEditSchedulePresenter =
    editSchedulerPresenter

  /**
   * Forwards to whichever time picker the shared companion field currently holds. Nothing happens
   * when none has been shown.
   */
  override fun updateDialog(isSunriseSunSetSet: Boolean) {
    dialog?.update(isSunriseSunSetSet)
  }

  override fun setScheduleNameState(isEnable: Boolean) {
    binding.etSchedulerName.isEnabled = isEnable
  }

  /**
   * Localized prefix the presenter can use when it builds a default schedule name.
   */
  override val schedulerDefaultNamePrefix: String
    get() = resources.getString(R.string.lbl_scheduler)

  override fun showDeleteScheduleView() {
    binding.deleteSchedulerLayout.visibility = View.VISIBLE
  }

  override fun hideDeleteScheduleView() {
    binding.deleteSchedulerLayout.visibility = View.GONE
  }

  /**
   * Wires every interactive widget to its presenter callback. ClickListenerWithAnalytics wraps
   * most of them, while the two time checkboxes, the info icon and the continuous switch use plain
   * listeners.
   */
  private fun initClickListener() {
    binding.deleteSchedulerLayout.setOnClickListener(ClickListenerWithAnalytics {
      editSchedulerPresenter.onDeleteScheduleClick()
    })
    binding.imageEditSchedulerName.setOnClickListener(ClickListenerWithAnalytics {
      editSchedulerPresenter.onEditScheduleNameClick()
    })
    binding.imageSaveSchedulerName.setOnClickListener(ClickListenerWithAnalytics {
      editSchedulerPresenter.onSaveScheduleNameClick()
    })
    // Every keystroke passes the current text and change offset to the presenter, which decides
    // whether the save-name icon is usable.
    binding.etSchedulerName.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        editSchedulerPresenter.enableScheduleNameSaveIcon(s, start)
      }

      override fun afterTextChanged(s: Editable) {}
    })

    // The Done action saves the name and closes the keyboard only when the text has a
    // non-whitespace character. The listener returns true in every case, so the editor action is
    // always consumed, and a blank name leaves the keyboard open.
    binding.etSchedulerName.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        if (binding.etSchedulerName.text.toString().isNotEmpty() && !binding.etSchedulerName.text.toString().isBlank()) {
          editSchedulerPresenter.onSaveScheduleNameClick()
          KeyboardUtils.hideSoftKeyboard(activity!!, binding.etSchedulerName)
        }
      }
      true
    })
    binding.selectDeviceLayout.setOnClickListener(ClickListenerWithAnalytics {
      editSchedulerPresenter.onSelectDeviceClick()
    })
    binding.tvStartTimeLayout.setOnClickListener(ClickListenerWithAnalytics {
      editSchedulerPresenter.onStartTimeClick()
    })
    binding.tvEndTimeLayout.setOnClickListener(ClickListenerWithAnalytics {
      editSchedulerPresenter.onEndTimeClick()
    })
    binding.daySelectionView.setCallback { start, stop ->
      editSchedulerPresenter.onDaySelection(start, stop)
    }
    binding.radioButtonStartTime.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        // Passes the negation of the checkbox state as read when the click is delivered. The
        // presenter receives the inverted flag and decides whether the start time may actually be
        // toggled.
        editSchedulerPresenter.onStartTimeCheckButtonClick(!binding.radioButtonStartTime.isChecked)
      }
    })
    binding.radioButtonEndTime.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        // Same inversion as the start checkbox, applied to the end time.
        editSchedulerPresenter.onEndTimeCheckButtonClick(!binding.radioButtonEndTime.isChecked)
      }
    })
    binding.imageInfoClick.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        editSchedulerPresenter.onInfoIconClick()
      }
    })

    // Presenter-driven changes to this switch elsewhere go through silentlySetChecked rather than
    // isChecked.
    binding.scheduleContinuousLayout.switchContinuousActivityToggle
        .setOnCheckedChangeListener { buttonView, isChecked ->
          editSchedulerPresenter.onContinuousModeChanged(isChecked)
        }

    binding.selectDynamicPresetLayout.setOnClickListener(ClickListenerWithAnalytics {
      editSchedulerPresenter.onSelectDynamicPresetClick()
    })
  }

  override fun setDaySelectionMode(mode: DaySelectionLayout.Mode) {
    binding.daySelectionView.setMode(mode)
  }

  /**
   * Switches the name row into edit mode. The save icon replaces the edit icon, the underline
   * turns to the accent color, and the cursor moves to the end of the current text before the
   * keyboard opens. resetScheduleNameView reverses the icons, color and enabled state, but it does
   * not close the keyboard.
   */
  override fun enableEditSchedulerName() {
    binding.imageSaveSchedulerName.visibility = View.VISIBLE
    binding.imageEditSchedulerName.visibility = View.GONE
    binding.viewEditSchedulerBottomLine.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.accent))
    binding.etSchedulerName.isEnabled = true
    binding.etSchedulerName.isCursorVisible = true
    binding.etSchedulerName.setSelection(binding.etSchedulerName.text.length)
    KeyboardUtils.openSoftKeyboard(activity!!, binding.etSchedulerName)
  }

  /**
   * Builds the info dialog from a layout and dismisses it from its own OK button. The button
   * lookup is null-safe, so a layout without btnOK still shows, only without that handler.
   */
  override fun openInfoDialog() {
    val dialogFromLayout: Dialog = DialogFactory.getDialogFromLayout(activity!!, R.layout.edit_schedule_info, null, activity!!.getString(R.string.lbl_ok), null, null, null, false)
    val btnOk = dialogFromLayout.findViewById<Button>(R.id.btnOK)
    btnOk?.setOnClickListener(ClickListenerWithAnalytics {
      dialogFromLayout.dismiss()
    })
    dialogFromLayout.show()
  }

  override fun setStartTime(startTime: String) {
    binding.tvStartTime.text = startTime
  }

  override fun setEndTime(endTime: String) {
    binding.tvEndTime.text = endTime
  }

  override fun setSchedulerName(name: String) {
    binding.etSchedulerName.setText(name)
  }

  /**
   * The save button lives in the host activity, so enabling it is delegated there.
   */
  override fun updateSaveButton(isEnable: Boolean) {
    scheduleFragmentListener.updateSaveButton(isEnable)
  }

  /**
   * Forwards the save button click to the presenter
   */
  fun onSaveButtonClick() {
    editSchedulerPresenter.onSaveButtonClick()
  }

  override fun showLoadingBar() {
    scheduleFragmentListener.showLoadingProgressDialog()
  }

  override fun hideLoadingBar() {
    scheduleFragmentListener.hideLoadingProgressDialog()
  }

  override fun showEditNameErrorMessage() {
    scheduleFragmentListener.showEditNameErrorMessage()
  }

  override fun schedulerCreatedSuccessFullyMessage() {
    scheduleFragmentListener.displayScheduleSuccessFullyCreatedMessage()
  }

  override fun updateDeviceName(name: String) {
    binding.tvSelectDevice.text = name
  }

  /**
   * Entry point for a device chosen on another screen. It is not part of the view contract and is
   * expected to be called after navigateToDeviceSelectionScreen returns.
   */
  fun updateDevice(deviceId: String, modelType: String) {
    editSchedulerPresenter.updateDevice(deviceId, modelType)
  }

  override fun visibleSunRiseSunSetStartTimeView() {
    binding.ivStartTimeOffsetIcon.visibility = View.VISIBLE
    binding.tvOffSetStartTimeView.visibility = View.VISIBLE
  }

  override fun hideSunRiseSunSetStartTimeView() {
    binding.ivStartTimeOffsetIcon.visibility = View.GONE
    binding.tvOffSetStartTimeView.visibility = View.GONE
  }

  override fun visibleSunRiseSunSetEndTimeView() {
    binding.ivEndTimeOffsetIcon.visibility = View.VISIBLE
    binding.tvOffSetEndTimeView.visibility = View.VISIBLE
  }

  override fun hideSunRiseSunSetEndTimeView() {
    binding.ivEndTimeOffsetIcon.visibility = View.GONE
    binding.tvOffSetEndTimeView.visibility = View.GONE
  }

  /**
   * Fills the start label with the formatted time, then lets SchedulerUiUtil set up the offset
   * icon and text for the selection type. A new util is built on each call, and context!! throws
   * if the fragment is detached.
   */
  override fun updateStartTimeInSummary(time: String, timeSelectionType: TimeSelectionType, offsetHour: Int, offsetMinute: Int) {
    binding.selectedStartTimeView.text = resources.getString(R.string.lbl_start_with_time_android, time)
    val util = SchedulerUiUtil(context!!)
    util.updateOffsetViewInSummary(timeSelectionType, offsetHour, offsetMinute, binding.ivStartTimeOffsetIcon, binding.tvOffSetStartTimeView)
  }

  /**
   * Mirror of updateStartTimeInSummary for the end time, using the end label and end offset views.
   */
  override fun updateStopTimeInSummary(time: String, timeSelectionType: TimeSelectionType, offsetHour: Int, offsetMinute: Int) {
    binding.selectedStopTimeView.text = resources.getString(R.string.lbl_end_with_time, time)
    val util = SchedulerUiUtil(context!!)
    util.updateOffsetViewInSummary(timeSelectionType, offsetHour, offsetMinute, binding.ivEndTimeOffsetIcon, binding.tvOffSetEndTimeView)
  }

  /**
   * Shows the overnight drawable at the right edge of the stop summary when the activity ends on
   * the next day. Otherwise it clears all compound drawables.
   */
  override fun updateOvernightScenarioIcon(isOverNightScenario: Boolean) {
    if (isOverNightScenario) {
      binding.selectedStopTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(binding.selectedStopTimeView.context, R.drawable.ic_overnight_activity), null)
    } else {
      binding.selectedStopTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
  }

  override fun displayNoStartTimeInSummary() {
    binding.selectedStartTimeView.text = getString(R.string.lbl_no_start_time)
    binding.ivStartTimeOffsetIcon.visibility = View.GONE
    binding.tvOffSetStartTimeView.visibility = View.GONE
  }

  override fun displayNoStopTimeInSummary() {
    binding.selectedStopTimeView.text = getString(R.string.title_summary_no_end_time)
    binding.ivEndTimeOffsetIcon.visibility = View.GONE
    binding.tvOffSetEndTimeView.visibility = View.GONE
  }

  /**
   * Trimmed, so a name typed as "  Evening  " reaches the presenter as "Evening".
   */
  override val schedulerName: String get() {
    return binding.etSchedulerName.text.toString().trim()
  }

  override val selectedStartTime: String get() {
    return binding.tvStartTime.text.toString()
  }

  override val selectedStopTime: String get() {
    return binding.tvEndTime.text.toString()
  }

  /**
   * Enabling restores the summary line's visibility but leaves its text as the presenter last set
   * it.
   */
  override fun enableStartTimeView() {
    binding.tvStartTime.isEnabled = true
    binding.lblStartTimeView.isEnabled = true
    binding.selectedStartTimeView.visibility = View.VISIBLE
    binding.radioButtonStartTime.isChecked = true
    binding.startTimeLayout.isEnabled = true
  }

  /**
   * The summary line stays visible and shows the no-start-time label. Together with unchecking the
   * box, this lets a later isStartTimeEnable call read back false.
   */
  override fun disableStartTimeView() {
    binding.tvStartTime.isEnabled = false
    binding.selectedStartTimeView.text = getString(R.string.lbl_no_start_time)
    binding.radioButtonStartTime.isChecked = false
    binding.lblStartTimeView.isEnabled = false
    binding.startTimeLayout.isEnabled = false
  }

  /**
   * The enabled flag of tvStartTime is the stored truth for whether the start time is in use.
   */
  override fun isStartTimeEnable(): Boolean {
    return binding.tvStartTime.isEnabled
  }

  override fun isEndTimeEnable(): Boolean {
    return binding.tvEndTime.isEnabled
  }

  override fun enableStopTimeView() {
    binding.tvEndTime.isEnabled = true
    binding.lblEndTimeView.isEnabled = true
    binding.selectedStopTimeView.visibility = View.VISIBLE
    binding.radioButtonEndTime.isChecked = true
    binding.endTimeLayout.isEnabled = true
  }

  /**
   * Besides disabling the end time, this clears the overnight icon so a stale next-day marker is
   * not left on the summary.
   */
  override fun disableStopView() {
    binding.tvEndTime.isEnabled = false
    binding.lblEndTimeView.isEnabled = false
    binding.selectedStopTimeView.text = getString(R.string.title_summary_no_end_time)
    binding.selectedStopTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    binding.radioButtonEndTime.isChecked = false
    binding.endTimeLayout.isEnabled = false
  }

  override fun disableSaveSwitchNameClick() {
    binding.imageSaveSchedulerName.isEnabled = false
  }

  override fun enableSaveSchedulerNameClick() {
    binding.imageSaveSchedulerName.isEnabled = true
  }

  /**
   * If any fragment tagged "dialog" is already present, this returns without showing anything, so
   * a second tap cannot stack a start picker on top. The transaction joins the back stack so Back
   * closes the picker. The limits are applied before show: the hour and minute ceilings for the
   * offset, then the hour and minute selection constraint.
   */
  override fun showTimePickerForStartTime(is24hourFormat: Boolean, timeModel: TimeModel, hourCriteria: Int, minuteCriteria: Int, sunRiseSetTime: TimeModel?, maxHourOffset: Int, maxMinuteOffset: Int) {
    val fm = fragmentManager!!
    val ft = fm.beginTransaction()
    val prevDlg = fm.findFragmentByTag("dialog")
    if (null != prevDlg) {
      return
    }
    ft.addToBackStack(null)
    val title = getString(R.string.lbl_set_start_time)
    dialog = CustomTimePickerDialog.init(title, is24hourFormat, timeModel,
        sunRiseSetTime, true,
        object : CustomTimePickerDialog.OnTimeSetListener {
          override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
            editSchedulerPresenter.updateStartTime(changedTimeModel)
          }
        })
    dialog?.setMaxValueForHourOffset(maxHourOffset)
    dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
    dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
    if (!dialog!!.isAdded) dialog!!.show(ft, "dialog")
  }

  /**
   * Unlike the start picker, an existing "dialog" fragment is removed in the same transaction, and
   * the end picker replaces it.
   */
  override fun showTimePickerForEndTime(is24hourFormat: Boolean, timeModel: TimeModel, hourCriteria: Int, minuteCriteria: Int, sunRiseSetTime: TimeModel?, maxHourOffset: Int, maxMinuteOffset: Int) {
    val fm = fragmentManager!!
    val ft = fm.beginTransaction()
    val prevDlg = fm.findFragmentByTag("dialog")
    if (null != prevDlg) {
      ft.remove(prevDlg)
    }
    ft.addToBackStack(null)
    val title = getString(R.string.lbl_set_end_time)
    dialog = CustomTimePickerDialog.init(title, is24hourFormat, timeModel,
        sunRiseSetTime, true,
        object : CustomTimePickerDialog.OnTimeSetListener {
          override fun onTimeSet(view: TimePicker, changedTimeModel: TimeModel) {
            editSchedulerPresenter.updateStopTime(changedTimeModel)
          }
        })
    dialog?.setMaxValueForHourOffset(maxHourOffset)
    dialog?.setMaxValueForMinuteOffset(maxMinuteOffset)
    dialog?.setTimeSelectionConstraint(hourCriteria, minuteCriteria)
    if (!dialog!!.isAdded) dialog!!.show(ft, "dialog")
  }

  /**
   * Leaves edit mode. The edit icon returns, the underline goes back to gray and the field becomes
   * read-only.
   */
  override fun resetScheduleNameView() {
    binding.imageSaveSchedulerName.visibility = View.GONE
    binding.imageEditSchedulerName.visibility = View.VISIBLE
    binding.viewEditSchedulerBottomLine.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.gray_shade))
    binding.etSchedulerName.isEnabled = false
  }

  override fun updateSchedulerName(name: String) {
    binding.etSchedulerName.setText(name)
  }

  override fun showDuplicateNameErrorMessage() {
    scheduleFragmentListener.showDuplicateNameErrorMessage()
  }

  override fun showMaxScheduleLimitReachedMessage(maxScheduleCount: Int) {
    scheduleFragmentListener.showMaxScheduleLimitReachedMessage(maxScheduleCount)
  }

  override fun deleteSchedulerSuccessMessage() {
    scheduleFragmentListener.showDeleteScheduleSuccess()
  }

  override fun unCheckContinuousActivity() {
    // Changes the switch through silentlySetChecked rather than isChecked.
    binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(false)
  }

  override fun checkContinuousActivity() {
    binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(true)
  }

  /**
   * The confirm button deletes through SchedulerAlertDialogDeleteListener. The cancel button uses
   * DialogCancelListener, whose handler has an empty body.
   */
  override fun openDeleteSchedulerDialog() {
    val dialog: Dialog = DialogFactory.getCustomConfirmationDialog(context!!,
        getString(R.string.lbl_delete_scheduler),
        getString(R.string.msg_delete_scheduler_confirmation),
        getString(R.string.lbl_delete),
        SchedulerAlertDialogDeleteListener(),
        getString(R.string.lbl_cancel), DialogCancelListener())
    dialog.show()
  }

  /**
   * Replaces all existing input filters with one length filter. With a limit of 20, a 21st
   * character is rejected as it is typed.
   */
  override fun setMaxLimitForScheduleName(maxScheduleNameLengthCount: Int) {
    binding.etSchedulerName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxScheduleNameLengthCount))
  }

  override fun showCloudError(errorFactory: ErrorFactory) {
    scheduleFragmentListener.showCloudError(errorFactory)
  }

  override fun showNetworkErrorMessage() {
    scheduleFragmentListener.showNetworkErrorMessage()
  }

  override fun deleteSchedulerFailureMessage() {
    scheduleFragmentListener.deleteSchedulerFailureMessage()
  }

  override fun displayEditScheduleFailurMessage() {
    scheduleFragmentListener.displayEditScheduleFailedMessage()
  }

  override fun schedulerCreatedFailureMessage() {
    scheduleFragmentListener.createSchedulerFailureMessage()
  }

  override fun schedulerEditedSuccessFullyMessage() {
    scheduleFragmentListener.displayScheduleSuccessFullyEditedMessage()
  }

  /**
   * Greys out the preset row, clears any chosen preset name back to the hint and disables its
   * labels. enableDynamicPresetView re-enables the row but does not restore a name.
   */
  override fun disableDynamicPresetView() {
    binding.selectDynamicPresetLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.color_offline_state))
    binding.tvSelectDynamicPreset.hint = getString(R.string.lbl_please_select)
    binding.tvSelectDynamicPreset.setText("")
    binding.lblDynamicPreset.isEnabled = false
    binding.lblDynamicPresetMsg.isEnabled = false
    binding.tvSelectDynamicPreset.isEnabled = false
  }

  override fun enableDynamicPresetView() {
    binding.selectDynamicPresetLayout.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    binding.lblDynamicPreset.isEnabled = true
    binding.lblDynamicPresetMsg.isEnabled = true
    binding.tvSelectDynamicPreset.isEnabled = true
  }

  override fun navigateToDeviceSelectionScreen(selectedDeviceId: String) {
    scheduleFragmentListener.navigateToDeviceSelectionScreen(selectedDeviceId)
  }

  override fun navigateToPreviousScreen() {

  }

  /**
   * Back press is routed to the presenter. It can either call processBackPress to let the host
   * leave, or call showDiscardChangesDialog.
   */
  override fun onBackPressed() {
    editSchedulerPresenter.onBackPressed()
  }

  override fun processBackPress() {
    scheduleFragmentListener.processBackPress()
  }

  /**
   * Keep dismisses the dialog and then asks the presenter to save. Discard dismisses it and then
   * asks the presenter to throw the changes away.
   */
  override fun showDiscardChangesDialog() {
    val dialog: Dialog = DialogFactory.getCustomConfirmationDialog(context!!,
        getString(R.string.lbl_save_change),
        getString(R.string.msg_save_changes_alert),
        getString(R.string.lbl_keep),
        object : DialogFactory.DialogButtonClickListener {
          override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            editSchedulerPresenter.onSaveChangesClick()
          }
        },
        getString(R.string.lbl_discard),
        object : DialogFactory.DialogButtonClickListener {
          override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            editSchedulerPresenter.onDiscardChangesClick()
          }
        }
    )
    dialog.show()
  }

  override fun showStartStopTimeSameMessage() {
    scheduleFragmentListener.showStartStopTimeSameMessage()
  }

  override fun showBothCheckBoxCantDisableMsg() {
    scheduleFragmentListener.showBothCheckBoxCantDisableMsg()
  }

  override fun showContinuousActivityEnableErrorMsg() {
    scheduleFragmentListener.showContinuousActivityEnableErrorMsg()
  }

  /**
   * Sets the checkbox explicitly even though enableStartTimeView checks it again.
   */
  override fun setStartTimeEnabled() {
    binding.radioButtonStartTime.isChecked = true
    enableStartTimeView()
  }

  override fun setStartTimeDisabled() {
    binding.radioButtonStartTime.isChecked = false
    disableStartTimeView()
  }

  override fun setStopTimeEnabled() {
    binding.radioButtonEndTime.isChecked = true
    enableStopTimeView()
  }

  override fun setStopTimeDisabled() {
    binding.radioButtonEndTime.isChecked = false
    disableStopView()
  }

  /**
   * Lets the presenter check whether the host's progress dialog is showing.
   */
  override fun isProgressVisible(): Boolean {
    return scheduleFragmentListener.isProgressVisible()
  }

  override fun navigateToSelectDynamicPreset(type: ModuleListType, id: String, curveConfigModel: CurveConfigModel?) {
    scheduleFragmentListener.navigateToSelectDynamicPreset(type, id, curveConfigModel)
  }

  /**
   * Both this and setCurveData hand the curve to the same presenter method.
   */
  override fun updateCurveConfig(curveConfig: CurveConfigModel) {
    editSchedulerPresenter.updateCurveConfig(curveConfig)
  }

  override fun setCurveData(curveConfig: CurveConfigModel) {
    editSchedulerPresenter.updateCurveConfig(curveConfig)
  }

  override fun showSelectDeviceFirstMessage() {
    scheduleFragmentListener.showSelectDeviceFirstMessage()
  }

  override fun setDynamicSceneName(sceneName: String) {
    binding.tvSelectDynamicPreset.text = sceneName
  }

  /**
   * The day view is updated first because the summary text is computed from its new selection. The
   * next-day flag changes how that summary reads.
   */
  override fun setDaySelection(startDays: DaySelectionModel, stopDays: DaySelectionModel, isNextDayActivity: Boolean) {
    binding.daySelectionView.setDaySelected(startDays, stopDays)
    binding.tvDaysSummary.text = binding.daySelectionView.getSummaryOfDaySelection(isNextDayActivity)
  }

  override fun showDynamicPresetCantAppliedForMood() {
    scheduleFragmentListener.showDynamicPresetCanNotAppliedForMood()
  }

  /**
   * Clears the preset name back to its hint and also has the host report that the preset is not
   * supported. setCurveNameDefaultView performs the same reset without the message.
   */
  override fun setSelectSceneName() {
    binding.tvSelectDynamicPreset.text = ""
    binding.tvSelectDynamicPreset.hint = resources.getString(R.string.lbl_please_select_camelcase)
    scheduleFragmentListener.showPresetNotSupportedMessage()
  }

  override fun setCurveNameDefaultView() {
    binding.tvSelectDynamicPreset.text = ""
    binding.tvSelectDynamicPreset.hint = resources.getString(R.string.lbl_please_select_camelcase)
  }

  /**
   * The host draws the coach mark anchored on the continuous-activity switch.
   */
  override fun showCoachMarkForContinuousActivityOrganiser() {
    val mView = binding.scheduleContinuousLayout.switchContinuousActivityToggle
    val title = getString(R.string.lbl_coachmark_continuos_activity)
    val description = getString(R.string.lbl_coachmark_desc_continuos_activity)
    scheduleFragmentListener.showCoachMarkForContinuousActivityOrganiser(mView, title, description, CoachMarkView.ORGANISER_VIEW_CONTINUOUS)
  }

  /**
   * Sets the switch to the opposite of the value passed. For example,
   * resetContinuousActivity(true) leaves the switch off, without firing the change listener.
   */
  override fun resetContinuousActivity(checked: Boolean) {
    binding.scheduleContinuousLayout.switchContinuousActivityToggle.silentlySetChecked(!checked)
  }

  override fun showCoachMarkForEditName() {
    val mView = binding.imageEditSchedulerName
    val title = getString(R.string.lbl_coachmark_edit_name)
    val desc = getString(R.string.lbl_coachmark_desc_edit_name)
    scheduleFragmentListener.showCoachMarkForEditName(mView, title, desc, CoachMarkView.EDIT_NAME_VIEW)
  }

  override fun showSunriseSunsetAlert() {
    binding.sunriseSunsetAlertView.tvSunriseSunsetView.text = getString(R.string.msg_schedule_sunrise_sunset_alert)
    binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.VISIBLE
  }

  override fun hideSunriseSunsetAlert() {
    binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.GONE
  }

  /**
   * Computes the summary from the day view's current selection without changing the summary label.
   */
  override fun getDaysSummery(nextDayActivity: Boolean): String {
    return binding.daySelectionView.getSummaryOfDaySelection(nextDayActivity)
  }

  /**
   * Lets the presenter resolve a string resource id without holding a Context.
   */
  override fun getStringResource(dynamicSceneTitle: Int): String {
    return getString(dynamicSceneTitle)
  }

  override fun showGatewayOfflineErrorMessage() {
    scheduleFragmentListener.showGatewayOfflineErrorMessage()
  }

  override fun displayNoStartTimeSelectedMessage() {
    scheduleFragmentListener.displayNoStartTimeSelectedMessage()
  }

  /**
   * Contract the host activity must fulfil. It covers user-facing messages, navigation to device
   * and preset selection, the save button, the progress dialog, back handling and coach marks.
   */
  interface IScheduleFragmentListener : IFragmentCallback {
    fun showEditNameErrorMessage()
    fun showDeleteScheduleSuccess()
    fun showDuplicateNameErrorMessage()
    fun showMaxScheduleLimitReachedMessage(maxScheduleCount: Int)
    fun navigateToDeviceSelectionScreen(deviceId: String)
    fun createSchedulerFailureMessage()
    fun deleteSchedulerFailureMessage()
    fun displayEditScheduleFailedMessage()
    fun displayScheduleSuccessFullyCreatedMessage()
    fun displayScheduleSuccessFullyEditedMessage()
    fun showStartStopTimeSameMessage()
    fun updateSaveButton(isEnable: Boolean)
    fun processBackPress()
    fun showBothCheckBoxCantDisableMsg()
    fun showContinuousActivityEnableErrorMsg()
    fun isProgressVisible(): Boolean
    fun showSelectDeviceFirstMessage()
    fun navigateToSelectDynamicPreset(type: ModuleListType, id: String, curveConfigModel: CurveConfigModel?)
    fun showPresetNotSupportedMessage()
    fun showDynamicPresetCanNotAppliedForMood()
    fun showCoachMarkForEditName(mView: View, title: String, desc: String, coachMarkType: CoachMarkView)
    fun showCoachMarkForContinuousActivityOrganiser(mView: View, title: String, description: String, coachMarkType: CoachMarkView)
    fun showGatewayOfflineErrorMessage()
    fun displayNoStartTimeSelectedMessage()
  }

  /**
   * Deletes through the presenter before dismissing the confirmation dialog.
   */
  private inner class SchedulerAlertDialogDeleteListener : DialogFactory.DialogButtonClickListener {
    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
      editSchedulerPresenter.deleteSchedule()
      dialog.dismiss()
    }
  }

  private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {}
  }

  /**
   * Each time the fragment starts, the presenter gets a chance to clear the sunrise/sunset alert.
   */
  override fun onStart() {
    super.onStart()
    editSchedulerPresenter.hideSunriseSunsetAlertView()
  }

  override fun hideSunriseSunsetAlertView() {
    binding.sunriseSunsetAlertView.sunriseSunsetAlertView.visibility = View.GONE
  }

  companion object {
    /**
     * Stores the ids under the same keys that onActivityCreated reads back.
     */
    fun newInstance(scheduleId: String, deviceId: String, deviceType: String): CreateEditScheduleFragment {
      val createEditScheduleFragment = CreateEditScheduleFragment()
      val bundle = Bundle()
      bundle.putString("SCHEDULE_ID", scheduleId)
      bundle.putString("DEVICE_ID", deviceId)
      bundle.putString("DEVICE_TYPE", deviceType)
      createEditScheduleFragment.arguments = bundle
      return createEditScheduleFragment
    }

    /**
     * Lives in the companion object, so it is shared by every instance of this fragment and
     * outlives the fragment's view. It always refers to the last time picker created by either
     * show method.
     */
    private var dialog: CustomTimePickerDialog? = null
  }

  /**
   * Dropping the binding releases the view hierarchy. Any binding access after this throws.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }
}
