/*
 * Binds groups to rows of the select-device group list. Each row is inflated from
 * select_group_list_schedule into a SelectDeviceGroupListViewHolder that holds this adapter, and
 * the adapter passes the activity's feature type to those holders for support checks.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class SelectDeviceGroupListAdapter(context: Context, val selectDeviceActivity: SelectDeviceActivity) : CustomRecyclerViewAdapter<ImmutableGroup, OnRecyclerObjectClickListener<ImmutableGroup>, SelectDeviceGroupListViewHolder>(context) {

    /**
     * Keys row positions by group id, the same id the holders pass to isSelected.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    /**
     * create list layout view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDeviceGroupListViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflate(R.layout.select_group_list_schedule, parent, false)
        return SelectDeviceGroupListViewHolder(view, this)
    }

    fun getFeatureType(): FeatureType? {
        return selectDeviceActivity.getFeatureType()
    }

}
