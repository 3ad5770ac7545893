package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import javax.inject.Inject

class ModulesFragment : BaseFragment(), IViewModulesContract.IViewModulesViewMvpView, ViewModulesMoodsAdapter.MoodsItemListener,
        ViewModuleGroupsAdapter.GroupItemListener, ViewModulePlugsAdapter.PlugItemListener,
        ViewModuleLightsAdapter.LightItemListener,
        ModulesSearchSortFragment.IViewModulesListener, ViewModuleSwitchAdapter.SwitchItemListener,
        ViewModulesSensorAdapter.SensorItemListener, ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    /**
     * Injected before use; every delete and group option callback goes through this presenter.
     */
    @Inject
    lateinit var modulesPresenterImpl: IViewModulesContract.IViewModulesViewPresenter

    /**
     * Must be assigned before any dialog option or navigation callback runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModulesListener: IViewModulesListener

    private lateinit var rvPlugList: RecyclerView
    private lateinit var rvLightList: RecyclerView
    private lateinit var rvLightGroupList: RecyclerView

    private lateinit var imgPlugsExpand: ImageView
    private lateinit var imgLightsExpand: ImageView
    private lateinit var imgLightGroupsExpand: ImageView

    override fun navigateToCreateOrganizerForModule(item: String, name: String) {
        viewModulesListener.navigateToCreateOrganizerForModule(item, name)
    }


    override fun openLightOptionDialog(node: ImmutableNode, position: Int) {
        var openPosition = position
        // Close the swipe layout of the tapped row.
        val view = rvLightList.getChildAt(openPosition)
        // getChildAt returns null when no row view is attached at that index, and then there is no
        // swipe layout to close.
        if (view != null) {
            // Each row's root view must be a LinearLayout, or this cast throws ClassCastException.
            val swipeLayout = (view as LinearLayout).findViewById<SwipeLayout>(R.id.swipe_layout)
            swipeLayout.close()
        }
        val bottomMenuDialog = BottomOptionMenu()
        val dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.layout_bottom_sheet_light_dialog)
        val tvLightName = dialog.findViewById<TextView>(R.id.tv_light_name)
        tvLightName.text = node.name
        val tvAddGroup = dialog.findViewById<TextView>(R.id.tv_add_group)
        val tvAddShortcut = dialog.findViewById<TextView>(R.id.tv_add_to_shortcut)
        val tvCreateOrganizer = dialog.findViewById<TextView>(R.id.tv_create_organizer)
        val tvEditLight = dialog.findViewById<TextView>(R.id.tv_edit_lights)

        // Unknown nodes get no listeners on edit, add-to-group, shortcut or organizer, so only
        // delete and cancel act for them.
        if (!node.isUnknown) {
            tvEditLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            tvCreateOrganizer.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            tvEditLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))

            // Add-to-group is enabled only for online nodes; otherwise it keeps the state the
            // layout defines.
            if (node.isOnline) {
                tvAddGroup.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
                tvAddGroup.isEnabled = true
            }
            // The shortcut option is enabled only while the node is not already a shortcut.
            if (!node.isAddedToShortcut) {
                tvAddShortcut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
                tvAddShortcut.isEnabled = true
            }
            tvAddGroup.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                viewModulesListener.navigateToAddORCreateGroupActivity(node)
            })
            tvEditLight.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                viewModulesListener.navigateToEditLightActivity(node)
            })
            tvAddShortcut.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                // The node must implement IControllableItem, or this cast throws
                // ClassCastException.
                viewModulesListener.addToShortcut(node as IControllableItem)
            })
            tvCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                viewModulesListener.navigateToCreateOrganizerForModule(node.id, ModuleListType.LIGHTS.name)
            })
        }

        val tvRemove = dialog.findViewById<TextView>(R.id.tv_delete)
        tvRemove.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            // Delete goes through the presenter rather than the activity listener and carries the
            // tapped position.
            modulesPresenterImpl.onDeleteLightClick(node as IControllableItem, openPosition)
        })
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
        })
    }

    /**
     * Plugs reuse the light bottom sheet layout; only the edit label is changed, and unknown plugs
     * are not treated differently.
     */
    override fun openPlugOptionDialog(item: ImmutableNode, position: Int) {
        var openPosition = position
        // Close the swipe layout of the tapped row.

        val view = rvPlugList.getChildAt(openPosition)
        if (view != null) {
            val swipeLayout = (view as LinearLayout).findViewById<SwipeLayout>(R.id.swipe_layout)
            swipeLayout.close()
        }
        val bottomMenuDialog = BottomOptionMenu()
        val dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.layout_bottom_sheet_light_dialog)
        val tvLightName = dialog.findViewById<TextView>(R.id.tv_light_name)
        tvLightName.text = item.name
        val tvAddGroup = dialog.findViewById<TextView>(R.id.tv_add_group)
        val tvCreateOrganizer = dialog.findViewById<TextView>(R.id.tv_create_organizer)
        val tvEditLight = dialog.findViewById<TextView>(R.id.tv_edit_lights)
        val tvAddToshortcut = dialog.findViewById<TextView>(R.id.tv_add_to_shortcut)
        // This only relabels the option; it still calls navigateToEditLightActivity.
        tvEditLight.text = resources.getString(R.string.lbl_edit_plug)
        tvEditLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
        tvCreateOrganizer.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))

        // Add-to-group is enabled only for online plugs; otherwise it keeps the state the layout
        // defines.
        if (item.isOnline) {
            tvAddGroup.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            tvAddGroup.isEnabled = true
        }
        tvEditLight.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            viewModulesListener.navigateToEditLightActivity(item)
        })
        tvAddGroup.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            viewModulesListener.navigateToAddORCreateGroupActivity(item)
        })
        val tvRemove = dialog.findViewById<TextView>(R.id.tv_delete)
        tvRemove.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            // Plugs are deleted through the same presenter call as lights.
            modulesPresenterImpl.onDeleteLightClick(item as IControllableItem, openPosition)
        })
        if (!item.isAddedToShortcut) {
            tvAddToshortcut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            tvAddToshortcut.isEnabled = true
        }

        tvAddToshortcut.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            viewModulesListener.addToShortcut(item as IControllableItem)
        })

        tvCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            // Plugs pass the LIGHTS module type when creating an organizer.
            viewModulesListener.navigateToCreateOrganizerForModule(item.id, ModuleListType.LIGHTS.name)
        })

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
        })
    }


    override fun onGroupOptionClick(item: ImmutableGroup, position: Int) {
        modulesPresenterImpl.displayGroupOptionMenu(item, position)
    }

    override fun navigateToAddNodeScreen() {
        // The title is set before navigating so the add-devices screen shows with it.
        viewModulesListener.setActionBarTitle(R.string.lbl_add_devices)
        viewModulesListener.navigateToAddNodeScreen(true)
    }

    /**
     * Each list collapses or expands together with its arrow image.
     */
    override fun lightListGone() {
        UIUtils.collapse(rvLightList, imgLightsExpand)
    }

    override fun lightListVisible() {
        UIUtils.expand(rvLightList, imgLightsExpand)
    }

    override fun plugsVisible() {
        UIUtils.expand(rvPlugList, imgPlugsExpand)
    }

    override fun plugsVisibilityGone() {
        UIUtils.collapse(rvPlugList, imgPlugsExpand)
    }


    //Listener will interact with activity
    interface IViewModulesListener : IFragmentCallback {
        /**
         * The parameter is Any so both the light and the plug dialogs can pass their
         * ImmutableNode.
         */
        fun navigateToAddORCreateGroupActivity(immutableNode: Any)

        fun navigateToAddNodeScreen(isfromModule: Boolean)


        fun navigateToCreateOrganizerForModule(moduleId: String, moduleType: String)
        fun navigateToEditLightActivity(immutableNode: Any)
        fun addToShortcut(iControllableItem: IControllableItem)
    }
}
