package com.lanvitix.lightify.ui.view.modules

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.customviews.CustomToggleButton
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.view.base.BaseFragment

/**
 * MVP view for the modules screen. It forwards navigation and messages to viewModulesListener and
 * finds coach-mark anchors among the visible rows of its lists.
 */
class ModulesFragment : BaseFragment(),
    IViewModulesContract.IViewModulesViewMvpView, ViewModulesMoodsAdapter.MoodsItemListener,
    ViewModuleGroupsAdapter.GroupItemListener, ViewModulePlugsAdapter.PlugItemListener,
    ViewModuleLightsAdapter.LightItemListener, ModulesSearchSortFragment.IViewModulesListener,
    ViewModuleSwitchAdapter.SwitchItemListener, ViewModulesSensorAdapter.SensorItemListener,
    ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    /**
     * Must be assigned before any contract or item callback runs. Every forwarding method reads
     * it, and reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModulesListener: IViewModulesListener

    private lateinit var rvSensorList: RecyclerView
    private lateinit var sensorListAdapter: ViewModulesSensorAdapter
    private lateinit var rvGroupList: RecyclerView
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private lateinit var rvMoodList: RecyclerView
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    private lateinit var rvLightList: RecyclerView
    private lateinit var lightsAdapter: ViewModuleLightsAdapter
    private lateinit var rvPlugList: RecyclerView
    private lateinit var plugListAdapter: ViewModulePlugsAdapter
    private lateinit var rvSwitchList: RecyclerView
    private lateinit var switchListAdapter: ViewModuleSwitchAdapter
    /**
     * No list here is tied to this adapter, so no coach mark targets it. closeList still closes
     * its items, so it must be initialised like the others.
     */
    private lateinit var unknownDeviceAdapter: ViewModuleUnknownDevicesAdapter

    // region Switch

    override fun navigateToDeleteSwitch(immutableNode: ImmutableNode) {
        // Only the id and nodeType reach the listener, never the node itself. The other navigate
        // methods follow the same rule.
        viewModulesListener.navigateToDeleteSwitchScreen(immutableNode.id, immutableNode.nodeType)
    }

    override fun showSwitchDeletedSuccessfully() {
        viewModulesListener.switchDeletedSuccessfullyMessage()
    }

    override fun showMessageCreatingMoodLimitReachedForGroup(limit: Int) {
        viewModulesListener.showMoodLimitReachedForGroupMessage(limit)
    }

    override fun navigateToSwitchConfiguration(item: ImmutableNode) {
        viewModulesListener.navigateToSwitchConfigurationScreen(item.id, item.nodeType)
    }

    // endregion

    // region Sensor

    override fun navigateToSensorConfigOverview(item: ImmutableNode) {
        viewModulesListener.navigateToSensorConfigOverview(item.id, item.nodeType)
    }

    override fun showShortcutAddedMessage() {
        viewModulesListener.showShortcutAddedMessage()
    }

    override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
        viewModulesListener.showShortcutLimitExceededMessage(errorFactory)
    }

    override fun showCoachMarkForSensorOption(position: Int) {
        // Only a row that is currently laid out has a view holder. For a row scrolled away or not
        // yet laid out this returns null, and no coach mark is shown.
        val viewHolder = rvSensorList.findViewHolderForLayoutPosition(position)
        val toggleSensorSwitch: CustomToggleButton? = viewHolder?.itemView?.findViewById(R.id.sensorToggle)

        // A null here, from a missing holder or a row without sensorToggle, skips the coach mark
        // silently instead of failing.
        if (toggleSensorSwitch != null) {
            // getString needs the fragment attached to a context and throws IllegalStateException
            // otherwise. The same holds for every coach-mark method below.
            viewModulesListener.showCoachMarkForSensorOption(toggleSensorSwitch, getString(R.string.lbl_coach_mark_title_sensor_options), getString(R.string.lbl_coachmark_desc_enable_disable_sensor))
        }
    }

    // endregion

    // region Light

    override fun showCoachMarkForSingleOrLongPress(position: Int) {
        val viewHolder = rvLightList.findViewHolderForLayoutPosition(position)
        val toggleLightSwitch: CheckBox? = viewHolder?.itemView?.findViewById(R.id.checkboxToggleIcon)

        if (toggleLightSwitch != null) {
            viewModulesListener.showCoachMarkForSingleOrLongPress(toggleLightSwitch, getString(R.string.lbl_coach_mark_title_short_long_press), getString(R.string.lbl_coachmark_desc_title_light_single_tap_android))
        }
    }

    // endregion

    // region Plug

    override fun showPlugCoachMarkForSingleOrLongPress(position: Int) {
        val viewHolder = rvPlugList.findViewHolderForLayoutPosition(position)
        // Plug rows reuse the light toggle id, and show the same short/long-press coach mark and
        // texts as lights and groups.
        val toggleLightSwitch: CheckBox? = viewHolder?.itemView?.findViewById(R.id.checkboxToggleIcon)

        if (toggleLightSwitch != null) {
            viewModulesListener.showCoachMarkForSingleOrLongPress(toggleLightSwitch, getString(R.string.lbl_coach_mark_title_short_long_press), getString(R.string.lbl_coachmark_desc_title_light_single_tap_android))
        }
    }

    // endregion

    // region Group

    override fun showCoachMarkForGroupSingleOrLongPress(position: Int) {
        val viewHolder = rvGroupList.findViewHolderForLayoutPosition(position)
        val toggleGroupSwitch: CheckBox? = viewHolder?.itemView?.findViewById(R.id.checkboxToggleIcon)

        if (toggleGroupSwitch != null) {
            viewModulesListener.showCoachMarkForSingleOrLongPress(toggleGroupSwitch, getString(R.string.lbl_coach_mark_title_short_long_press), getString(R.string.lbl_coachmark_desc_title_light_single_tap_android))
        }
    }
    // endregion

    // region Mood
    override fun showCoachMarkForMoodPlay(position: Int) {
        val viewHolder = rvMoodList.findViewHolderForLayoutPosition(position)
        // The anchor is the apply-mood background layout rather than a toggle, so the coach mark
        // points at the area that plays the mood.
        val moodRl: RelativeLayout? = viewHolder?.itemView?.findViewById(R.id.relativeLayoutApplyMoodBackground)
        if (moodRl != null) {
            viewModulesListener.showCoachMarkForMoodPlay(moodRl, getString(R.string.lbl_coachmark_apply_mood), getString(R.string.lbl_coachmark_desc_apply_mood))
        }
    }

    // endregion

    override fun closeList() {
        // Touches all seven adapters, so every adapter must be initialised by now, even one whose
        // list is empty.
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        groupListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    override fun navigateToCreateOrganizerForModule(item: String, name: String) {
        viewModulesListener.navigateToCreateOrganizerForModule(item,name)
    }

    override fun showCoachMarkForHomeShortcutLight(position: Int) {
        val viewHolder = rvLightList.findViewHolderForLayoutPosition(position)
        // All five shortcut coach marks anchor on imageHome and pass the same texts and
        // CoachMarkView.MODULES_VIEW_ADD_SHORTCUT. Only the list searched differs.
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutPlug(position: Int) {
        val viewHolder = rvPlugList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutSwitch(position: Int) {
        val viewHolder = rvSwitchList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutSensor(position: Int) {
        val viewHolder = rvSensorList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutGroup(position: Int) {
        val viewHolder = rvGroupList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

}
