/*
 * Binds ScheduleModel entries to swipeable vacation rows in a RecyclerView. Each row holder gets
 * this adapter as its click listener and one shared swipe manager, and the adapter passes each row
 * event on to the fragment given at construction. Closing all open rows goes through that same
 * manager.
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
 * The fragment passed in must implement VacationItemListener, because init casts it and throws
 * ClassCastException otherwise.
 */
class VacationListAdapter(context: Context, organiserFragment: OrganiserFragment) :
        CustomRecyclerViewAdapter<ScheduleModel, OnRecyclerObjectClickListener<in ScheduleModel>, VacationListViewHolder>(context), VacationListViewHolder.VacationItemListener, SwipeItemMangerInterface,
        SwipeAdapterInterface {
    val map: MutableMap<String, LightState> = mutableMapOf()
    var listner: VacationItemListener
    /**
     * Created once in init with this adapter and handed to every view holder, so all rows share
     * one swipe state.
     */
    var mItemManger: SwipeItemRecyclerMangerImpl

    /**
     * Every position returns the same view id, so each row layout must contain a SwipeLayout with
     * id swipe_layout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    override fun getMode(): Attributes.Mode? {
        return null
    }


    override fun setMode(mode: Attributes.Mode) {

    }

    /**
     * A row's id is its schedule's name, so two schedules with the same name get the same id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacationListViewHolder {
        val layout = inflate(R.layout.modules_vacation_listitem, parent, false)
        // Passing this adapter makes the holder report clicks back here rather than to the
        // fragment directly.
        return VacationListViewHolder(layout, this, mItemManger)
    }

    /**
     * This and the three callbacks below forward their arguments unchanged to the fragment's
     * listener.
     */
    override fun openVacationOptionDialog(item: ScheduleModel, position: Int) {
        listner.onVacationOptionClicked(item, position)
    }

    override fun onVacationHomeClicked(item: ScheduleModel) {

        listner.onVacationHomeClicked(item)
    }

    override fun onInfoIconClick(item: ScheduleModel, position: Int) {
        listner.onInfoIconClick(item, position)
    }

    override fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int) {
        listner.onInfoIconClickFirmwareUpdate(item, position)
    }

    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun openItem(position: Int) {

    }

    override fun closeItem(position: Int) {

    }

    override fun closeAllExcept(layout: SwipeLayout?) {

    }

    override fun getOpenItems(): List<Int>? {
        return null
    }

    override fun getOpenLayouts(): List<SwipeLayout>? {
        return null
    }

    override fun removeShownLayouts(layout: SwipeLayout?) {

    }

    override fun isOpen(position: Int): Boolean {
        return false
    }

    interface VacationItemListener {

        fun onVacationHomeClicked(item: ScheduleModel)
        fun onVacationOptionClicked(item: ScheduleModel, position: Int)
        fun onInfoIconClick(item: ScheduleModel, position: Int)
        fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int)

    }

    /**
     * Both non-null properties get their only values here.
     */
    init {
        listner = organiserFragment as VacationItemListener
        mItemManger = SwipeItemRecyclerMangerImpl(this)
    }
}
