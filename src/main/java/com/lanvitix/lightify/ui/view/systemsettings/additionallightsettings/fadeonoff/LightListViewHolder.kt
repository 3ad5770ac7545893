/*
 * Binds one node row in a selectable light list. It marks the checkbox from the adapter's
 * selection, shows or hides the checkbox, the unsupported marker and the update-available layout
 * from the node's online state and its feature support status, and tints the device icon. Clicks
 * on the row, the checkbox and the update layout all go through one handler, which passes them to
 * the listener according to the same status.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus.SUPPORTED
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class LightListViewHolder(
    itemView: View,
    private val adapter: LightListAdapter
) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {

    private val radioSelectLight: CheckableImageButton = itemView.findViewById(R.id.imgButtonSelectLight)
    private val imgUnsupportedItem: ImageView = itemView.findViewById(R.id.imgUnsupportedItem)
    private val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
    private val tvLightName: TextView = itemView.findViewById(R.id.tvLightName)
    private val updateAvailableLayout: LinearLayout = itemView.findViewById(R.id.updateAvailableLayout)

    /**
     * Each holder keeps its own validator and checks the node against the adapter's featureType on
     * every bind.
     */
    private val featureSupportValidator = FeatureSupportValidator()

    fun getAdapter(): LightListAdapter = adapter

    override fun onBind(
        item: ImmutableNode,
        listener: OnRecyclerObjectClickListener<in ImmutableNode>,
        position: Int
    ) {

        radioSelectLight.setImageDrawable(itemView.context.getDrawable(R.drawable.custom_checkbox))
        // Checked state is read from the adapter by node id on every bind, so a recycled view
        // shows the selection of its current node.
        radioSelectLight.isChecked = adapter.isSelected(item.id)
        radioSelectLight.isEnabled = item.isOnline
        val status = featureSupportValidator.checkFeatureSupport(item, adapter.featureType)

        radioSelectLight.visibility = if (item.isOnline && status == SUPPORTED) View.VISIBLE else View.INVISIBLE
        // The unsupported marker shows whenever the node is offline or its status is anything
        // other than SUPPORTED.
        imgUnsupportedItem.visibility = if (item.isOnline && status == SUPPORTED) View.INVISIBLE else View.VISIBLE
        // Only NOTSUPPORTED_FEATUREUPDATEAVAILABLE shows the update layout; every other status
        // hides it.
        when (status) {
            DEVICEMODELNOTSUPPORTED -> updateAvailableLayout.visibility = View.INVISIBLE
            NOTSUPPORTED_FEATUREUPDATEAVAILABLE -> updateAvailableLayout.visibility = View.VISIBLE
            else -> updateAvailableLayout.visibility = View.INVISIBLE
        }
        tvLightName.text = item.name
        // This later assignment sets the checkbox's final visibility: visible for any online node,
        // whatever its support status.
        radioSelectLight.visibility = if (!item.isOnline) View.INVISIBLE else View.VISIBLE

        // All three click targets capture the status computed during this bind, so clicks are
        // routed by the status the row was last bound with.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            click(status, item, position, listener)
        })

        radioSelectLight.setOnClickListener(ClickListenerWithAnalytics {
            click(status, item, position, listener)
        })
        updateAvailableLayout.setOnClickListener(ClickListenerWithAnalytics {
            click(status, item, position, listener)
        })
        itemView.setBackgroundResource(if(item.isOnline) R.drawable.bg_group_icon_online else R.drawable.bg_group_icon_offline)
        var drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_sigle_light_layer)
        // The icon is first tinted with no_color, so offline nodes and nodes that are switched off
        // keep that neutral tint.
        drawable = UIUtils.changeLightColor(itemView.context, drawable, ContextCompat.getColor(itemView.context, R.color.no_color))
        if(item.isOnline && item.status.isOn) {
            drawable = UIUtils.changeLightColor(
                itemView.context, drawable, NodeIconColor(itemView.context, item).iconColor
            )
        }
        ivDeviceIcon.setImageDrawable(drawable)
    }

    /**
     * Sends update-available nodes to onRowClicked and supported nodes to onItemClicked. Clicks
     * with any other status do nothing.
     */
    private fun click(
        supportStatus: FeatureSupportStatus,
        item: ImmutableNode,
        position: Int,
        listener: OnRecyclerObjectClickListener<in ImmutableNode>
    ) {
        when (supportStatus) {
            NOTSUPPORTED_FEATUREUPDATEAVAILABLE -> listener.onRowClicked(item, position)
            SUPPORTED -> listener.onItemClicked(item, position)
            else -> {}
        }
    }
}
