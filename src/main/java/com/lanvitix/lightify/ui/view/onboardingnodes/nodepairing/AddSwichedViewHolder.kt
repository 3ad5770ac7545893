/*
 * One row of the switch-type list: shows the type's name and icon, a paired-count label only when
 * at least one is paired, and forwards debounced row clicks to the listener with the item and its
 * position. The icon is first taken from logoConstant, then replaced by a fixed drawable for two-,
 * three- and four-button types, so logoConstant stays visible only for other types.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.SwitchTypeEnum
import com.lanvitix.lightify.ui.models.SwitchTypeModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.base.clickWithDebounce

class AddSwichedViewHolder(itemView: View) :
    BaseViewHolder<SwitchTypeModel, OnRecyclerObjectClickListener<in SwitchTypeModel>>(itemView) {

    private val ivSwitchIcon: ImageView = itemView.findViewById(R.id.ivSwitchIcon)
    var tvSwitchName: TextView = itemView.findViewById(R.id.tvSwitchName)
    private val tvSwitchPairedCount = itemView.findViewById<TextView>(R.id.tvSwitchPairedCount)

    override fun onBind(item: SwitchTypeModel, listener: OnRecyclerObjectClickListener<in SwitchTypeModel>, position: Int) {
        // Set on every bind so a recycled row reports the item and position it currently shows.
        itemView.clickWithDebounce {
            listener.onItemClicked(item, position)
        }
        tvSwitchName.text = item.switchTypeName
        ivSwitchIcon.setImageDrawable(item.logoConstant)

        // Both branches set visibility because a recycled row may still show the label from an
        // earlier item; GONE also removes its space from the layout.
        if (item.count > 0) {
            // For a count of 3, lbl_paired_count is filled with 3 through String.format.
            tvSwitchPairedCount.text = String.format(itemView.context.getString(R.string.lbl_paired_count), item.count)
            tvSwitchPairedCount.visibility = View.VISIBLE
        } else {
            tvSwitchPairedCount.visibility = View.GONE
        }

        when (item.switchType) {
            SwitchTypeEnum.Two -> ivSwitchIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_2_button_switch)
            )
            SwitchTypeEnum.Three -> ivSwitchIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_3_button_switch)
            )
            SwitchTypeEnum.Four -> ivSwitchIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_4_button_switch)
            )
            else -> {}
        }
    }

}
