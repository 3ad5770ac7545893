/*
 * Turns a list of NodeInfoModel items into rows inflated from the light list item layout, and
 * passes info-icon taps from those rows on to the owning fragment. The fragment given to the
 * constructor is cast to MoodLightListListener in init, so it must implement that interface or
 * construction throws ClassCastException.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.NodeInfoModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * Handles list view for the light list.
 */

class MoodLightListAdapter(context: Context, moodLightListFragment: MoodLightListFragment) : CustomRecyclerViewAdapter<NodeInfoModel, OnRecyclerObjectClickListener<NodeInfoModel>, MoodLightListViewHolder>(context) {

    /**
     * Starts at -1, meaning no row is selected yet.
     */
    var lastSelectedItemPosition : Int = -1
    var listener: MoodLightListListener

    init {
        this.listener = moodLightListFragment as MoodLightListListener
    }

    override
    /**
     * Each row's id is the node id of the item at that position.
     */
    fun getId(position: Int): String {
        return getItemAt(position).immutableNode.id
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodLightListViewHolder {
        // Each holder gets this adapter along with its row view, which is inflated without
        // attaching it to the parent.
        return MoodLightListViewHolder(inflate(R.layout.list_item_light, parent, false), this)
    }

    fun onInfoIconClick() {
        listener.onInfoClick()
    }

    /**
     * Light list listener
     */
    interface MoodLightListListener {
        fun onInfoClick()
    }
}
