/*
 * Configures a GroupIconView's badge from a group's state. It gathers ring colors from the group's
 * nodes, sets sizes from GroupIconOptions after converting them from dp to pixels, picks a tinted
 * center icon, and then redraws. The public overloads fill in default options and the context,
 * then end in the private overload. getGroupIcon does the same for a freshly built, fixed-size
 * view that has no parent.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils

object GroupIconRenderer {

    /**
     * Display group icon for group item
     *
     * @param groupItem
     * @param ivDeviceIcon
     */
    fun displayGroupIcon(groupItem: ImmutableGroup, ivDeviceIcon: GroupIconView, itemView: View) {
	    // Falls back to default GroupIconOptions.
	    displayGroupIcon(groupItem, ivDeviceIcon, itemView, GroupIconOptions())
    }

    fun displayGroupIcon(
            groupItem: ImmutableGroup,
            ivDeviceIcon: GroupIconView,
            itemView: View,
            options: GroupIconOptions
    ) {
        displayGroupIcon(groupItem, ivDeviceIcon, itemView.context, options)
    }

    private fun displayGroupIcon(groupItem: ImmutableGroup,
                                 ivDeviceIcon: GroupIconView,
                                 context: Context,
                                 options: GroupIconOptions) {
        // Built in full before setColors, so the factory receives one finished list.
        val colorIds = arrayListOf<Int>()
        //draw the gradient for multicolor icon
        if (groupItem.isOnline() && groupItem.isOn()) {
            // Groups with more than five nodes contribute only the colors at indices 1 to 4. A
            // seven-node group yields four colors, while a five-node group yields all five.
            if (groupItem.nodes.size > 5) {
                for (pos in 1..4) {
                    val nodeColor = NodeIconColor(context, groupItem.nodes[pos])
                    colorIds.add(nodeColor.iconColor)
                }
            } else {
                groupItem.nodes.forEach { element ->
                    val nodeColor = NodeIconColor(context, element)
                    colorIds.add(nodeColor.iconColor)
                }
            }
        } else {
            // Offline or switched-off groups get a single no_color entry instead of node colors.
            colorIds.add(ContextCompat.getColor(context, R.color.no_color))
        }

        ivDeviceIcon.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Every chained setter except the width setter notifies the factory listener, so the view
        // can be notified several times during this setup.
        val factory = ivDeviceIcon.badgeFactory.setHasOuterCircle(true)
                .setInnerCircleImageRadius(UIUtils.convertDpToPixel(context.resources, options.getCircleRadius()))
        	    .setOuterCircleStrokeWidth(UIUtils.convertDpToPixel(context.resources, options.getCircleStrokeWidth()))
        	    .setCenterImageHeight(UIUtils.convertDpToPixel(context.resources, options.getImageHeight()))
                .setCenterImageWidth(UIUtils.convertDpToPixel(context.resources, options.getImageWidth()))
        if (groupItem.isOnline() && groupItem.isOn()) {
            // The !! throws NullPointerException when GroupIconFactory has no icon for the name.
            // Groups that are online and on get the accent tint; all others get gray_shade, both
            // applied through SRC_ATOP.
            factory.setCenterImageResourceWithColorFilter(
                    GroupIconFactory.getGroupIcon(groupItem.groupIconName)!!,
                    PorterDuffColorFilter(ContextCompat.getColor(context, R.color.accent), PorterDuff.Mode.SRC_ATOP)
            )

        } else {
            factory.setCenterImageResourceWithColorFilter(
                    GroupIconFactory.getGroupIcon(groupItem.groupIconName)!!,
                    PorterDuffColorFilter(ContextCompat.getColor(context, R.color.gray_shade), PorterDuff.Mode.SRC_ATOP)
            )
        }

		// Set last, after the icon, so the final notification sees every other setting.
		factory.setColors(colorIds)
        ivDeviceIcon.invalidate()
    }

	fun getGroupIcon(context: Context, groupItem: ImmutableGroup, groupIconOptions: GroupIconOptions): GroupIconView {
		val viewGroupIcon = GroupIconView(context)
		// A raw 100 passed as a measure spec means UNSPECIFIED mode with size 100. layout then
		// fixes 100x100 px bounds, so the view has a size without a parent.
		viewGroupIcon.measure(100, 100)
		viewGroupIcon.layout(0,0,100,100)
		viewGroupIcon.isDrawingCacheEnabled = true

		displayGroupIcon(groupItem, viewGroupIcon, context, groupIconOptions)

		return viewGroupIcon
	}

}
