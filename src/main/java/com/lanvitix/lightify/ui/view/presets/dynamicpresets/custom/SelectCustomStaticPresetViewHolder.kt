/*
 * Draws one preset row with its name, its brightness as a percentage and a colored circle, and
 * sends clicks and long clicks to the listener. Rows are recycled, so both color branches set the
 * percent color and the circle image on every bind.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SelectCustomStaticPresetViewHolder(
        itemView: View,
        val adapter: SelectCustomStaticPresetAdapter,
        val showSelectionBackground: Boolean) : BaseViewHolder<ImmutablePreset, OnRecyclerObjectClickListener<in ImmutablePreset>>(itemView) {
    /**
     * Read once from the inflated layout, so a reused row can get its original percent color back
     * when its new preset has no valid color.
     */
    private val defaultPercentColors = itemView.findViewById<TextView>(R.id.tvPercent)?.textColors
    override fun onBind(item: ImmutablePreset, listener: OnRecyclerObjectClickListener<in ImmutablePreset>, position: Int) {
        val tvLabel: TextView? = itemView.findViewById(R.id.tvLabel)
        val tvPercent: TextView? = itemView.findViewById(R.id.tvPercent)
        val shapeView: ImageView? = itemView.findViewById(R.id.shapeView)
        // Displayed values come from the adapter at this position, while selection and callbacks
        // use the bound item.
        val immutablePreset = adapter.getItemAt(position)
        tvLabel?.text = immutablePreset.name
        // For example, brightness 75 gives "75%".
        tvPercent?.text = String.format("%d%%", immutablePreset.brightness)
        // Color.parseColor is only reached for non-blank strings that start with "#" and that
        // HexUtil accepts. Any other value goes to the default branch.
        if (!immutablePreset.color.isNullOrBlank() && immutablePreset.color.startsWith("#")
                && HexUtil.isValidHexColorString(immutablePreset.color)) {
            // Text color is one of two fixed values, chosen by whether UIUtils judges the preset
            // color dark.
            tvPercent?.setTextColor(if (UIUtils.isDarkColor(Color.parseColor(immutablePreset.color))) -0x1 else -0x1000000)
            val shapeDrawable = if (shapeView != null && shapeView.context != null)
                UIUtils.getCircleShapeDrawable(Color.parseColor(immutablePreset.color)) else null
            shapeView?.setImageDrawable(shapeDrawable)
        } else {
            defaultPercentColors?.let { tvPercent?.setTextColor(it) }
            shapeView?.setImageDrawable(null)
        }
        // Without the flag, this method never changes the row background.
        if (showSelectionBackground) {
            if (adapter.isSelected(item.name))
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_selected_preset)
            else
                itemView.background = null
        }
        // The listener's return value decides whether the long click is consumed.
        itemView.setOnLongClickListener { listener.onItemLongClicked(item, position) }
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })
    }
}
