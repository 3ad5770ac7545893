/*
 * Runs the screen that builds a mood for one group, with a light list in R.id.container and a
 * panel in R.id.containerLight. The panel switches between the orbit control fragment and the
 * static presets fragment through the bottom navigation. The activity is the presenter's view:
 * button, dialog and navigation events go to the presenter, and the presenter calls back into the
 * show/hide/navigate methods below. isGroupSelected, currentNodeId, currentTabSelected and
 * currentFragment together decide which fragment is refreshed and whether it gets a group id or a
 * node id. onCreate must read the intent extras before building the fragments, and must attach the
 * view before it calls the presenter's create().
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.clans.fab.FloatingActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityMoodControlSettingsBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.InputCallback
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.util.activateTab
import com.lanvitix.lightify.ui.util.setCurrentActiveTab
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupActivityHandler
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromCameraActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the listener for the light list, the orbit control, the
 * static presets and the bottom navigation, so events from all these fragments meet in one place.
 */
class MoodControlSettingsActivity : BaseActivity(),
    IMoodControlSettingActivityContract.IControlSettingViewMvpView,
    LightListFragment.ILightListFragmentListener,
    MoodOrbitControlFragment.IMoodOrbitControl,
    MoodOrbitControlFragment.MoodStatusListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    StaticPresetsFragment.StaticPresetFragmentListener,
    IGroupActivityHandler {

    /**
     * Must be set before onCreate reaches attachView; as a lateinit property, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var moodControlSettingActivityPresenter: IMoodControlSettingActivityContract.IControlSettingViewPresenter

    /**
     * Starts true, so refreshes target the whole group until onNodeSelected picks a single light;
     * onGroupSelected sets it back.
     */
    private var isGroupSelected = true
    private var node: ImmutableNode? = null
    /**
     * Set only from the GROUP_ID intent extra in onCreate; a missing key gives "".
     */
    lateinit var groupId: String
    private lateinit var moodImagePath: String
    lateinit var presetsFragment: StaticPresetsFragment
    /**
     * Tab indices compared with currentTabSelected: 0 is the orbit control tab and 1 is the static
     * presets tab.
     */
    private val staticPresetTabPosition: Int = 1
    private var groupOrbitControlTabPosition: Int = 0
    lateinit var moodOrbitControlFragment: MoodOrbitControlFragment
    /**
     * The fragment now visible in R.id.containerLight. switchFragmentWithAnimations hides it, so
     * it must still point to the old fragment when a switch starts.
     */
    lateinit var currentFragment: BaseFragment
    /**
     * Id of the selected light, or "" while the whole group is selected;
     * sendRefreshToCurrentFragment sends it as NODE_ID.
     */
    private var currentNodeId = ""
    private lateinit var binding: ActivityMoodControlSettingsBinding
    private lateinit var moodName: String
    /**
     * Created only in showInputDialogToGetMoodName; hideMoodNameSaveDialog and
     * showDuplicateMoodNameMessage throw if they run before it exists.
     */
    private lateinit var moodSaveNameDialog: Dialog
    private var currentTabSelected = 0
    /**
     * Stays null until showSavePresetDialog runs, so the safe calls that dim or hide it do nothing
     * before then.
     */
    private var saveDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoodControlSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before any other presenter call here, so callbacks such as
        // setMoodName and create() find a view to act on.
        moodControlSettingActivityPresenter.attachView(this)
        // The back arrow goes through onBackPressed, so on the presets tab it goes to the presets
        // fragment instead of closing the screen.
        enableActionBarLayout(true, R.string.lbl_mood_new, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            moodControlSettingActivityPresenter.onSaveClick()
        })

        // getString with a default gives "" for a missing key, so all three values are non-null
        // once this block runs.
        if (intent.extras != null) {
            groupId = intent.extras!!.getString("GROUP_ID", "")
            moodImagePath = intent.extras!!.getString("MOOD_IMAGE_PATH", "")
            moodName = intent.extras!!.getString("MOOD_NAME", "")
        }
        // A blank name keeps the "new mood" title and is not passed to the presenter.
        if (!moodName.isBlank()) {
            actionBarBinding.actionBarTitle.text = moodName
            moodControlSettingActivityPresenter.setMoodName(moodName)
        }
        // Must follow the extras block: the light list fragment receives moodName and
        // moodImagePath in its arguments.
        initMoodControlSettingViewForGroup(groupId)
        // A null tint list makes the bottom navigation draw its icons in their own colours instead
        // of tinting them.
        binding.bottomNavMoodSettings.itemIconTintList = null
        binding.bottomNavMoodSettings.setOnNavigationItemSelectedListener(this)
        configureFABForMoodControlScreen()
        // Called after the fragments are added and the FAB is built, so the presenter starts with
        // the whole screen in place.
        moodControlSettingActivityPresenter.create()
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0, UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the group is fetched again when the user returns from the camera
        // or gallery colour picker.
        moodControlSettingActivityPresenter.start()
        moodControlSettingActivityPresenter.getGroup(groupId)

    }

    /**
     * Rebuilds the FAB only when the orbit control tab is showing; on the presets tab it stays
     * hidden.
     */
    override fun configureFABMenuForGroupAppearanceTab() {
        if (currentTabSelected == groupOrbitControlTabPosition) {
            configureFABForMoodControlScreen()
        }
    }

    /**
     * Sets the two tab titles again on every resume.
     */
    override fun onResume() {
        super.onResume()
        binding.bottomNavMoodSettings.menu.findItem(R.id.navigation_group_appearence).title =
            getString(R.string.lbl_group_appearance)
        binding.bottomNavMoodSettings.menu.findItem(R.id.navigation_static_presets).title =
            getString(R.string.lbl_static_presets)
    }

    override fun getPresenter() = moodControlSettingActivityPresenter

    /**
     * Always sends the dashboard CREATE_MOOD_SUCCESS set to true, whatever result is.
     */
    override fun navigateToModuleScreen(result: Boolean) {
        val args = Bundle()
        args.putBoolean("CREATE_MOOD_SUCCESS", true)
        navigator.navigateScreen(this, DashBoardActivity::class.java, true, args)

    }

    /**
     * The light list fragment is added to R.id.container with CONFIGURE_FOR_MOOD set. The orbit
     * control fragment is added to R.id.containerLight and becomes currentFragment. The presets
     * fragment is only created here; it is added the first time its tab is chosen.
     */
    private fun initMoodControlSettingViewForGroup(groupId: String) {
        val args = Bundle()
        args.putString("GROUP_ID", groupId)
        args.putString("MOOD_NAME", moodName)
        args.putString("MOOD_IMAGE_PATH", moodImagePath)
        args.putBoolean("CONFIGURE_FOR_MOOD", true)
        val hostFragment = LightListFragment()
        hostFragment.arguments = args
        moodOrbitControlFragment = MoodOrbitControlFragment.newInstance(groupId)
        presetsFragment = StaticPresetsFragment.newInstanceForGroup(groupId)
        currentFragment = moodOrbitControlFragment
        addFragment(R.id.container, hostFragment)
        addFragment(R.id.containerLight, moodOrbitControlFragment)
        binding.bottomNavMoodSettings.itemIconTintList = null
    }

    /**
     * Shows the progress indicator and blocks window touches; hideLoadingBar undoes both.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    /**
     * Expects R.id.container to hold the LightListFragment added in
     * initMoodControlSettingViewForGroup; if it holds anything else the unchecked cast throws.
     */
    override fun updateLightAppearance(nodeColor: Int, nodeName: String, isCCTOperation: Boolean) {
        (supportFragmentManager.findFragmentById(R.id.container) as LightListFragment).
        refreshAppearanceNode(nodeColor, nodeName, isCCTOperation)
    }

    override fun updateLightState(isOn: Boolean) {
        (supportFragmentManager.findFragmentById(R.id.container) as LightListFragment).
        refreshNodeState(isOn)
    }

    /**
     * Goes through the presenter instead of opening the picker sheet directly.
     */
    override fun navigateToPickColorFromImageScreen() {
        moodControlSettingActivityPresenter.openPickColorDialog()
    }

    /**
     * Opens a bottom sheet with three actions. Gallery and camera both pass the group id and the
     * GROUP node type, so the picked colour applies to the whole group. Cancel only dismisses the
     * sheet.
     */
    override fun openDialogForPickColor() {
        val bottomSheetPickColorSelectionDialog =
            BottomOptionMenu().getBottomMenuDialog(this, R.layout.layout_bottom_sheet_select_pick_color_dialog)
        val selectFromGallery = bottomSheetPickColorSelectionDialog.findViewById<TextView>(R.id.tv_select_gallery)
        val selectFromCamera = bottomSheetPickColorSelectionDialog.findViewById<TextView>(R.id.tv_select_camera)
        selectFromGallery!!.setOnClickListener(ClickListenerWithAnalytics {
            bottomSheetPickColorSelectionDialog.dismiss()
            val args = Bundle()
            args.putString("NODE_GROUP_ID", groupId)
            args.putString("NODE_TYPE", ModuleListType.GROUP.name)
            navigator.navigateScreen(this, GroupSettingPickColorFromGalleryActivity::class.java, false, args)
        })
        selectFromCamera!!.setOnClickListener(ClickListenerWithAnalytics {
            val args = Bundle()
            args.putString("NODE_GROUP_ID", groupId)
            args.putString("NODE_TYPE", ModuleListType.GROUP.name)
            navigator.navigateScreen(this, GroupSettingPickColorFromCameraActivity::class.java, false, args)
            bottomSheetPickColorSelectionDialog.dismiss()
        })
        val cancel = bottomSheetPickColorSelectionDialog.findViewById<TextView>(R.id.tv_cancel)
        cancel.setOnClickListener(ClickListenerWithAnalytics { bottomSheetPickColorSelectionDialog.dismiss() })
    }

    override fun colorNotSupportedMessage(node: ImmutableNode) {

    }

    override fun configureFABMenuForLightAppearanceTab() {
    }

    override fun navigateToMoodControlScreen(mood: ImmutableMood) {
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    /**
     * Switches the panel to a single light: the visible fragment is refreshed with KEY_IS_GROUP
     * false and the node id. The title shows the light's name, or the create-mood label if the
     * name is blank. The selection is stored so that later tab switches refresh with the same
     * node.
     */
    override fun onNodeSelected(node: ImmutableNode, position: Int) {
        this.node = node
        moodControlSettingActivityPresenter.onNodeSelected(node)
        val args = Bundle()
        args.putBoolean("KEY_IS_GROUP", false)
        args.putString("NODE_ID", node.id)
        currentFragment.refresh(args)
        if (!node.name.isBlank()) {
            actionBarBinding.actionBarTitle.text = node.name
        } else {
            actionBarBinding.actionBarTitle.text = getString(R.string.lbl_create_mood)
        }
        isGroupSelected = false
        currentNodeId = node.id

    }

    /**
     * Undoes onNodeSelected: the fragment is refreshed for the group, the title goes back to the
     * mood name or the create-mood label, and currentNodeId is cleared.
     */
    override fun onGroupSelected(groupId: String) {
        moodControlSettingActivityPresenter.onGroupSelected()
        val args = Bundle()
        args.putBoolean("KEY_IS_GROUP", true)
        args.putString("GROUP_ID", groupId)
        currentFragment.refresh(args)
        if (!moodName.isBlank()) {
            actionBarBinding.actionBarTitle.text = moodName
        } else {
            actionBarBinding.actionBarTitle.text = getString(R.string.lbl_create_mood)
        }
        isGroupSelected = true
        currentNodeId = ""

    }

    override fun showDeviceIsOfflineNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_offline))
    }

    override fun showDeviceIsOffNotification() =
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_is_off))

    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    override fun showNotificationGroupIsOff() =
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_all_group_devices_off))

    override fun showNotificationGroupIsOffline() =
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_group_offline))

    /**
     * Removes the dynamic presets item from the menu altogether, while
     * disableStaticPresetNavigationTab only greys its item out.
     */
    override fun removeDynamicPresetNavigationTab() {
        binding.bottomNavMoodSettings.menu.removeItem(R.id.navigation_dynamic_presets)
    }

    override fun disableStaticPresetNavigationTab() {
        binding.bottomNavMoodSettings.menu.findItem(R.id.navigation_static_presets).isEnabled = false
    }

    override fun getMoodImagePath() = moodImagePath

    override fun getMoodName(): String {
        return moodName
    }

    override fun navigateToPreviousScreen() {
    }

    override fun showMoodCreationFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_mood_creation_failed))
    }

    /**
     * The existing mood names go into the callback so the presenter can check a new name against
     * them. The maximum length comes from the presenter. The dialog is kept so it can be hidden or
     * dimmed later.
     */
    override fun showInputDialogToGetMoodName(moodNames: List<String>) {
        moodSaveNameDialog = DialogFactory.getCustomInputDialog(
            this, getString(R.string.lbl_save_mood_as), "", getString(R.string.lbl_new_mood_name),
            moodControlSettingActivityPresenter.getMaxLengthForMoodName(),
            getString(R.string.lbl_save), getString(R.string.lbl_cancel),
            false, MoodNameInputCallback(moodNames)
        )
        moodSaveNameDialog.show()

    }

    override fun hideMoodNameSaveDialog() {
        moodSaveNameDialog.dismiss()
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Slide in from the left when moving to a tab that lies left of the current one
        when (item.itemId) {
            R.id.navigation_group_appearence -> {
                // Tapping the tab that is already active changes nothing and skips the refresh
                // below.
                if (currentTabSelected == groupOrbitControlTabPosition) {
                    return true
                }
                // From the presets tab, diff is 1 - 0 = 1 > 0, so the control panel slides in from
                // the left.
                val diff = this.currentTabSelected - 0
                if (diff > 0) {
                    switchFragmentWithAnimations(
                        this.moodOrbitControlFragment, R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right
                    )
                } else {
                    switchFragmentWithAnimations(
                        this.moodOrbitControlFragment, R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left
                    )
                }
                this.currentTabSelected = groupOrbitControlTabPosition
                this.currentFragment = this.moodOrbitControlFragment
                // The FAB menu belongs to the control tab only; it is rebuilt here and hidden
                // again on the presets tab.
                showFABMenu()
            }
            R.id.navigation_static_presets -> {
                if (this.currentTabSelected == staticPresetTabPosition) {
                    return true
                }
                // From the control tab, diff is 0 - 1 = -1, so the else branch runs and the
                // presets slide in from the right.
                val diff = this.currentTabSelected - 1
                if (diff >= 0) {
                    switchFragmentWithAnimations(
                        this.presetsFragment, R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right
                    )
                } else {
                    switchFragmentWithAnimations(
                        this.presetsFragment, R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left
                    )
                }
                this.currentTabSelected = staticPresetTabPosition
                this.currentFragment = this.presetsFragment
                hideFABMenu()
            }
        }
        // Sends the current group or node selection to the fragment that has just become visible.
        sendRefreshToCurrentFragment()
        return true
    }

    /**
     * Builds KEY_IS_GROUP with either GROUP_ID or NODE_ID. A fragment whose add transaction has
     * just been committed may not report isAdded yet, because commit() runs later, so in that case
     * the bundle becomes its arguments instead of a refresh call.
     */
    private fun sendRefreshToCurrentFragment() {
        val args = Bundle()
        args.putBoolean("KEY_IS_GROUP", isGroupSelected)
        if (isGroupSelected) {
            args.putString("GROUP_ID", groupId)
        } else {
            args.putString("NODE_ID", currentNodeId)
        }
        if (!currentFragment.isAdded) {
            currentFragment.arguments = args
        } else {
            currentFragment.refresh(args)
        }
    }

    /**
     * Hides currentFragment and shows or adds the target inside one animated transaction. Callers
     * must update currentFragment only after this call, or the wrong fragment is hidden.
     */
    private fun switchFragmentWithAnimations(
        fragment: Fragment,
        enterAnimationId: Int,
        exitAnimationId: Int
    ) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(enterAnimationId, exitAnimationId)
        ft.hide(currentFragment)
        if (!fragment.isAdded) {
            ft.add(R.id.containerLight, fragment, fragment.tag)
        } else {
            ft.show(fragment)
        }
        // commit() schedules the transaction; it does not run it immediately.
        ft.commit()
    }

    override fun showMaxMoodLimitReachedMessage(limit: Int) =
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_max_moods_reached, limit))

    override fun showMaxMoodsOnGroupAlreadyExistsMessage(limit: Int) =
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_mood_limit_exceeded_for_group, limit)
        )

    /**
     * Calls showLoadingBar, which already blocks window touches, and then blocks them again.
     */
    override fun showLoadingProgressDialog() {
        showLoadingBar()
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideLoadingBar()
        releaseWindowTouch()
    }

    override fun showDeviceNotSupportStaticPresetMessage() =
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_not_support_static_preset))

    override fun showGroupNotSupportStaticPresetMessage() =
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_group_not_support_static_preset))

    override fun showStaticPresetAppliedMessage() =
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_static_preset_applied))

    override fun showUnableToApplyStaticPresetMessage() =
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_unable_to_apply_static_preset))

    override fun showStaticPresetDeletedMessage() =
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_static_preset_deleted))

    override fun showUnableToDeleteStaticPresetMessage() =
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_unable_to_delete_static_preset))

    override fun showPresetNameChangedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
    }

    override fun showErrorSamePresetNameExist() {
        // Dims the save preset dialog behind the message, when one has been created.
        saveDialog?.let { DialogFactory.setDimForDialog(it) }
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    override fun showErrorSamePresetConfigExist() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_same_static_preset_config_exist))
    }

    override fun showUnableToRenameStaticPresetMessage() =
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))



    /**
     * Dims the mood name dialog behind the error, so that dialog must already have been created.
     */
    override fun showDuplicateMoodNameMessage() {
        DialogFactory.setDimForDialog(moodSaveNameDialog)
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_duplicate_mood_name))
    }

    override fun showSomethingWrongErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_500_internal_server_error))
    }

    override fun showSupportedLightsOffMessage() =
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_supported_devices_off))

    override fun showSupportedLightsOfflineMessage() =
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_all_color_lights_in_group_is_offline))

    /**
     * The message shows the node limit. Proceed passes control to the presenter; cancel takes no
     * action of its own.
     */
    override fun showMaxNodesInGroupPopup(maxLimitForNodeInGroup: Int) {
        DialogFactory.getCustomConfirmationDialog(
            this,
            getString(R.string.lbl_create_edit_mood),
            getString(R.string.msg_create_edit_group_max_node_android, maxLimitForNodeInGroup),
            getString(R.string.lbl_proceed), CreateMoodAlertDialogProceedListener(),
            getString(R.string.lbl_cancel), CreateMoodAlertDialogCancelListener()
        ).show()
    }

    override fun showCoachMarkForStaticPresetSingleTap(selectedView: View, title: String, description: String) {
        displayCouchMarkView(selectedView, title, description, CoachMarkView.STATIC_PRESET_SINGLE_TAP, CoachMarkView.STATIC_PRESET_SINGLE_TAP.targetRadius)
    }

    override fun showCoachMarkPickColor(view: View, title: String, desc: String) {
        displayCouchMarkView(view, title, desc, CoachMarkView.LIGHT_SETTING_VIEW_CAMERA, CoachMarkView.LIGHT_SETTING_VIEW_CAMERA.targetRadius)
    }

    /**
     * On the presets tab, back goes to the presets fragment; on the control tab, the activity's
     * default back handling runs.
     */
    override fun onBackPressed() {
        if (currentTabSelected == this.staticPresetTabPosition) {
            this.presetsFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Always slides the control panel in from the left. The tab extensions receive the tab index
     * from before the switch and then the index after it.
     */
    override fun moveToControlTab() {
        this.binding.bottomNavMoodSettings.activateTab(currentTabSelected)
        switchFragmentWithAnimations(
            this.moodOrbitControlFragment, R.anim.slide_in_from_left,
            R.anim.slide_out_to_right
        )
        currentTabSelected = groupOrbitControlTabPosition
        currentFragment = moodOrbitControlFragment
        this.binding.bottomNavMoodSettings.setCurrentActiveTab(currentTabSelected)
    }

    /**
     * Shows and rebuilds the menu, then closes it, so the control tab always opens with the menu
     * collapsed.
     */
    private fun showFABMenu() {
        binding.fabMoodControlSettingMenu.visibility = View.VISIBLE
        configureFABForMoodControlScreen()
        binding.fabMoodControlSettingMenu.close(true)
    }

    override fun hideFABMenu() {
        binding.fabMoodControlSettingMenu.close(true)
        binding.fabMoodControlSettingMenu.visibility = View.GONE
    }

    override fun toggleFABMenu() {
        binding.fabMoodControlSettingMenu.toggle((true))
    }

    /**
     * Builds the control tab's FAB menu from scratch, so calling it from onCreate, showFABMenu and
     * configureFABMenuForGroupAppearanceTab leaves a single preset button. Opening the menu lowers
     * the bottom navigation elevation to 0, brings the menu to the front and shows the header
     * overlay. Closing the menu restores the 8dp elevation, a transparent background and the
     * hidden overlay.
     */
    private fun configureFABForMoodControlScreen() {
        binding.fabMoodControlSettingMenu.visibility = View.VISIBLE
        binding.fabMoodControlSettingMenu.setOnMenuToggleListener {
            if (it) {
                binding.fabMoodControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_add_preset_selected)
                binding.fabMoodControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_rotation_plus_45)
                binding.fabMoodControlSettingMenu.background =
                    ColorDrawable(ContextCompat.getColor(this, R.color.semitransperent))

                binding.bottomNavMoodSettings.elevation = 0f
                binding.fabMoodControlSettingMenu.bringToFront()
                baseBinding.headerOverlay.visibility = View.VISIBLE

            } else {
                binding.fabMoodControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_add_preset_selected)
                binding.bottomNavMoodSettings.elevation = UIUtils.dpToPx(8).toFloat()

                binding.fabMoodControlSettingMenu.background =
                    ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent))

                baseBinding.headerOverlay.visibility = View.GONE
            }
        }
        // A touch outside the open menu closes it, which also runs the closed branch of the toggle
        // listener above.
        binding.fabMoodControlSettingMenu.setClosedOnTouchOutside(true)
        // Removes buttons left by an earlier call, so repeated calls do not stack duplicate preset
        // buttons.
        if (binding.fabMoodControlSettingMenu.childCount > 0) {
            binding.fabMoodControlSettingMenu.removeAllMenuButtons()
        }
        val addCustomFavoritesFAB = FloatingActionButton(this)
        addCustomFavoritesFAB.buttonSize = com.github.clans.fab.FloatingActionButton.SIZE_MINI
        addCustomFavoritesFAB.colorNormal = Color.WHITE
        addCustomFavoritesFAB.setLabelText(getString(R.string.lbl_custom_favorites_singular))
        addCustomFavoritesFAB.setImageResource(R.drawable.ic_add)
        binding.fabMoodControlSettingMenu.addMenuButton(addCustomFavoritesFAB, 0)
        addCustomFavoritesFAB.colorPressed = Color.LTGRAY
        addCustomFavoritesFAB.colorRipple = Color.LTGRAY
        addCustomFavoritesFAB.setLabelTextColor(ContextCompat.getColor(this, R.color.accent))
        addCustomFavoritesFAB.setLabelColors(
            ContextCompat.getColor(this, R.color.white),
            ContextCompat.getColor(this, R.color.gray_shade),
            ContextCompat.getColor(this, R.color.gray_shade)
        )
        // The mini button only asks the presenter; the presenter decides whether to call
        // showSavePresetDialog on this activity or to show a message.
        addCustomFavoritesFAB.setOnClickListener(ClickListenerWithAnalytics {
            moodControlSettingActivityPresenter.showSavePresetDialog()
        })
        // Taps on the main menu button go to the presenter instead of toggling the menu here;
        // toggleFABMenu is the method that toggles it.
        binding.fabMoodControlSettingMenu.setOnMenuButtonClickListener(View.OnClickListener {
            moodControlSettingActivityPresenter.onFABMenuClick()
        })

    }

    override fun showAddPresetNotSupportedMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_preset_can_not_created_for_device_type))
    }

    override fun showCoachMarkForStaticPreset() {
        // The coach mark points at the first child view of the FAB menu.
        val fabStaticPresetView = binding.fabMoodControlSettingMenu.getChildAt(0)
        displayCouchMarkView(fabStaticPresetView,
            getString(R.string.lbl_coachmark_create_static_preset),
             getString(R.string.lbl_coachmark_desc_create_static_preset),
            CoachMarkView.LIGHT_SETTING_VIEW_FAB_STATIC,
            CoachMarkView.LIGHT_SETTING_VIEW_FAB_STATIC.targetRadius)

    }

    /**
     * Closes the menu before opening the dialog. Entered names are trimmed before
     * createStaticPreset, and empty input does nothing. The dialog is kept in saveDialog so that
     * hideSaveDialog and the dimming in the duplicate messages can reach it.
     */
    override fun showSavePresetDialog(maxPresetNameLength: Int) {
        binding.fabMoodControlSettingMenu.close(true)
        saveDialog = DialogFactory.getCustomInputDialog(
            this, getString(R.string.lbl_save_preset), null,
            getString(R.string.lbl_preset_name), maxPresetNameLength,
            getString(R.string.lbl_save), getString(R.string.lbl_cancel),
            false,
            object : InputCallback {
                override fun onInput(inputText: String) {
                    moodControlSettingActivityPresenter.createStaticPreset(inputText.trim())
                }

                override fun onEmptyInput() {
                }
            })
        saveDialog?.show()
    }

    override fun hideSaveDialog() {
        saveDialog?.hide()
    }

    override fun displayMaxPresetCreationExceed(limit: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_preset_max_count_reached, limit))
    }

    /**
     * The orbit control fragment builds the preset from its current settings; presetList goes
     * along with the name.
     */
    override fun createStaticPresentForCurrentSettingsWithName(
        presetList: List<ImmutablePreset>,
        presetName: String
    ) {
        moodOrbitControlFragment.onCreatePresetWithCurrentSettings(presetList, presetName)
    }

    /**
     * Dims the save preset dialog behind the message, if it has been created.
     */
    override fun showPresetWithSameSettingsAlreadyExists() {
        // Dims the save preset dialog behind the message, when one has been created.
        saveDialog?.let { DialogFactory.setDimForDialog(it) }
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_same_static_preset_config_exist))
    }

    override fun showNotificationStaticPresetSaved(presetName: String) {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            resources.getString(R.string.msg_static_preset_saved_android)
        )
    }

    override fun showMoodAppliedMessage(moodName: String) {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            resources.getString(R.string.msg_mood_preset_success_android, moodName)
        )
    }

    override fun hideFABMenuStaticPreset() {
        binding.fabMoodControlSettingMenu.close(true)
        binding.fabMoodControlSettingMenu.visibility = View.GONE
    }

    override fun showMaximumMoodMultipleMessage() =
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_unable_to_create_mood_on_devices))

    override fun showMaximumMoodSingleMessage() =
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_unable_to_create_mood_on_device))
    /**
     * Gives the presenter the typed name together with the existing names for its checks. Empty
     * input shows an error here and never reaches the presenter.
     */
    private inner class MoodNameInputCallback(val moodNames: List<String>) : InputCallback {
        override fun onInput(inputText: String) {
            moodControlSettingActivityPresenter.onInputOfNewMoodName(inputText, moodNames)

        }

        override fun onEmptyInput() {
            showNotificationMsg(MessageType.TYPE_ERROR, resources.getString(R.string.err_enter_mood_name))
        }
    }


    /**
     * Proceed on the max-nodes dialog hands the decision to the presenter.
     */
    private inner class CreateMoodAlertDialogProceedListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            moodControlSettingActivityPresenter.onCreateMoodProceedClick()
        }
    }

    /**
     * Cancel on the max-nodes dialog takes no action of its own.
     */
    private inner class CreateMoodAlertDialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {

        }
    }
}
