/*
 * Lets the user pick a time either on a TimePicker or as a signed hour/minute offset from sunrise
 * or sunset, and reports the choice as a TimeModel through OnTimeSetListener. The init factories
 * pack the options into the arguments Bundle and attach the callback to the instance.
 * onViewCreated reads those arguments, configures the pickers, registers the listeners and then
 * restores the initial selection. The radio buttons publish their state to the shared
 * SunriseSunsetDialog.isSunsetSunriseRadioButtonCheck stream, which update() reads to switch
 * between the location prompt and the offset picker. The positive button either opens location
 * settings or builds the result from getTimeSelectionType and the hour and minute getters.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentCustomTimePickerBinding
import com.lanvitix.lightify.r2.domain.appstate.SunriseSunsetDialog
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivity

class CustomTimePickerDialog : DialogFragment() {

    private var _binding: FragmentCustomTimePickerBinding? = null
    /**
     * Throws if read while _binding is null, so update() and every picker access must happen after
     * onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Held only on the instance, not in the arguments Bundle, and cleared in onDetach; the
     * positive button skips the callback when it is null.
     */
    private var timeSetListener: OnTimeSetListener? = null
    /**
     * The last time accepted while a time constraint is active, starting at 00:00; timeChanged
     * measures each picker move from this value.
     */
    private var currentHour = 0
    private var currentMinute = 0
    /**
     * Zero means no constraint, so timeChanged does nothing; any other value is compared against
     * DateTimeUtils.getSeconds of the picked time.
     */
    private var timeSelectionConstraint = 0
    /**
     * Set by update() and read by the sunrise and sunset listeners: true shows the offset picker
     * even when no sunrise/sunset time was passed in.
     */
    private var isSunriseSunSetSet: Boolean = false
    private var timeModel: TimeModel? = null
    /**
     * True only in offset-only mode; it routes setOffsetTime and both result getters to the
     * offset-only pickers and stops the radio listeners from switching layouts.
     */
    private var isOffsetSelectionRequested: Boolean = false
    private var minValueForHourOffset = 0
    /**
     * Read only in onViewCreated, so setMaxValueForHourOffset has an effect only if called before
     * the view is created.
     */
    private var maxValueForHourOffset = 16
    private var minValueForMinuteOffset = 0
    /**
     * Read in onViewCreated and again in setOffsetValues, so a later setMaxValueForMinuteOffset
     * still affects the minute range once the hour picker changes.
     */
    private var maxValueForMinuteOffset = 59
    /**
     * Minimum of the offset-only minute picker, so that mode can never return a 0-minute offset.
     */
    private val minValueForMinuteOffsetForNonZeroSelection = 1
    private var maxValueForMinuteOffsetDefault = 59
    /**
     * setOffsetValues uses this as the threshold hour for the minute limit, not
     * maxValueForHourOffset.
     */
    private var maxValueForHourOffsetDefault = 16

    companion object {

        /**
         * Without showOnlyOffset, the flag is absent from the Bundle, so onViewCreated reads it as
         * false.
         */
        fun init(
            title: String,
            is24HoursFormat: Boolean,
            timeModel: TimeModel,
            sunriseSunsetTimeModel: TimeModel?,
            enableSunriseSunset: Boolean,
            mCallback: OnTimeSetListener
        ): CustomTimePickerDialog {
            val timePickerDialog = CustomTimePickerDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putSerializable("timeModel", timeModel)
            args.putSerializable("sunriseSunsetTimeModel", sunriseSunsetTimeModel)
            args.putBoolean("is24HourFormat", is24HoursFormat)
            args.putBoolean("enableSunriseSunset", enableSunriseSunset)
            timePickerDialog.arguments = args
            timePickerDialog.timeSetListener = mCallback
            return timePickerDialog
        }

        /**
         * Same as the other overload, plus showOnlyOffset, which hides the time picker and uses
         * the offset-only pickers instead.
         */
        fun init(
            title: String,
            is24HoursFormat: Boolean,
            timeModel: TimeModel,
            sunriseSunsetTimeModel: TimeModel?,
            enableSunriseSunset: Boolean,
            showOnlyOffset: Boolean,
            mCallback: OnTimeSetListener
        ): CustomTimePickerDialog {
            val timePickerDialog = CustomTimePickerDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putSerializable("timeModel", timeModel)
            args.putSerializable("sunriseSunsetTimeModel", sunriseSunsetTimeModel)
            args.putBoolean("is24HourFormat", is24HoursFormat)
            args.putBoolean("enableSunriseSunset", enableSunriseSunset)
            args.putBoolean("showOnlyOffset", showOnlyOffset)
            timePickerDialog.arguments = args
            timePickerDialog.timeSetListener = mCallback
            return timePickerDialog
        }
    }

    /**
     * Calling this before onCreateView throws through binding. The stored flag is kept for the
     * radio listeners even when the layout is left unchanged.
     */
    fun update(isSunriseSunSetSet: Boolean) {
        this.isSunriseSunSetSet = isSunriseSunSetSet
        // The layout changes only while the shared stream says sunrise or sunset is selected;
        // while manual is selected, only the field is updated.
        if (SunriseSunsetDialog.isSunsetSunriseRadioButtonCheck.value == true) {
            if (isSunriseSunSetSet) {
                binding.linearLayoutEnableLocation.visibility = View.GONE
                binding.layoutOffsetPicker.visibility = View.VISIBLE
                binding.positiveButton.setText(activity?.resources?.getString(R.string.lbl_done))
            } else {
                binding.linearLayoutEnableLocation.visibility = View.VISIBLE
                binding.layoutOffsetPicker.visibility = View.GONE
                binding.positiveButton.setText(activity?.resources?.getString(R.string.lbl_set_location_assertive))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomTimePickerDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomTimePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dropping the listener here means a click after detach skips the callback.
     */
    override fun onDetach() {
        timeSetListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws unless arguments were set, as both init overloads do.
        val args = arguments!!
        val title = args.getString("title", "")
        val is24HourFormat = args.getBoolean("is24HourFormat", false)
        val sunriseSunsetTime = args.getSerializable("sunriseSunsetTimeModel")
        val enableSunriseSunset = args.getBoolean("enableSunriseSunset", false)
        val showOnlyOffset = args.getBoolean("showOnlyOffset", false)

        binding.tvTitle.text = title
        binding.timePicker.setIs24HourView(is24HourFormat)

        // Range 0..1 is read by getTimeSelectionType: 0 means plus and 1 means minus;
        // setOffsetTime writes 1 for a negative offset.
        binding.numberPickerSign.maxValue = 1
        binding.numberPickerSign.minValue = 0
        binding.numberPickerSign.value = 0
        binding.numberPickerSign.setFormatter { value: Int -> if (value == 0) "+" else "-" }
        // Both click listeners consume taps and long presses, so the sign is changed only through
        // the picker's value.
        binding.numberPickerSign.setOnClickListener {
            // Not allowed
        }
        binding.numberPickerSign.setOnLongClickListener(View.OnLongClickListener { true })
        // Hides the picker's first child view.
        binding.numberPickerSign.getChildAt(0)?.visibility = View.INVISIBLE

        binding.numberPickerHour.maxValue = maxValueForHourOffset
        binding.numberPickerHour.minValue = minValueForHourOffset
        // Both branches yield 59 unless setMaxValueForMinuteOffset was called first; after
        // creation, setOffsetValues adjusts the limit.
        if (binding.numberPickerHour.value == 0) {
            binding.numberPickerMinute.maxValue = maxValueForMinuteOffsetDefault
        } else {
            binding.numberPickerMinute.maxValue = maxValueForMinuteOffset
        }
        binding.numberPickerMinute.minValue = minValueForMinuteOffset
        // The offset-only hour picker keeps its default 0..0 range: that mode picks minutes only.
        binding.startTimeNumberPickerMinuteOffset.maxValue = maxValueForMinuteOffset
        binding.startTimeNumberPickerMinuteOffset.minValue = minValueForMinuteOffsetForNonZeroSelection

        // Offset-only mode shows its own pickers. The flag must be set before the listeners and
        // the restore step below run, because both read it.
        if (showOnlyOffset) {
            binding.layoutStartTimeOffsetPickerForOffset.visibility = View.VISIBLE
            binding.timePicker.visibility = View.GONE
            isOffsetSelectionRequested = true
            binding.layoutOffsetPicker.visibility = View.GONE
        } else {
            binding.layoutStartTimeOffsetPickerForOffset.visibility = View.GONE
            binding.timePicker.visibility = View.VISIBLE
        }

        // With sunrise/sunset disabled, only manual entry stays visible.
        if (!enableSunriseSunset) {
            binding.layoutManualHeader.visibility = View.GONE
            binding.rdSunrise.visibility = View.GONE
            binding.rdSunset.visibility = View.GONE
        }

        // Pushes false on both check and uncheck. When checked, it shows the time picker, unchecks
        // the other radios, and resets the button label to done.
        binding.rdManual.setOnCheckedChangeListener { _, isChecked ->
            SunriseSunsetDialog.isSunsetSunriseRadioButtonCheck.onNext(false)
            if (isChecked) {
                binding.timePicker.visibility = View.VISIBLE
                binding.layoutOffsetPicker.visibility = View.GONE
                if (binding.rdSunrise.isChecked) {
                    binding.rdSunrise.silentlySetChecked(false)
                }
                if (binding.rdSunset.isChecked) {
                    binding.rdSunset.silentlySetChecked(false)
                }
                // The sunrise and sunset radios are unchecked above; clearCheck also clears the
                // radio group's own checked state.
                binding.radioGroup.clearCheck()
                binding.positiveButton.text = this@CustomTimePickerDialog.context!!.resources!!.getString(R.string.lbl_done)
                binding.linearLayoutEnableLocation.visibility = View.GONE
            }
        }

        // Publishes its checked state to the shared stream, which update() consults later.
        binding.rdSunrise.setOnCheckedChangeListener { _, isChecked ->
            SunriseSunsetDialog.isSunsetSunriseRadioButtonCheck.onNext(isChecked)
            if (isChecked) {
                binding.timePicker.visibility = View.GONE
                binding.rdManual.silentlySetChecked(false)
                // In offset-only mode, the offset-only pickers stay as they are; only the time
                // picker is hidden and manual is unchecked.
                if (!isOffsetSelectionRequested) {
                    // The offset picker is offered when a sunrise/sunset time was passed in or
                    // update() reported one; otherwise the location prompt appears and the button
                    // label switches to the set-location text.
                    if (sunriseSunsetTime != null || isSunriseSunSetSet) {
                        binding.linearLayoutEnableLocation.visibility = View.GONE
                        binding.layoutOffsetPicker.visibility = View.VISIBLE
                        binding.positiveButton.text = this@CustomTimePickerDialog.context!!.resources!!.getString(R.string.lbl_done)
                    } else {
                        binding.linearLayoutEnableLocation.visibility = View.VISIBLE
                        binding.layoutOffsetPicker.visibility = View.GONE
                        binding.positiveButton.text = this@CustomTimePickerDialog.context!!.resources!!.getString(R.string.lbl_set_location_assertive)
                    }
                }
            }
        }

        // Same as the sunrise listener, for sunset.
        binding.rdSunset.setOnCheckedChangeListener { _, isChecked ->
            SunriseSunsetDialog.isSunsetSunriseRadioButtonCheck.onNext(isChecked)
            if (isChecked) {
                binding.timePicker.visibility = View.GONE
                binding.rdManual.silentlySetChecked(false)
                if (!isOffsetSelectionRequested) {
                    if (sunriseSunsetTime != null || isSunriseSunSetSet) {
                        binding.layoutOffsetPicker.visibility = View.VISIBLE
                        binding.linearLayoutEnableLocation.visibility = View.GONE
                        binding.positiveButton.text = this@CustomTimePickerDialog.context!!.resources!!.getString(R.string.lbl_done)
                    } else {
                        binding.layoutOffsetPicker.visibility = View.GONE
                        binding.linearLayoutEnableLocation.visibility = View.VISIBLE
                        binding.positiveButton.text = this@CustomTimePickerDialog.context!!.resources!!.getString(R.string.lbl_set_location_assertive)
                    }
                }
            }
        }

        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute -> timeChanged(hourOfDay, minute) }

        // Each hour change re-evaluates the minute limit through setOffsetValues.
        binding.numberPickerHour.setOnValueChangedListener { picker, oldVal, newVal -> setOffsetValues() }

        // Tapping the header toggles manual, which runs rdManual's listener.
        binding.layoutManualHeader.setOnClickListener(ClickListenerWithAnalytics {
            binding.rdManual.toggle()
        })

        // Resets the shared stream before closing, so a later update() leaves the layout alone.
        binding.negativeButton.setOnClickListener(ClickListenerWithAnalytics {
            SunriseSunsetDialog.isSunsetSunriseRadioButtonCheck.onNext(false)
            dismiss()
        })

        binding.positiveButton.setOnClickListener(ClickListenerWithAnalytics {
            // The button label doubles as the mode: while it shows the set-location text, a click
            // opens location settings and the dialog stays open.
            if (binding.positiveButton.text.toString() == this@CustomTimePickerDialog.context!!.resources!!.getString(R.string.lbl_set_location_assertive)) {
                val intent = Intent(this@CustomTimePickerDialog.context!!, LocationSettingsActivity::class.java)
                context!!.startActivity(intent)
            } else {
                // The result type comes from the checked radio and sign; hour and minutes come
                // from whichever pickers the mode and type select.
                if (timeSetListener != null) {
                    timeSetListener!!.onTimeSet(
                        binding.timePicker,
                        TimeModel(
                            getHourFromCurrentSelectionType(),
                            getMinutesFromCurrentSelectionType(),
                            getTimeSelectionType()
                        )
                    )
                }
                dismiss()
            }
        })

        // Restoring runs after the listeners are registered, so setting a radio here also fires
        // its listener, which updates the shared stream and the layout.
        if (args.containsKey("timeModel")) {

            timeModel = args.getSerializable("timeModel") as TimeModel

            timeModel?.let { timeModel ->
                val hour: Int = timeModel.hour
                val minutes: Int = timeModel.minutes
                when (timeModel.timeSelectionType) {
                    TimeSelectionType.SUNRISE_MINUS_OFFSET -> {
                        binding.rdSunrise.isChecked = true
                        setOffsetTime(hour, minutes, true)
                    }
                    TimeSelectionType.SUNRISE_PLUS_OFFSET -> {
                        binding.rdSunrise.isChecked = true
                        setOffsetTime(hour, minutes, false)
                    }
                    TimeSelectionType.SUNSET_MINUS_OFFSET -> {
                        binding.rdSunset.isChecked = true
                        setOffsetTime(hour, minutes, true)
                    }
                    TimeSelectionType.SUNSET_PLUS_OFFSET -> {
                        binding.rdSunset.isChecked = true
                        setOffsetTime(hour, minutes, false)
                    }
                    else -> {
                        // In offset-only mode, no radio is checked, so getTimeSelectionType later
                        // reports MANUAL while the offset-only pickers hold the values.
                        if (showOnlyOffset) {
                            setOffsetTime(hour, minutes, false)
                        } else {
                            binding.rdManual.isChecked = true
                            setTimePickerTime(hour, minutes)
                            // The listener set off by rdManual has already pushed false; the
                            // stream ends false either way.
                            SunriseSunsetDialog.isSunsetSunriseRadioButtonCheck.onNext(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing in manual mode. Example: after setMaxValueForMinuteOffset(30), hour 16 allows
     * minutes 0..30, and hour 15 allows 0..59.
     */
    private fun setOffsetValues() {
        if (getTimeSelectionType() != TimeSelectionType.MANUAL) {
            if (binding.numberPickerHour.value == maxValueForHourOffsetDefault) {
                binding.numberPickerMinute.maxValue = maxValueForMinuteOffset
            } else {
                binding.numberPickerMinute.maxValue = maxValueForMinuteOffsetDefault
            }
        }
    }

    /**
     * Derived entirely from the radios and the sign picker. For example, sunset checked with sign
     * value 1 gives SUNSET_MINUS_OFFSET.
     */
    private fun getTimeSelectionType(): TimeSelectionType {
        return if (binding.rdManual.isChecked) {
            TimeSelectionType.MANUAL
        } else if (binding.rdSunrise.isChecked) {
            if (binding.numberPickerSign.value == 0) {
                TimeSelectionType.SUNRISE_PLUS_OFFSET
            } else {
                TimeSelectionType.SUNRISE_MINUS_OFFSET
            }
        } else if (binding.rdSunset.isChecked) {
            if (binding.numberPickerSign.value == 0) {
                TimeSelectionType.SUNSET_PLUS_OFFSET
            } else {
                TimeSelectionType.SUNSET_MINUS_OFFSET
            }
        } else {
            // Reached when no radio is checked, as in offset-only mode.
            TimeSelectionType.MANUAL
        }
    }

    /**
     * On API level M and above it reads TimePicker.hour; older levels use the deprecated
     * currentHour.
     */
    private fun getHourFromCurrentSelectionType(): Int {
        return when (getTimeSelectionType()) {
            TimeSelectionType.MANUAL -> {
                // In offset-only mode, this picker keeps the default range noted in onViewCreated,
                // so the hour it returns is limited to that range.
                if (isOffsetSelectionRequested) binding.startTimeNumberPickerHourForOffset.value
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding.timePicker.hour else binding.timePicker.currentHour
            }
            else -> {
                if (isOffsetSelectionRequested) {
                    binding.startTimeNumberPickerHourForOffset.value
                } else {
                    binding.numberPickerHour.value
                }
            }
        }
    }

    /**
     * Offset-only mode takes precedence over the selection type; otherwise manual reads the
     * TimePicker and the offset types read numberPickerMinute.
     */
    private fun getMinutesFromCurrentSelectionType(): Int {
        val currentTimeMinutes: Int
        if (isOffsetSelectionRequested) {
            currentTimeMinutes = binding.startTimeNumberPickerMinuteOffset.value
        } else {
            currentTimeMinutes = when (getTimeSelectionType()) {
                TimeSelectionType.MANUAL -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.timePicker.minute
                    } else {
                        binding.timePicker.currentMinute
                    }
                }
                else -> {
                    binding.numberPickerMinute.value
                }
            }
        }
        return currentTimeMinutes
    }

    /**
     * With a constraint set, picking exactly the constrained time moves one step further in the
     * same direction; any other time is accepted as it is.
     */
    private fun timeChanged(hourOfDay: Int, minute: Int) {
        if (timeSelectionConstraint != 0) {
            val timeSelection = DateTimeUtils.getSeconds(hourOfDay, minute, 0)
            if (timeSelection == timeSelectionConstraint) {
                val total = hourOfDay * 60 + minute
                // The signed shortest distance in minutes from the previous time, kept in
                // -720..719 so midnight wraps. For example, going from 23:59 to 00:00 gives -1439,
                // which normalizes to +1.
                val step = ((total - (currentHour * 60 + currentMinute) + 720) % 1440 + 1440) % 1440 - 720
                // Applies the step again, wrapped into 0..1439. From the example, 0 + 1 gives
                // 00:01. If the previous time already equals the constraint, the step is 0 and the
                // picker stays there.
                val next = ((total + step) % 1440 + 1440) % 1440
                currentHour = next / 60
                currentMinute = next % 60
            } else {
                currentHour = hourOfDay
                currentMinute = minute
            }

            setTimePickerTime(currentHour, currentMinute)
            binding.timePicker.requestLayout()
        }
    }

    /**
     * Takes effect on the next time change; passing a time that converts to 0 turns the constraint
     * off.
     */
    fun setTimeSelectionConstraint(hour: Int, minute: Int) {
        timeSelectionConstraint = DateTimeUtils.getSeconds(hour, minute, 0)
    }

    /**
     * Uses the hour/minute properties on API level M and above and the deprecated
     * currentHour/currentMinute below it.
     */
    private fun setTimePickerTime(hour: Int, minute: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker.hour = hour
            binding.timePicker.minute = minute
        } else {
            binding.timePicker.currentHour = hour
            binding.timePicker.currentMinute = minute
        }
    }

    /**
     * The hour and minute pickers used depend on offset-only
     * mode.
     */
    private fun setOffsetTime(hourOffset: Int, minuteOffset: Int, isNegativeOffset: Boolean) {
        // numberPickerHour is written in both modes. In offset-only mode, the values also go to
        // the offset-only pickers, which stay within their own ranges (minutes at least 1).
        binding.numberPickerHour.value = hourOffset
        if (isOffsetSelectionRequested) {
            binding.startTimeNumberPickerHourForOffset.value = hourOffset
            binding.startTimeNumberPickerMinuteOffset.value = minuteOffset
        } else {
            binding.numberPickerMinute.value = minuteOffset
        }
        // Sign value 1 means minus, matching the check in getTimeSelectionType.
        binding.numberPickerSign.value = if (isNegativeOffset) 1 else 0
    }

    /**
     * Receives the TimePicker along with the TimeModel; for offset types, the picker's own time is
     * not part of the result.
     */
    interface OnTimeSetListener {

        fun onTimeSet(timePicker: TimePicker, changedTimeModel: TimeModel)
    }

    /**
     * Must be called before the view is created; onViewCreated is the only place that reads it.
     */
    fun setMaxValueForHourOffset(hourOffset: Int) {
        maxValueForHourOffset = hourOffset
    }

    /**
     * Applies at creation and on every later hour change, through setOffsetValues.
     */
    fun setMaxValueForMinuteOffset(minuteOffset: Int) {
        maxValueForMinuteOffset = minuteOffset
    }
}
