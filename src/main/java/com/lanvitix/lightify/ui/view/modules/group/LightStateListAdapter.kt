/*
 * Lists nodes for the group screen and keeps each node's membership state in a map keyed by node
 * id, which outlives individual rows. The update methods write a state and then call
 * notifyItemChanged, so that row rebinds. Holders read the state through getLightState and reset
 * it through ViewHolderCallback.
 */
package com.lanvitix.lightify.ui.view.modules.group

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class LightStateListAdapter : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, LightStatusViewHolder> {

    private var mRecyclerView: RecyclerView? = null
    /**
     * Keyed by node id, so the state follows the node rather than the row position.
     */
    val map = mutableMapOf<String, LightState>()

    constructor(context: Context) : super(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LightStatusViewHolder {
        val itemView = inflate(R.layout.listitem_group_light_state_list, parent, false)
        return LightStatusViewHolder(itemView, this, ViewHolderCallback())
    }

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    fun updateNodeStateToAdded(node: ImmutableNode, position: Int) {
        // Example: updateInProgressState(node, 3) followed by this call leaves map[node.id] as
        // ADDED, and row 3 is rebound after each call.
        map[node.id] = LightState.ADDED
        notifyItemChanged(position)
    }

    fun updateNodeStateToRemoved(node: ImmutableNode, position: Int) {
        map[node.id] = LightState.NOT_ADDED
        notifyItemChanged(position)
    }

    /**
     * Returns null for a node that has never been written.
     */
    fun getLightState(node: ImmutableNode): LightState? {
        return map[node.id]
    }


    inner class ViewHolderCallback {
        /**
         * Writes NOT_ADDED without notifyItemChanged, so a holder can call it while binding
         * without triggering another bind.
         */
        fun defaultState(node: ImmutableNode) {
            map[node.id] = LightState.NOT_ADDED
        }
    }

    fun updateInProgressState(node: ImmutableNode, position: Int) {
        map[node.id] = LightState.IS_PROCESSING
        notifyItemChanged(position)
    }
}
