/*
 * Recycler adapter for nodes that inflates one item layout per row and wraps it in a
 * ViewLightAppearanceViewHolder, passing itself so the holder keeps a reference to it.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightlist

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ViewLightAppearanceAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>, ViewLightAppearanceViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewLightAppearanceViewHolder {
        val v = inflate(R.layout.items_light_appearence_list, parent, false)
        return ViewLightAppearanceViewHolder(v, this)
    }

    /**
     * A row's id is its node's name, so two nodes that share a name get the same id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).name
    }
}
