/*
 * Runs the mood editing screen: it shows a control fragment or a static presets fragment in one
 * container, picked by a bottom navigation bar, and a light list fragment in a second container.
 * It acts as the view for the mood config presenter. Button taps, dialog input and fragment events
 * go to the presenter, and the presenter's callbacks come back as notifications, dialogs, FAB menu
 * changes or refreshes of the hosted fragments. The fields currentTabSelected, currentFragment,
 * isMoodSelected and currentNodeId hold the shared state, and each tab switch rebuilds the refresh
 * bundle from them. moodId must come from the intent before the fragments are built, and
 * notifyGroupId must have run before the static presets tab is opened, because that call creates
 * presetsFragment and sets groupId.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.EditMoodControlSettingsBinding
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
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromCameraActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragment
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment
import javax.inject.Inject

/**
 * Implements the presenter's view contract and the listener interfaces of the hosted fragments, so
 * both the presenter and the fragments can call back into this one object.
 */
class EditMoodConfigActivity : BaseActivity(),
    IMoodConfigActivityContract.IMoodConfigMvpView,
    MoodLightListFragment.ILightListFragmentListener,
    EditMoodOrbitControlFragment.IMoodOrbitControl,
    EditMoodOrbitControlFragment.MoodStatusListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    StaticPresetsFragment.StaticPresetFragmentListener,
    EditMoodOrbitControlFragment.IEditMoodActivityHandler,
    StaticPresetsFragment.IMoodStateActivityListener {

    /**
     * Injected before onCreate runs; onCreate attaches this activity as the presenter's view
     * before any other presenter call.
     */
    @Inject
    lateinit var editMoodConfigPresenter: IMoodConfigActivityContract.IMoodConfigViewPresenter

    /**
     * View binding for the layout, inflated in onCreate; every binding access depends on onCreate
     * having run.
     */
    private lateinit var binding: EditMoodControlSettingsBinding
    /**
     * Position of the tab now shown in the group container: 0 is the control tab and 1 is the
     * static presets tab. The screen starts on 0.
     */
    private var currentTabSelected = 0
    /**
     * Fixed position of the static presets tab, compared against currentTabSelected when switching
     * tabs and when handling back presses.
     */
    private val staticPresetTabPosition = 1
    /**
     * Set only in notifyGroupId; sendRefreshToCurrentFragment reads it whenever a mood is
     * selected, so it has to be set before the first tab switch.
     */
    lateinit var groupId: String
    /**
     * Holds the name the user typed into the save-as dialog; MoodNameInputCallback sets it, and
     * only this class can write it.
     */
    override lateinit var moodName: String
        private set
    /**
     * True when the mood as a whole is selected and false when a single light is selected; it
     * decides which keys go into the refresh bundle.
     */
    private var isMoodSelected = true
    /**
     * Read from the "Mood Id" intent extra in onCreate and passed to every fragment built for this
     * mood.
     */
    lateinit var moodId: String
    /**
     * Created once in initMoodControlSettingViewForGroup and reused on every switch back to the
     * control tab.
     */
    lateinit var controlFragment: EditMoodOrbitControlFragment
    /**
     * Stays null until notifyGroupId creates it; the static presets navigation branch and
     * onBackPressed depend on that having happened.
     */
    var presetsFragment: StaticPresetsFragment? = null
    /**
     * The latest static preset name dialog; it is replaced on each showSavePresetDialog call and
     * dimmed when the presenter reports a duplicate name.
     */
    private var saveDialog: Dialog? = null
    /**
     * The fragment visible in the group container; switchFragmentWithAnimations hides it, so
     * callers must update it only after the switch.
     */
    lateinit var currentFragment: BaseFragment


    /**
     * The latest save-as mood name dialog, kept so it can be dismissed or dimmed from later
     * presenter callbacks.
     */
    private var nameSaveDialog: Dialog? = null

    /**
     * Id of the selected light, sent in refresh bundles only while isMoodSelected is false;
     * onMoodSelected clears it.
     */
    private var currentNodeId: String = ""
    /**
     * Position of the control tab, 0.
     */
    private var groupOrbitControlTabPosition: Int = 0


    /**
     * Setup order: bind the layout, attach the presenter, set up the action bar Save button, read
     * the mood id, wire the bottom bar and FAB, call presenter.create, add the fragments, then
     * pass the mood id to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditMoodControlSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attaches the view first, ahead of create and setMoodId, so any view callbacks those
        // calls trigger have a target.
        editMoodConfigPresenter.attachView(this)
        // The action bar back button goes through onBackPressed, so it follows the same tab-aware
        // back handling as the hardware back key.
        enableActionBarLayout(true, R.string.lbl_mood_new, true,ClickListenerWithAnalytics {  onBackPressed() })

        // The right-hand action bar button acts as Save; it opens a popup that offers Save and
        // Save As.
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)

        // Starts disabled, and only the presenter's enableSaveButton callback turns it on.
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            openPopUpMenu()
        })


        // The key must match the one navigateToMoodControlScreen writes. moodId is assigned only
        // here, and initMoodControlSettingViewForGroup reads it next.
        if (intent.extras != null) moodId= intent.extras!!.getString("Mood Id", "")

        with(binding) {

            // Clearing the icon tint lets the menu icons keep their own colours; this activity
            // gets the selection events.
            with(bottomNavMoodSettings) {
                itemIconTintList = null
                setOnNavigationItemSelectedListener(
                    this@EditMoodConfigActivity
                )
            }

            // Builds the FAB menu for the control tab, which is the tab shown first.
            configureFABForMoodControlScreen()
        }

        // create runs before the fragments are added, and setMoodId runs after them.
        editMoodConfigPresenter.create()
        initMoodControlSettingViewForGroup()
        editMoodConfigPresenter.setMoodId(moodId)


    }

    override fun onResume() {
        super.onResume()
        editMoodConfigPresenter.resume()
    }

    override fun onPause() {
        super.onPause()
        editMoodConfigPresenter.pause()
    }

    /**
     * Rebuilds the FAB menu only while the control tab is showing, so a request from another tab
     * leaves the menu alone.
     */
    override fun configureFABMenuForGroupAppearanceTab() {
        //reconfigure FAB menu when group appearance tab is selected.
        if (currentTabSelected == groupOrbitControlTabPosition) {
            configureFABForMoodControlScreen()
        }

    }

    override fun configureFABMenuForLightAppearanceTab() {
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    /**
     * Sets the bottom bar labels from string resources on each start, which replaces any titles
     * set in the menu resource.
     */
    override fun onStart() {
        super.onStart()
        binding.bottomNavMoodSettings.menu.let {
            it.findItem(R.id.navigation_group_appearence).title =
                getString(R.string.lbl_group_appearance)
            it.findItem(R.id.navigation_static_presets).title =
                getString(R.string.lbl_static_presets)
        }

    }

    /**
     * Writes through the nullable action bar binding, so the call does nothing when the title view
     * is absent.
     */
    override fun updateHeaderText(headerName: String) {
        actionBarBinding?.actionBarTitle?.text = headerName
    }

    /**
     * Opens the dashboard with the given key set to true; the result argument is not used.
     */
    override fun navigateToModuleScreen(result: Boolean, key: String) {
        val bundle = Bundle()
        bundle.putBoolean(key, true)
        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
    }

    /**
     * The group container starts with the control fragment and the light container holds the light
     * list. Both are built with the same moodId.
     */
    private fun initMoodControlSettingViewForGroup() {

        // currentFragment starts as the control fragment, which matches currentTabSelected
        // starting at the control tab position.
        controlFragment = EditMoodOrbitControlFragment.newInstance(moodId)
        currentFragment = controlFragment
        addFragment(R.id.moodContainerGroup, controlFragment)
        addFragment(
            R.id.moodContainerLight, MoodLightListFragment.newInstance(moodId)
        )

        with(binding) {
            with(bottomNavMoodSettings) {
                itemIconTintList = null
            }
        }


    }

    /**
     * Shows the green progress dialog and blocks window touches until hideLoadingBar releases
     * them, so the two calls must come in pairs.
     */
    override fun showLoadingBar() {
        super.showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()

    }

    override fun hideLoadingBar() {
        super.hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * Wraps the context in a popup theme and anchors the menu to the Save button. Each choice goes
     * to the presenter, and returning true marks the click as handled.
     */
    private fun openPopUpMenu() {
        val contextThemeWrapper: Context = ContextThemeWrapper(this, R.style.AndroidSRC_PopupMenu)
        val popupMenu = PopupMenu(contextThemeWrapper, actionBarBinding.rightButtonView)
        popupMenu.menuInflater.inflate(R.menu.mood_setting_save, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.menuSave -> {
                        editMoodConfigPresenter.onSaveClick()
                    }
                    R.id.menuSaveAs -> {
                        editMoodConfigPresenter.onSaveAsClick()
                    }
                }
                return true
            }
        })
        popupMenu.show()
    }

    /**
     * Builds a new save-as dialog on every call; the fifth argument takes the same place as the
     * preset name length in showSavePresetDialog, so mood names here are limited to 15.
     */
    override fun showMoodNameInputDialog() {
        nameSaveDialog = DialogFactory.getCustomInputDialog(
            this@EditMoodConfigActivity,
            resources.getString(R.string.lbl_save_mood_as),
            "",
            resources.getString(R.string.lbl_new_mood_name),
            15,
            resources.getString(R.string.lbl_save),
            resources.getString(R.string.lbl_cancel),
            false,
            MoodNameInputCallback()
        )
        nameSaveDialog!!.show()
    }

    override fun hideNameSaveDialog() {
        nameSaveDialog?.dismiss()
    }



    /**
     * Turns the error factory's current code into its message and shows it as an error
     * notification.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * The four appearance updates below cast the light container's fragment to
     * MoodLightListFragment. This relies on initMoodControlSettingViewForGroup having put that
     * fragment there.
     */
    override fun updateColorInAppearance(rgbValue: Int) {
        (supportFragmentManager.findFragmentById(R.id.moodContainerLight) as MoodLightListFragment).refreshColor(
            rgbValue
        )

    }

    override fun updateCCTInAppearance(cctValue: Int) {
        (supportFragmentManager.findFragmentById(R.id.moodContainerLight) as MoodLightListFragment).refreshCCT(
            cctValue
        )
    }

    override fun updateDimLevelInAppearance(brightness: Int) {
        (supportFragmentManager.findFragmentById(R.id.moodContainerLight) as MoodLightListFragment).refreshDimLevel(
            brightness
        )
    }

    override fun updateStateInAppearance(isOn: Boolean) {
        (supportFragmentManager.findFragmentById(R.id.moodContainerLight) as MoodLightListFragment).refreshState(
            isOn
        )
    }

    override fun updateLightAppearance(nodeColor: Int, nodeName: String, isCCTOperation: Boolean) {

    }

    override fun updateLightState(isOn: Boolean) {
    }

    /**
     * Goes through the presenter instead of opening the picker sheet directly.
     */
    override fun navigateToPickColorFromImageScreen(groupId: String) {
        editMoodConfigPresenter.openPickColorDialog(groupId)
    }

    override fun navigateToPreviousScreen() {

    }


    /**
     * Shows an error that includes the per-group mood limit; showMaxMoodLimitExceed below shows an
     * alert for the overall limit.
     */
    override fun showMaxMoodForGroupLimitExceed(limit: Int) {
        showNotificationMsg(
            MessageType.TYPE_ERROR, getString(
                R.string.msg_mood_limit_exceeded_for_group,
                limit
            )
        )
    }

    override fun showMaxMoodLimitExceed(limit: Int) {
        showNotificationMsg(
            MessageType.TYPE_ALERT, getString(
                R.string.msg_max_moods_reached,
                limit
            )
        )

    }

    /**
     * Opens a bottom sheet offering gallery, camera or cancel. Both pickers get the group id and
     * the GROUP node type in the same two bundle keys.
     */
    override fun openDialogForPickColor(groupId: String) {

        val bottomPickColorDialog = BottomOptionMenu().getBottomMenuDialog(
            this@EditMoodConfigActivity,
            R.layout.layout_bottom_sheet_select_pick_color_dialog
        )
        val tvSelectGallery =
            bottomPickColorDialog.findViewById<TextView>(R.id.tv_select_gallery)
        val tvSelectCamera =
            bottomPickColorDialog.findViewById<TextView>(R.id.tv_select_camera)

        // The gallery option closes the sheet before it navigates.
        tvSelectGallery!!.setOnClickListener(ClickListenerWithAnalytics {
            bottomPickColorDialog.dismiss()
            val bundle = Bundle()
            bundle.putString("NODE_GROUP_ID", groupId)
            bundle.putString("NODE_TYPE", ModuleListType.GROUP.name)
            navigator!!.navigateScreen(
                this@EditMoodConfigActivity,
                GroupSettingPickColorFromGalleryActivity::class.java, false, bundle
            )
        })
        // The camera option navigates first and closes the sheet afterwards.
        tvSelectCamera!!.setOnClickListener(ClickListenerWithAnalytics {
            val bundle = Bundle()
            bundle.putString("NODE_GROUP_ID", groupId)
            bundle.putString("NODE_TYPE", ModuleListType.GROUP.name)
            navigator!!.navigateScreen(
                this@EditMoodConfigActivity,
                GroupSettingPickColorFromCameraActivity::class.java, false, bundle
            )
            bottomPickColorDialog.dismiss()
        })
        bottomPickColorDialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(ClickListenerWithAnalytics { bottomPickColorDialog.dismiss() })

    }

    override fun colorNotSupportedMessage(node: ImmutableNode) {
    }

    /**
     * Points the current fragment at one light and records the choice, so later tab switches
     * rebuild the same selection in sendRefreshToCurrentFragment.
     */
    override fun onNodeSelected(node: ImmutableNode, position: Int) {
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_GROUP", false)
        bundle.putString("NODE_ID", node.id)
        currentFragment.refresh(bundle)
        // The title keeps its old text when the light name is blank.
        if (node.name.isNotBlank())actionBarBinding?.actionBarTitle?.text = node.name
        isMoodSelected=false
        currentNodeId = node.id


    }

    /**
     * Selects the whole mood. The bundle carries the groupId parameter, but the groupId field
     * keeps the value set by notifyGroupId, and later refreshes read that field.
     */
    override fun onMoodSelected(moodName: String, groupId: String) {
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_GROUP", true)
        bundle.putString("GROUP_ID", groupId)
        bundle.putString("KEY_MOOD_ID", moodId)
        currentFragment.refresh(bundle)
        if (moodName.isNotBlank())actionBarBinding?.actionBarTitle?.text = moodName
        isMoodSelected=true
        // Clears the stored light id, because mood refreshes never send NODE_ID.
        currentNodeId = ""


    }



    override fun showDeviceIsOfflineNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_offline))
    }

    override fun showDeviceIsOffNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_is_off))
    }

    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    override fun showNotificationGroupIsOff() {
        showNotificationMsg(
            MessageType.TYPE_ALERT, getString(
                R.string.msg_all_group_devices_off
            )
        )
    }

    override fun showNotificationGroupIsOffline() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_group_offline))
    }


    /**
     * Removes the dynamic presets item from the bar completely, while
     * disableStaticPresetNavigationTab below keeps its item visible but disabled.
     */
    override fun removeDynamicPresetNavigationTab() {
        val navigationBar = binding.bottomNavMoodSettings.menu
        navigationBar.removeItem(R.id.navigation_dynamic_presets)
    }

    override fun disableStaticPresetNavigationTab() {
        val navigationBar = binding.bottomNavMoodSettings.menu
        navigationBar.findItem(R.id.navigation_static_presets).isEnabled = false
    }

    override fun showMoodCreationFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_mood_creation_failed))
    }

    /**
     * Dims the open mood name dialog before the error appears, so the dialog stays visible behind
     * the message.
     */
    override fun showDuplicateMoodNameMessage() {
        //Show dim background for the alert dialog
        nameSaveDialog?.let { DialogFactory.setDimForDialog(it) }
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_duplicate_mood_name))
    }

    /**
     * Each branch returns early if its tab is already showing; after a real switch, the new
     * fragment gets a refresh bundle.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.navigation_group_appearence -> {
                if (currentTabSelected == groupOrbitControlTabPosition) return true
                // Chooses the slide direction from the old position. Coming from tab 1, 1 > 0
                // gives slide in from the left; from 0 the branch is never reached, because of the
                // early return.
                if (currentTabSelected > 0) {
                    switchFragmentWithAnimations(
                        controlFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right
                    )
                } else {
                    switchFragmentWithAnimations(
                        controlFragment, R.anim.slide_in_from_right, R.anim.slide_out_to_left
                    )
                }
                // Updated only after the switch, since switchFragmentWithAnimations hides whatever
                // currentFragment still points at.
                currentTabSelected = groupOrbitControlTabPosition
                currentFragment = controlFragment

                // The FAB menu exists only on the control tab, so it is shown here and hidden when
                // switching to presets.
                showFABMenu()

            }
            // Needs notifyGroupId to have created presetsFragment, because every access here uses
            // a non-null assertion.
            R.id.navigation_static_presets -> {
                if (currentTabSelected == staticPresetTabPosition) return true
                // Coming from tab 0, 0 - 1 = -1 is below 0, so the presets fragment slides in from
                // the right; with only two tabs the left branch is never taken.
                if (currentTabSelected - 1 >= 0) {
                    switchFragmentWithAnimations(
                        presetsFragment!!,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right
                    )
                } else {
                    switchFragmentWithAnimations(
                        presetsFragment!!, R.anim.slide_in_from_right, R.anim.slide_out_to_left
                    )
                }
                currentTabSelected = staticPresetTabPosition
                currentFragment = presetsFragment!!

                hideFABMenu()
            }

        }

        // Runs after currentFragment has been updated, so the bundle goes to the newly shown
        // fragment.
        sendRefreshToCurrentFragment()
        return true
    }

    /**
     * Builds the selection bundle from isMoodSelected: a mood sends group and mood ids, a light
     * sends its node id.
     */
    private fun sendRefreshToCurrentFragment() {
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_GROUP", isMoodSelected)
        if (isMoodSelected) {
            bundle.putString("GROUP_ID", groupId)
            bundle.putString("KEY_MOOD_ID", moodId)
        } else {
            bundle.putString("NODE_ID", currentNodeId)
        }

        // A fragment that is not attached yet gets the bundle as its arguments, replacing the ones
        // it was created with. An attached fragment is refreshed directly.
        if (currentFragment.isAdded) {
            currentFragment.refresh(bundle)
        } else {
            currentFragment.arguments = bundle
        }
    }


    /**
     * Hides the current fragment and shows the target in one transaction. A target seen for the
     * first time is added to the group container, so both tab fragments share that container.
     */
    private fun switchFragmentWithAnimations(
        fragment: Fragment, enterAnimation: Int, exitAnimation: Int
    ) {
        val transit =
            supportFragmentManager.beginTransaction()
        transit.setCustomAnimations(enterAnimation, exitAnimation)
        // This must run before the caller changes currentFragment; otherwise the target would hide
        // itself.
        transit.hide(currentFragment)
            if (!fragment.isAdded) {
                transit.add(R.id.moodContainerGroup, fragment, fragment.tag)
            } else {
                transit.show(fragment)
            }

        // commit() is asynchronous, so a fragment added here may not report isAdded yet when
        // sendRefreshToCurrentFragment runs right after, and then it receives the bundle as
        // arguments.
        transit.commit()
    }

    override fun showApplyMoodFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_500_internal_server_error))

    }

    /**
     * Stores the group id and creates the presets fragment once; later calls update the id but
     * keep the existing fragment.
     */
    override fun notifyGroupId(id: String) {
        groupId = id
        if (presetsFragment == null) presetsFragment =
            StaticPresetsFragment.newInstanceForMood(groupId, moodId)
    }

    override fun showLoadingProgressDialog() {
        showLoadingBar()
    }

    override fun hideLoadingProgressDialog() {
        hideLoadingBar()
    }

    override fun showDeviceNotSupportStaticPresetMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_device_not_support_static_preset)
        )
    }

    override fun showGroupNotSupportStaticPresetMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_group_not_support_static_preset)
        )
    }

    override fun showStaticPresetAppliedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_static_preset_applied))

    }

    override fun showUnableToApplyStaticPresetMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.err_unable_to_apply_static_preset)
        )
    }

    override fun showStaticPresetDeletedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_static_preset_deleted))

    }

    override fun showUnableToDeleteStaticPresetMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.err_unable_to_delete_static_preset)
        )
    }

    override fun showPresetNameChangedMessage() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_changes_saved_successfully)
        )

    }

    /**
     * Dims the preset name dialog so it stays on screen while the name-in-use alert shows.
     */
    override fun showErrorSamePresetNameExist() {
        saveDialog?.let { DialogFactory.setDimForDialog(it) }
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    override fun showErrorSamePresetConfigExist() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_same_static_preset_config_exist)
        )
    }

    /**
     * Finds the title view by id instead of through the action bar binding, and asserts it exists.
     */
    override fun setMoodNameAsTitle(moodName: String) {
        val view = findViewById<TextView>(R.id.actionBarTitle)
        view!!.text = moodName
    }

    override fun onEmptyInput() {
        showNotificationMsg(
            MessageType.TYPE_ERROR, resources.getString(R.string.err_enter_mood_name)
        )
    }

    override fun showMoodEditOperationFailed() {
        showNotificationMsg(
            MessageType.TYPE_ERROR, getString(R.string.err_edit_mood_failed)
        )
    }

    /**
     * Starts this same activity for the given mood, using the "Mood Id" key that onCreate reads.
     */
    override fun navigateToMoodControlScreen(mood: ImmutableMood) {
        val bundle = Bundle()
        bundle.putString("Mood Id", mood.id)
        navigator.navigateScreen(
            this,
            EditMoodConfigActivity::class.java,
            false,
            bundle
        )
    }

    override fun showUnableToRenameStaticPresetMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_changes_could_not_be_saved)
        )
    }

    override fun showSupportedLightsOffMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_supported_devices_off)
        )
    }

    override fun showSupportedLightsOfflineMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_all_color_lights_in_group_is_offline)
        )
    }


    /**
     * Passes the presenter's edit-in-progress state on to the fragments that ask through this
     * activity.
     */
    override fun isMoodEditInProgress(): Boolean {
        return editMoodConfigPresenter.isMoodEditInProgress()
    }

    /**
     * Both overloads show the same confirmation dialog; Proceed applies the mood and Cancel does
     * nothing.
     */
    override fun showEditMoodAlertDialog(mood: ImmutableMood) {
        val dialog: Dialog? = DialogFactory.getCustomConfirmationDialog(
            this,
            getString(R.string.lbl_edit_mood),
            getString(R.string.msg_edit_mood_apply_first_instruction),
            getString(R.string.lbl_proceed),
            EditMoodAlertDialogProceedListener(mood),
            getString(R.string.lbl_cancel),
            EditMoodAlertDialogCancelListener()
        )
        dialog?.show()
    }

    override fun showEditMoodAlertDialog(moodId: String) {
        // This overload takes the mood from the presenter and does not read its moodId argument.
        val mood = editMoodConfigPresenter.getMood()
        val dialog: Dialog? = DialogFactory.getCustomConfirmationDialog(
            this,
            getString(R.string.lbl_edit_mood),
            getString(R.string.msg_edit_mood_apply_first_instruction),
            getString(R.string.lbl_proceed),
            EditMoodAlertDialogProceedListener(mood),
            getString(R.string.lbl_cancel),
            EditMoodAlertDialogCancelListener()
        )
        dialog?.show()
    }
    /**
     * The light list is always told about the apply result. The group container holds one of two
     * fragment types, so the type checks pick the right callback.
     */
    override fun onApplyMoodCallback(applied: Boolean) {
        (supportFragmentManager.findFragmentById(R.id.moodContainerLight) as MoodLightListFragment).onApplyMoodCallback(
            applied
        )
        val fragment = supportFragmentManager.findFragmentById(R.id.moodContainerGroup)
        if (fragment is EditMoodOrbitControlFragment) fragment.onApplyMoodCallback(applied)
        else if (fragment is StaticPresetsFragment) fragment.onApplyMoodCallback(applied)
    }

    /**
     * Reads the mood from the light list fragment and asserts it is non-null, so callers may only
     * use it once that fragment holds a mood.
     */
    override val updatedMood: ImmutableMood
        get() = (supportFragmentManager.findFragmentById(R.id.moodContainerLight) as MoodLightListFragment).getMood()!!

    override fun showCoachMarkForStaticPresetSingleTap(
        selectedView: View, title: String, description: String
    ) {
        displayCouchMarkView(
            selectedView, title, description, CoachMarkView.STATIC_PRESET_SINGLE_TAP,
            CoachMarkView.STATIC_PRESET_SINGLE_TAP.targetRadius
        )
    }

    override fun showCoachMarkPickColor(view: View, title: String, desc: String) {
        displayCouchMarkView(
            view,
            title,
            desc,
            CoachMarkView.LIGHT_SETTING_VIEW_CAMERA,
            CoachMarkView.LIGHT_SETTING_VIEW_CAMERA.targetRadius
        )

    }

    /**
     * On the presets tab, back goes only to the presets fragment and never reaches the default
     * handling; on the control tab the activity handles it as usual.
     */
    override fun onBackPressed() {
        if (currentTabSelected == staticPresetTabPosition && presetsFragment != null) {
            presetsFragment!!.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Switches to the control tab without the bottom bar listener. Unlike that path, it neither
     * shows the FAB menu nor sends a refresh bundle.
     */
    override fun moveToControlTab() {
        // activateTab receives the old tab position before the switch, and setCurrentActiveTab
        // receives 0 after it.
        binding.bottomNavMoodSettings.activateTab(currentTabSelected)
        switchFragmentWithAnimations(
            controlFragment,
            R.anim.slide_in_from_left,
            R.anim.slide_out_to_right
        )
        currentTabSelected = groupOrbitControlTabPosition
        currentFragment = controlFragment
        binding.bottomNavMoodSettings.setCurrentActiveTab(currentTabSelected)
    }

    /**
     * Asks whether to overwrite an existing mood with the same name. Only Yes has a listener,
     * which sends the name to the presenter.
     */
    override fun showDuplicateMoodNameOverwriteOptionDialog(moodName: String) {
        val duplicateNameDialog = DialogFactory.getCustomConfirmationDialog(
            this,
            getString(R.string.lbl_mood_already_exist),
            getString(R.string.msg_mood_already_exist_description),
            getString(R.string.lbl_yes),
            object : DialogFactory.DialogButtonClickListener {

                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    editMoodConfigPresenter.onOverwriteClick(moodName)
                }
            },
            getString(R.string.lbl_no),
            null
        )
        // The dialog cannot be cancelled, so the user has to choose Yes or No.
        duplicateNameDialog!!.setCancelable(false)
        duplicateNameDialog.show()
    }

    /**
     * Makes the menu visible, rebuilds its buttons and listener, then closes it with animation so
     * it starts collapsed.
     */
    private fun showFABMenu() {
        binding.fabMoodControlSettingMenu.visibility = View.VISIBLE
        configureFABForMoodControlScreen()
        binding.fabMoodControlSettingMenu.close(true)

    }

    /**
     * Closes the menu before hiding it, so the overlay and elevation changes made by the toggle
     * listener are undone first.
     */
    override fun hideFABMenu() {
        binding.fabMoodControlSettingMenu.close(true)
        binding.fabMoodControlSettingMenu.visibility = View.GONE;
    }

    override fun hideFABMenuStaticPreset() {
        binding.fabMoodControlSettingMenu.close(true)
        binding.fabMoodControlSettingMenu.visibility = View.GONE;
    }

    override fun toggleFABMenu() {
        binding.fabMoodControlSettingMenu.toggle(true)
    }

    /**
     * Can run several times (onCreate, showFABMenu, group appearance requests). Each run replaces
     * the toggle listener and rebuilds the single static preset button.
     */
    private fun configureFABForMoodControlScreen() {
        //show fab menu
        binding.fabMoodControlSettingMenu.visibility = View.VISIBLE;
        //set listener for collapse/expand animation
        binding.fabMoodControlSettingMenu.setOnMenuToggleListener(object :
            FloatingActionMenu.OnMenuToggleListener {
            // Opening sets a semi-transparent background, drops the bottom bar elevation to 0,
            // brings the menu to the front and shows the header overlay. Closing undoes each of
            // these and restores 8 dp elevation.
            override fun onMenuToggle(opened: Boolean) {
                if (opened) { //fab menu opened
                    binding.fabMoodControlSettingMenu.menuIconView.setImageResource(
                        R.drawable.ic_add_preset_selected
                    )
                    binding.fabMoodControlSettingMenu.menuIconView.setImageResource(
                        R.drawable.ic_rotation_plus_45
                    )
                    binding.fabMoodControlSettingMenu.background = ColorDrawable(
                        ContextCompat.getColor(
                            this@EditMoodConfigActivity, R.color.semitransperent
                        )
                    )
                    binding.bottomNavMoodSettings.elevation = 0f
                    binding.fabMoodControlSettingMenu.bringToFront()
                    baseBinding.headerOverlay.visibility = View.VISIBLE
                } else {
                    //fab menu closed
                    binding.fabMoodControlSettingMenu.menuIconView.setImageResource(
                        R.drawable.ic_add_preset_selected
                    )
                    binding.bottomNavMoodSettings.elevation = UIUtils.dpToPx(8).toFloat()
                    binding.fabMoodControlSettingMenu.background = ColorDrawable(
                        ContextCompat.getColor(
                            this@EditMoodConfigActivity, android.R.color.transparent
                        )
                    )
                    baseBinding.headerOverlay.visibility = View.GONE
                }
            }
        })
        with(binding.fabMoodControlSettingMenu) {
            setClosedOnTouchOutside(true)
            // Removing existing menu buttons before adding the new one keeps repeated setup calls
            // from stacking duplicate static preset buttons.
            if (childCount > 0) {
                //if menu is already created remove it.
                removeAllMenuButtons()
            }
            val context: Context = this@EditMoodConfigActivity
            val btnStaticPreset = FloatingActionButton(context)
            btnStaticPreset.buttonSize = 1
            btnStaticPreset.setColorNormal(Color.WHITE)
            btnStaticPreset.labelText = getString(R.string.lbl_custom_favorites_singular)
            btnStaticPreset.setImageResource(R.drawable.ic_add)
            // Added at index 0 as the only menu button.
            addMenuButton(btnStaticPreset, 0)
            btnStaticPreset.setColorPressed(Color.LTGRAY)
            btnStaticPreset.setColorRipple(Color.LTGRAY)
            btnStaticPreset.setLabelTextColor(ContextCompat.getColor(context, R.color.accent))
            btnStaticPreset.setLabelColors(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.gray_shade),
                ContextCompat.getColor(context, R.color.gray_shade)
            )
            // The static preset button asks the presenter for the save dialog, and the presenter
            // can answer with showSavePresetDialog.
            btnStaticPreset.setOnClickListener(ClickListenerWithAnalytics {
                editMoodConfigPresenter.showSavePresetDialog()

            })

            // Taps on the main menu button go to the presenter, which can respond with
            // toggleFABMenu.
            setOnMenuButtonClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    editMoodConfigPresenter.onFABMenuClick()
                }
            })
        }
    }




    override fun showAddPresetNotSupportedMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_preset_can_not_created_for_device_type)
        )
    }

    /**
     * Points the coach mark at the FAB menu's first child view.
     */
    override fun showCoachMarkForStaticPreset() {
        val view = binding.fabMoodControlSettingMenu.getChildAt(0)
        val title = getString(R.string.lbl_coachmark_create_static_preset)
        val desc = getString(R.string.lbl_coachmark_desc_create_static_preset)
        displayCouchMarkView(
            view,
            title,
            desc,
            CoachMarkView.LIGHT_SETTING_VIEW_FAB_STATIC,
            CoachMarkView.LIGHT_SETTING_VIEW_FAB_STATIC.targetRadius
        )

    }

    /**
     * Closes the FAB menu before opening a new name dialog. The name is trimmed before it reaches
     * the presenter, and empty input does nothing.
     */
    override fun showSavePresetDialog(maxPresetNameLength: Int) {
        binding.fabMoodControlSettingMenu.close(true)
        saveDialog = DialogFactory.getCustomInputDialog(this,
            getString(R.string.lbl_save_preset),
            null,
            getString(R.string.lbl_preset_name),
            maxPresetNameLength,
            getString(R.string.lbl_save),
            getString(R.string.lbl_cancel),
            false,
            object : InputCallback {
                override fun onInput(inputText: String) {
                    editMoodConfigPresenter.createStaticPreset(inputText.trim())
                }

                override fun onEmptyInput() {}
            })
        if (saveDialog != null) {
            saveDialog!!.show()
        }
    }

    /**
     * hide keeps the dialog instance; the next showSavePresetDialog replaces the reference with a
     * new dialog.
     */
    override fun hideSaveDialog() {
        saveDialog?.hide()
    }

    override fun displayMaxPresetCreationExceed(limit: Int) {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            resources.getString(R.string.msg_preset_max_count_reached, limit)
        )
    }

    /**
     * Passes the preset list and name to the control fragment, which creates the preset from its
     * current settings.
     */
    override fun createStaticPresentForCurrentSettingsWithName(
        presetList: List<ImmutablePreset>, presetName: String
    ) {
        controlFragment.onCreatePresetWithCurrentSettings(presetList, presetName)

    }

    /**
     * Hides the name dialog first so the alert is not covered.
     */
    override fun showPresetWithSameSettingsAlreadyExists() {
        hideSaveDialog()
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_same_static_preset_config_exist)
        )
    }

    override fun showNotificationStaticPresetSaved(presetName: String) {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            resources.getString(R.string.msg_static_preset_saved_android)
        )
    }

    /**
     * After the success message, the presenter is asked to show its interstitial ad for an applied
     * mood.
     */
    override fun showMoodAppliedMessage(moodName: String) {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            resources.getString(R.string.msg_mood_preset_success_android, moodName)
        )
        editMoodConfigPresenter.showInterstitialAdOnApplyMood()
    }

    override fun enableSaveButton() {
        actionBarBinding.rightButtonView.isEnabled = true
    }

    /**
     * Warns about the node limit and passes the isSave flag through to the presenter on Proceed,
     * so the presenter can tell which path led here.
     */
    override fun showMaxNodesInGroupPopup(maxLimitForNodeInGroup: Int, isSave: Boolean) {
        val dialog: Dialog? = DialogFactory.getCustomConfirmationDialog(
            this,
            getString(R.string.lbl_create_edit_mood),
            getString(R.string.msg_create_edit_group_max_node_android, maxLimitForNodeInGroup),
            getString(R.string.lbl_proceed),
            CreateMoodAlertDialogProceedListener(isSave),
            getString(R.string.lbl_cancel),
            CreateMoodAlertDialogCancelListener()
        )
        dialog?.show()
    }


    /**
     * Tells the light list first and the presenter second when the user confirms applying the
     * mood.
     */
    private inner class EditMoodAlertDialogProceedListener(val mood: ImmutableMood) :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            val fragment =
                (supportFragmentManager.findFragmentById(R.id.moodContainerLight) as MoodLightListFragment)
            fragment.applyMoodClick()
            editMoodConfigPresenter.applyMoodClick(mood)
        }
    }

    private inner class EditMoodAlertDialogCancelListener :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // Do nothing
        }
    }

    /**
     * Carries the isSave flag from showMaxNodesInGroupPopup until the user taps Proceed.
     */
    private inner class CreateMoodAlertDialogProceedListener(private val isSave: Boolean) :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            editMoodConfigPresenter.onCreateMoodProceedClick(isSave)
        }
    }

    private inner class CreateMoodAlertDialogCancelListener :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // Do nothing
        }
    }

    /**
     * Receives the save-as name: non-empty input is stored in moodName before it reaches the
     * presenter, and empty input shows the enter-name error.
     */
    private inner class MoodNameInputCallback : InputCallback {
        override fun onInput(inputText: String) {
            moodName = inputText
            editMoodConfigPresenter.onInputMoodName(moodName)
        }

        override fun onEmptyInput() {
            showNotificationMsg(
                MessageType.TYPE_ERROR, resources.getString(R.string.err_enter_mood_name)
            )
        }
    }
}
