package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.databinding.FragmentDisplayModulesBinding
import com.lanvitix.lightify.databinding.FragmentSearchSortModulesBinding
import com.lanvitix.lightify.databinding.ModulesLightsListBinding
import com.lanvitix.lightify.databinding.ModulesNoSearchResultLayoutBinding
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import javax.inject.Inject

/**
 * Thin view layer: each list listener and each view-contract query either forwards to the
 * presenter or answers from the current state of the views, so screen logic stays in the
 * presenter.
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

    /**
     * Set by injection. Any listener callback that arrives before injection throws, because this
     * is lateinit.
     */
    @Inject
    lateinit var modulesPresenterImpl: IViewModulesContract.IViewModulesViewPresenter

    companion object {
        val TAG: String = ModulesFragment::class.java.simpleName

        /**
         * Takes no arguments, so no Bundle is attached to the new fragment.
         */
        fun newInstance(): ModulesFragment {
            return ModulesFragment()
        }
    }

    /**
     * Nullable so onDestroyView can release it.
     */
    private var _binding: FragmentDisplayModulesBinding? = null
    private var _fragmentSearchSortModulesBinding: FragmentSearchSortModulesBinding? = null
    private var _modulesLightsListBinding: ModulesLightsListBinding? = null
    private var _modulesNoSearchResultLayoutBinding: ModulesNoSearchResultLayoutBinding? = null
    /**
     * The adapters and lists below are lateinit and must be assigned before any listener callback
     * or expansion query reaches them.
     */
    private lateinit var lightsAdapter: ViewModuleLightsAdapter
    private lateinit var plugListAdapter: ViewModulePlugsAdapter
    private lateinit var switchListAdapter: ViewModuleSwitchAdapter
    private lateinit var sensorListAdapter: ViewModulesSensorAdapter
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    private lateinit var rvLightList: RecyclerView
    private lateinit var rvUnknownDeviceList: RecyclerView
    private lateinit var rvPlugList: RecyclerView
    private lateinit var rvSensorList: RecyclerView
    private lateinit var rvGroupList: RecyclerView
    private lateinit var rvSwitchList: RecyclerView
    private lateinit var rvMoodList: RecyclerView
    /**
     * Nullable, so showing or hiding the unknown-device section does nothing while it is unset.
     */
    private var layoutModulesUnknownDeviceSection: LinearLayout? = null

    //<editor-fold desc="Unknown Device interaction Interface">
    override fun onUnknownDeviceHomeClicked(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.onUnknownDeviceHomeClicked(item, position)
    }

    override fun onUnknownDeviceOptionClicked(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.displayUnknownDeviceOptionMenu(item, position)
    }

    /**
     * A swipe on an unknown device closes any swiped-open row in the six other lists. Every one of
     * these adapters must already be assigned, or the first missing one throws before the rest are
     * closed.
     */
    override fun onUnknownDeviceSwipe(item: ImmutableNode) {
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        groupListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
    }

    override fun showUnknownDeviceSection() {
        // A null section layout passes this check, and the safe call below then does nothing.
        // Visibility is only written when it would change.
        if (layoutModulesUnknownDeviceSection?.visibility != View.VISIBLE) {
            layoutModulesUnknownDeviceSection?.visibility = View.VISIBLE
        }
    }

    override fun hideUnknownDeviceSection() {
        layoutModulesUnknownDeviceSection?.visibility = View.GONE
    }

    /**
     * Expansion is read from the list's own visibility, so INVISIBLE and GONE both count as
     * collapsed. Like the other checks below, it throws if called before the list is assigned.
     */
    override fun isLightViewExpanded(): Boolean {
        return rvLightList.visibility == View.VISIBLE
    }

    override fun isGroupViewExpanded(): Boolean {
        return rvGroupList.visibility == View.VISIBLE
    }

    override fun isPlugViewExpanded(): Boolean {
        return rvPlugList.visibility == View.VISIBLE
    }

    override fun isSensorViewExpanded(): Boolean {
        return rvSensorList.visibility == View.VISIBLE
    }

    override fun isUnknownViewExpanded(): Boolean {
        return rvUnknownDeviceList.visibility == View.VISIBLE
    }

    override fun isMoodViewExpanded(): Boolean {
        return rvMoodList.visibility == View.VISIBLE
    }

    override fun isSwitchViewExpanded(): Boolean {
        return rvSwitchList.visibility == View.VISIBLE
    }

    /**
     * The fragment can outlive its view, so every binding reference is dropped here to release the
     * destroyed view tree. Bindings are nullable for this reason, and no binding may be used after
     * this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _fragmentSearchSortModulesBinding = null
        _modulesNoSearchResultLayoutBinding = null
        _modulesLightsListBinding = null
    }

    override fun navigateToPreviousScreen() {
    }

    override fun onMoodItemChecked(item: ImmutableMood, position: Int) {

    }

    /**
     * Delete runs first and the dialog is dismissed only after deleteNode returns. If the delete
     * throws, the dialog stays open.
     */
    private inner class LightAlertDialogDeleteListener
    constructor(val node: ImmutableNode) : DialogFactory.DialogButtonClickListener {

        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.let {
                it.deleteNode(node)
                dialog.dismiss()
            }
        }
    }

    private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
        }
    }

    /**
     * Same order as the node listener: the group is deleted, then the dialog is dismissed.
     */
    private inner class GroupDialogDeleteListener
    constructor(val group: ImmutableGroup) : DialogFactory.DialogButtonClickListener {

        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.let {
                it.deleteGroup(group)
                dialog.dismiss()
            }
        }
    }

    /**
     * Same order as the node listener: the mood is deleted, then the dialog is dismissed.
     */
    private inner class MoodAlertDialogDeleteListener
    constructor(val mood: ImmutableMood) : DialogFactory.DialogButtonClickListener {

        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.let {
                it.deleteMood(mood)
                dialog.dismiss()
            }
        }
    }

     /**
      * Callbacks the host gives this screen for navigation, banners, coach marks and result
      * messages.
      */
     interface IViewModulesListener : IFragmentCallback {
        // Show FAB button on Display modules screen.
        fun showFabButton()

        fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice)

        // Set add plus button visible on Display modules screen.
        fun setPlusButtonVisible()

        // Method to move to home tab.
        fun moveToHomeTab()

        // Method to navigate to create organizer screen from modules fragment.
        fun navigateToCreateOrganizerForModule(item: String, name: String)

        // Method to add device to shortcut.
        fun addToShortcut(item : IControllableItem)

        // Method to display shortcut max limit exceed message.
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)

        // Method to display shortcut added message.
        fun showShortcutAddedMessage()

        // Method to display max limit reached for mood and shortcut screen.
        fun showMaxLimitReachedMessage(maxShortcutLimit: Int)

        // Method to display mood limit reached for group message.
        fun showMoodLimitReachedForGroupMessage(limit: Int)

        // Method to display mood limit reached for mood and shortcut screen.
        fun showMaxMoodLimitReachedMessage(limit: Int)

        // Method to display coach mark view for shortcut.
        fun displayCoachMarkViewForShortcut(selectedView: View, title: String, description: String
                                             , modules_add_shortcut: CoachMarkView)

        // Method to navigate to add light to group screen
        fun navigateToAddORCreateGroupActivity(item : ImmutableNode)

        // Method to navigate to add node screen
        fun navigateToAddNodeScreen(disableTabs : Boolean)

        // method to navigate to edit light screen from modules fragment.
        fun navigateToEditLightActivity(item : ImmutableNode)

        // method to navigate to control light screen from modules fragment.
        fun navigateToLightControlScreen(data: Bundle?)

        // method to navigate to control group screen from modules fragment.
        fun navigateToGroupControlScreen(data: Bundle?)

        // method to navigate to edit mood config screen.
        fun navigateToEditMoodConfigScreen(item: ImmutableMood)

        // method to navigate to switch configuration screen from modules fragment.
        fun navigateToSwitchConfigurationScreen(id: String,nodeType: NodeTypeEnum)

        // method to navigate to sensor configuration overview screen from modules fragment.
        fun navigateToSensorConfigOverview(id: String,nodeType: NodeTypeEnum)

        // method to navigate to delete switch configuration screen from modules fragment.
        fun navigateToDeleteSwitchScreen(switchId: String,nodeType: NodeTypeEnum)

        // method to navigate to create or edit mood screen.
        fun navigateToMoodEditScreen(moodId: String)

        // method to display coach mark view for delete plug and group.
        fun showCoachMarkForSingleOrLongPress(view: View,title: String, desc: String)

        // Method to display module sensor delete success.
        fun displaySensorDeleteSuccess()

        // Method to display module unknown device delete success.
        fun displayUnknwonDeviceDeleteSuccess()

        // method to navigate to Mood control Settings Screen.
        fun navigateToMoodControlSettings(groupId: String?)

        // method to open edit click.
        fun openMoodEditClicked(id: String)

        // Display mood delete failure message.
        fun showMoodDeleteFailureMessage()

        // Display group Delete Successfully Message.
        fun displayGroupDeleteSuccess()

        // Display Light Delete Successfully Message.
        fun displayLightDeleteSuccess()

        // Display Plug Delete Successfully Message.
        fun displayPlugDeleteSuccess()

        // Method to display coach mark view for mood play option.
        fun showCoachMarkForMoodPlay(view: View, title: String, desc: String)

        // Display mood Delete Successfully Successfully Message.
        fun showMoodDeleteSuccessMessage()

        // Display changes saved Successfully Message.
        fun showChangesSavedSuccessMessage()

        // Display switch delete success message.
        fun switchDeletedSuccessfullyMessage()

        // Display configured with switch banner message.
        fun showConfiguredWithSwitchBannerMessage(name: String)

        // Method to display coach mark view for sensor option.
        fun showCoachMarkForSensorOption(view: View, title: String, desc: String)

        // Method to navigate group edit screen
        fun openGroupEditClicked(item : ImmutableGroup)

        // Handle home click on a mood.
        fun onMoodsHomeClicked(mood : ImmutableMood)

        // Handle home click on a light.
        fun onLightHomeClicked(item: ImmutableNode)

        // Handle home click on a plug.

        fun onPlugHomeClicked(item: ImmutableNode)

        // Handle home click on a group.
        fun onGroupHomeClicked(item: ImmutableGroup)

        // Hide Fragment coach mark screen
        fun hideCoachMark()

        // To hide Key Board.
        fun hideKeyBoard()

        // To configure the activity FAB for the modules screen
        fun configureActivityFABForModulesScreen()

    }
}
