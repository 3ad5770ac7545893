/*
 * Binds ImmutableNode rows into LightListViewHolder views for the fade on/off light list. Each row
 * is keyed by its node id, and the adapter passes itself to every view holder, so rows can read
 * featureType.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class LightListAdapter internal constructor(context: Context, val type: FeatureType) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, LightListViewHolder>(context) {

    val featureType: FeatureType
        get() = type

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LightListViewHolder {
        // Each holder gets this adapter so it can read featureType while binding.
        return LightListViewHolder(inflate(R.layout.select_light_list, parent, false), this)
    }
}
