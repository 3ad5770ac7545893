/*
 * Binds one DeviceTypeModel into a device-type row. It sets the name, the icon and an optional
 * paired-count label, and sends debounced row clicks to the listener with the item and its adapter
 * position.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.DeviceTypeModel
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.base.clickWithDebounce

class AddDeviceViewHolder(itemView: View) :
    BaseViewHolder<DeviceTypeModel, OnRecyclerObjectClickListener<DeviceTypeModel>>(itemView) {

    var tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
    private var ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
    private var tvDevicePairedCount = itemView.findViewById<TextView>(R.id.tvDevicePairedCount)

    override fun onBind(item: DeviceTypeModel, listener: OnRecyclerObjectClickListener<DeviceTypeModel>, position: Int) {

        // The click handler is set again on each bind, so it always reports the item currently
        // bound.
        itemView.clickWithDebounce {
            listener.onItemClicked(item, position)
        }

        tvDeviceName.text = item.deviceType
        // This sets logoConstant first; the when below replaces it for LIGHT, PLUG, SWITCH and
        // SENSOR, so only other node types keep logoConstant.
        ivDeviceIcon.setImageDrawable(item.logoConstant)

        // For example, a count of 3 is formatted into lbl_paired_count and shown. A count of zero
        // or less hides the label.
        if (item.count > 0) {
            tvDevicePairedCount.text = String.format(itemView.context.getString(R.string.lbl_paired_count), item.count)
            tvDevicePairedCount.visibility = View.VISIBLE
        } else {
            // Rows are recycled, so GONE is set explicitly to keep a reused row from showing the
            // previous item's count.
            tvDevicePairedCount.visibility = View.GONE
        }

        when (item.nodeType) {
            NodeTypeEnum.LIGHT -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_lights))
            NodeTypeEnum.PLUG -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_plug_1))
            NodeTypeEnum.SWITCH -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_switch_new))
            NodeTypeEnum.SENSOR -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_sensors_new))
            else -> {}
        }
    }
}
