/*
 * Binds one settings menu row from a MenuModel: label, icon and enabled state, then which divider
 * and count badge to show. Several rules read the shared AppDeviceStatus flag. While it is not
 * true, the "system_settings" row gets a disabled background and its clicks are dropped, and the
 * padded divider is hidden for both settings rows. The badge appears for "help" when the holder's
 * isZigbeeNetworkCorrupted flag is set, and for "system_settings" when updateCount is above zero.
 * Clicks on enabled rows go to the given listener with the bound position.
 */
package com.lanvitix.lightify.ui.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SettingsViewHolder(itemView: View, var isZigbeeNetworkCorrupted: Boolean) : BaseViewHolder<MenuModel, OnRecyclerObjectClickListener<in MenuModel>>(itemView) {

    override fun onBind(item: MenuModel, listener: OnRecyclerObjectClickListener<in MenuModel>, position: Int) {
        val tvSettingItem = itemView.findViewById<TextView>(R.id.tvSettingsItem)
        val upperLine = itemView.findViewById<View>(R.id.upperLine)
        val lowerLine = itemView.findViewById<View>(R.id.lowerLine)
        val tvSettingUpdateItem = itemView.findViewById<TextView>(R.id.tvUpdateCount)
        val lowerLineWithPadding = itemView.findViewById<View>(R.id.lowerLineWithPadding)
        tvSettingItem.text = item.menuName
        val menuImage = itemView.findViewById<ImageView>(R.id.ivMenuIcon)
        menuImage.setImageResource(item.menuImageRes)
        tvSettingItem.isEnabled = item.isEnable
        this.itemView.isClickable = item.isEnable
        this.itemView.isEnabled = item.isEnable
        // The check is != true, so a null status is treated the same as false.
        if (AppDeviceStatus.appDeviceStatus.getValue() != true && item.id == "system_settings"
        ) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.menu_text_disable_background))
        }
        // && binds tighter than ||, so this reads (help and corrupted) or (system_settings with
        // updateCount above zero). Only system_settings writes the badge text, e.g. updateCount 3
        // shows "3"; help shows the badge without setting any text.
        if (item.id == "help" && isZigbeeNetworkCorrupted ||
            item.id == "system_settings" && item.updateCount > 0
        ) {
            tvSettingUpdateItem.visibility = View.VISIBLE
            if (item.id == "system_settings") {
                tvSettingUpdateItem.text = item.updateCount.toString()
            }
        } else {
            tvSettingUpdateItem.visibility = View.GONE
        }
        // Each listed menuType shows exactly one divider view, or none for NONE; any other value
        // leaves all three visibilities unchanged.
        when (item.menuType) {
            MenuType.SHOW_UPPER_LINE -> {
                upperLine.visibility = View.VISIBLE
                lowerLine.visibility = View.GONE
                lowerLineWithPadding.visibility = View.GONE
            }
            MenuType.SHOW_LOWER_LINE -> {
                upperLine.visibility = View.GONE
                lowerLine.visibility = View.VISIBLE
                lowerLineWithPadding.visibility = View.GONE
            }
            MenuType.SHOW_LOWER_LINE_WITH_PADDING -> {
                upperLine.visibility = View.GONE
                lowerLine.visibility = View.GONE
                lowerLineWithPadding.visibility = View.VISIBLE
                // Overrides the VISIBLE set just above for the two settings rows while the status
                // is not true.
                if (AppDeviceStatus.appDeviceStatus.getValue() != true &&
                    (item.id == "system_settings" || item.id == "application_settings")
                ) {
                    lowerLineWithPadding.visibility = View.GONE
                }
            }
            MenuType.NONE -> {
                upperLine.visibility = View.GONE
                lowerLine.visibility = View.GONE
                lowerLineWithPadding.visibility = View.GONE
            }
            else -> {}
        }
        // Disabled rows have their click listener cleared so a reused view does not keep another
        // row's handler.
        if (item.isEnable) {
            this.itemView.setOnClickListener(
                ClickListenerWithAnalytics {
                    // The status is read again at click time, so a system_settings click is
                    // ignored whenever the status is not true at that moment; other enabled rows
                    // always forward the item and position.
                    if (!(AppDeviceStatus.appDeviceStatus.getValue() != true && item.id == "system_settings")) {
                        listener.onItemClicked(item, position)
                    }
                })
        } else {
            this.itemView.setOnClickListener(null)
        }
    }
}
