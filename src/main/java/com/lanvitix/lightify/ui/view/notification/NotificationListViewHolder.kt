/*
 * Binds a NotificationModel into one list row that holds two copies of the same content, an unread
 * layout and a read layout, and shows exactly one of them based on isRead. All child views are
 * looked up once when the holder is built. onBind fills both copies so that only visibility
 * depends on the read state. It then wires the row click to the listener with the bound item and
 * its position.
 */
package com.lanvitix.lightify.ui.view.notification

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class NotificationListViewHolder(
    val context: Context,
    itemView: View
) :
    BaseViewHolder<NotificationModel, OnRecyclerObjectClickListener<in NotificationModel>>(
        itemView
    ) {
    private val tvNotificationTitle: TextView = itemView.findViewById(R.id.tvNotificationTitle)
    /**
     * The sender text is shown twice per layout, here and in tvFrom below, and both get item.from.
     */
    private val tvNotificationFrom: TextView =itemView.findViewById(R.id.tvNotificationFrom)
    private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    private val tvDescription: TextView = itemView.findViewById(R.id.tvNotificationDetails)
    private val tvFrom: TextView = itemView.findViewById(R.id.tvFrom)
    private val unreadLayout: RelativeLayout = itemView.findViewById(R.id.relativeUnRead)

    /**
     * Read-state copy of the views above, with matching fields suffixed Read.
     */
    private val readLayout: RelativeLayout = itemView.findViewById(R.id.relativeRead)
    private val tvNotificationTitleRead: TextView = itemView.findViewById(R.id.tvNotificationTitleRead)
    private val tvNotificationFromRead: TextView =itemView.findViewById(R.id.tvNotificationFromRead)
    private val tvDateRead: TextView = itemView.findViewById(R.id.tvDateRead)
    private val tvDescriptionRead: TextView = itemView.findViewById(R.id.tvNotificationDetailsRead)
    private val tvFromRead: TextView = itemView.findViewById(R.id.tvFromRead)


    override fun onBind(item: NotificationModel, listener: OnRecyclerObjectClickListener<in NotificationModel>, position: Int) {
        tvNotificationTitle.text = item.title
        tvNotificationFrom.text = item.from
        tvDate.text = item.date
        tvDescription.text = item.description
        tvFrom.text = item.from

        tvNotificationTitleRead.text = item.title
        tvNotificationFromRead.text = item.from
        tvDateRead.text = item.date
        tvDescriptionRead.text = item.description
        tvFromRead.text = item.from

        unreadLayout.visibility = View.VISIBLE
        readLayout.visibility = View.GONE

        // A recycled holder may still show the other state, so both visibilities are set on every
        // bind: isRead true shows readLayout and hides unreadLayout, and false does the reverse.
        readLayout.visibility = if (item.isRead) View.VISIBLE else View.GONE
        unreadLayout.visibility = if (item.isRead) View.GONE else View.VISIBLE
        // The listener is replaced on each bind so a recycled row reports its current item and
        // position, not those of the row it showed before.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onRowClicked(item, position)
        })
    }

}
