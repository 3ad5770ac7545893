/*
 * Binds one ImmutableNode into a row of the device selection list. It first checks the node
 * against the adapter's feature type, which sets whether the three-state button counts as
 * supported and whether the update-available layout shows. It then fills in the name, the checked
 * state, the online or offline background and the icon. Clicking the row or the button either
 * clears the adapter's selection and calls onItemClicked (supported), or calls onRowClicked (not
 * supported). The adapter provides the feature type, the selection lookup and deselectAll.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.customviews.CustomThreeStateImageButton
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class SelectDeviceLightListViewHolder(itemView: View, val adapter: SelectDeviceLightListAdapter) :
    BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {


    private val tvModuleName = itemView.findViewById<TextView>(R.id.tvLightName)
    private val ivDeviceIcon = itemView.findViewById<ImageView>(R.id.ivDeviceIcon)
    private var imgThreeStateButton: CustomThreeStateImageButton =
        itemView.findViewById(R.id.imgButtonSelectLight)

    private val updateAvailableIcon = itemView.findViewById<LinearLayout>(R.id.updateAvailableLayout)
    private val featureSupportValidator = FeatureSupportValidator()

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        // Holders are reused, so the update-available layout is hidden and disabled first; only
        // the update-available branch shows it again.
        updateAvailableIcon.visibility = View.GONE
        updateAvailableIcon.isEnabled = false

        // With no feature type set on the adapter, the elvis branch marks every node as supported.
        adapter.getFeatureType()?.let { featureType ->
            when (featureSupportValidator.checkFeatureSupport(item, adapter.getFeatureType()!!)) {
                FeatureSupportStatus.SUPPORTED -> {
                    imgThreeStateButton.setSupportedState(true)
                }
                // Only this status turns on the update layout, which lets the user tap it to reach
                // onRowClicked.
                FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE -> {
                    imgThreeStateButton.setSupportedState(false)
                    updateAvailableIcon.visibility = View.VISIBLE
                    updateAvailableIcon.isEnabled = true
                }
                FeatureSupportStatus.DEVICEMODELNOTSUPPORTED -> {
                    imgThreeStateButton.setSupportedState(false)
                    updateAvailableIcon.visibility = View.GONE
                }
                else -> {
                    imgThreeStateButton.setSupportedState(false)
                    updateAvailableIcon.visibility = View.GONE
                    updateAvailableIcon.isEnabled = false
                }
            }
        } ?: imgThreeStateButton.setSupportedState(true)

        tvModuleName.text = item.name
        // The checked state comes from the adapter's selection, looked up by the node id.
        imgThreeStateButton.setChecked(adapter.isSelected(item.id))
        itemView.setBackgroundResource(if (item.isOnline) R.drawable.bg_group_icon_online else R.drawable.bg_group_icon_offline)

        // The single-light drawable is tinted with no_color first; at 92 it is tinted again with
        // the node's own color.
        var drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_sigle_light_layer)
        drawable = UIUtils.changeLightColor(
            itemView.context,
            drawable,
            ContextCompat.getColor(itemView.context, R.color.no_color)
        )

        // A supported row goes through click, which clears the selection and calls onItemClicked.
        // An unsupported row calls onRowClicked instead. Each bind makes new listeners that hold
        // this bind's item and position.
        itemView.setOnClickListener(ClickListenerWithAnalytics{
            if (imgThreeStateButton.getSupportState()) {
                click(position, item, listener)
            }else{
                listener.onRowClicked(item, position)
            }
        })

        // The update layout always calls onRowClicked, whatever the button's support state.
        updateAvailableIcon.setOnClickListener(ClickListenerWithAnalytics {
            listener.onRowClicked(item, position)
        })

        imgThreeStateButton.setOnClickListener(ClickListenerWithAnalytics {
            if (imgThreeStateButton.getSupportState()) {
                click(position, item, listener)
            }else{
                listener.onRowClicked(item, position)
            }
        })


        // NodeIconColor works out the tint from the context and the node; the result is used only
        // for nodes that are not plugs.
        drawable = UIUtils.changeLightColor(
            itemView.context,
            drawable,
            NodeIconColor(itemView.context, item).iconColor
        )

        // Plugs get a fixed plug icon, and the tinted light drawable is not used for them.
        if (item.isPlug()) {
            ivDeviceIcon.setImageResource(R.drawable.ic_plug)
        } else {
            ivDeviceIcon.setImageDrawable(drawable)
        }

    }

    private fun click(
        position: Int,
        node: ImmutableNode,
        listener: OnRecyclerObjectClickListener<in ImmutableNode>
    ) {
        // The adapter's selection is cleared before onItemClicked, so the listener runs with no
        // earlier selection still set.
        adapter.deselectAll()
        listener.onItemClicked(node, position)
    }
}
