/*
 * Shows a list of presets as rows with a name, a brightness percentage and a colored circle, and
 * reports taps on the circle to the owner. addData replaces the whole list and redraws every row.
 * onCreateViewHolder inflates a row layout, and onBindViewHolder fills it from the preset at that
 * position. The circle's color comes from the preset's CCT value when isCCTSupported is true, and
 * from its color string otherwise. Tapping the circle calls the constructor callback with the
 * preset and the position it was bound at.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

class SystemStaticPresetsAdapter(val callback:(ImmutablePreset, Int) -> Unit) :
    RecyclerView.Adapter<SystemStaticPresetsAdapter.CustomViewHolder>() {

    /**
     * Backing list owned by the adapter; only addData changes it, so getItemCount and
     * onBindViewHolder always read the same contents.
     */
    private val itemList = ArrayList<ImmutablePreset>()

    /**
     * Holds the views for adding it to image and text
     */
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel = itemView.findViewById<TextView>(R.id.tvLabel)
        val tvPercent = itemView.findViewById<TextView>(R.id.tvPercent)
        val shapeView = itemView.findViewById<ImageView>(R.id.shapeView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_static_presets, parent, false)
        return CustomViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val preset = itemList[position]

        holder.tvLabel?.text = preset.name
        holder.tvPercent?.setTextColor(Color.BLACK)
        // The drawable is built only when shapeView and its context are non-null; otherwise it
        // stays null. When isCCTSupported is false, preset.color must be a string that
        // Color.parseColor accepts, such as "#FF8800".
        val drawable = holder.shapeView?.context?.let {
            if(preset.isCCTSupported){
                UIUtils.getCircleShapeDrawable(
                    UIUtils.convertCCTToColor(preset.cct)
                )
            }else{
                UIUtils.getCircleShapeDrawable(
                    Color.parseColor(preset.color)
                )
            }
        }
        holder.shapeView?.setImageDrawable(drawable)
        // A brightness of 75 is shown as "75%"; the doubled percent sign prints a literal '%'.
        holder.tvPercent?.text = String.format("%d%%", preset.brightness)

        // Each bind sets a new listener in place of the old one, so a recycled row reports its
        // current preset rather than an earlier one.
        holder.shapeView?.setOnClickListener(ClickListenerWithAnalytics {
            callback(preset,position)
        })
    }

    /**
     * Clears and refills the list rather than appending, so calling it twice with the same list
     * does not duplicate rows. Clearing an empty adapter with an empty list leaves zero rows.
     */
    fun addData(list: List<ImmutablePreset>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

}
