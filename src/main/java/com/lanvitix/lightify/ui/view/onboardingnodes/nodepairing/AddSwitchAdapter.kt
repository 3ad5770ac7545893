/*
 * Recycler adapter for the switch-type list; it inflates listitem_switch_row into an
 * AddSwichedViewHolder for each row and identifies rows by switch type name.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.SwitchTypeModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class AddSwitchAdapter(context: Context) :
    CustomRecyclerViewAdapter<SwitchTypeModel, OnRecyclerObjectClickListener<in SwitchTypeModel>, AddSwichedViewHolder>(
        context
    ) {

    /**
     * Two items with the same switchTypeName get the same id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).switchTypeName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddSwichedViewHolder {
        return AddSwichedViewHolder(inflate(R.layout.listitem_switch_row, parent, false))
    }
}
