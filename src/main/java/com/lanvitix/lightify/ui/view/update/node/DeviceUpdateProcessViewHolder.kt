/*
 * Binds one NodeOTAStatusModel to a list row. It wires the row click to the listener, shows the
 * name and greys out offline nodes. It then drives a CustomHorizontalProgressbar from the node's
 * OTA status code and its completion percentage.
 */
package com.lanvitix.lightify.ui.view.update.node

import android.view.View
import android.widget.TextView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.customviews.CustomHorizontalProgressbar
import com.lanvitix.lightify.ui.models.NodeOTAStatusModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class DeviceUpdateProcessViewHolder(itemView: View) : BaseViewHolder<NodeOTAStatusModel, OnRecyclerObjectClickListener<in NodeOTAStatusModel>>(itemView) {
    override fun onBind(item: NodeOTAStatusModel, listener: OnRecyclerObjectClickListener<in NodeOTAStatusModel>, position: Int) {
        // The listener is set again on every bind, so it captures the current item and position
        // rather than those of a row this holder showed before.
        itemView.setOnClickListener { listener.onRowClicked(item, position) }
        val title = itemView.findViewById<TextView>(R.id.tvDeviceType)
        title.text = item.name
        title.isEnabled = item.isOnline
        itemView.isEnabled = item.isOnline
        val progressbar = itemView.findViewById<CustomHorizontalProgressbar>(R.id.progressUpdateStatus)
        // Hidden first because holders are reused. Offline rows keep it hidden, and only the
        // online branch below makes it visible again.
        progressbar.visibility = View.GONE
        if (item.isOnline) {
            progressbar.visibility = View.VISIBLE
            // OTA status codes: -1 failed, 0 not started, 1 in progress, 4 pending
            when (item.nodeOTAStatus) {
                -1 -> {
                    progressbar.setProgress(0)
                    progressbar.setProgressText(itemView.context.getString(R.string.lbl_failed))
                }
                1 -> {
                    progressbar.setProgressText(itemView.context.getString(R.string.lbl_pending))
                    // Only non-negative percentages are applied. For example, 40 sets the bar to
                    // 40, while -1 leaves setProgress uncalled.
                    if (item.percentageOTACompleted >= 0)
                        progressbar.setProgress(item.percentageOTACompleted)
                }
                0 -> progressbar.visibility = View.GONE
                4 -> {
                    progressbar.setProgress(0)
                    progressbar.setProgressText(itemView.context.getString(R.string.lbl_pending))
                }
            }
        }
    }
}
