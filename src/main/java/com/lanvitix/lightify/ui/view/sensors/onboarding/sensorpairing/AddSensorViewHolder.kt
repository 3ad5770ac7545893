/*
 * Binds one sensor-type row in the add-sensor list. It wires a debounced row click to the shared
 * listener, then fills the name, icon and paired-count label from a SensorTypeModel. The icon is
 * set twice: first from the model's logoConstant, then replaced with a built-in drawable for
 * motion and contact sensors. The override step must therefore stay after the generic one.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.SensorTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorTypeModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.base.clickWithDebounce

class AddSensorViewHolder(itemView: View) :
    BaseViewHolder<SensorTypeModel, OnRecyclerObjectClickListener<in SensorTypeModel>>(
        itemView
    ) {
    private var ivSensorIcon: ImageView = itemView.findViewById(R.id.ivSensorIcon)
    var tvSensorName: TextView = itemView.findViewById(R.id.tvSensorName)
    private var tvSensorPairedCount = itemView.findViewById<TextView>(R.id.tvSensorPairedCount)

    override fun onBind(
        item: SensorTypeModel,
        listener: OnRecyclerObjectClickListener<in SensorTypeModel>,
        position: Int
    ) {
        // Registered on each bind, with this item and position captured in the lambda, so the
        // click reports the values the row was last bound with.
        itemView.clickWithDebounce {
            listener.onItemClicked(item, position)
        }

        tvSensorName.text = item.sensorTypeName
        ivSensorIcon.setImageDrawable(item.logoConstant)
        // The label shows only for a positive count; zero or a negative count hides it with GONE,
        // which also frees its layout space. Both branches set visibility because a recycled row
        // may carry either state from an earlier item. For a count of 3, the lbl_paired_count
        // format string is filled with 3.
        if (item.count > 0) {
            val countText = String.format(
                itemView.context.getString(R.string.lbl_paired_count), item.count
            )
            tvSensorPairedCount.text = countText
            tvSensorPairedCount.visibility = View.VISIBLE
        } else {
            tvSensorPairedCount.visibility = View.GONE
        }

        // Sensor-type specific icons replace the generic logo
        when (item.sensorType) {

            SensorTypeEnum.MotionSensor -> {
                ivSensorIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.lanvitix.lightify.R.drawable.ic_motion_sensor
                    )
                )
            }

            SensorTypeEnum.ContactSensor -> {
                ivSensorIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.lanvitix.lightify.R.drawable.ic_contact_sensor
                    )
                )
            }
            else -> {

            }
        }
    }
}
