/*
 * Shows the device categories as a vertical drag-and-drop list and reports each new order to the
 * presenter. The presenter fills the list through the view contract. Each add method appends one
 * localised (type id, name) pair unless an equal pair is already present. Each remove method
 * deletes the row found for such a pair. When the user drops a row at a different position, the
 * adapter's current order is turned into CategoryModel objects and passed to sortReorderList. The
 * presenter is injected and attached in onCreate before the list and its adapter are built.
 */
package com.lanvitix.lightify.ui.view.modules.reordersection

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityReorderSectionBinding
import com.lanvitix.lightify.ui.adapter.ItemAdapter
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CategoryModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.woxthebox.draglistview.DragItem
import com.woxthebox.draglistview.DragListView

import javax.inject.Inject

class ReorderSectionsActivity : BaseActivity(), IReorderSectionsActivityContract.IReorderSectionsActivityMvpView {

    private lateinit var binding: ActivityReorderSectionBinding
    @Inject
    lateinit
    /**
     * This is a lateinit field, so it must be injected before onCreate calls getPresenter.
     * Otherwise the access throws UninitializedPropertyAccessException.
     */
    var reorderSectionActivityPresenter: IReorderSectionsActivityContract.IReorderSectionsActivityPresenter
    private lateinit var listAdapter: ItemAdapter
    /**
     * This list is handed to ItemAdapter when the adapter is created. Each entry pairs a category
     * type id with its displayed label, and the list starts empty until the presenter adds labels.
     */
    private var itemList: ArrayList<Pair<Long, String>> = ArrayList()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReorderSectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(
            true,
            getString(R.string.lbl_reorder_sections),
            true,
            View.OnClickListener { onBackPressed() })
        // attach the view with presenter
        getPresenter().attachView(this)
        // Builds the drag list and sets listAdapter. Every add, remove and clear method below uses
        // listAdapter, so they depend on this having run.
        initUISetup()
    }

    private fun initUISetup() {
        val recyclerView = binding.moduleListView.recyclerView
        recyclerView.isVerticalScrollBarEnabled = true
        listAdapter = ItemAdapter(
            itemList,
            R.layout.list_item_category, R.id.layoutDragHandler, false
        )
        binding.moduleListView.setLayoutManager(LinearLayoutManager(this))
        binding.moduleListView.setAdapter(listAdapter, true)
        // Rows can only move up or down, so a drop changes the order and nothing else.
        binding.moduleListView.setCanDragHorizontally(false)
        // The floating copy that follows the finger uses the same row layout, and MyDragItem fills
        // it from the pressed row.
        binding.moduleListView.setCustomDragItem(MyDragItem(this, R.layout.list_item_category))
        binding.moduleListView.setDragListListener(object : DragListView.DragListListenerAdapter() {
            override fun onItemDragStarted(position: Int) {
            }

            override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
                // A row dropped back on its starting position changes nothing, so the presenter is
                // not called.
                if (fromPosition != toPosition) {
                    // Reads the adapter's list as it stands when the drag ends, so its order is
                    // the order the user now sees.
                    val list: List<Pair<Long, String>> = listAdapter.itemList
                    val temList = ArrayList<CategoryModel>(list.size)
                    for (pair: Pair<Long, String> in list) {
                        // Only the type id is kept and the label is dropped. For example, with
                        // rows [light, switch, sensor] and the light row dropped last, the
                        // presenter gets models for switch, sensor and light in that order. The !!
                        // throws if a pair holds a null id.
                        temList.add(CategoryModel(pair.first!!))
                    }
                    reorderSectionActivityPresenter.sortReorderList(temList)
                }
            }
        })
    }

    /**
     * Looks up the message for the factory's own error code and shows it as an error notification.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    /**
     * Returns the injected presenter, which onCreate uses to attach this view.
     */
    override fun getPresenter(): IReorderSectionsActivityContract.IReorderSectionsActivityPresenter {
        return reorderSectionActivityPresenter
    }

    override fun navigateToPreviousScreen() {

    }

    override fun showLoadingBar() {

    }

    override fun hideLoadingBar() {

    }

    /**
     * Appends the lights label at the end only if no equal pair is present. androidx Pair equality
     * compares both the id and the localised name, so repeated calls still leave a single row.
     */
    override fun addLightLabelInList() {
        if (!listAdapter.itemList.contains(Pair(CategoryModel.TYPE_LIGHT, ModuleListType.LIGHTS.localiseName(this)))) {
            listAdapter.addItem(
                listAdapter.itemCount,
                Pair(CategoryModel.TYPE_LIGHT, ModuleListType.LIGHTS.localiseName(this))
            )
        }
    }

    /**
     * Uses the same check-then-append as the lights entry, for switches.
     */
    override fun addSwitchLabelInList() {
        if (!listAdapter.itemList.contains(Pair(CategoryModel.TYPE_SWITCH, ModuleListType.SWITCH.localiseName(this)))) {
            listAdapter.addItem(
                listAdapter.itemCount,
                Pair(CategoryModel.TYPE_SWITCH, ModuleListType.SWITCH.localiseName(this))
            )
        }
    }

    /**
     * Uses the same check-then-append, for sensors.
     */
    override fun addSensorLabelInList() {
        if (!listAdapter.itemList.contains(Pair(CategoryModel.TYPE_SENSOR, ModuleListType.SENSOR.localiseName(this)))) {
            listAdapter.addItem(
                listAdapter.itemCount,
                Pair(CategoryModel.TYPE_SENSOR, ModuleListType.SENSOR.localiseName(this))
            )
        }
    }

    /**
     * Uses the same check-then-append, for groups.
     */
    override fun addGroupLabelInList() {
        if (!listAdapter.itemList.contains(Pair(CategoryModel.TYPE_GROUP, ModuleListType.GROUP.localiseName(this)))) {
            listAdapter.addItem(
                listAdapter.itemCount,
                Pair(CategoryModel.TYPE_GROUP, ModuleListType.GROUP.localiseName(this))
            )
        }
    }

    /**
     * Uses the same check-then-append, for moods.
     */
    override fun addMoodLabelInList() {
        if (!listAdapter.itemList.contains(Pair(CategoryModel.TYPE_MOOD, ModuleListType.MOODS.localiseName(this)))) {
            listAdapter.addItem(
                listAdapter.itemCount,
                Pair(CategoryModel.TYPE_MOOD, ModuleListType.MOODS.localiseName(this))
            )
        }
    }

    /**
     * Uses the same check-then-append, for plugs.
     */
    override fun addPlugLabelInList() {
        if (!listAdapter.itemList.contains(Pair(CategoryModel.TYPE_PLUG, ModuleListType.PLUGS.localiseName(this)))) {
            listAdapter.addItem(
                listAdapter.itemCount,
                Pair(CategoryModel.TYPE_PLUG, ModuleListType.PLUGS.localiseName(this))
            )
        }
    }

    /**
     * Uses the same check-then-append, for the unknown category.
     */
    override fun addUnknownLabelInList() {
        if (!listAdapter.itemList.contains(Pair(CategoryModel.TYPE_UNKNOWN, ModuleListType.UNKNOWN.localiseName(this)))) {
            listAdapter.addItem(
                listAdapter.itemCount,
                Pair(CategoryModel.TYPE_UNKNOWN, ModuleListType.UNKNOWN.localiseName(this))
            )
        }
    }

    /**
     * Finds the row position of an equal (id, localised name) pair and removes that position from
     * the adapter. The label must match the text used when the row was added.
     */
    override fun removeLightSection() {
        listAdapter.removeItem(
            listAdapter.getPositionForItem(
                Pair(
                    CategoryModel.TYPE_LIGHT,
                    ModuleListType.LIGHTS.localiseName(this)
                )
            )
        )
    }

    /**
     * Uses the same lookup and removal, for plugs.
     */
    override fun removePlugSection() {
        listAdapter.removeItem(
            listAdapter.getPositionForItem(
                Pair(
                    CategoryModel.TYPE_PLUG,
                    ModuleListType.PLUGS.localiseName(this)
                )
            )
        )
    }

    /**
     * Uses the same lookup and removal, for sensors.
     */
    override fun removeSensorSection() {
            listAdapter.removeItem(
                listAdapter.getPositionForItem(
                    Pair(
                        CategoryModel.TYPE_SENSOR,
                        ModuleListType.SENSOR.localiseName(this)
                    )
                )
            )
    }

    override fun clearLabelsFromList() {
        // Gives the adapter a new empty list in place of the current one, so the add methods then
        // append from the start.
        listAdapter.itemList = ArrayList()
    }

    /**
     * Uses the same lookup and removal, for switches.
     */
    override fun removeSwitchSection() {
        listAdapter.removeItem(
            listAdapter.getPositionForItem(
                Pair(
                    CategoryModel.TYPE_SWITCH,
                    ModuleListType.SWITCH.localiseName(this)
                )
            )
        )
    }
    /**
     * Uses the same lookup and removal, for the unknown category.
     */
    override fun removeUnknownSection() {
        listAdapter.removeItem(
            listAdapter.getPositionForItem(
                Pair(
                    CategoryModel.TYPE_UNKNOWN,
                    ModuleListType.UNKNOWN.localiseName(this)
                )
            )
        )
    }

    /**
     * Uses the same lookup and removal, for groups.
     */
    override fun removeGroupSection() {
        listAdapter.removeItem(
            listAdapter.getPositionForItem(
                Pair(
                    CategoryModel.TYPE_GROUP,
                    ModuleListType.GROUP.localiseName(this)
                )
            )
        )
    }

    /**
     * Uses the same lookup and removal, for moods.
     */
    override fun removeMoodSection() {
        listAdapter.removeItem(
            listAdapter.getPositionForItem(
                Pair(
                    CategoryModel.TYPE_MOOD,
                    ModuleListType.MOODS.localiseName(this)
                )
            )
        )
    }

    /**
     * Builds the floating view shown while a row is dragged, inflated from the same layout as the
     * list rows.
     */
    private class MyDragItem(context: Context, layoutId: Int) : DragItem(context, layoutId) {

        /**
         * Copies the pressed row's text into the floating view and gives it the list item
         * background colour, so the dragged copy looks like the row it came from.
         */
        override fun onBindDragView(clickedView: View, dragView: View) {
            val text = clickedView.findViewById<TextView>(R.id.itemText).text
            (dragView.findViewById<View>(R.id.itemText) as TextView).text = text
            dragView.findViewById<View>(R.id.itemLayout)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        clickedView.context,
                        R.color.list_item_background
                    )
                )
        }
    }
}
