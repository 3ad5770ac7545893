/*
 * Binds one time-zone row by showing the model's city, setting the checkbox from the model's
 * isChecked flag, and formatting a GMT offset label from the hour and minute fields. A row click
 * passes through ClickListenerWithAnalytics and then calls the recycler listener with the bound
 * model and its position.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.util.DeviceDependentUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class TimeZoneViewHolder(itemView: View) :
    BaseViewHolder<TimeZoneConfigModel, OnRecyclerObjectClickListener<in TimeZoneConfigModel>>(itemView) {
    private val  tvDSTTime: TextView = itemView.findViewById(R.id.tvDSTTime)

    /**
     * Unlike the other views, this field is public and mutable.
     */
    var tvTimeZoneId: TextView = itemView.findViewById<View>(R.id.tvTimeZoneId) as TextView

    private val chkDST: CheckBox = (itemView.findViewById<View>(R.id.chkDST) as CheckBox)

    /**
     * The click listener and background are set again on each bind, so a recycled row takes the
     * current model and position instead of keeping the previous row's values.
     */
    override fun onBind(timeZoneConfigModel: TimeZoneConfigModel, clickListener: OnRecyclerObjectClickListener<in TimeZoneConfigModel>, position: Int) {
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            clickListener.onItemClicked(timeZoneConfigModel, position)
        })
        // A new drawable is created on each bind from the resource id that DeviceDependentUtils
        // chooses for the context.
        itemView.background = ContextCompat.getDrawable(itemView.context,
                DeviceDependentUtils.getDefaultSelectableDrawable(itemView.context ))
        tvTimeZoneId.text = timeZoneConfigModel.city
        chkDST.isChecked = timeZoneConfigModel.isChecked
        // Only positive hours get "+". Zero and negative hours print "-" with the absolute values,
        // e.g. hours -5, minutes 30 gives "GMT -05:30", and hours 0 gives "GMT -00:..".
        if (timeZoneConfigModel.timeHours > 0){
            // %02d pads each part to two digits, so hours 5 and minutes 30 give "GMT +05:30".
            tvDSTTime.text = (String.format("GMT +%02d:%02d",timeZoneConfigModel.timeHours,timeZoneConfigModel.timeMinutes))
        }else{
            tvDSTTime.text = (String.format("GMT -%02d:%02d", Math.abs(timeZoneConfigModel.timeHours),Math.abs(timeZoneConfigModel.timeMinutes)))
        }


    }
}
