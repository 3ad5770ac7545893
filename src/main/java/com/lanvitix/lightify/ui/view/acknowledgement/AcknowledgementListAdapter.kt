/*
 * Adapter for the acknowledgement rows: the base class holds the items and listener, and this
 * class only supplies row ids and one holder type.
 */
package com.lanvitix.lightify.ui.view.acknowledgement

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class AcknowledgementListAdapter(context: Context) :
    CustomRecyclerViewAdapter<AcknowledgementJsonModel, OnRecyclerObjectClickListener<AcknowledgementJsonModel>, AcknowledgementViewHolder>(
        context
    ) {
    override fun getId(position: Int): String {
        // The id is the item's toString, so two items with equal strings share an id.
        return getItemAt(position).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcknowledgementViewHolder {
        // Every view type gets the same row layout.
        return AcknowledgementViewHolder(context, inflate(R.layout.itemlist_software, parent, false))
    }

}
