/*
 * Binds one row of the paired-switch list. It mirrors ViewDevicesViewHolder, but any checked
 * change here re-checks the box regardless of node type, so switch rows cannot be cleared from the
 * UI. Each change still toggles the id in the adapter and then notifies the listener.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class ViewSwitchesViewHolder(itemView: View, val adapter: PairedSwitchesAdapter) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>>(itemView){
    private var cbDevices : CheckBox = itemView.findViewById(R.id.checkb)as CheckBox
    private var tvDeviceName : TextView  = itemView.findViewById(R.id.tvDeviceName) as TextView

    public override fun onBind(node: ImmutableNode, listener: OnRecyclerObjectClickListener<ImmutableNode>, position: Int) {
        tvDeviceName.text = node.name
        // Removing the listener before setting the restored state keeps a recycled row from
        // reporting a click for its previous node.
        cbDevices.setOnCheckedChangeListener(null)
        cbDevices.isChecked = adapter.isSelected(node.id)

        // A row tap flips the checkbox and relies on the checked-change listener below to do the
        // work.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            cbDevices.isChecked = !cbDevices.isChecked
        })
        // Every change, whatever isChecked says, ends with the box checked.
        cbDevices.setOnCheckedChangeListener { buttonView, isChecked ->
            cbDevices.isChecked = true
            click(position, node, listener)
        }
    }

    private fun click(position: Int, node: ImmutableNode, listener: OnRecyclerObjectClickListener<ImmutableNode>) {
        // The adapter's selection is toggled first, then the listener gets the node and its
        // bind-time position.
        adapter.toggle(node.id)
        listener.onItemClicked(node, position)
    }

}
