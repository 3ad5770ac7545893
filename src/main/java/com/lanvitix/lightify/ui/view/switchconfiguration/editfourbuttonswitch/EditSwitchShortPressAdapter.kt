/*
 * A recycler adapter that lists SwitchOperationModel rows for short- or long-press features. It
 * inflates each row and gives every view holder the adapter and the scene start index. It releases
 * a row's Glide image when the row is recycled.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.SwitchOperationModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class EditSwitchShortPressAdapter(context: Context,
                                    private val sceneStartIndex: Int
                                   ) : CustomRecyclerViewAdapter<SwitchOperationModel,OnRecyclerObjectClickListener<SwitchOperationModel>,
        EditSwitchShortPressViewHolder>(context) {

    override fun getId(position: Int): String {
        // A row id is the operation id as a string, so two operations with the same id share an
        // id.
        return getItemAt(position).getOperationId().toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditSwitchShortPressViewHolder {
        val view: View = inflate(R.layout.listitem_short_long_press_feature_list, parent, false)
        // Every holder gets the same sceneStartIndex as well as this adapter.
        return EditSwitchShortPressViewHolder(view, this, sceneStartIndex)
    }

    override fun onViewRecycled(holder: EditSwitchShortPressViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the Glide target cancels any pending load, so a reused row does not show the
        // previous item's image.
        Glide.with(context).clear(holder.imageViewOperation)
    }
}
