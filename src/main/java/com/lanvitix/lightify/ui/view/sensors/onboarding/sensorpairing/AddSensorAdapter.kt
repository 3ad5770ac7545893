/*
 * Supplies rows for the list of SensorTypeModel items on the add-sensor screen. The base adapter
 * holds the items and the listener, and this class only adds the row view holder and an id for
 * each position.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.SensorTypeModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class AddSensorAdapter(context: Context) : CustomRecyclerViewAdapter<SensorTypeModel, OnRecyclerObjectClickListener<SensorTypeModel>, AddSensorViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddSensorViewHolder {
        return AddSensorViewHolder(inflate(R.layout.listitem_sensor_row, parent, false))
    }

    /**
     * Rows are identified by their display name, so ids stay unique only as long as no two types
     * share a name.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).sensorTypeName
    }
}
