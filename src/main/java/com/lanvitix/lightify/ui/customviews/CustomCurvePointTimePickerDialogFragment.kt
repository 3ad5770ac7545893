/*
 * Builds and hosts a minute-and-second picker dialog for a curve point. The caller must call init
 * before the fragment is shown, because init stores the listener, starting time, title resource
 * and bounds that onCreateDialog reads. onCreateDialog wraps everything in a
 * RangeTimePickerCustomMoods whose leading field is fixed at 0 and whose hour picker is hidden. It
 * then applies the max and min bounds, a custom title view and Done/Cancel buttons. Once the
 * dialog is shown, the title divider is hidden and the Done button is made bold.
 */
package com.lanvitix.lightify.ui.customviews

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.customviews.timepicker.RangeTimePickerCustomMoods
import com.lanvitix.lightify.ui.customviews.timepicker.TimePickerDialogCustomMoods

class CustomCurvePointTimePickerDialogFragment : DialogFragment() {
    private  var maxTimeMinute: Int = 0
    private var maxTimeSeconds: Int = 0
    private var minTimeInSeconds: Int = 0
    private var  minutes = 0
    private var seconds = 0
    private var  dialogTitle: Int  = 0;
    private var onTimeSetListener: TimePickerDialogCustomMoods.OnTimeSetListener? = null

    /**
     * onCreateDialog needs the listener, so a fragment shown without init, as one that the system
     * recreates, is dropped in onCreate.
     */
    fun init(
        listener: TimePickerDialogCustomMoods.OnTimeSetListener,
        minutes: Int,
        seconds: Int,
        title: Int,
        maxTimeMinute: Int,
        maxTimeSeconds: Int,
        minTimeInSeconds: Int
    ) {
        this.onTimeSetListener = listener
        this.minutes = minutes
        this.seconds = seconds
        this.dialogTitle = title
        this.maxTimeMinute = maxTimeMinute
        this.maxTimeSeconds = maxTimeSeconds
        this.minTimeInSeconds = minTimeInSeconds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without init, so the time listener is gone: drop the dialog.
        if (onTimeSetListener == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity when the dialog is built.
        val mActivity: Context = activity!!
        val rangeTimePickerDialog = RangeTimePickerCustomMoods(
            mActivity,
            R.style.custom_time_picker,
            onTimeSetListener!!,
            0,
            minutes,
            seconds,
            false
        )
        val v = activity?.layoutInflater?.inflate(R.layout.dialog_fragment_timer_picker_curve_point, null)
        // The cast throws if the layout or the tvTitle view is missing.
        val title = v?.findViewById<TextView>(R.id.tvTitle) as TextView
        title.setText(dialogTitle)
        rangeTimePickerDialog.setMax(0, maxTimeMinute, maxTimeSeconds)
        // The minimum goes in as seconds alone with 0 minutes, so a minTimeInSeconds of 90 is
        // passed as 0, 0, 90.
        rangeTimePickerDialog.setMin(0, 0, minTimeInSeconds)
        rangeTimePickerDialog.setCustomTitle(v)
        // The dialog itself is the click listener for both buttons, so it receives the Done and
        // Cancel presses.
        rangeTimePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.lbl_done), rangeTimePickerDialog)
        rangeTimePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.lbl_cancel), rangeTimePickerDialog)
        rangeTimePickerDialog.hideHourPicker()
        // Runs after the dialog is shown, when its title divider and buttons are in the view
        // hierarchy.
        rangeTimePickerDialog.setOnShowListener( DialogInterface.OnShowListener { dialog ->
            val divider: View? =
                rangeTimePickerDialog.findViewById(resources.getIdentifier("titleDivider", "id", "android"))
            divider?.visibility=View.GONE
            val positiveButton: Button? = rangeTimePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton?.setTypeface(null, Typeface.BOLD)
        })
        return rangeTimePickerDialog
    }
}
