package com.lanvitix.lightify.ui.view.modules

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import javax.inject.Inject

open class ModulesFragment : BaseFragment(), IViewModulesContract.IViewModulesViewMvpView,
    ViewModulesMoodsAdapter.MoodsItemListener, ViewModuleGroupsAdapter.GroupItemListener,
    ViewModulePlugsAdapter.PlugItemListener, ViewModuleLightsAdapter.LightItemListener,
    ModulesSearchSortFragment.IViewModulesListener, ViewModuleSwitchAdapter.SwitchItemListener,
    ViewModulesSensorAdapter.SensorItemListener, ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    private lateinit var rvMoodList: RecyclerView
    private lateinit var rvGroupList: RecyclerView
    private lateinit var rvSwitchList: RecyclerView
    private lateinit var rvSensorList: RecyclerView
    private lateinit var rvUnknownDeviceList: RecyclerView
    private lateinit var viewModulesListener: IViewModulesListener
    private lateinit var ivGroupsExpand: ImageView
    private lateinit var ivMoodsExpand: ImageView
    private lateinit var ivSwitchExpand: ImageView
    private lateinit var ivSensorExpand: ImageView
    private lateinit var ivUnknownDeviceExpand: ImageView
    /**
     * Shared by all three navigate methods, so an accepted tap on any list blocks navigation from
     * every list for one second. Starting at 0 lets the first tap through once the device has been
     * up over a second.
     */
    private var mLastClickTime: Long = 0
    @Inject
    lateinit var modulesPresenterImpl: IViewModulesContract.IViewModulesViewPresenter

    /**
     * Each section has a matching expand/collapse pair that toggles its list together with its
     * arrow icon.
     */
    override fun groupListVisible() {
        UIUtils.expand(rvGroupList, ivGroupsExpand)
    }

    override fun groupVisibilityGone() {
        UIUtils.collapse(rvGroupList, ivGroupsExpand)
    }

    override fun moodsListVisible() {
        UIUtils.expand(rvMoodList, ivMoodsExpand)
    }

    override fun moodsVisibilityGone() {
        UIUtils.collapse(rvMoodList, ivMoodsExpand)
    }

    override fun switchListVisible() {
        UIUtils.expand(rvSwitchList, ivSwitchExpand)
    }

    override fun switchVisibilityGone() {
        UIUtils.collapse(rvSwitchList, ivSwitchExpand)
    }

    override fun sensorListVisible() {
        UIUtils.expand(rvSensorList, ivSensorExpand)
    }

    override fun sensorVisibilityGone() {
        UIUtils.collapse(rvSensorList, ivSensorExpand)
    }

    override fun unknownDeviceListVisible() {
        UIUtils.expand(rvUnknownDeviceList, ivUnknownDeviceExpand)
    }

    override fun unknownDeviceListVisibilityGone() {
        UIUtils.collapse(rvUnknownDeviceList, ivUnknownDeviceExpand)
    }

    override fun showErrorMessage(localizedMessage: String?) {
        Toast.makeText(context, localizedMessage, Toast.LENGTH_LONG).show()
    }

    override fun navigateToLightControlScreen(item: ImmutableNode) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // The window runs from the last accepted tap, not the last tap. Taps at 0, 600 and 1200
        // ms: 600 is dropped and 1200 passes, since 1200 - 0 >= 1000.
        mLastClickTime = SystemClock.elapsedRealtime()
        val bundle = Bundle()
        bundle.putString("NODE_ID", item.id)
        viewModulesListener.navigateToLightControlScreen(bundle)
    }

    override fun navigateToGroupControlScreen(item: ImmutableGroup) {
        // Same one-second guard, reading the timestamp the other navigate methods also set.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val bundle = Bundle()
        bundle.putString("GROUP_ID", item.id)
        viewModulesListener.navigateToGroupControlScreen(bundle)
    }

    override fun navigateToEditMoodConfigScreen(item: ImmutableMood) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        viewModulesListener.navigateToEditMoodConfigScreen(item)
    }

    override fun onMoodHomeClicked(item: ImmutableMood, position: Int) {
        modulesPresenterImpl.onMoodHomeClicked(item, position)
    }

    override fun onGroupHomeClicked(item: ImmutableGroup, position: Int) {
        modulesPresenterImpl.onGroupHomeClicked(item, position)
    }

    interface IViewModulesListener : IFragmentCallback
    override fun openGroupOptionDialog(group: ImmutableGroup, position: Int) {
        // getChildAt counts only the rows currently attached to the RecyclerView. When nothing
        // sits at that index, no row is closed and the menu still opens.
        val viewHolder = rvGroupList.getChildAt(position)
        if (viewHolder != null) {
            // The row's root view must be a LinearLayout containing swipe_layout, or these casts
            // throw.
            val view = viewHolder as LinearLayout
            val layout = view.findViewById<View>(R.id.swipe_layout) as SwipeLayout
            layout.close()
        }
        val bottomOptionMenu = BottomOptionMenu()
        // activity!! throws if the fragment is no longer attached when the menu is requested.
        val bottomMenuDialog = bottomOptionMenu.getBottomMenuDialog(activity!!, R.layout.layout_bottom_sheet_group_dialog)
        val tvGroupName = bottomMenuDialog.findViewById<TextView>(R.id.tv_group_name)
        tvGroupName.text = group.name
        val tvEditGroup = bottomMenuDialog.findViewById<TextView>(R.id.tv_edit_group)
        // Each option dismisses the sheet before acting, so the dialog is gone whatever the action
        // does next.
        tvEditGroup.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            viewModulesListener.openGroupEditClicked(group)
        })

        val tvCreateMood = bottomMenuDialog.findViewById<TextView>(R.id.tv_create_mood)
        tvCreateMood.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            modulesPresenterImpl.onCreateMoodClicked(group)
        })

        val tvAddToShortcut = bottomMenuDialog.findViewById<TextView>(R.id.tv_add_to_shortcut)
        tvAddToShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            viewModulesListener.addToShortcut(group)
        })
        val tvCreateOrganizer = bottomMenuDialog.findViewById<TextView>(R.id.tv_create_organizer)
        tvCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            // The module type is passed as the enum constant's name string.
            viewModulesListener.navigateToCreateOrganizerForModule(group.id, ModuleListType.GROUP.name)
        })


        val tvDelete = bottomMenuDialog.findViewById<TextView>(R.id.tv_delete)
        tvDelete.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            modulesPresenterImpl.onDeleteGroupClick(group)
        })

        // These branches only enable options and never disable them. Offline groups leave Create
        // mood and Delete in whatever state the layout sets.
        if (group.isOnline) {
            tvCreateMood.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvCreateMood.isEnabled = true
            tvDelete.setTextColor(ContextCompat.getColor(activity!!, R.color.primary_dark))
            tvDelete.isEnabled = true
        }
        // Groups already on the shortcut list leave Add to shortcut in its layout state.
        if (!group.isAddedToShortcut) {
            tvAddToShortcut.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvAddToShortcut.isEnabled = true
        }
        val tvCancel = bottomMenuDialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
        })
    }
}
