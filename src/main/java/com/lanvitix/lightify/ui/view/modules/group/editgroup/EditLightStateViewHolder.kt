/*
 * Binds one light row in the edit-group list. It reads the node's add state from the adapter and
 * shows either a check mark or a progress spinner. Rows whose state is IS_PROCESSING ignore taps,
 * and other rows forward taps with their bound position to the listener. A node the adapter has no
 * state for is shown unchecked and recorded as NOT_ADDED through the adapter's callback.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditLightStateViewHolder(itemView: View, val adapter: EditLightStateAdapter, val callback: EditLightStateAdapter.ViewHolderCallback)
    : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {
    private val progressLightState: ProgressBar = itemView.findViewById(R.id.progressLightStateList)
    private val chkLightStateList: CheckableImageButton = itemView.findViewById(R.id.chkLightStateList)
    private val tvLightName: TextView = itemView.findViewById(R.id.tvLightName)

    override fun onBind(node: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        tvLightName.text = node.name
        // Offline nodes get a disabled row, so Android does not fire the row's click listener even
        // though one is set below.
        itemView.isEnabled = node.isOnline
        val lightState = adapter.getLightState(node)
        when (lightState) {
            LightState.IS_PROCESSING -> {
                chkLightStateList.visibility = View.GONE
                progressLightState.visibility = View.VISIBLE
                // Clearing the listener stops taps on a node whose change is still being
                // processed.
                itemView.setOnClickListener(null)
            }
            LightState.ADDED -> {
                chkLightStateList.visibility = View.VISIBLE
                progressLightState.visibility = View.GONE
                chkLightStateList.isChecked = true
                itemView.setOnClickListener(ClickListenerWithAnalytics {
                    listener.onItemClicked(node, position)
                })
            }
            LightState.NOT_ADDED -> {
                chkLightStateList.visibility = View.VISIBLE
                progressLightState.visibility = View.GONE
                chkLightStateList.isChecked = false
                itemView.setOnClickListener(ClickListenerWithAnalytics {
                    listener.onItemClicked(node, position)
                })
            }
            else -> {
                chkLightStateList.visibility = View.VISIBLE
                progressLightState.visibility = View.GONE
                chkLightStateList.isChecked = false
                callback.defaultState(node)
                itemView.setOnClickListener(ClickListenerWithAnalytics {
                    listener.onItemClicked(node, position)
                })
            }
        }
    }
}
