/*
 * Recycler adapter that lists EditLightModel options. Each row is inflated from
 * row_light_status_update_options and bound by an EditLightViewHolder. The holder reads this
 * adapter's selection state to check its radio button.
 */
package com.lanvitix.lightify.ui.view.modules.node

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditLightOnFirmwareUpdateAndPowerCycleAdapter(context: Context) :
    CustomRecyclerViewAdapter<EditLightModel, OnRecyclerObjectClickListener<in EditLightModel>, EditLightViewHolder>(context) {

    val mContext = context

    /**
     * A row's id is its lightStatus label, the same string the holder passes to isSelected, so two
     * options with the same label would share an id.
     */
    override fun getId(position: Int): String {
        val model: EditLightModel = getItemAt(position)
        return model.lightStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditLightViewHolder {

        val rowLightOptionUpdatedListView: View = inflate(R.layout.row_light_status_update_options, parent, false)
        // Passes the adapter itself so the holder can ask whether its item is selected.
        return EditLightViewHolder(
            mContext,
            rowLightOptionUpdatedListView,
            this
        )
    }

}
