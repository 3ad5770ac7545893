/*
 * Recycler adapter for system dynamic presets. It mirrors the custom-curve adapter but uses
 * DynamicCurveModel items and the item_list_dynamic_presets row layout.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SystemDynamicPresetsAdapter(
    context: Context, val showSelectionBackground: Boolean
) : CustomRecyclerViewAdapter<DynamicCurveModel, OnRecyclerObjectClickListener<DynamicCurveModel>, SystemDynamicPresetsViewHolder>(
    context
) {
    /**
     * Ids come from the preset name, so presets with the same name share an id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemDynamicPresetsViewHolder {
        // Each holder receives this adapter and the showSelectionBackground flag that was given to
        // the constructor.
        return SystemDynamicPresetsViewHolder(
            inflate(R.layout.item_list_dynamic_presets, parent, false), this, showSelectionBackground
        )
    }
}
