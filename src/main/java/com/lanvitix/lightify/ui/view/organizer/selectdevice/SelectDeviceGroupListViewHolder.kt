/*
 * Binds one group to a selectable row and checks whether the group supports the adapter's feature
 * type. The result sets the three-state button and the update hint, while online and on state set
 * the icon tint and the background. A tap on a supported row clears the adapter's selection and
 * reports onItemClicked; a tap on an unsupported row or on the hint reports onRowClicked instead.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.customviews.CustomThreeStateImageButton
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class SelectDeviceGroupListViewHolder(itemView: View, val adapter: SelectDeviceGroupListAdapter) : BaseViewHolder<ImmutableGroup, OnRecyclerObjectClickListener<ImmutableGroup>>(itemView) {

    /**
     * Child views are looked up once per holder and reused on every bind.
     */
    private val tvGroupName: TextView = itemView.findViewById(R.id.tvGroupName)
    private val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
    private val imgThreeButtonState: CustomThreeStateImageButton = itemView.findViewById(R.id.radioButtonSelectGroup)
    /**
     * Assigned on every bind before the icon uses it.
     */
    private lateinit var colorFilter: PorterDuffColorFilter
    private val updateAvailableIcon: LinearLayout = itemView.findViewById(R.id.updateAvailableLayout)
    private val featureSupportValidator: FeatureSupportValidator

    init {
        featureSupportValidator = FeatureSupportValidator()
    }

    override fun onBind(item: ImmutableGroup, listener: OnRecyclerObjectClickListener<ImmutableGroup>, position: Int) {
        // Starts hidden and disabled, so a recycled row does not keep the hint of a group bound
        // earlier.
        this.updateAvailableIcon.visibility = View.GONE
        updateAvailableIcon.isEnabled = false

        if (adapter.getFeatureType() != null) {
            val featureSupportStatus = featureSupportValidator.checkGroupFeatureSupport(item, adapter.getFeatureType()!!)
            when (featureSupportStatus) {
                FeatureSupportStatus.SUPPORTED -> imgThreeButtonState.setSupportedState(true)
                else -> {
                    // Not supported: the update hint stays visible only if a feature update is available
                    imgThreeButtonState.setSupportedState(false)
                    updateAvailableIcon.visibility = View.VISIBLE
                    // Net result of both checks: NOTSUPPORTED_FEATUREUPDATEAVAILABLE leaves the
                    // hint visible and enabled, while DEVICEMODELNOTSUPPORTED or any other
                    // unsupported status leaves it gone and disabled.
                    when (featureSupportStatus) {
                        FeatureSupportStatus.DEVICEMODELNOTSUPPORTED -> updateAvailableIcon.visibility = View.GONE
                        else -> updateAvailableIcon.isEnabled = featureSupportStatus === FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                    }
                    when (featureSupportStatus) {
                        FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE -> updateAvailableIcon.visibility = View.VISIBLE
                        else -> updateAvailableIcon.visibility = View.GONE
                    }
                }
            }
        } else {
            // Without a feature type no check runs, and every group counts as supported.
            imgThreeButtonState.setSupportedState(true)
        }

        // The checked state comes from the adapter's selection, looked up by group id.
        imgThreeButtonState.setChecked(adapter.isSelected(item.id))
        tvGroupName.text = item.name

        val groupIconId = GroupIconFactory.getGroupIcon(item.groupIconName)
        // The !! throws if GroupIconFactory returns no icon for groupIconName.
        ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, groupIconId!!))

        // Support state is read at click time, and it is the state that this bind just set.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            if(imgThreeButtonState.getSupportState()) {
                click(position, item, listener)
            }
            else{
                listener.onRowClicked(item, position)
            }
        })

        imgThreeButtonState.setOnClickListener(ClickListenerWithAnalytics {
            if(imgThreeButtonState.getSupportState()) {
                click(position, item, listener)
            }
            else{
                listener.onRowClicked(item, position)
            }
        })

        // The tint is accent only when the group is both online and on. For example, an online
        // group that is off, or any offline group, gets outline_gray.
        colorFilter = if (item.isOnline() && item.isOn()) {
            PorterDuffColorFilter(ContextCompat.getColor(itemView.context, R.color.accent),
                    PorterDuff.Mode.SRC_ATOP)
        } else {
            PorterDuffColorFilter(ContextCompat.getColor(itemView.context, R.color.outline_gray),
                    PorterDuff.Mode.SRC_ATOP)
        }

        // The background depends only on online state, not on whether the group is on.
        if (item.isOnline()) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_offline_state))
        }

        ivDeviceIcon.colorFilter = colorFilter

        // Tapping the hint reports the same onRowClicked as a tap on an unsupported row.
        updateAvailableIcon.setOnClickListener(ClickListenerWithAnalytics {
            listener.onRowClicked(item, position)
        })
    }

    /**
     * Clears every selection before notifying, so the listener sees an empty selection when it
     * handles the new item.
     */
    private fun click(position: Int, node: ImmutableGroup, listener: OnRecyclerObjectClickListener<ImmutableGroup>) {
        adapter.deselectAll()
        listener.onItemClicked(node, position)
    }
}
