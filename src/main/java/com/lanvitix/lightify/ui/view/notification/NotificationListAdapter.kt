/*
 * Feeds NotificationModel items into the inbox RecyclerView, creating a NotificationListViewHolder
 * for each row from the inbox item layout. Item storage and the click listener are handled by the
 * base adapter.
 */
package com.lanvitix.lightify.ui.view.notification

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * adapter class that inflates the notification list.
 *
 */
class NotificationListAdapter(context: Context) : CustomRecyclerViewAdapter<NotificationModel, OnRecyclerObjectClickListener<NotificationModel>, NotificationListViewHolder>(context) {

    /**
     * The row id is the item's toString text, so two items with the same string form share an id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val view = inflate(R.layout.item_list_notifcation_inbox, parent, false)
        return NotificationListViewHolder(context, view)
    }
}
