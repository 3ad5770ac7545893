/*
 * Adapter for a RecyclerView that lists a sensor's activities, with each row inflated from
 * list_item_sensor_config_row and built to be swiped. Each view holder gets this adapter as its
 * row listener along with the shared SwipeItemRecyclerMangerImpl. Row events such as delete, swipe
 * state and info taps come back here and are forwarded unchanged to the fragment. The adapter
 * reaches the fragment through the cast made in init.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview

import android.content.Context
import android.view.ViewGroup

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class MotionSensorActivityListAdapter(
  context: Context,
  fragment: MotionSensorOverviewFragment
) : CustomRecyclerViewAdapter<SensorActivityModel,
  OnRecyclerObjectClickListener<in SensorActivityModel>,
  MotionSensorOverviewActivityViewHolder>(context),
  MotionSensorOverviewActivityViewHolder.ActivityItemListener,
  SwipeItemMangerInterface,
  SwipeAdapterInterface {
  var listener: ActivityItemListener
  var isSwipeOpen: Boolean = false
  /**
   * A single swipe manager is shared by every view holder this adapter creates, so closeAllItems
   * acts on all rows at once.
   */
  var mItemManger = SwipeItemRecyclerMangerImpl(this)

  init {
    // The fragment must implement ActivityItemListener, or this cast throws ClassCastException
    // when the adapter is built.
    listener = fragment as ActivityItemListener
  }

  /**
   * The row id is the activity name, so two activities with the same name get the same id.
   */
  override fun getId(position: Int): String {
    return getItemAt(position).activityName
  }

  override fun closeItem(position: Int) {}

  override fun closeAllExcept(layout: SwipeLayout) {}

  override fun closeAllItems() {
    mItemManger.closeAllItems()
  }

  override fun getOpenItems(): List<Int>? {
    return null
  }

  override fun getOpenLayouts(): List<SwipeLayout>? {
    return null
  }

  override fun removeShownLayouts(layout: SwipeLayout) {}

  override fun isOpen(position: Int): Boolean {
    return false
  }

  override fun getMode(): Attributes.Mode? {
    return null
  }

  override fun setMode(mode: Attributes.Mode) {}

  /**
   * Every position uses the same id, which the swipe library uses to find the SwipeLayout in each
   * row.
   */
  override fun getSwipeLayoutResourceId(position: Int): Int {
    return R.id.swipe_layout
  }

  override fun openItem(position: Int) {}

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): MotionSensorOverviewActivityViewHolder {
    // The row is inflated with attachToRoot set to false, because RecyclerView attaches item views
    // itself.
    return MotionSensorOverviewActivityViewHolder(
      this.inflate(
        R.layout.list_item_sensor_config_row,
        parent,
        false
      ), this, mItemManger
    )
  }

  override fun onDeleteClicked(item: SensorActivityModel) {
    listener.onDeleteClicked(item)
  }

  override fun setSwipeStatus(isOpen: Boolean) {
    listener.setSwipeStatus(isOpen)
  }

  override fun onInfoIconClick(
    item: SensorActivityModel,
    position: Int
  ) {
    listener.onInfoIconClick(item, position)
  }

  /**
   * This is the callback set the hosting fragment implements. Each method mirrors a row event that
   * the adapter passes straight on.
   */
  interface ActivityItemListener {
    fun onDeleteClicked(item: SensorActivityModel)
    fun setSwipeStatus(isOpen: Boolean)
    fun onInfoIconClick(
      item: SensorActivityModel,
      position: Int
    )
  }
}
