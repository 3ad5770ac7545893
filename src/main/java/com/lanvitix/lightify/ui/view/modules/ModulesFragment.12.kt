package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

/**
 * Builds the groups, moods and unknown-device sections into binding.listItemLayout, one view per
 * section, all inflated from the same section layout, and forwards taps to modulesPresenterImpl.
 */
class ModulesFragment : BaseFragment(),
    IViewModulesContract.IViewModulesViewMvpView,
    ViewModulesMoodsAdapter.MoodsItemListener,
    ViewModuleGroupsAdapter.GroupItemListener,
    ViewModulePlugsAdapter.PlugItemListener,
    ViewModuleLightsAdapter.LightItemListener,
    ModulesSearchSortFragment.IViewModulesListener,
    ViewModuleSwitchAdapter.SwitchItemListener,
    ViewModulesSensorAdapter.SensorItemListener,
    ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    private lateinit var rvGroupList: RecyclerView
    private lateinit var rvMoodList: RecyclerView
    private lateinit var ivGroupsExpand: ImageView
    private lateinit var tvGroup: TextView
    private lateinit var ivMoodsExpand: ImageView
    private lateinit var tvMoods: TextView
    private lateinit var rvUnknownDeviceList: RecyclerView
    private lateinit var layoutModulesGroupsSection: LinearLayout
    private lateinit var layoutModulesMoodsSection: LinearLayout
    private lateinit var layoutModulesLightSection: LinearLayout
    private lateinit var layoutModulesUnknownDeviceSection: LinearLayout
    private lateinit var ivUnknownDeviceExpand: ImageView
    private lateinit var tvUnknownDevice: TextView
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private lateinit var unknownDeviceAdapter: ViewModuleUnknownDevicesAdapter

    override fun addGroupListView() {
        val verticalBorder = BorderItemDecoration(context!!)
        // Inflating with a null parent drops the root's XML layout params, so width, height and
        // margins are set by hand below.
        val sectionItem = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // setMargins takes raw pixels, so these 32s are not scaled by screen density.
        params.setMargins(32, 32, 32, 32)
        sectionItem.layoutParams = params
        rvGroupList = sectionItem.findViewById(R.id.rvSectionItemList)
        ivGroupsExpand = sectionItem.findViewById(R.id.imgSectionExpand)
        tvGroup = sectionItem.findViewById(R.id.tvSectionName)
        tvGroup.text = resources.getString(R.string.lbl_groups)
        val sectionRowLayout: RelativeLayout = sectionItem.findViewById(R.id.sectionRowLayout)
        // All sections reuse one layout, so this id is the same in every section even though the
        // field names differ.
        layoutModulesGroupsSection = sectionItem.findViewById(R.id.layoutModulesLightSection)
        // Tapping the section header tells the presenter whether the list is currently expanded
        sectionRowLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlGroupClick(rvGroupList.visibility == View.VISIBLE)
        })
        // Turning off change animations stops rows from cross-fading when their content is
        // refreshed. The type check skips this when the animator is null or not a
        // SimpleItemAnimator.
        rvGroupList.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        // The list's height follows its item count, so its size cannot be treated as fixed.
        rvGroupList.setHasFixedSize(false)
        binding.listItemLayout.addView(sectionItem)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvGroupList.layoutManager = LinearLayoutManager(activity)
        rvGroupList.adapter = groupListAdapter
        // With nested scrolling off, the list does not take scroll gestures and grows with its
        // items inside the parent layout.
        rvGroupList.isNestedScrollingEnabled = false
        // Each call inflates a new RecyclerView, so each list gets exactly one border decoration.
        rvGroupList.addItemDecoration(verticalBorder)
    }

    /**
     * Same steps as addGroupListView, for the moods section and its adapter.
     */
    override fun addMoodListView() {
        val verticalBorder = BorderItemDecoration(context!!)
        val sectionItem = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        sectionItem.layoutParams = params
        val sectionRowLayout: RelativeLayout = sectionItem.findViewById(R.id.sectionRowLayout)
        rvMoodList = sectionItem.findViewById(R.id.rvSectionItemList)
        ivMoodsExpand = sectionItem.findViewById(R.id.imgSectionExpand)
        tvMoods = sectionItem.findViewById(R.id.tvSectionName)
        tvMoods.text = resources.getString(R.string.lbl_moods)
        layoutModulesMoodsSection = sectionItem.findViewById(R.id.layoutModulesLightSection)
        sectionRowLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlMoodsClick(rvMoodList.visibility == View.VISIBLE)
        })
        rvMoodList.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        rvMoodList.setHasFixedSize(false)
        binding.listItemLayout.addView(sectionItem)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvMoodList.layoutManager = LinearLayoutManager(activity)
        rvMoodList.adapter = moodListAdapter
        rvMoodList.isNestedScrollingEnabled = false
        rvMoodList.addItemDecoration(verticalBorder)
    }

    /**
     * Same steps as addGroupListView, for the unknown-device section and its adapter.
     */
    override fun addUnknownDeviceListView() {
        val verticalBorder = BorderItemDecoration(context!!)
        val sectionItem = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        sectionItem.layoutParams = params
        val sectionRowLayout: RelativeLayout = sectionItem.findViewById(R.id.sectionRowLayout)
        rvUnknownDeviceList = sectionItem.findViewById(R.id.rvSectionItemList)
        ivUnknownDeviceExpand = sectionItem.findViewById(R.id.imgSectionExpand)
        tvUnknownDevice = sectionItem.findViewById(R.id.tvSectionName)
        tvUnknownDevice.text = resources.getString(R.string.lbl_unknown_device_list)
        layoutModulesUnknownDeviceSection = sectionItem.findViewById(R.id.layoutModulesLightSection)
        sectionRowLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlUnknownDeviceClick(rvUnknownDeviceList.visibility == View.VISIBLE)
        })
        rvUnknownDeviceList.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        rvUnknownDeviceList.setHasFixedSize(false)
        binding.listItemLayout.addView(sectionItem)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvUnknownDeviceList.layoutManager = LinearLayoutManager(activity)
        rvUnknownDeviceList.adapter = unknownDeviceAdapter
        rvUnknownDeviceList.isNestedScrollingEnabled = false
        rvUnknownDeviceList.addItemDecoration(verticalBorder)
    }

    /**
     * The section fields still point at the removed views until the add methods run again.
     */
    override fun clearListLayout() {
        val viewGroup = binding.listItemLayout
        binding.listItemLayout.removeAllViews()
    }

    override fun openUnknownDeviceOptionDialog(node: ImmutableNode, position: Int) {

        // Close the swiped row before showing the options
        val childView: View? = rvUnknownDeviceList.getChildAt(position)
        // getChildAt indexes the child views currently attached, and returns null when there is
        // none at that index. In that case no row is closed.
        if (childView != null) {
            ((childView as LinearLayout).findViewById<View>(R.id.swipe_layout) as SwipeLayout)
                    .close()
        }
        val bottomOptionMenuItem = BottomOptionMenu()
        // activity!! throws if the fragment is not attached when the menu opens.
        val deviceOptionDialog: Dialog = bottomOptionMenuItem.getBottomMenuDialog(
                activity!!,
                R.layout.layout_bottom_sheet_light_dialog
        )

        deviceOptionDialog.let { dialog ->
            val tvAssignedLightName = dialog.findViewById<TextView>(R.id.tv_light_name)
            tvAssignedLightName.text = node.name
            val tvDeviceAddToGroup = dialog.findViewById<TextView>(R.id.tv_add_group)
            val tvDeviceAddToShortcut = dialog.findViewById<TextView>(R.id.tv_add_to_shortcut)
            val tvDeviceCreateOrg = dialog.findViewById<TextView>(R.id.tv_create_organizer)
            val tvEditLights = dialog.findViewById<TextView>(R.id.tv_edit_lights)
            // Unknown devices only offer delete and cancel
            tvEditLights.visibility = View.GONE
            tvDeviceAddToGroup.visibility = View.GONE
            tvDeviceAddToShortcut.visibility = View.GONE
            tvDeviceCreateOrg.visibility = View.GONE
            val tvDelete = dialog.findViewById<TextView>(R.id.tv_delete)
            // The dialog is dismissed before the presenter runs the delete.
            tvDelete.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                // node must also implement IControllableItem, or this cast throws.
                modulesPresenterImpl.onDeleteUnknownDeviceClick(node as IControllableItem, position)
            })

            val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            tvCancel.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
            })
        }
    }
}
