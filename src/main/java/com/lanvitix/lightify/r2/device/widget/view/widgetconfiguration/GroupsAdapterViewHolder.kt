/*
 * Binds one ImmutableGroup row: it caches child views once in init and, in onBind, sets the radio
 * button from the adapter's selection, the name, the icon with its tint and the row background,
 * then wires the click. The adapter reference is how the holder reads selection state.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class GroupsAdapterViewHolder(itemView: View, val adapter: GroupsAdapter) : BaseViewHolder<ImmutableGroup,
        OnRecyclerObjectClickListener<ImmutableGroup>>(itemView) {


    /**
     * Looked up once in init; these stay null if the inflated layout lacks the id, which the !!
     * uses in onBind would then turn into an exception.
     */
    private var ivGroupIcon: ImageView? = null
    private var tvGroupName: TextView? = null
    private var rdBtn: RadioButton? = null
    private var row: ViewGroup? = null

    init {
        ivGroupIcon = itemView.findViewById(R.id.ivGroupIcon)
        tvGroupName = itemView.findViewById(R.id.tvGroupName)
        rdBtn = itemView.findViewById(R.id.rdButton)
        row = itemView.findViewById(R.id.row)

    }

    override fun onBind(item: ImmutableGroup, listener: OnRecyclerObjectClickListener<ImmutableGroup>, position: Int) {

        // Selection is looked up by group id on each bind, so a recycled holder never keeps a
        // stale checked state.
        rdBtn!!.isChecked = adapter.isSelected(item.id)

        tvGroupName!!.text = item.name
        // The !! throws if the factory has no icon for the group's icon name.
        val resourceId = GroupIconFactory.getGroupIcon(item.groupIconName)!!

        ivGroupIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context, resourceId))
        ivGroupIcon?.setColorFilter(itemView.resources.getColor(R.color.accent))
        // Reset to transparent before the offline check because holders are recycled; without it
        // an online group could keep the offline background left by an earlier binding.
        row?.setBackgroundColor(itemView.resources.getColor(R.color.transparent))
        if (!item.isOnline()) {
            row?.setBackgroundColor(itemView.resources.getColor(R.color.offline_view_background))
        }

        // The accent tint set above is the default, and off groups replace it; setting the tint
        // every time keeps recycled rows from showing the wrong tint.
        if (!item.isOn()) {
            ivGroupIcon?.setColorFilter(itemView.resources.getColor(R.color.off_color_widget_group))
        }
        row?.setOnClickListener(ClickListenerWithAnalytics { listener.onRowClicked(item, position) })

    }
}
