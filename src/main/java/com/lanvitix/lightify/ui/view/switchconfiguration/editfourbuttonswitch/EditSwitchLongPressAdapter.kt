/*
 * Lists SwitchOperationModel entries in listitem_short_long_press_feature_list rows and hands
 * sceneStartIndex unchanged to each EditSwitchLongPressViewHolder. When a row is recycled, any
 * Glide request on its operation image view is cleared.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.content.Context
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.SwitchOperationModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditSwitchLongPressAdapter(context: Context, private val sceneStartIndex: Int) : CustomRecyclerViewAdapter<SwitchOperationModel, OnRecyclerObjectClickListener<in SwitchOperationModel>, EditSwitchLongPressViewHolder>(context) {

    override fun getId(position: Int): String {
        // The numeric operationId is turned into a string to serve as the row id.
        return getItemAt(position).operationId.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditSwitchLongPressViewHolder {
        return EditSwitchLongPressViewHolder(
            inflate(R.layout.listitem_short_long_press_feature_list, parent, false),
            this, sceneStartIndex
        )
    }

    override fun onViewRecycled(holder: EditSwitchLongPressViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the Glide request stops an earlier image load from landing in the image view
        // after the holder is reused for another operation.
        Glide.with(context).clear(holder.imageViewOperation)
    }
}
