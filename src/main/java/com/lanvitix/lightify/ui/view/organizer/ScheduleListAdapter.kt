/*
 * Binds UIScheduleModel rows to ViewScheduleViewHolder instances for the schedule list and relays
 * row events to the hosting OrganiserFragment. Each holder receives this adapter as its event
 * listener, along with the shared swipe item manager. Holder callbacks arrive here and are
 * forwarded one-to-one to the fragment, with openScheduleOptionDialog renamed to
 * onScheduleOptionClicked. The adapter also implements the swipe library's adapter and
 * item-manager interfaces; it delegates closeAllItems to the manager and answers the rest itself
 * with fixed values.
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
import com.lanvitix.lightify.ui.models.UIScheduleModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ScheduleListAdapter(context: Context, organiserFragment: OrganiserFragment) :
        CustomRecyclerViewAdapter
        <UIScheduleModel,
                OnRecyclerObjectClickListener<ScheduleModel>,
                ViewScheduleViewHolder>(context),
        ViewScheduleViewHolder.ScheduleItemListener,
        SwipeAdapterInterface, SwipeItemMangerInterface {

    val map = mutableMapOf<String, LightState>()
    // The cast runs at construction, so an OrganiserFragment that does not implement
    // ScheduleItemListener makes the constructor throw ClassCastException at once. The type here
    // is the adapter's nested interface, not the holder's interface of the same name.
    var listener: ScheduleItemListener = organiserFragment as ScheduleItemListener
    // A single instance is passed to every view holder created below, so all rows consult the same
    // manager.
    var mItemManger: SwipeItemRecyclerMangerImpl = SwipeItemRecyclerMangerImpl(this)
    // Reads the id of the wrapped ScheduleModel; for example, position 2 yields
    // getItemAt(2).scheduleModel.id.
    override fun getId(position: Int): String {
        return getItemAt(position).scheduleModel.id
    }

    // viewType is ignored, so every row uses one layout, and that layout must contain the
    // swipe_layout view named by getSwipeLayoutResourceId.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewScheduleViewHolder {
        return ViewScheduleViewHolder(inflate(R.layout.modules_schedule_list, parent, false),
                this, mItemManger)

    }

    // The holder's callback name differs from the fragment's: this forwards to
    // onScheduleOptionClicked with the same item and position.
    override fun openScheduleOptionDialog(item: ScheduleModel, position: Int) {
        listener.onScheduleOptionClicked(item, position)
    }

    override fun onScheduleHomeClicked(item: ScheduleModel) {
        listener.onScheduleHomeClicked(item)
    }

    override fun onInfoIconClick(item: ScheduleModel, position: Int) {
        listener.onInfoIconClick(item, position)
    }

    override fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int) {
        listener.onInfoIconClickFirmwareUpdate(item, position)
    }

    override fun onInfoIconClickForPresetSupport(item: ScheduleModel, position: Int) {
        listener.onInfoIconClickForPresetSupport(item, position)
    }

    override fun onInfoIconClickForInvalidCustomDynamicCurveConfig(scheduleModel: ScheduleModel, position: Int) {
        listener.onInfoIconClickForInvalidCustomDynamicCurveConfig(scheduleModel, position)
    }

    // The only manager call that is delegated; it closes rows through the shared mItemManger.
    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun closeAllExcept(layout: SwipeLayout?) {
    }

    override fun closeItem(position: Int) {
    }

    // The remaining SwipeItemMangerInterface members answer with fixed values (a null mode and
    // null lists, false for isOpen) or do nothing, so callers must tolerate nulls.
    override fun getMode(): Attributes.Mode? {
        return null
    }

    override fun getOpenItems(): MutableList<Int>? {
        return null
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout?>? {
        return null
    }

    // Returns the same id for every position.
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

    // Implemented by the fragment passed to the constructor, as the cast on listener requires.
    interface ScheduleItemListener {
        fun onScheduleOptionClicked(item: ScheduleModel, position: Int)
        fun onScheduleHomeClicked(item: ScheduleModel)
        fun onInfoIconClick(item: ScheduleModel, position: Int)
        fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int)
        fun onInfoIconClickForPresetSupport(item: ScheduleModel, position: Int)
        fun onInfoIconClickForInvalidCustomDynamicCurveConfig(scheduleModel: ScheduleModel,
                                                              position: Int)

    }
}
