/*
 * Binds one row of the paired-device list: the node name and a checkbox whose state comes from the
 * owning adapter. Tapping the row flips the checkbox, and every checked change goes through click,
 * which toggles the id in the adapter and then tells the listener. Rows for two-, three- and
 * four-button switches are forced back to checked.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class ViewDevicesViewHolder (itemView: View, val adapter: PairedNodesAdapter) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>>(itemView){
    private var cbDevices : CheckBox = itemView.findViewById(R.id.checkb)as CheckBox
    private var tvDeviceName : TextView  = itemView.findViewById(R.id.tvDeviceName) as TextView

    public override fun onBind(node: ImmutableNode, listener: OnRecyclerObjectClickListener<ImmutableNode>, position: Int) {
        tvDeviceName.text = node.name
        // Clearing the old listener first means that restoring the recycled checkbox state below
        // does not fire a click for the previously bound node.
        cbDevices.setOnCheckedChangeListener(null)
        cbDevices.isChecked = adapter.isSelected(node.id)

        // A row tap only flips the checkbox, so row taps and direct checkbox taps reach click by
        // the same path.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            cbDevices.isChecked = !cbDevices.isChecked
        })
        cbDevices.setOnCheckedChangeListener { buttonView, isChecked ->
            // switches stay checked, they cannot be deselected
            if (node.nodeType === NodeTypeEnum.FOUR_BUTTON_SWITCH || node.nodeType === NodeTypeEnum.TWO_BUTTON_SWITCH
                    || node.nodeType === NodeTypeEnum.THREE_BUTTON_SWITCH) {
                // When the type is one of the three switch types, the box is forced back to
                // checked.
                cbDevices.isChecked = true
            }
            // The position passed on is the one captured at bind time.
            click(position, node, listener)
        }
    }

    private fun click(position: Int, node: ImmutableNode, listener: OnRecyclerObjectClickListener<ImmutableNode>) {
        // The adapter is toggled before the listener is told, so the listener sees the updated
        // selection.
        adapter.toggle(node.id)
        listener.onItemClicked(node, position)

    }

}
