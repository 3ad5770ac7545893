/*
 * Adapter that lists custom curve points in CustomPointsViewHolder rows. It also holds
 * lastSelectedItemPosition, which the holders write on click and read when they bind.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class CustomCurvePointsAdapter(context: Context) : CustomRecyclerViewAdapter<CustomCurvePoint, OnRecyclerObjectClickListener<CustomCurvePoint>,  CustomPointsViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomPointsViewHolder = CustomPointsViewHolder(inflate(R.layout.list_points_presets,parent,false),adapter = this)
    /**
     * Ids are 1-based, so position 0 has id "1".
     */
    override fun getId(position: Int): String = (position+1).toString()

    /**
     * -1 means that no row has been clicked yet.
     */
    var lastSelectedItemPosition = -1
    override fun onBindViewHolder(holder: CustomPointsViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // prevent reusing of views
        holder.setIsRecyclable(false)
    }
}
