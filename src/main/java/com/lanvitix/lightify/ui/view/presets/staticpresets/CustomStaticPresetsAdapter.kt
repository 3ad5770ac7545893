/*
 * Shows a list of presets in a RecyclerView, one row per preset with its name, its brightness as a
 * percent and a circle swatch. The owner replaces the whole list through addData, which redraws
 * every row. The swatch colour comes from the preset's hex colour string when that is valid, else
 * from its colour temperature, else from colour value 0. Taps go to the constructor callback, and
 * long presses go to the listener given to setOnLongClickListener, which has to be set before any
 * row is long-pressed.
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
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

class CustomStaticPresetsAdapter(val callback: (preset: ImmutablePreset, position: Int) -> Unit) :
    RecyclerView.Adapter<CustomStaticPresetsAdapter.CustomViewHolder>() {

    private val itemList = ArrayList<ImmutablePreset>()

    /**
     * Assigned only through setOnLongClickListener; being lateinit, reading it before then throws.
     */
    private lateinit var longClickListener: OnLongClickListener

    /**
     * Views are looked up once per holder and kept nullable, so a layout without one of these ids
     * skips that part of binding instead of failing.
     */
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView? = itemView.findViewById(R.id.tvLabel)
        val tvPercent: TextView? = itemView.findViewById(R.id.tvPercent)
        val shapeView: ImageView? = itemView.findViewById(R.id.shapeView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_static_presets, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val preset = itemList[position]
        holder.tvLabel?.text = preset.name
        // Whole-number brightness with a literal percent sign, e.g. 75 shows as "75%".
        holder.tvPercent?.text = String.format("%d%%", preset.brightness)
        // All three checks must pass before Color.parseColor is reached; a blank, unprefixed or
        // invalid string falls through to the cct branch.
        if (preset.color.isNotBlank() && preset.color.startsWith("#") &&
            HexUtil.isValidHexColorString(preset.color)
        ) {
            // The text colour is chosen for contrast: white when UIUtils reports the preset colour
            // as dark, black otherwise.
            holder.tvPercent?.setTextColor(
                if (UIUtils.isDarkColor(
                        Color.parseColor(preset.color)
                    )
                ) Color.WHITE else Color.BLACK
            )
            // The drawable is built only when the swatch view has a context; otherwise config is
            // null.
            val config = holder.shapeView?.context?.let {
                UIUtils.getCircleShapeDrawable(
                    Color.parseColor(preset.color)
                )
            }
            holder.shapeView?.setImageDrawable(config)
        } else if (preset.cct != 0) {
            holder.tvPercent?.setTextColor(Color.BLACK)
            holder.shapeView?.setImageDrawable(
                holder.shapeView?.context?.let {
                    UIUtils.getCircleShapeDrawable(
                        UIUtils.convertCCTToColor(preset.cct)
                    )
                }
            )
        } else {
            // A preset with neither a usable colour nor a cct gets a swatch drawn with colour
            // value 0.
            holder.tvPercent?.setTextColor(Color.BLACK)
            holder.shapeView?.setImageDrawable(
                holder.shapeView?.context?.let {
                    UIUtils.getCircleShapeDrawable(0)
                }
            )
        }
        // A new listener is set on every bind, so a recycled row reports its current preset and
        // bind-time position, not a previous one.
        holder.itemView.setOnClickListener(ClickListenerWithAnalytics {
            callback(
                preset, position
            )
        })

        // Returning true consumes the long press.
        holder.itemView.setOnLongClickListener {
            longClickListener.onLongClick(it, preset, position)
            true
        }
    }

    /**
     * Replaces rather than appends; an empty list clears the display.
     */
    fun addData(list: List<ImmutablePreset>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnLongClickListener(onLongClickListener: OnLongClickListener) {
        longClickListener = onLongClickListener
    }

    interface OnLongClickListener {
        fun onLongClick(view: View, preset: ImmutablePreset, position: Int)
    }
}
