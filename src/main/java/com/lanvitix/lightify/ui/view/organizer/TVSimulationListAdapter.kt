/*
 * Feeds ScheduleModel items straight into TVSimulationListViewHolder rows, reusing the schedule
 * row layout, and relays row events to OrganiserFragment through TVSimulationItemListener. It
 * mirrors ScheduleListAdapter, but its items are raw ScheduleModel rather than UIScheduleModel,
 * and the option and home callbacks are renamed to their TV simulation counterparts. All holders
 * share one swipe item manager, and only closeAllItems reaches it; the other swipe interface
 * members return fixed values or do nothing.
 */
package com.lanvitix.lightify.ui.view.organizer

import android.content.Context
import android.view.ViewGroup
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class TVSimulationListAdapter(context: Context, organiserFragment: OrganiserFragment) :
        CustomRecyclerViewAdapter
        <ScheduleModel, OnRecyclerObjectClickListener<ScheduleModel>,
                TVSimulationListViewHolder>(context),
        TVSimulationListViewHolder.TVSimulationItemListener, SwipeAdapterInterface,
        SwipeItemMangerInterface {

    val map = mutableMapOf<String, LightState>()
    // The cast happens at construction, so a fragment that does not implement
    // TVSimulationItemListener makes the constructor throw ClassCastException.
    var listner: TVSimulationItemListener = organiserFragment as TVSimulationItemListener
    var mItemManger: SwipeItemRecyclerMangerImpl = SwipeItemRecyclerMangerImpl(this)
    // Inflates modules_schedule_list, the same layout ScheduleListAdapter uses, so the
    // swipe_layout id returned by getSwipeLayoutResourceId applies here too.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVSimulationListViewHolder {
        return TVSimulationListViewHolder(
                inflate(R.layout.modules_schedule_list, parent, false), this, mItemManger)
    }

    // Unlike in ScheduleListAdapter, the item is the ScheduleModel itself, so its id is read
    // directly.
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    // Forwards to onTVSimulationOptionClicked with the item and position unchanged.
    override fun openScheduleOptionDialog(item: ScheduleModel, position: Int) {
        listner.onTVSimulationOptionClicked(item, position)
    }

    // Forwards to onTVSimulationHomeClicked.
    override fun onScheduleHomeClicked(item: ScheduleModel) {
        listner.onTVSimulationHomeClicked(item)
    }

    // Info callbacks keep their names; TVSimulationItemListener declares only these two, compared
    // with the four in ScheduleItemListener.
    override fun onInfoIconClick(item: ScheduleModel, position: Int) {
        listner.onInfoIconClick(item, position)
    }

    override fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int) {
        listner.onInfoIconClickFirmwareUpdate(item, position)
    }

    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun closeAllExcept(layout: SwipeLayout?) {

    }

    override fun closeItem(position: Int) {

    }

    override fun getMode(): Attributes.Mode? {
        return null
    }

    override fun getOpenItems(): MutableList<Int>? {
        return null
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout?>? {
        return null
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    override fun isOpen(position: Int): Boolean {
        return false
    }

    override fun openItem(position: Int) {

    }

    override fun removeShownLayouts(layout: SwipeLayout?) {

    }

    override fun setMode(mode: Attributes.Mode?) {

    }

    // OrganiserFragment must implement this for the cast on listner to succeed; its four methods
    // are the only events this adapter relays.
    interface TVSimulationItemListener {
        fun onTVSimulationOptionClicked(item: ScheduleModel, position: Int)
        fun onTVSimulationHomeClicked(item: ScheduleModel)
        fun onInfoIconClick(item: ScheduleModel, position: Int)
        fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int)
    }
}
