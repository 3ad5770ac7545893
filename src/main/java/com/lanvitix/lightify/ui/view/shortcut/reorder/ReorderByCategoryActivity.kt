/*
 * Shows shortcut categories in a vertical drag-and-drop list and passes the new order to the
 * presenter after each drop. onCreate attaches the presenter and then builds the list. The
 * presenter fills the list through the add-label callbacks, and each callback appends a pair of a
 * fixed category id and its localized label to the end of the adapter. When a drag ends at a
 * different position, the id of every row is read back from the adapter in its current order and
 * sent to sortShortcutList.
 */
package com.lanvitix.lightify.ui.view.shortcut.reorder

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityReorderCategoryBinding
import com.lanvitix.lightify.ui.adapter.ItemAdapter
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CategoryModel
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.woxthebox.draglistview.DragItem
import com.woxthebox.draglistview.DragListView
import javax.inject.Inject

class ReorderByCategoryActivity : BaseActivity(),
    IReorderShortcutActivityContract.IReorderShortcutActivityMvpView {

    private lateinit var binding: ActivityReorderCategoryBinding

    @Inject
    lateinit var reorderShortcutActivityPresenter: IReorderShortcutActivityContract.IReorderShortcutActivityPresenter

    /**
     * Handed to the adapter as its starting list; in each pair, first is the category id and
     * second is the display label.
     */
    private var itemList = ArrayList<Pair<Long, String>>()
    private lateinit var listAdapter: ItemAdapter

    private var isCoachMarkDisplayed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReorderCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binds this screen to the presenter, which then drives the list content through the
        // add-label and clear callbacks.
        reorderShortcutActivityPresenter.attachView(this)

        val title = this.getString(R.string.lbl_reorder_by_category)
        enableActionBarLayout(true, title, true, ClickListenerWithAnalytics { onBackPressed() })
        initUISetup()
    }

    override fun onResume() {
        super.onResume()
        /* Get CoachMark Status */
        isCoachMarkDisplayed = reorderShortcutActivityPresenter.getCoachMarkStatus()
    }

    override fun getPresenter(): IReorderShortcutActivityContract.IReorderShortcutActivityPresenter {
        return reorderShortcutActivityPresenter
    }

    private fun initUISetup() {

        /* Set up the draggable category list; a drop at a new position re-sorts the shortcuts */
        val listView = binding.moduleListView
        listView.recyclerView.isVerticalScrollBarEnabled = true

        listAdapter = ItemAdapter(itemList, R.layout.list_item_category, R.id.layoutDragHandler, false)
        binding.moduleListView.setLayoutManager(LinearLayoutManager(this))
        binding.moduleListView.setAdapter(listAdapter, true)
        // Limits dragging to vertical moves within the list.
        binding.moduleListView.setCanDragHorizontally(false)
        // The floating drag item inflates the same row layout as the list, so the dragged copy
        // matches the row it came from.
        binding.moduleListView.setCustomDragItem(
            MyDragItem(this,
                R.layout.list_item_category
            )
        )
        binding.moduleListView.setDragListListener(object : DragListView.DragListListenerAdapter() {
            override fun onItemDragStarted(position: Int) {}
            override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
                // A drop at the starting position leaves the order unchanged, so no sort request
                // is sent.
                if (fromPosition != toPosition) {
                    // Builds the order from the adapter's current items, not from the two
                    // positions. For example, if the rows hold ids [1, 3, 4] and row 0 is dragged
                    // to index 2, the adapter then holds [3, 4, 1] and the presenter receives
                    // CategoryModels for 3, 4 and 1.
                    val updatedList: List<CategoryModel> = listAdapter.itemList.map {
                        // Items come back untyped, so each one is cast to Pair, and its first
                        // value must be the Long id that the add methods stored.
                        val item = it as Pair<*, *>
                        CategoryModel(item.first as Long)
                    }
                    reorderShortcutActivityPresenter.sortShortcutList(updatedList)
                }
            }
        })
    }

    /**
     * Shows the factory's message for its own error code as an error notification.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR, errorFactory.getErrorMessage(
                errorFactory.errorCode
            )
        )
    }

    /**
     * Each add method appends at the current end, so the on-screen order follows the order in
     * which the presenter calls them. The ids are lights 1, plugs 2, switches 3, sensors 4, groups
     * 5, moods 6 and organisers 7.
     */
    override fun addLightLabelInList() {
        listAdapter.addItem(listAdapter.itemCount,
            Pair(1L, this.getString(R.string.lbl_lights)))
    }

    override fun addSwitchLabelInList() {
        listAdapter.addItem(listAdapter.itemCount,
            Pair(3L, this.resources.getString(R.string.lbl_switches_text)))
    }

    override fun addSensorLabelInList() {
        listAdapter.addItem(listAdapter.itemCount,
            Pair(4L, this.getString(R.string.lbl_sensors)))
    }

    override fun addGroupLabelInList() {
        listAdapter.addItem(listAdapter.itemCount, Pair(5L, this.getString(R.string.lbl_groups)))
    }

    override fun addMoodLabelInList() {
        listAdapter.addItem(listAdapter.itemCount, Pair(6L, this.getString(R.string.lbl_moods)))
    }

    override fun addPlugLabelInList() {
        listAdapter.addItem(listAdapter.itemCount,
            Pair(2L, this.getString(R.string.lbl_plugs)))
    }

    override fun addOrganiserLabelInList() {
        listAdapter.addItem(listAdapter.itemCount,
            Pair(7L, this.getString(R.string.lbl_organisers)))
    }

    override fun clearLabelsFromList() {
        // Replaces the adapter content with a new empty list, so labels added afterwards start
        // again from index 0.
        listAdapter.setItemList(ArrayList())
    }

    /**
     * The loading and navigation callbacks do nothing on this screen.
     */
    override fun showLoadingBar() {}

    override fun hideLoadingBar() {}

    override fun navigateToPreviousScreen() {}

    private class MyDragItem(context: Context, layoutId: Int) : DragItem(context, layoutId) {
        /**
         * While a row is dragged, copies that row's label text into the drag view and gives it the
         * list item background colour.
         */
        override fun onBindDragView(clickedView: View, dragView: View) {
            val text = (clickedView.findViewById<View>(R.id.itemText) as TextView).text
            (dragView.findViewById<View>(R.id.itemText) as TextView).text = text
            dragView.findViewById<View>(R.id.itemLayout)
                .setBackgroundColor(ContextCompat.getColor(clickedView.context, R.color.list_item_background))
        }
    }

}
