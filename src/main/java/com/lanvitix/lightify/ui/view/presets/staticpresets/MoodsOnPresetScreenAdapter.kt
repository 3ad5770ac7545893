/*
 * Shows moods as a RecyclerView list, each row with the mood's name and a circle swatch coloured
 * from initialRGBColors. Taps and long presses on either the swatch or the rest of the row go to
 * the two constructor callbacks, with the mood and its bind-time position. addData swaps in a
 * whole new list and redraws every row. Unlike the preset adapter, no listener needs to be set
 * after construction.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

class MoodsOnPresetScreenAdapter(
    val callback: (moods: ImmutableMood, position: Int) -> Unit,
    val longClickCallback: (moods: ImmutableMood, position: Int) -> Unit,
) :
    RecyclerView.Adapter<MoodsOnPresetScreenAdapter.CustomViewHolder>() {

    /**
     * Backing list, changed only by addData.
     */
    private val itemList = ArrayList<ImmutableMood>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_mood, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val mood = itemList[position]
        holder.tvLabel?.text = mood.name

        // The swatch colour is taken from the mood as given, with no validation or fallback.
        holder.shapeView?.setImageDrawable(
            UIUtils.getCircleShapeDrawable(
                mood.initialRGBColors()
            )
        )

        // The swatch and the row get the same handler, so a tap on either reports this mood and
        // position.
        holder.shapeView?.setOnClickListener(ClickListenerWithAnalytics {
            callback(
                mood, position
            )
        })

        holder.itemView.setOnClickListener(ClickListenerWithAnalytics {
            callback(
                mood, position
            )
        })
        // Long presses are wired the same way, and returning true consumes each one.
        holder.shapeView?.setOnLongClickListener {
            longClickCallback(mood, position)
            true
        }
        holder.itemView.setOnLongClickListener {
            longClickCallback(mood, position)
            true
        }
    }

    /**
     * Clears, then copies the new list; an empty list empties the display.
     */
    fun addData(list: List<ImmutableMood>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Nullable lookups let a layout lacking either id skip that part of binding.
     */
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView? = itemView.findViewById(R.id.tvLabel)
        val shapeView: ImageView? = itemView.findViewById(R.id.shapeView)
    }
}
