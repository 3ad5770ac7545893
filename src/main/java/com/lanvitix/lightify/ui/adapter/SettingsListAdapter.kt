/*
 * Lists settings menu entries, using the shared base adapter for item storage and binding and
 * adding one flag, zigbeeCorrupted, that every row holder receives. The flag is passed in when a
 * holder is created and set again before each bind. setIsZigbeeCorruption changes the flag and
 * rebinds all rows, so visible rows pick up the new value.
 */
package com.lanvitix.lightify.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.models.SettingsViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SettingsListAdapter(context: Context) :
        CustomRecyclerViewAdapter<MenuModel, OnRecyclerObjectClickListener<MenuModel>, SettingsViewHolder>(
                context) {

    /**
     * Passed to each view holder when that holder is created, and again each time it is bound.
     */
    var zigbeeCorrupted = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        return SettingsViewHolder(inflate(R.layout.listitem_home_settings, parent, false), zigbeeCorrupted)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        // This is set on every bind because a holder created before the flag changed would
        // otherwise keep the old value.
        holder.isZigbeeNetworkCorrupted = zigbeeCorrupted
        super.onBindViewHolder(holder, position)
    }

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    /**
     * A linear search that returns the index of the first entry with this id, or -1 when none
     * matches.
     */
    fun getItemPosition(menuId: String): Int {
        var position = 0
        for (menu in list) {
            if (menu.id == menuId) {
                return position
            }
            position++
        }
        return -1
    }

    fun setIsZigbeeCorruption(zigbeeNetworkCorrupted: Boolean) {
        zigbeeCorrupted = zigbeeNetworkCorrupted
        this.notifyDataSetChanged()
    }

}
