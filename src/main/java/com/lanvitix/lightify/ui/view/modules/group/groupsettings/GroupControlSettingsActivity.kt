/*
 * Runs the group settings screen: a light list fragment sits in one container, and the bottom
 * navigation swaps the color control container between an orbit control fragment and the static
 * and dynamic preset fragments. The activity is the view for an injected presenter. Clicks, list
 * selections and tab changes are forwarded to the presenter, which calls back here to show
 * dialogs, notifications and coach marks, to rebuild the floating action menu or to open other
 * screens with bundles. currentTabSelected and currentFragment must change together, since each
 * switch hides whatever currentFragment points at. The floating action menu is rebuilt whenever
 * the tab or its state changes.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings

import android.annotation.SuppressLint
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
import com.lanvitix.lightify.databinding.ActivityGroupControlSettingsBinding
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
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
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlFragment
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromCameraActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsFragment
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveActivity
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity
import javax.inject.Inject

class GroupControlSettingsActivity : BaseActivity(), IGroupControlSettingActivityContract.IControlSettingViewMvpView,
    LightListFragment.ILightListFragmentListener, BottomNavigationView.OnNavigationItemSelectedListener,
    IGroupActivityHandler, StaticPresetsFragment.StaticPresetFragmentListener, GroupOrbitControlFragment.IGroupOrbitControl,
    GroupOrbitControlFragment.GroupStatusListener,
    DynamicPresetsFragment.DynamicPresetFragmentListener {

    /**
     * Used from the first lines of onCreate, so it must be injected by then; attachView has to
     * come before create so the presenter can already call back into this view.
     */
    @Inject
    lateinit var controlSettingActivityPresenter: IGroupControlSettingActivityContract.IControlSettingViewPresenter

    private lateinit var binding: ActivityGroupControlSettingsBinding
    /**
     * The three tab positions are compared with currentTabSelected, and the sign of their
     * differences picks the slide direction in onNavigationItemSelected.
     */
    private val groupOrbitControlTabPosition = 0
    private val staticPresetTabPosition = 1
    private val dynamicPresetTabPosition = 2
    /**
     * Starts at the orbit control position, matching currentFragment, which
     * initGroupControlSettingViewForGroup sets to the orbit fragment.
     */
    private var currentTabSelected = 0
    /**
     * The fragment now visible in the color control container; switchFragmentWithAnimations hides
     * it, and refresh bundles from node or group selection go to it.
     */
    lateinit var currentFragment: BaseFragment
    lateinit var groupOrbitControlFragment: GroupOrbitControlFragment
    lateinit var staticFragment: StaticPresetsFragment
    lateinit var dynamicFragment: DynamicPresetsFragment
    /**
     * Null until showSavePresetDialog runs, so the error and hide methods reach it through safe
     * calls and do nothing before then.
     */
    private var saveDialog: Dialog? = null
    /**
     * Assigned only in showMoodNameDialog; hideMoodNameSaveDialog and showDuplicateMoodNameMessage
     * throw UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var moodSaveNameDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupControlSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        controlSettingActivityPresenter.attachView(this)
        controlSettingActivityPresenter.create()
        // The action bar back arrow goes through onBackPressed, so on a preset tab it reaches the
        // fragment rather than closing the screen.
        enableActionBarLayout(true, R.string.lbl_group_settings, true, ClickListenerWithAnalytics {
            onBackPressed()
        })

        // The create mood text starts visible because the first tab is the orbit control tab; tab
        // switches later hide it on the dynamic tab only.
        actionBarBinding.tvCreateMood.visibility = View.VISIBLE
        actionBarBinding.tvCreateMood.setOnClickListener(ClickListenerWithAnalytics {
            // The menu is closed first so it does not stay open over the mood creation flow the
            // presenter starts.
            binding.fabGroupControlSettingMenu.close(true)
            controlSettingActivityPresenter.onCreateMoodClick()
        })

        // Falls back to an empty string when the intent has no extras or no GROUP_ID entry, so the
        // presenter and fragments always get a non-null id.
        val groupId =
            if (intent.extras != null) intent.extras!!.getString("GROUP_ID", "") else ""
        controlSettingActivityPresenter.setGroupId(groupId)
        // Fragments are built before the FAB menu is configured and before the navigation listener
        // is set, so a tab callback never sees uninitialized fragment fields.
        initGroupControlSettingViewForGroup(groupId)
        configureFABForGroupControlScreen()
        binding.bottomNavGroupSettings.setOnNavigationItemSelectedListener(this)
    }


    @SuppressLint("RestrictedApi")
    private fun initGroupControlSettingViewForGroup(groupId: String) {
        // The light list fragment gets the group id through its arguments, while the other three
        // fragments get it through their factory methods.
        val bundle = Bundle()
        bundle.putString("GROUP_ID", groupId)
        val lightListFragment = LightListFragment()
        lightListFragment.arguments = bundle

        //get all fragments
        groupOrbitControlFragment = GroupOrbitControlFragment.newInstance(groupId)
        // The preset fragments are only created here; switchFragmentWithAnimations adds each of
        // them to the container on the first visit to its tab.
        staticFragment = StaticPresetsFragment.newInstanceForGroup(groupId)
        dynamicFragment = DynamicPresetsFragment.newInstanceForGroup(groupId)
        currentFragment = groupOrbitControlFragment

        // The light list and the orbit fragment are the two fragments added right away, each in
        // its own container.
        addFragment(R.id.containerGroupItems, lightListFragment)
        addFragment(R.id.containerGroupColorControl, groupOrbitControlFragment)

        // A null tint list makes the bottom navigation draw the menu icons in their own colors
        // instead of tinting them.
        binding.bottomNavGroupSettings.itemIconTintList = null
    }

    override fun onResume() {
        super.onResume()

        val navigation = binding.bottomNavGroupSettings
        val menu = navigation.menu
        // Titles are set again on every resume. The light appearance item gets the single light
        // label here; onGroupSelected and setGroupSettingTitle switch it to the group label.
        menu.findItem(R.id.navigation_light_appearence).title = getString(R.string.lbl_light_appearance)
        menu.findItem(R.id.navigation_static_presets).title = getString(R.string.lbl_static_presets)
        menu.findItem(R.id.navigation_dynamic_presets).title = getString(R.string.lbl_dynamic_presets)
        controlSettingActivityPresenter.resume()
        // Puts the FAB menu and the mood text back into the state of the current tab, because
        // returning from another screen can leave them out of step. On the orbit tab nothing
        // happens here.
        if (currentTabSelected == dynamicPresetTabPosition) {
            configureFabForDynamicPreset()
        } else if (currentTabSelected == staticPresetTabPosition) {
            hideFABMenuStaticPreset()
        }
        if (currentTabSelected == dynamicPresetTabPosition) {
            hideMoodText()
        }
    }

    override fun onPause() {
        super.onPause()
        controlSettingActivityPresenter.pause()
    }

    override fun configureFABMenuForLightAppearanceTab() {
        // Ignored on the preset tabs so a call from the orbit fragment does not bring the menu
        // back there.
        if (currentTabSelected == groupOrbitControlTabPosition) {
            configureFABForGroupControlScreen()
        }
    }

    /**
     * isFromOrbit is true for the light appearance tab, which gets both the static preset and the
     * custom dynamic buttons, and false for the dynamic tab, which gets only the dynamic button.
     */
    private fun configureFABForGroupControlScreen(isFromOrbit: Boolean = true) {
        binding.fabGroupControlSettingMenu.visibility = View.VISIBLE
        //menu open and close callback methods
        binding.fabGroupControlSettingMenu.setOnMenuToggleListener { opened ->
            if (opened) {
                binding.fabGroupControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_add_preset_selected)
                binding.fabGroupControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_rotation_plus_45)
                binding.fabGroupControlSettingMenu.background = ColorDrawable(
                    ContextCompat.getColor(
                        this@GroupControlSettingsActivity, R.color.semitransperent
                    )
                )
                binding.bottomNavGroupSettings.elevation = 0f
                binding.fabGroupControlSettingMenu.bringToFront()
                baseBinding.headerOverlay.visibility = View.VISIBLE
            } else {
                binding.fabGroupControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_add_preset_selected)
                binding.bottomNavGroupSettings.elevation = UIUtils.dpToPx(8).toFloat()
                binding.fabGroupControlSettingMenu.background = ColorDrawable(
                    ContextCompat.getColor(
                        this@GroupControlSettingsActivity,
                        android.R.color.transparent
                    )
                )
                baseBinding.headerOverlay.visibility = View.GONE
            }
        }
        // A tap outside the expanded menu closes it.
        binding.fabGroupControlSettingMenu.setClosedOnTouchOutside(true)

        // remove previously added buttons before adding them again
        if (binding.fabGroupControlSettingMenu.childCount > 0) {
            binding.fabGroupControlSettingMenu.removeAllMenuButtons()
        }

        // first sub FAB
        val fab1 = FloatingActionButton(this)
        fab1.buttonSize = FloatingActionButton.SIZE_MINI
        fab1.colorNormal = Color.WHITE
        fab1.labelText = getString(R.string.lbl_custom_favorites_singular)
        fab1.setImageResource(R.drawable.ic_add)

        // second sub FAB
        val fab2 = FloatingActionButton(this)
        fab2.setImageResource(R.drawable.ic_add)
        fab2.buttonSize = FloatingActionButton.SIZE_MINI
        fab2.colorNormal = Color.WHITE
        fab2.labelText = getString(R.string.lbl_custom_dynamic_mood_singular)
        fab2.colorPressed = Color.LTGRAY
        fab2.colorRipple = Color.LTGRAY

        // the static preset button is only added on the light appearance tab
        if (isFromOrbit) {
            binding.fabGroupControlSettingMenu.addMenuButton(fab2, 1)
            binding.fabGroupControlSettingMenu.addMenuButton(fab1, 0)
            fab1.colorPressed = Color.LTGRAY
            fab1.colorRipple = Color.LTGRAY
            fab1.setLabelTextColor(ContextCompat.getColor(this, R.color.accent))
            fab1.setLabelColors(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.gray_shade), ContextCompat.getColor(this, R.color.gray_shade))
            // Saving a static preset goes through the presenter, which can answer with
            // showSavePresetDialog and the current name length limit.
            fab1.setOnClickListener(ClickListenerWithAnalytics {
                controlSettingActivityPresenter.showSavePresetDialog()
            })
        } else {
            binding.fabGroupControlSettingMenu.addMenuButton(fab2, 0)
        }
        fab2.setLabelTextColor(ContextCompat.getColor(this, R.color.accent))
        fab2.setLabelColors(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.gray_shade), ContextCompat.getColor(this, R.color.gray_shade))
        fab2.setOnClickListener(ClickListenerWithAnalytics {
            controlSettingActivityPresenter.onCreateCustomDynamicCurveMenuClick()
        })

        // clicks on the menu button are forwarded to the presenter
        binding.fabGroupControlSettingMenu.setOnMenuButtonClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                controlSettingActivityPresenter.onFABMenuClick()
            }
        })
    }

    override fun configureFabForDynamicPreset() {
        // Closed before the rebuild so the menu is not left open while its buttons are replaced.
        binding.fabGroupControlSettingMenu.close(true)
        configureFABForGroupControlScreen(false)
    }

    /**
     * On the static preset tab the menu is closed and removed from the layout entirely.
     */
    override fun hideFABMenuStaticPreset() {
        binding.fabGroupControlSettingMenu.close(true)
        binding.fabGroupControlSettingMenu.visibility = View.GONE
    }

    override fun toggleFABMenu() {
        binding.fabGroupControlSettingMenu.toggle(true)
    }

    override fun showSavePresetDialog(maxPresetNameLength: Int) {
        binding.fabGroupControlSettingMenu.close(true)
        // Cancelable is false, and the dialog is kept in saveDialog so the presenter can later
        // hide it or dim it for an error.
        saveDialog = DialogFactory.getCustomInputDialog(this, getString(R.string.lbl_save_preset), null, getString(R.string.lbl_preset_name), maxPresetNameLength, getString(R.string.lbl_save), getString(R.string.lbl_cancel), false,
            object : InputCallback {
                override fun onInput(inputText: String) {
                    // Surrounding spaces are trimmed before the name reaches the presenter; empty
                    // input is ignored and the dialog stays as it is.
                    controlSettingActivityPresenter.createStaticPreset(inputText.trim())
                }

                override fun onEmptyInput() {}
            })
        saveDialog?.show()
    }

    override fun createStaticPresentForCurrentSettingsWithName(presetList: List<ImmutablePreset>, presetName: String) {
        // The orbit fragment holds the current color settings, so it builds the preset from them
        // together with the existing preset list and the new name.
        groupOrbitControlFragment.onCreatePresetWithCurrentSettings(presetList, presetName)
    }

    override fun hideSaveDialog() {
        // hide keeps the dialog object, so the same saveDialog can still be dimmed or shown by the
        // other methods.
        saveDialog?.hide()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_dynamic_presets -> {
                // Reselecting the tab already shown returns at once, with no switch and no
                // presenter call.
                if (currentTabSelected == dynamicPresetTabPosition) return true
                // currentTabSelected is 0 or 1 here, so movement is -2 or -1 and the dynamic
                // fragment always slides in from the right.
                val movement = currentTabSelected - dynamicPresetTabPosition
                if (movement > 0) {
                    switchFragmentWithAnimations(dynamicFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                } else {
                    switchFragmentWithAnimations(dynamicFragment, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                }
                // State changes only after the switch, because switchFragmentWithAnimations hides
                // the fragment that currentFragment still points at.
                currentTabSelected = dynamicPresetTabPosition
                currentFragment = dynamicFragment
                configureFabForDynamicPreset()
                hideMoodText()
            }
            R.id.navigation_light_appearence -> {
                if (currentTabSelected == groupOrbitControlTabPosition) return true
                // currentTabSelected is 1 or 2 here and the orbit position is 0, so movement is 1
                // or 2 and the orbit fragment always slides in from the left.
                val movement = groupOrbitControlTabPosition + currentTabSelected
                if (movement > 0) {
                    switchFragmentWithAnimations(groupOrbitControlFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                } else {
                    switchFragmentWithAnimations(groupOrbitControlFragment, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                }
                currentTabSelected = groupOrbitControlTabPosition
                currentFragment = groupOrbitControlFragment
                showFABMenu()
                showMoodText()
            }
            R.id.navigation_static_presets -> {
                if (currentTabSelected == staticPresetTabPosition) return true
                // From the orbit tab movement is 0 - 1 = -1, so the fragment slides in from the
                // right; from the dynamic tab it is 2 - 1 = 1, so it slides in from the left.
                val movement = currentTabSelected - staticPresetTabPosition
                if (movement >= 0) {
                    switchFragmentWithAnimations(staticFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                } else {
                    switchFragmentWithAnimations(staticFragment, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                }
                currentTabSelected = staticPresetTabPosition
                currentFragment = staticFragment
                hideFABMenuStaticPreset()
                showMoodText()
            }
        }
        // Reached after every real tab change, and also for an item id not matched above;
        // returning true marks the item as selected.
        controlSettingActivityPresenter.onNavigationItemSelected()
        return true
    }

    /**
     * Rebuilds the full orbit tab menu with both buttons and leaves it closed.
     */
    private fun showFABMenu() {
        binding.fabGroupControlSettingMenu.visibility = View.VISIBLE
        configureFABForGroupControlScreen()
        binding.fabGroupControlSettingMenu.close(true)
    }

    override fun hideFABMenu() {
        binding.fabGroupControlSettingMenu.close(true)
        binding.fabGroupControlSettingMenu.visibility = View.GONE
    }

    override fun setGroupSettingTitle(title: String) {
        val textViewTitle = findViewById<TextView>(R.id.actionBarTitle)
        // Throws if the layout has no actionBarTitle view; the light appearance item is also
        // renamed, because the title is set for a group.
        textViewTitle!!.text = title
        val navigation = binding.bottomNavGroupSettings
        navigation.menu.findItem(R.id.navigation_light_appearence).title = getString(R.string.lbl_group_appearance)
    }

    override fun updateLightAppearance(nodeColor: Int, nodeName: String, isCCTOperation: Boolean) {
        // Throws with the same message a failed cast would give when the light list container
        // holds no fragment, before the cast on the next line.
        if (supportFragmentManager.findFragmentById(R.id.containerGroupItems) == null) throw NullPointerException("null cannot be cast to non-null type com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment")
        val baseFragment = supportFragmentManager.findFragmentById(R.id.containerGroupItems) as LightListFragment
        baseFragment.refreshAppearanceNode(nodeColor, nodeName, isCCTOperation)
    }

    override fun updateLightState(isOn: Boolean) {
        if (supportFragmentManager.findFragmentById(R.id.containerGroupItems) == null) throw NullPointerException("null cannot be cast to non-null type com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment")
        val baseFragment = supportFragmentManager.findFragmentById(R.id.containerGroupItems) as LightListFragment
        baseFragment.refreshNodeState(isOn)
    }

    /**
     * Hiding and showing keeps each preset fragment and its state instead of replacing it. A
     * fragment never added is added under its own tag, which is null for a fresh instance; the
     * commit runs asynchronously.
     */
    private fun switchFragmentWithAnimations(fragment: Fragment, enterAnimation: Int, exitAnimation: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation)
        fragmentTransaction.hide(currentFragment)
        if (!fragment.isAdded) {
            fragmentTransaction.add(R.id.containerGroupColorControl, fragment, fragment.tag)
        } else {
            fragmentTransaction.show(fragment)
        }
        fragmentTransaction.commit()
    }

    /**
     * A group refresh carries GROUP_ID and a node refresh carries NODE_ID, with an empty string
     * for a null node id. A fragment that is not yet added cannot refresh, so the bundle becomes
     * its arguments instead.
     */
    override fun sendRefreshToCurrentFragment(isGroupSelected: Boolean, groupId: String, nodeId: String?) { //we will use this method to send the refresh data to fragments
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_GROUP", isGroupSelected)
        if (isGroupSelected) {
            bundle.putString("GROUP_ID", groupId)
        } else {
            bundle.putString("NODE_ID", nodeId ?: "")
        }
        if (currentFragment.isAdded) {
            currentFragment.refresh(bundle)
        } else {
            currentFragment.arguments = bundle
        }
    }

    override fun closeFabOption() {
        binding.fabGroupControlSettingMenu.close(true)
    }

    override fun hideMoodNameSaveDialog() {
        moodSaveNameDialog.dismiss()
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    override fun showErrorSamePresetNameExist() {
        // set dim in dialog
        saveDialog?.let { DialogFactory.setDimForDialog(it) }
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    override fun showErrorSamePresetConfigExist() {
        // set dim in dialog
        saveDialog?.let { DialogFactory.setDimForDialog(it) }
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_same_static_preset_config_exist))
    }

    override fun navigateToPickColorFromImageScreen() {
        controlSettingActivityPresenter.openPickColorDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun navigateToPreviousScreen() {
    }

    override fun showLoadingProgressDialog() {
        showLoadingBar()
    }

    override fun hideLoadingProgressDialog() {
        hideLoadingBar()
    }

    /**
     * Showing the progress dialog also blocks touches on the window, and hideLoadingBar releases
     * them, so each show needs a matching hide or the screen stays blocked.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun moveToControlTab() {
        // Moves to the orbit tab without passing through onNavigationItemSelected, so the
        // presenter is not told about the change, and the tab state is set by hand.
        binding.bottomNavGroupSettings.activateTab(currentTabSelected)
        switchFragmentWithAnimations(groupOrbitControlFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        currentTabSelected = groupOrbitControlTabPosition
        currentFragment = groupOrbitControlFragment
        showFABMenu()
        binding.bottomNavGroupSettings.setCurrentActiveTab(currentTabSelected)
    }

    override fun openDialogForPickColor() {
        val bottomMenuDialog = BottomOptionMenu().getBottomMenuDialog(this, R.layout.layout_bottom_sheet_select_pick_color_dialog)
        val tvSelectGallery = bottomMenuDialog.findViewById<TextView>(R.id.tv_select_gallery)
        val tvSelectCamera = bottomMenuDialog.findViewById<TextView>(R.id.tv_select_camera)
        // Gallery dismisses the sheet before calling the presenter, while camera calls the
        // presenter first; both lead to onOpenGalleryView or onOpenCameraView with the group id.
        tvSelectGallery!!.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            controlSettingActivityPresenter.openGalleryView()
        })
        tvSelectCamera!!.setOnClickListener(ClickListenerWithAnalytics {
            controlSettingActivityPresenter.openCameraView()
            bottomMenuDialog.dismiss()
        })
        bottomMenuDialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
        })
    }

    override fun showPresetWithSameSettingsAlreadyExists() {
        // Unlike showErrorSamePresetConfigExist, which dims the dialog and leaves it open, this
        // closes the save dialog before the alert.
        hideSaveDialog()
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_same_static_preset_config_exist))
    }

    override fun showNotificationStaticPresetSaved(presetName: String) {
        showNotificationMsg(MessageType.TYPE_SUCCESS, resources.getString(R.string.msg_static_preset_saved_android))
    }

    /**
     * The presenter is told first. Exceptions from updating the preset fragments are printed and
     * swallowed, so the refresh of the current fragment and the title change still run.
     */
    override fun onNodeSelected(node: ImmutableNode, position: Int) {
        controlSettingActivityPresenter.onNodeSelected(node)
        try {
            if (staticFragment.isAdded) {
                staticFragment.setCurrentGroupNode(node)
            }
            if (dynamicFragment.isAdded) {
                dynamicFragment.setCurrentGroupNode(node)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_GROUP", false)
        bundle.putString("NODE_ID", node.id)
        // Always goes to the visible fragment through refresh, without the isAdded check used in
        // sendRefreshToCurrentFragment.
        currentFragment.refresh(bundle)
        binding.bottomNavGroupSettings.menu.findItem(R.id.navigation_light_appearence).title = getString(R.string.lbl_light_appearance)
    }

    override fun onGroupSelected(groupId: String) {
        controlSettingActivityPresenter.onGroupSelected()
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_GROUP", true)
        bundle.putString("GROUP_ID", groupId)
        // Reverses onNodeSelected: the refresh carries the group id and the tab title goes back to
        // the group label.
        currentFragment.refresh(bundle)
        binding.bottomNavGroupSettings.menu.findItem(R.id.navigation_light_appearence).title = getString(R.string.lbl_group_appearance)
    }

    override fun onBackPressed() {
        // On a preset tab back is handed to that fragment and this activity is not finished; only
        // on the orbit tab does it reach the default handling.
        if (currentTabSelected == staticPresetTabPosition) {
            staticFragment.onBackPressed()
        } else if (currentTabSelected == dynamicPresetTabPosition) {
            dynamicFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun showCoachMarkPickColor(view: View, title: String, desc: String) {
        // The coach mark uses the target radius stored in the matching CoachMarkView entry.
        displayCouchMarkView(view, title, desc, CoachMarkView.LIGHT_SETTING_VIEW_CAMERA, CoachMarkView.LIGHT_SETTING_VIEW_CAMERA.targetRadius)
    }

    override fun colorNotSupportedMessage(node: ImmutableNode) {
    }

    override fun onOpenGalleryView(groupId: String) {
        val bundle = Bundle()
        // Both pick-color screens take the group id under NODE_GROUP_ID and the GROUP type name
        // under NODE_TYPE.
        bundle.putString("NODE_GROUP_ID", groupId)
        bundle.putString("NODE_TYPE", ModuleListType.GROUP.name)
        navigator.navigateScreen(this, GroupSettingPickColorFromGalleryActivity::class.java, false, bundle)
    }

    override fun onOpenCameraView(groupId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_GROUP_ID", groupId)
        bundle.putString("NODE_TYPE", ModuleListType.GROUP.name)
        navigator.navigateScreen(this, GroupSettingPickColorFromCameraActivity::class.java, false, bundle)
    }

    override fun showDeviceIsOfflineNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_offline))
    }

    override fun showDeviceIsOffNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_is_off))
    }

    override fun showNotificationGroupIsOff() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_all_group_devices_off))
    }

    override fun showNotificationGroupIsOffline() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_group_offline))
    }

    override fun showDeviceNotSupportStaticPresetMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_not_support_static_preset))
    }

    override fun showStaticPresetAppliedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_static_preset_applied))
    }

    override fun showGroupNotSupportStaticPresetMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_group_not_support_static_preset))
    }

    override fun showUnableToApplyStaticPresetMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_unable_to_apply_static_preset))
    }

    override fun showStaticPresetDeletedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_static_preset_deleted))
    }

    override fun showUnableToDeleteStaticPresetMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_unable_to_delete_static_preset))
    }

    override fun showUnableToRenameStaticPresetMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    override fun showPresetNameChangedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
    }

    override fun displayMaxPresetCreationExceed(limit: Int) {
        // The limit fills the placeholder in the text, so the user sees the actual maximum count.
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_preset_max_count_reached, limit))
    }

    override fun showAddPresetNotSupportedMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_preset_can_not_created_for_device_type))
    }

    override fun showSupportedLightsOffMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_supported_devices_off))
    }

    override fun showSupportedLightsOfflineMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_all_color_lights_in_group_is_offline))
    }

    override fun showCreateMoodSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_mood_create_successfully))
    }

    override fun showCreateMoodFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_mood_creation_failed))
    }

    override fun showCustomDynamicPresetDeletedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_dynamic_preset_deleted))
    }

    override fun showUnableToDeleteCustomDynamicPresetMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_unable_to_delete_custom_dynamic_preset))
    }

    override fun showMaxMoodLimitReachedMessage(limit: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_max_moods_reached, limit))
    }

    override fun showMaxMoodLimitForGroupReachedMessage(limit: Int) {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_mood_limit_exceeded_for_group, limit))
    }

    override fun showMoodNameDialog() {
        // The mood name limit comes from the presenter; the input goes to MoodNameInputCallback,
        // which reports empty input instead of ignoring it as the preset dialog does.
        moodSaveNameDialog = DialogFactory.getCustomInputDialog(this, resources.getString(R.string.lbl_save_mood_as), "", getString(R.string.lbl_new_mood_name), controlSettingActivityPresenter.getMaxLengthForMoodName(), resources.getString(R.string.lbl_save), resources.getString(R.string.lbl_cancel), false,
            MoodNameInputCallback())
        moodSaveNameDialog.show()
    }

    override fun showDuplicateMoodNameMessage() {
        // The name dialog stays open and is dimmed behind the error so the user can choose another
        // name.
        DialogFactory.setDimForDialog(moodSaveNameDialog)
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_duplicate_mood_name))
    }

    override fun showDuplicateMoodNameOverwriteOptionDialog(moodName: String) {
        val proceedListener = object : DialogFactory.DialogButtonClickListener {
            override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                controlSettingActivityPresenter.onOverwriteClick(moodName)
            }
        }
        // Only the yes button has a listener, which passes the name on for overwriting; no closes
        // the dialog with no callback, and the dialog cannot be cancelled by back or by an outside
        // tap.
        val overwriteDialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_mood_already_exist), getString(R.string.msg_mood_already_exist_description),
            getString(R.string.lbl_yes),
            proceedListener, getString(R.string.lbl_no),
            null)
        overwriteDialog.setCancelable(false)
        overwriteDialog.show()
    }

    override fun showMaxNodesInGroupPopup(maxLimitForNodeInGroup: Int) {
        val proceedListener: CreateMoodAlertDialogProceedListener = CreateMoodAlertDialogProceedListener()
        val cancelListener: CreateMoodAlertDialogCancelListener = CreateMoodAlertDialogCancelListener()
        // The group node limit is shown in the text; proceed goes on with mood creation through
        // the presenter, and cancel runs an empty listener.
        val dialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_create_edit_mood),
            getString(R.string.msg_create_edit_group_max_node_android, maxLimitForNodeInGroup),
            getString(R.string.lbl_proceed), proceedListener, getString(R.string.lbl_cancel), cancelListener)
        dialog.show()
    }

    override fun enableDynamicPresetTab() {
        // The presenter enables and disables the two preset tabs one by one, for example when the
        // selection cannot use presets.
        binding.bottomNavGroupSettings.menu.findItem(R.id.navigation_dynamic_presets).isEnabled = true
    }

    override fun enableStaticPresetTab() {
        binding.bottomNavGroupSettings.menu.findItem(R.id.navigation_static_presets).isEnabled = true
    }

    override fun disableDynamicPresetTab() {
        binding.bottomNavGroupSettings.menu.findItem(R.id.navigation_dynamic_presets).isEnabled = false
    }

    override fun disableStaticPresetTab() {
        binding.bottomNavGroupSettings.menu.findItem(R.id.navigation_static_presets).isEnabled = false
    }

    override fun showDynamicPresetSuccessMessage(presetName: String) {
        showNotificationMsg(MessageType.TYPE_SUCCESS, resources.getString(R.string.msg_dynamic_preset_success_android, presetName))
    }

    override fun showCustomDynamicPresetSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, resources.getString(R.string.msg_custom_dynamic_mood_applied))
    }

    override fun showDeviceOfflineMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_preset_cant_applied_device_offline))
        onbackPressed()
    }

    override fun showGroupOfflineMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_preset_cant_applied_group_offline))
    }

    override fun navigateToConfigureDynamicPresetViewForGroup(item: DynamicCurveModel, groupId: String) {
        val bundle = Bundle()
        bundle.putString("SCENE_NAME", item.name)
        // The group case puts the id under the key Group Id, while the node case below uses
        // NODE_ID; both pass the curve name as SCENE_NAME.
        bundle.putString("Group Id", groupId)
        navigator.navigateScreen(this, ConfigureDynamicSystemPresetsActivity::class.java, false, bundle)
    }

    override fun navigateToConfigureDynamicPresetViewForNode(item: DynamicCurveModel, nodeId: String) {
        val bundle = Bundle()
        bundle.putString("SCENE_NAME", item.name)
        bundle.putString("NODE_ID", nodeId)
        navigator.navigateScreen(this, ConfigureDynamicSystemPresetsActivity::class.java, false, bundle)
    }

    override fun showCoachMarkForDynamicPreset(selectedView: View, title: String, description: String) {
        displayCouchMarkView(selectedView,title,description,CoachMarkView.DYNAMIC_PRESET_SINGLE_TAP, CoachMarkView.DYNAMIC_PRESET_SINGLE_TAP.targetRadius)
    }

    override fun showCoachMarkForStaticPresetSingleTap(selectedView: View, title: String, description: String) {
        displayCouchMarkView(selectedView,title,description,CoachMarkView.STATIC_PRESET_SINGLE_TAP, CoachMarkView.STATIC_PRESET_SINGLE_TAP.targetRadius)
    }

    override fun showCoachMarkForStaticPreset() {
        // Reads the menu's child at index 0, which is meant to be the static preset button added
        // for the orbit tab.
        val view = binding.fabGroupControlSettingMenu.getChildAt(0)
        val text = getString(R.string.lbl_coachmark_create_static_preset)
        val description = getString(R.string.lbl_coachmark_desc_create_static_preset)
        displayCouchMarkView(view, text, description, CoachMarkView.LIGHT_SETTING_VIEW_FAB_STATIC, CoachMarkView.LIGHT_SETTING_VIEW_FAB_STATIC.targetRadius)
    }

    override fun showCoachMarkForDynamicPreset() {
        // Reads the menu's child at index 1, which on the orbit tab holds the custom dynamic
        // button.
        val view = binding.fabGroupControlSettingMenu.getChildAt(1)
        val text = getString(R.string.lbl_coachmark_create_dynamic_preset)
        val description = getString(R.string.lbl_coachmark_desc_create_dynamic_preset)
        displayCouchMarkView(view, text, description, CoachMarkView.LIGHT_SETTING_VIEW_FAB_DYNAMIC, CoachMarkView.LIGHT_SETTING_VIEW_FAB_DYNAMIC.targetRadius)
    }

    private fun showMoodText() {
        actionBarBinding.tvCreateMood.visibility = View.VISIBLE
    }

    private fun hideMoodText() {
        actionBarBinding.tvCreateMood.visibility = View.GONE
    }

    override fun navigateToMoodControlScreen(mood: ImmutableMood) {
        val bundle = Bundle()
        // The edit mood screen gets only the mood id, under Mood Id.
        bundle.putString("Mood Id", mood.id)
        navigator.navigateScreen(this, EditMoodConfigActivity::class.java, false, bundle)
    }

    override fun navigateToUpdateDevice() {
        navigator.navigateScreen(this, DeviceUpdatesActivity::class.java, false, null)
    }

    override fun navigateToUpdateDeviceForNode(node: ImmutableNode) {
        val bundle = Bundle()
        // The update screen is chosen by the node's model name rather than by its id.
        bundle.putString("DEVICE_MODEL_NAME", node.modelName)
        navigator.navigateScreen(this, NodeUpdateProcessActivity::class.java, false, bundle)
    }

    override fun showMoodAppliedMessage(moodName: String) {
        showNotificationMsg(MessageType.TYPE_SUCCESS, resources.getString(R.string.msg_mood_preset_success_android, moodName))
        // The interstitial ad request goes out only after a mood applies successfully.
        controlSettingActivityPresenter.showInterstitialAdOnApplyMood()
    }

    override fun showGatewayOfflineMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, resources.getString(R.string.msg_failed_to_remove_light))
    }

    override fun showMoodEditOperationSuccess() {
        showNotificationMsg(MessageType.TYPE_SUCCESS,getString(R.string.msg_changes_saved_successfully))
    }

    override fun showMoodEditOperationFailed() {
        showNotificationMsg(MessageType.TYPE_ERROR,getString(R.string.err_edit_mood_failed))
    }

    override fun navigateToConfigureCustomDynamicPresetViewForGroup(item: CustomDynamicCurveModel, groupId: String) {
        val bundle = Bundle()
        bundle.putString("GROUP_ID", groupId)
        // The group case sends KEY_IS_GROUP true and the node case below sends false, and both
        // pass the curve id so the screen opens that curve for editing.
        bundle.putBoolean("KEY_IS_GROUP", true)
        bundle.putString("KEY_CUSTOM_DYNAMIC_CURVE_ID", item.id)
        navigator.navigateScreen(this, CreateEditCustomDynamicCurveActivity::class.java, false, bundle)
    }

    override fun navigateToConfigureCustomDynamicPresetViewForNode(item: CustomDynamicCurveModel, nodeId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", nodeId)
        bundle.putBoolean("KEY_IS_GROUP", false)
        bundle.putString("KEY_CUSTOM_DYNAMIC_CURVE_ID", item.id)
        navigator.navigateScreen(this, CreateEditCustomDynamicCurveActivity::class.java, false, bundle)
    }

    override fun navigateToCreateEditCustomDynamicCurveScreen(deviceId: String, isNodeSelected: Boolean) {
        val bundle = Bundle()
        if (isNodeSelected) {
            bundle.putString("NODE_ID", deviceId)
        } else {
            bundle.putString("GROUP_ID", deviceId)
        }
        // The flag is the inverse of isNodeSelected: true gives NODE_ID and KEY_IS_GROUP false,
        // false gives GROUP_ID and KEY_IS_GROUP true. No curve id is sent, unlike the edit
        // methods.
        bundle.putBoolean("KEY_IS_GROUP", !isNodeSelected)
        navigator.navigateScreen(this, CreateEditCustomDynamicCurveActivity::class.java, false, bundle)
    }

    override fun showMaxCustomDynamicCurveReachedMessage(maxCurveCount: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_max_custom_curve_count_reached, maxCurveCount))
    }

    override fun navigateToCreateEditCustomDynamicPresetScreen(item: CustomDynamicCurveModel, isNodeSelected: Boolean, deviceId: String) {
        val bundle = Bundle()
        // In the node case only NODE_ID and the curve id are put; KEY_IS_GROUP true goes in only
        // with a group id.
        if (isNodeSelected) {
            bundle.putString("NODE_ID", deviceId)
        } else {
            bundle.putString("GROUP_ID", deviceId)
            bundle.putBoolean("KEY_IS_GROUP", true)
        }
        bundle.putString("KEY_CUSTOM_DYNAMIC_CURVE_ID", item.id)
        navigator.navigateScreen(this, CreateEditCustomDynamicCurveActivity::class.java, false, bundle)
    }

    private inner class CreateMoodAlertDialogProceedListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, clickedView: View) {
            // The proceed button of the group node limit popup continues mood creation through the
            // presenter.
            controlSettingActivityPresenter.processMoodCreation()
        }
    }

    private inner class CreateMoodAlertDialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, clickedView: View) {

        }
    }

    private inner class MoodNameInputCallback : InputCallback {
        override fun onInput(inputText: String) {
            // The mood name is passed as typed, without the trim used for preset names.
            controlSettingActivityPresenter.createMood(inputText)
        }

        override fun onEmptyInput() {
            // Empty input shows an error and leaves the name dialog to the user.
            showNotificationMsg(MessageType.TYPE_ERROR, resources.getString(R.string.err_enter_mood_name))
        }
    }

}
