/*
 * Adapts endpoint configuration models to rows of the three-button save-configuration screen,
 * creating one ThreeButtonSwitchConfigViewHolder per row with the retry listener passed to the
 * constructor.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.saveswitchconfiguration.three

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ThreeButtonSwitchSaveConfigListAdapter(context: Context, private val retryClickListener: ThreeButtonSwitchButtonConfigsAdapterViewListener) : CustomRecyclerViewAdapter<EndPointConfigModel, OnRecyclerObjectClickListener<EndPointConfigModel>, ThreeButtonSwitchConfigViewHolder>(context) {

    /**
     * The view holder calls this with the row's item and position when its retry icon is tapped.
     */
    public interface ThreeButtonSwitchButtonConfigsAdapterViewListener {
        fun onRetry(item: EndPointConfigModel, position: Int)
    }


    /**
     * The row id is the item's selected device name, so rows sharing a device name report the same
     * id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).selectedDeviceName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreeButtonSwitchConfigViewHolder {
        return ThreeButtonSwitchConfigViewHolder(inflate(R.layout.listitem_four_btn_switch_single_button_config, parent, false), retryClickListener)
    }
}
