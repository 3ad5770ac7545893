/*
 * Shows a list of ImmutablePreset rows from the item_list_static_presets layout. Each row is a
 * SelectCustomStaticPresetViewHolder that gets this adapter and the showSelectionBackground flag,
 * so it can read items and selection state back from the adapter.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SelectCustomStaticPresetAdapter(
        context: Context,
        private val showSelectionBackground: Boolean) :
        CustomRecyclerViewAdapter<ImmutablePreset, OnRecyclerObjectClickListener<in ImmutablePreset>,
                SelectCustomStaticPresetViewHolder>(context) {
    /**
     * Row identity is the preset name, so two presets with the same name share an id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCustomStaticPresetViewHolder {
        return SelectCustomStaticPresetViewHolder(inflate(R.layout.item_list_static_presets, parent, false),
                this, showSelectionBackground)
    }
}
