/*
 * Builds the list of per-button save states for a two-button switch from EndPointConfigModel
 * items. Each row uses the four-button single-config layout. The adapter hands its retry listener
 * to every holder it creates, and it uses each item's selectedDeviceName as the row id.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.adaptor

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class TwoButtonSwitchSaveConfigListAdapter (
    context: Context,

    private val retryClickListener: TwoButtonSwitchButtonConfigsAdapterViewListener
):

    CustomRecyclerViewAdapter<EndPointConfigModel, OnRecyclerObjectClickListener<in EndPointConfigModel>, TwoButtonSwitchConfigViewHolder>(context){


    /**
     * The row id is the item's selectedDeviceName, so items with the same device name get the same
     * id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).selectedDeviceName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwoButtonSwitchConfigViewHolder {
        val view = inflate(
            R.layout.listitem_four_btn_switch_single_button_config,
            parent,
            false)
        return TwoButtonSwitchConfigViewHolder(view,retryClickListener)
    }


    /**
     * The screen implements this interface. The holder calls it with the item and its bound
     * position when the enabled retry icon is tapped.
     */
    interface TwoButtonSwitchButtonConfigsAdapterViewListener {
        fun onRetry(item: EndPointConfigModel, position: Int)
    }

}
