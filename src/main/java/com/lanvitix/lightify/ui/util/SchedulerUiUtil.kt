/*
 * Fills the offset part of a schedule summary from the time selection type and the offset values.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import java.util.Locale

class SchedulerUiUtil(private val context: Context) {

    /**
     * A manual time hides the offset icon and text. A sunrise or sunset time shows them with the
     * event and the signed offset, e.g. "Sunset -00:30".
     */
    fun updateOffsetViewInSummary(timeSelectionType: TimeSelectionType, offsetHour: Int, offsetMinute: Int,
                                  offsetIcon: ImageView, offsetText: TextView) {
        // The when is used as an expression, so it must cover every TimeSelectionType; a new
        // constant has to be added here. MANUAL hides both views and leaves early.
        val event = when (timeSelectionType) {
            TimeSelectionType.SUNRISE_PLUS_OFFSET, TimeSelectionType.SUNRISE_MINUS_OFFSET -> R.string.sunrise_text
            TimeSelectionType.SUNSET_PLUS_OFFSET, TimeSelectionType.SUNSET_MINUS_OFFSET -> R.string.lbl_sunset
            TimeSelectionType.MANUAL -> {
                offsetIcon.visibility = View.GONE
                offsetText.visibility = View.GONE
                return
            }
        }
        val sign = if (timeSelectionType == TimeSelectionType.SUNRISE_MINUS_OFFSET ||
            timeSelectionType == TimeSelectionType.SUNSET_MINUS_OFFSET) "-" else "+"
        // The sunrise icon is used for sunset too.
        offsetIcon.setImageResource(R.drawable.ic_sunrise)
        offsetIcon.visibility = View.VISIBLE
        // Values are not normalised: an offset of 1 h 5 min with SUNSET_MINUS_OFFSET gives the
        // sunset label followed by -01:05, and 90 minutes would print as 90.
        offsetText.text = String.format(Locale.ENGLISH, "%s %s%02d:%02d", context.getString(event), sign, offsetHour, offsetMinute)
        offsetText.visibility = View.VISIBLE
    }
}
