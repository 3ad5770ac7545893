package com.lanvitix.lightify.ui.view.modules.group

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

/**
 * Binds one node row in which a checkbox or a spinner shows the per-node state that the adapter
 * keeps; the callback is used only in the fallback path of onBind.
 */
class LightStatusViewHolder(itemView: View,
                            val adapter: LightStateListAdapter,
                            val callback: LightStateListAdapter.ViewHolderCallback) :
        BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {

    /**
     * The spinner and the checkbox are used alternately: every path through onBind leaves exactly
     * one of them visible.
     */
    private val progressLightState: ProgressBar = itemView.findViewById(R.id.progressLightStateList)
    private val chkLightStateList = itemView.findViewById<CheckableImageButton>(R.id.chkLightStateList)
    private val tvLightName: TextView = itemView.findViewById(R.id.tvLightName)

    override fun onBind(node: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        tvLightName.text = node.name
        itemView.isEnabled = node.isOnline
        tvLightName.isEnabled = node.isOnline
        // An offline node shows unchecked whatever its status says; every later branch except
        // IS_PROCESSING overwrites this, and that branch hides the checkbox.
        chkLightStateList.isChecked = node.status.isOn && node.isOnline

        // A null result, or any state other than the three handled below, falls through to the
        // fallback block at the end.
        val lightState = adapter.getLightState(node)

        if (lightState != null) {
            when (lightState) {
                LightState.IS_PROCESSING -> {
                    chkLightStateList.visibility = View.GONE
                    progressLightState.visibility = View.VISIBLE
                    // Passing null clears any listener set by an earlier bind of this reused
                    // holder, so tapping a processing row does nothing until it is rebound.
                    itemView.setOnClickListener(null)
                    return
                }
                LightState.ADDED -> {
                    chkLightStateList.visibility = View.VISIBLE
                    progressLightState.visibility = View.GONE
                    chkLightStateList.isChecked = true
                    // The position captured at bind time is what the listener receives, even if
                    // the item moves before the tap.
                    itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(node, position) })
                    return
                }
                LightState.NOT_ADDED -> {
                    chkLightStateList.visibility = View.VISIBLE
                    progressLightState.visibility = View.GONE
                    chkLightStateList.isChecked = false
                    itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(node, position) })
                    return
                }
                else -> {
                    // other states fall back to the default state below
                }
            }
        }
        // The fallback shows an unchecked, visible checkbox and is the only path that reports the
        // node to callback.defaultState.
        chkLightStateList.visibility = View.VISIBLE
        progressLightState.visibility = View.GONE
        chkLightStateList.isChecked = false
        callback.defaultState(node)
        itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(node, position) })
    }
}
