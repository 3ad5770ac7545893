/*
 * Dialog fragment that shows a RangeTimePickerDialog with a custom title header, an optional
 * description and a bounded time range. A caller must run one of the init overloads before showing
 * it, because onCreateDialog reads the listener and values that init stores only in fields. If the
 * system recreates the fragment without init, onCreate finds no listener and dismisses the
 * fragment before any dialog is built.
 */
package com.lanvitix.lightify.ui.customviews.timepicker

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanvitix.lightify.R
import com.lanvitix.lightify.view.CustomTimePickerDialog as TimePickerDialog

class RangeTimePickerFragment : DialogFragment() {

    private var onTimeSetListener: TimePickerDialog.OnTimeSetListener? = null
    private var hour: Int = 0
    private var minutes: Int = 0
    private var seconds: Int = 0
    private var is24HourFormat: Boolean = false
    /**
     * Zero here means unset: onCreateDialog then uses 17 hours as the upper bound and 30 seconds
     * as the lower bound.
     */
    private var maxTimeInHours: Int = 0
    private var minTimeInSeconds: Int = 0
    private var dialogTitle: Int = 0
    private var showDescription: Boolean = false
    private var description: String = ""

    /**
     * This overload leaves maxTimeInHours and minTimeInSeconds untouched, so on a fresh fragment
     * the defaults of 17 hours and 30 seconds apply.
     */
    fun init(listener: TimePickerDialog.OnTimeSetListener,
             hour: Int,
             minutes: Int,
             seconds: Int,
             is24HourFormat: Boolean,
             title: Int, showDescriptionText: Boolean, description: String) {
        this.onTimeSetListener = listener
        this.hour = hour
        this.minutes = minutes
        this.seconds = seconds
        this.is24HourFormat = is24HourFormat
        this.dialogTitle = title
        this.showDescription = showDescriptionText
        this.description = description
    }

    fun init(listener: TimePickerDialog.OnTimeSetListener,
             hour: Int,
             minutes: Int,
             seconds: Int,
             is24HourFormat: Boolean,
             title: Int,
             maxTimeInHours: Int,
             minTimeInSeconds: Int, showDescriptionText: Boolean, description: String) {
        this.onTimeSetListener = listener
        this.hour = hour
        this.minutes = minutes
        this.seconds = seconds
        this.is24HourFormat = is24HourFormat
        this.dialogTitle = title
        this.maxTimeInHours = maxTimeInHours
        this.minTimeInSeconds = minTimeInSeconds
        this.showDescription = showDescriptionText
        this.description = description
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without init, so the time listener is gone: drop the dialog.
        if (onTimeSetListener == null) {
            // Turning off showsDialog first keeps onCreateDialog from running, where the !! on the
            // null listener would throw.
            showsDialog = false
            dismiss()
        }
    }

    /**
     * One of the init overloads must run before the dialog is built; a fragment that the system
     * recreates without it is dropped in onCreate. Nothing is read back from savedInstanceState.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val timePickerDialog = RangeTimePickerDialog(activity!!,
                R.style.custom_time_picker,
                onTimeSetListener!!,
                hour,
                minutes,
                seconds,
                is24HourFormat)

        // Inflate custom layout for the title of the dialog
        val customTitleView = activity?.layoutInflater?.inflate(R.layout.layout_timer_header, null)
        (customTitleView?.findViewById<View>(R.id.title) as TextView).apply {
            setText(dialogTitle)
        }
        (customTitleView?.findViewById<View>(R.id.description) as TextView).apply {
            if (showDescription) {
                visibility = View.VISIBLE
                // A blank description keeps whatever text the header layout already holds.
                if (!description.isBlank()) {
                    text = description
                }
            } else {
                visibility = View.GONE
            }
        }

        // Set the min and max range for hours,minutes and seconds picker
        timePickerDialog.setMax(if(maxTimeInHours == 0) 17 else maxTimeInHours, 0, 0)
        // The minimum goes in as seconds only: for example, minTimeInSeconds 90 becomes setMin(0,
        // 0, 90), and 0 becomes setMin(0, 0, 30).
        timePickerDialog.setMin(0, 0, if(minTimeInSeconds == 0) 30 else minTimeInSeconds)
        timePickerDialog.setCustomTitle(customTitleView)
        // Setting a button for the same slot replaces any button the parent dialog added, so these
        // labels override its defaults, and the dialog itself handles both clicks.
        timePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.lbl_done),
                timePickerDialog)

        timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.lbl_cancel),
                timePickerDialog)
        timePickerDialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface) {
                // The platform title divider is looked up by name; where no such view exists,
                // divider is null and the ?. call skips it.
                val dividerId = resources.getIdentifier("titleDivider", "id", "android")
                val divider = timePickerDialog.findViewById<View>(dividerId)
                divider?.visibility = View.GONE
                //make the positive button text bold
                val btn = timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                // getButton returns the button views only once the dialog has been created, and
                // onShow runs after that.
                btn?.setTypeface(null, Typeface.BOLD)
            }
        })

        return timePickerDialog
    }
}
