/*
 * Shows one list row per endpoint configuration of a four-button switch. Each row is built as a
 * FourButtonSwitchConfigViewHolder, and every row gets the retry listener passed to this adapter.
 * A tap on a row's retry icon therefore reaches the adapter's owner with that row's item and
 * position.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.saveswitchconfiguration.adaptor.four

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.switchonboarding.saveswitchconfiguration.adaptor.three.four.FourButtonSwitchConfigViewHolder

/**
 * 4-button switch specific button configs list adapter
 */
class FourButtonSwitchSaveConfigListAdapter(
    context: Context,
    val retryClickListener: FourButtonSwitchButtonConfigsAdapterViewListener
) : CustomRecyclerViewAdapter<EndPointConfigModel, OnRecyclerObjectClickListener<EndPointConfigModel>, FourButtonSwitchConfigViewHolder>(
    context
) {

    /**
     * {@inheritDoc}
     */
    override fun getId(position: Int): String {
        // Uses the item's selectedDeviceName as the row id, so two items with the same
        // selectedDeviceName get the same id.
        return getItemAt(position).selectedDeviceName
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FourButtonSwitchConfigViewHolder {
        // Every holder shares the one retryClickListener. The row-click listener is supplied
        // later, on each bind.
        return FourButtonSwitchConfigViewHolder(
            inflate(R.layout.listitem_four_btn_switch_single_button_config, parent, false),
            retryClickListener
        )
    }

    /**
     *Listener interface for handling retry button action
     *
     */
    interface FourButtonSwitchButtonConfigsAdapterViewListener {
        /**
         * Receives the bound item and the position it was bound at. The holder enables the icon
         * that triggers this only in the RETRY state.
         */
        fun onRetry(item: EndPointConfigModel, position: Int)
    }
}
