/*
 * Shows wake-up schedules (ScheduleModel) as swipeable rows, giving each WakeUpLightViewHolder
 * this adapter as its item listener and the adapter's swipe manager. Taps on a row's options,
 * home, info and firmware-info controls come back through the adapter and are passed unchanged to
 * the fragment supplied at construction. Of the swipe-manager interface methods, only
 * closeAllItems delegates to the manager; the rest do nothing or return false or null.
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

/**
 * Adapter Class for WakeUp fragment
 *
 */
class WakeUpListAdapter(context: Context, organiserFragment: OrganiserFragment):
    CustomRecyclerViewAdapter<ScheduleModel, OnRecyclerObjectClickListener<in ScheduleModel>,
            WakeUpLightViewHolder>(context), WakeUpLightViewHolder.WakeUpItemListener,
    SwipeItemMangerInterface, SwipeAdapterInterface {
    /**
     * The cast runs at construction and throws ClassCastException if the fragment does not
     * implement WakeUpItemListener.
     */
    var listner: WakeUpItemListener = organiserFragment as WakeUpItemListener
    /**
     * Built around this adapter and passed to every view holder that onCreateViewHolder creates,
     * so all rows use this one manager.
     */
    var mItemManger: SwipeItemRecyclerMangerImpl = SwipeItemRecyclerMangerImpl(this)
    val map: MutableMap<String, LightState> = mutableMapOf()
    
    /**
     * Uses the schedule's name as the row id, so two schedules with the same name get the same id.
     */
    override fun getId(position: Int): String {

        return getItemAt(position).name
    }

    /**
     * @param parent Group view
     * @param viewType int
     * @return view holder for a wake up item
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WakeUpLightViewHolder {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        return WakeUpLightViewHolder(inflate(R.layout.modules_wake_up_listitem, parent, false),
            this, mItemManger)
    }

    /**
     * @param item wake up schedule
     * @param position int
     */
    override fun openWakeUpOptionDialog(item: ScheduleModel, position: Int) {
        // The holder's openWakeUpOptionDialog event reaches the fragment as onWakeUpOptionClicked.
        listner.onWakeUpOptionClicked(item, position)
    }

    /**
     * @param item wake up schedule
     */
    override fun onWakeUpHomeClicked(item: ScheduleModel) {
        listner.onWakeUpHomeClicked(item)
    }

    /**
     * @param item wake up schedule
     * @param position int
     */
    override fun onInfoIconClick(item: ScheduleModel, position: Int) {
        listner.onInfoIconClick(item, position)
    }

    /**
     * @param item wake up schedule
     * @param position int
     */
    override fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int) {
        listner.onInfoIconClickFirmwareUpdate(item, position)
    }
    
    override fun getSwipeLayoutResourceId(position: Int): Int {
        // The same view id is used for every position, so every row layout must contain
        // swipe_layout.
        return R.id.swipe_layout
    }

    override fun openItem(position: Int) {
        // do nothing
    }

    override fun closeItem(position: Int) {
        // do nothing
    }

    override fun closeAllExcept(layout: SwipeLayout?) {
        // do nothing
    }

    override fun closeAllItems() {
        // Unlike the other overrides here, this one acts, closing all rows through the shared
        // manager.
        mItemManger.closeAllItems()
    }

    override fun removeShownLayouts(layout: SwipeLayout?) {
        // do nothing
    }

    override fun isOpen(position: Int): Boolean {
        // Reports every row as closed, whatever the manager holds.
        return false
    }

    override fun getMode(): Attributes.Mode? {
        return null
    }

    override fun setMode(mode: Attributes.Mode?) {
        // do nothing
    }

    override fun getOpenItems(): MutableList<Int>? {
        return null
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout>? {
        return null
    }

    /**
     * Callbacks the hosting fragment must implement to receive row events from this adapter.
     */
    interface WakeUpItemListener {
        fun onWakeUpOptionClicked(item: ScheduleModel, position: Int)
        fun onWakeUpHomeClicked(item: ScheduleModel)
        fun onInfoIconClick(item: ScheduleModel, position: Int)
        fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int)
    }
}
