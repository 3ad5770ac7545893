package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import javax.inject.Inject

/**
 * Module list screen that serves as the presenter's view and as the item listener for every list
 * adapter. User actions go to modulesPresenterImpl; navigation and success messages go to
 * viewModulesListener.
 */
open class ModulesFragment: BaseFragment(), IViewModulesContract.IViewModulesViewMvpView,
        ViewModulesMoodsAdapter.MoodsItemListener, ViewModuleGroupsAdapter.GroupItemListener,
        ViewModulePlugsAdapter.PlugItemListener, ViewModuleLightsAdapter.LightItemListener,
        ModulesSearchSortFragment.IViewModulesListener,
        ViewModuleSwitchAdapter.SwitchItemListener, ViewModulesSensorAdapter.SensorItemListener,
        ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    private lateinit var rvMoodList: RecyclerView

    private lateinit var viewModulesListener: IViewModulesListener
    @Inject lateinit var modulesPresenterImpl: IViewModulesContract.IViewModulesViewPresenter

    // for Delete

    private inner class LightAlertDialogDeleteListener internal constructor(val node: ImmutableNode) : DialogFactory.DialogButtonClickListener {
        /**
         * The presenter is called before the dialog is dismissed.
         */
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.deleteNode(node)
            dialog.dismiss()
        }
    }

    private inner class GroupDialogDeleteListener internal constructor(val group: ImmutableGroup) : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.deleteGroup(group)
            dialog.dismiss()
        }
    }

    /**
     * Cancel runs no delete; this listener takes no action of its own.
     */
    private inner class DialogCancelListener: DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
        }
    }

    override fun openDeleteGroupDialog(group: ImmutableGroup, isAnyMoodAssociated: Boolean) {
        val groupDeleteConfirmationMessage: String
        // When moods are tied to the group, a fixed warning replaces the generic text, so the
        // group name is not shown.
        if (!isAnyMoodAssociated){
            groupDeleteConfirmationMessage = String.format(
                    getString(R.string.msg_generic_delete_confirmation_android),
                    group.name
            )
        } else {
            groupDeleteConfirmationMessage = getString(R.string.msg_group_mood_delete_confirmation)
        }
        // context!! throws if the fragment is no longer attached when the presenter calls this.
        DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_delete_group),
                groupDeleteConfirmationMessage,
                getString(R.string.lbl_delete),
                GroupDialogDeleteListener(group),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
        ).show()
    }

    // for device (node) delete
    override fun openDeleteLightDialog(node: ImmutableNode) {
        val lightAlertDialogTitleResId: Int
        // All sensor variants share one title. Any other type, including LIGHT, falls back to the
        // light title.
        when (node.nodeType) {
            NodeTypeEnum.PLUG -> lightAlertDialogTitleResId = R.string.lbl_delete_plug
            NodeTypeEnum.UNKNOWN -> lightAlertDialogTitleResId = R.string.lbl_delete_unknown_device
            NodeTypeEnum.SENSOR, NodeTypeEnum.CONTACT_SENSOR, NodeTypeEnum.MOTION_SENSOR, NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> lightAlertDialogTitleResId = R.string.lbl_delete_sensor
            else -> lightAlertDialogTitleResId = R.string.lbl_delete_light
        }

        val message: String
        // Online plugs and lights get fixed texts. Other online types get a generic text filled
        // with the node name.
        if (node.isOnline) {
            when (node.nodeType) {
                NodeTypeEnum.PLUG -> message = getString(R.string.msg_delete_plug_confirmation)
                NodeTypeEnum.LIGHT -> message = getString(R.string.msg_delete_light_confirmation)
                else -> message = String.format(
                        getString(R.string.msg_delete_device_confirmation_android),
                        node.name)

            }
        } else {
            when (node.nodeType) {
                NodeTypeEnum.PLUG -> message = getString(R.string.msg_plug_delete_offline)
                else -> {
                    val stringFormat = getString(R.string.msg_device_delete_offline_android)
                    // The node name is passed twice so the offline format string can show it in
                    // two places.
                    message = String.format(stringFormat, node.name, node.name)
                }
            }
        }

        DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(lightAlertDialogTitleResId),
                message,
                getString(R.string.lbl_delete),
                LightAlertDialogDeleteListener(node),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
        ).show()
    }

    override fun displayGroupDeleteSuccess() {
        viewModulesListener.displayGroupDeleteSuccess()
    }

    override fun displayChangesSavedSuccess() {
        viewModulesListener.showChangesSavedSuccessMessage()
    }

    override fun navigateToMoodControlSettings(id: String) {
        viewModulesListener.navigateToMoodControlSettings(id)
    }

    /**
     * The mood menu is routed through the presenter rather than opened here.
     */
    override fun moodOptionDialogOpen(item: ImmutableMood, position : Int) {
        modulesPresenterImpl.displayMoodsOptionMenu(item, position)
    }

    override fun openMoodsOptionDialog(mood: ImmutableMood, position: Int) {
        // getChildAt counts only the row views currently attached to the list and returns null for
        // an index past them. In that case no row is closed before the menu opens.
        val swipeView = rvMoodList.getChildAt(position)

        if(swipeView != null) {
            // A row that was swiped open is closed so it is not left open behind the bottom menu.
            val swipeLayout = (swipeView as LinearLayout).findViewById<View>(R.id.swipe_layout) as SwipeLayout
            swipeLayout.close()
        }
        val bottomSheetDialogFragment = BottomOptionMenu()
        val moodDialog =
                bottomSheetDialogFragment.getBottomMenuDialog(activity!!,R.layout.fragment_bottom_sheet_dialog)
        val tvMoodName =
                moodDialog.findViewById<View>(R.id.tv_mood_name) as TextView
        val tvEditMood = moodDialog.findViewById<View>(R.id.tv_edit_mood) as TextView
        val tvCreateOrganizer = moodDialog.findViewById<View>(R.id.tv_create_organizer) as TextView
        val tvAddToShortCut = moodDialog.findViewById<View>(R.id.tv_add_to_shortcut) as  TextView
        val tvDelete = moodDialog.findViewById<View>(R.id.tv_delete) as TextView
        val tvCancel = moodDialog.findViewById<View>(R.id.tv_cancel) as  TextView
        val tvConfigureMood = moodDialog.findViewById<View>(R.id.tvConfigureMood) as  TextView

        tvMoodName.text = mood.name
        // Each option dismisses the menu before acting, so the menu is gone before any navigation
        // starts.
        tvEditMood.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            viewModulesListener.openMoodEditClicked(mood.id)
        }))
        // Configure stays in its layout default state unless the mood's group is online. Android
        // does not deliver clicks to a disabled view, so the listener below only fires once this
        // enables it.
        if(mood.group.isOnline) {
            tvConfigureMood.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvConfigureMood.isEnabled = true
        }
        tvConfigureMood.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            viewModulesListener.navigateToEditMoodConfigScreen(mood)
        }))
        if(mood.group.isOnline) {
            tvConfigureMood.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvConfigureMood.isEnabled = true
        }
        // Add to shortcut is enabled only for a mood that is not already a shortcut.
        if(!mood.isAddedToShortcut) {
            tvAddToShortCut.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvAddToShortCut.isEnabled = true
        }
        tvAddToShortCut.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            viewModulesListener.addToShortcut(mood)
        }))
        tvCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            // The list type is passed as the enum constant's name string.
            viewModulesListener.navigateToCreateOrganizerForModule(mood.id, ModuleListType.MOODS.name)
        }))
        tvDelete.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            modulesPresenterImpl.onDeleteMoodClick(mood)
        }))
        tvCancel.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
        }))

    }

    override fun showDeleteMoodDialog(mood : ImmutableMood) {
        DialogFactory.getCustomConfirmationDialog(context!!,
                getString(R.string.lbl_delete_mood),
                String.format(getString(R.string.msg_generic_delete_confirmation_android), mood.name),
                getString(R.string.lbl_delete),
                MoodAlertDialogDeleteListener(mood),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
        ).show()
    }

    private inner class MoodAlertDialogDeleteListener internal constructor(val mood : ImmutableMood) : DialogFactory.DialogButtonClickListener {

        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.deleteMood(mood)
            dialog.dismiss()
        }
    }

    /**
     * Row taps are forwarded unchanged, with their position, to the presenter.
     */
    override fun onLightHomeClicked(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.onNodeHomeClicked(item, position)
    }

    override fun onLightOptionClicked(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.displayLightOptionMenu(item, position)
    }
}
