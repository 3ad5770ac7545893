/*
 * Binds lights to rows of the select-device light list. Each row is inflated from
 * select_light_list_schedule into a SelectDeviceLightListViewHolder that holds this adapter, and
 * the adapter exposes the activity's feature type to those holders.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class SelectDeviceLightListAdapter(context: Context, private val selectDeviceActivity: SelectDeviceActivity) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, SelectDeviceLightListViewHolder>(context) {

    /**
     * Keys row positions by the light's id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    /**
     * create list layout view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDeviceLightListViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflate(R.layout.select_light_list_schedule, parent, false)
        return SelectDeviceLightListViewHolder(view, this)
    }


    /**
     * Reads the activity's feature type on every call rather than caching it, and the result may
     * be null.
     */
    fun getFeatureType(): FeatureType? {
        return selectDeviceActivity.getFeatureType()
    }
}
