/*
 * Binds one custom curve point to a list row. The row shows a 1-based number, a colored circle,
 * and a duration label or a "no time" label. A click reports the item to the listener and records
 * its position in the adapter. Then the row is checked only when that recorded position matches
 * its own.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout
import com.lanvitix.lightify.ui.customviews.CustomCircleCurvePointView
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class CustomPointsViewHolder(itemView: View,
                             val adapter: CustomCurvePointsAdapter) : BaseViewHolder<CustomCurvePoint, OnRecyclerObjectClickListener<CustomCurvePoint>>(itemView) {
    /**
     * Radius passed to the circle view on every bind.
     */
    val orbitRadius = 48f

    override fun onBind(item: CustomCurvePoint, listener: OnRecyclerObjectClickListener<CustomCurvePoint>, position: Int) {

        // The label uses adapterPosition + 1, so the first row reads "1".
        itemView.findViewById<TextView>(R.id.tvPointsNumber).text = (adapterPosition+1).toString()
        val rlPresetOverlay = itemView.findViewById(R.id.relativeLayoutPoints) as CheckableRelativeLayout
        val circleControlView = itemView.findViewById(R.id.ivControlIcon) as CustomCircleCurvePointView
        circleControlView.setRadius(orbitRadius)
        circleControlView.setPointColor(HexUtil.stringToColor(item.color))

        val tvDuration = itemView.findViewById<TextView>(R.id.txtDuration)
        // A duration of zero counts as "no time added", and in that case the dim level is not set
        // on the circle.
        if (item.durationInSeconds !=0) {
            // show the duration as m:ss

            val minutes = item.durationInSeconds / 60
            // For example, 75 seconds gives minutes 1 and seconds 15, which makes "1:15", and 5
            // seconds gives "0:05".
            val seconds = item.durationInSeconds % 60
            val timeString = "%d:%02d".format(minutes, seconds)

            tvDuration.text = itemView.getContext().getString(R.string.lbl_time_duration_android).format(timeString)
            circleControlView.setDimLevel(item.dimLevel.toString()+"%")

        }
        else
            tvDuration.text = itemView.context.getString(R.string.lbl_no_time_added)


        rlPresetOverlay.background = ContextCompat.getDrawable(itemView.context, R.drawable.selector_top_ribbon)

        //  the lastSelectedItemPosition variable indicate selected item
        itemView.setOnClickListener(ClickListenerWithAnalytics {  listener.onItemClicked(item,position)
            // The listener is called before the position is stored, so the listener still sees the
            // previous lastSelectedItemPosition.
            adapter.lastSelectedItemPosition = position
        })

        // check the item only if it is the last selected one
        if (adapter.lastSelectedItemPosition != -1 && adapter.lastSelectedItemPosition == position)
            (itemView as? Checkable)?.isChecked = true
        else
            (itemView as? Checkable)?.isChecked = false
    }

}
