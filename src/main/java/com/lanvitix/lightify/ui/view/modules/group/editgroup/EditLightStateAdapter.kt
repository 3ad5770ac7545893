/*
 * Recycler adapter for the lights of a group being edited. It keeps each node's add state in a map
 * keyed by node id. Callers mark nodes added, removed or processing, and each change rebinds all
 * rows. View holders read the map back through getLightState, and the selected count and selected
 * map are built from the entries marked ADDED.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditLightStateAdapter(context: Context)
    : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>, EditLightStateViewHolder>(context) {
    /**
     * Nodes with no entry yet return null from getLightState until a view holder records a
     * default.
     */
    val map: MutableMap<String, LightState> = mutableMapOf()
    private var nodes: List<ImmutableNode> = emptyList()

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditLightStateViewHolder {
        return EditLightStateViewHolder(inflate(R.layout.listitem_group_light_state_list, parent, false)
                , this, ViewHolderCallback())
    }

    fun updateNodeStateToAdded(node: ImmutableNode) {
        map[node.id] = LightState.ADDED
        notifyDataSetChanged()

    }

    fun updateNodeStateToRemoved(node: ImmutableNode) {
        map[node.id] = LightState.NOT_ADDED
        notifyDataSetChanged()
    }

    fun getLightState(node: ImmutableNode): LightState? {
        return map[node.id]
    }

    fun updateInProgressState(node: ImmutableNode) {
        map[node.id] = LightState.IS_PROCESSING
        notifyDataSetChanged()
    }

    fun setSelectedNodes(nodes: List<ImmutableNode>) {
        this.nodes = nodes
        notifyDataSetChanged()
    }

    /**
     * Counts only ADDED entries: for {a: ADDED, b: NOT_ADDED, c: ADDED} it returns 2, and an empty
     * map gives 0.
     */
    fun getSelectedNodesCount(): Int {
        val selectedNodes = mutableMapOf<String, LightState>()
        for ((key, value) in map) {
            if (value == LightState.ADDED) {
                selectedNodes[key] = value
            }
        }
        return selectedNodes.size
    }

    fun getSelectedNodes(): Map<String, LightState> {
        val selectedNodes = mutableMapOf<String, LightState>()
        for ((key, value) in map) {
            if (value == LightState.ADDED) {
                selectedNodes[key] = value
            }
        }
        return selectedNodes
    }

    inner class ViewHolderCallback {
        fun defaultState(node: ImmutableNode) {
            // It is called from onBind and, unlike the update methods, writes NOT_ADDED without
            // calling notifyDataSetChanged.
            map[node.id] = LightState.NOT_ADDED
        }
    }
}
