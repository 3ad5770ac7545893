/*
 * Supplies a string id for each row and creates the rows from the select_location_list layout.
 */
package com.lanvitix.lightify.ui.view.nest

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * Single-choice list of the Nest structures; a row's id is the structure id in string form.
 */
class SelectNestStructureListAdapter(context: Context) : CustomRecyclerViewAdapter<StructureInfoModel, OnRecyclerObjectClickListener<StructureInfoModel>, SelectNestStructureViewHolder>(context) {

    override fun getId(position: Int): String {
        // Uses the numeric id field, not structureId, so a duplicate id gives two rows the same
        // key.
        return getItemAt(position).id.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectNestStructureViewHolder {
        // Each row holder receives this adapter as well as its view.
        return SelectNestStructureViewHolder(inflate(R.layout.select_location_list, parent, false), this)
    }
}
