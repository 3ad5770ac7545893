/*
 * Hosts the settings screen for one device: a fixed appearance header in R.id.container and a
 * lower area in R.id.containerLight that a three-tab bottom bar switches between orbit control,
 * static presets and dynamic presets. The activity is the passive view of an injected presenter.
 * It forwards lifecycle events, tab changes, menu taps and dialog buttons to the presenter, and
 * the presenter calls back into the many show/hide/navigate methods. The shared state is the node
 * id from the launching intent, the current tab index, and two dialogs that are kept between
 * calls: the preset-name input and the physical-default dialog. The floating action menu is
 * rebuilt whenever the active tab needs a different set of mini buttons.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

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
import com.lanvitix.lightify.databinding.ActivityLightControlSettingsBinding
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.activateTab
import com.lanvitix.lightify.ui.util.setCurrentActiveTab
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.InputCallback
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorCameraActivity
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsFragment
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveActivity
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity
import javax.inject.Inject

/**
 * Implements the presenter's view contract and the listener interfaces of the bottom bar and the
 * hosted fragments. Most overrides are one-line bridges: either a presenter call, or a
 * notification built from a string resource.
 */
class LightControlSettingsActivity : BaseActivity(),
    ILightControlSettingsViewContract.ILightSettingsMvpView,
    BottomNavigationView.OnNavigationItemSelectedListener,
    INodeActivityHandler,
    LightOrbitControlFragment.ILightOrbitControl,
    StaticPresetsFragment.StaticPresetFragmentListener,
    DynamicPresetsFragment.DynamicPresetFragmentListener {

    /**
     * Tab indices 0, 1 and 2 follow the bottom bar's order. They are compared with
     * currentTabSelected to pick the slide direction and the back behaviour.
     */
    private var lightAppearanceTabPosition: Int = 0
    private val staticPresetTabPosition = 1
    private val dynamicPresetTabPosition = 2
    /**
     * This is set only when the launching intent carries extras. If there are none, the first read
     * in initFragments throws, because the lateinit property was never assigned.
     */
    lateinit var nodeId: String

    private lateinit var binding : ActivityLightControlSettingsBinding
    private lateinit var lightAppearenceFragment: LightAppearanceFragment
    private lateinit var lightOrbitControlFragment: LightOrbitControlFragment

    /**
     * Index of the tab shown in containerLight. It starts at 0, the orbit control tab added in
     * onCreate, and onNavigationItemSelected and moveToControlTab keep it up to date.
     */
    private var currentTabSelected = 0
    /**
     * Kept so that later presenter callbacks can dim or dismiss the same input dialog after it has
     * been shown.
     */
    private var saveDialog: Dialog? = null
    /**
     * Created once by showApplyPhysicalDefaultDialog and then refilled in place, so the apply and
     * reset views share one Dialog instance.
     */
    private var physicalDefaultDialog: Dialog? = null

    @Inject lateinit var lightControlSettingsPresenter: ILightControlSettingsViewContract.ILightSettingsPresenter

    private lateinit var staticPresetFragment: StaticPresetsFragment
    private lateinit var dynamicPresetFragment: DynamicPresetsFragment

    /**
     * The order matters here. The binding must be inflated before any view access. nodeId must be
     * read before initFragments, because every fragment is built with it. The presenter is
     * attached before the fragments are committed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLightControlSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        if (intent.extras != null) {
            // The empty default is used only when extras exist but lack the key. It is still
            // passed to all four fragments.
            nodeId = intent.extras!!.getString("NODE_ID","")
        }

        enableActionBarLayout(true, R.string.lbl_light_settings, true, ClickListenerWithAnalytics { onBackPressed() })
        // The view is attached here, and the presenter is torn down in onDestroy.
        lightControlSettingsPresenter.attachView(this)

        actionBarBinding.rightButtonViewImageView.visibility = View.VISIBLE
        // disable the default icon tint
        binding.bottomNavLightSettings.itemIconTintList = null

        // Both add transactions are committed asynchronously. findFragmentById(R.id.container) in
        // updateLightAppearance/updateLightState can only find the appearance fragment after the
        // first one has run.
        initFragments()
        supportFragmentManager.beginTransaction().add(R.id.container, lightAppearenceFragment).commit()
        supportFragmentManager.beginTransaction().add(R.id.containerLight, lightOrbitControlFragment).commit()
        binding.bottomNavLightSettings.setOnNavigationItemSelectedListener(this@LightControlSettingsActivity)

        configureFABForLightControlScreen()

        // Adjust the loader
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0, UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    /**
     * Builds the four fragments once per activity instance. Tab switches reuse these same objects
     * through replace, so each fragment's fields survive switching away and back.
     */
    private fun initFragments() {
        lightAppearenceFragment = LightAppearanceFragment.newInstance(nodeId)
        lightOrbitControlFragment = LightOrbitControlFragment.newInstance(nodeId)
        staticPresetFragment = StaticPresetsFragment.newInstanceForNode(
            nodeId
        )
        dynamicPresetFragment = DynamicPresetsFragment.newInstanceForNode(
            nodeId
        )
    }

    override fun onPause() {
        super.onPause()
        lightControlSettingsPresenter.pause()
    }

    /**
     * The dialog is built with isDialogDismissOnInput = false, so it stays open after the user
     * submits a name. The presenter then closes it through hideSaveDialog, or keeps it dimmed
     * while showing a duplicate-name or duplicate-config alert.
     */
    override fun showSavePresetDialog(maxPresetNameLength: Int) {
        saveDialog = DialogFactory.getCustomInputDialog(this,
            getString(R.string.lbl_save_preset),
            null,
            getString(R.string.lbl_preset_name),
            maxPresetNameLength,
            getString(R.string.lbl_save),
            getString(R.string.lbl_cancel),
            isDialogDismissOnInput = false,
            callback = object : InputCallback {
                override fun onInput(inputText: String) {
                    // The presenter receives the raw text. Validation against existing names
                    // happens there, and the outcome comes back through
                    // showErrorSamePresetNameExist, hideSaveDialog or a success message.
                    lightControlSettingsPresenter.createStaticPreset(inputText)
                }

                // Empty input is ignored, and the dialog simply stays open.
                override fun onEmptyInput() {
                }
            })

        saveDialog?.show()
    }

    override fun navigateToCreateEditCustomDynamicCurveScreen(nodeId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", nodeId)
        // The custom curve editor is opened for a single device, so the group flag is always false
        // here.
        bundle.putBoolean("KEY_IS_GROUP", false)
        this.navigator.navigateScreen(this, CreateEditCustomDynamicCurveActivity::class.java, false, bundle)
    }

    override fun createStaticPresentForCurrentSettingsWithName(presetList: List<ImmutablePreset>, name: String) {
        // The orbit fragment holds the current light settings, so creating the preset is delegated
        // to it together with the existing list.
        lightOrbitControlFragment.onCreatePresetWithCurrentSettings(presetList, name)
    }


    override fun hideSaveDialog() {
        saveDialog?.dismiss()
    }

    /**
     * Rebuilds the floating menu for the active tab. With isOrbitScreen true it holds two mini
     * buttons: the static preset at position 0 and the custom curve at position 1. Otherwise it
     * holds only the custom curve at position 0. Each call replaces the toggle listener and the
     * main-button listener, so calling it repeatedly does not add more handlers.
     */
    private fun configureFABForLightControlScreen(isOrbitScreen: Boolean = true) {
        binding.fabLightControlSettingMenu.visibility = View.VISIBLE

        binding.fabLightControlSettingMenu.setOnMenuToggleListener { opened ->
            if (opened) {
                binding.fabLightControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_add_preset_selected)
                binding.fabLightControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_rotation_plus_45)
                binding.fabLightControlSettingMenu.background = ColorDrawable(ContextCompat.getColor(this@LightControlSettingsActivity, R.color.semitransperent))
                binding.bottomNavLightSettings.elevation = 0f
                binding.fabLightControlSettingMenu.bringToFront()
                baseBinding.headerOverlay.visibility = View.VISIBLE
            } else {
                binding.fabLightControlSettingMenu.menuIconView.setImageResource(R.drawable.ic_add_preset_selected)
                binding.bottomNavLightSettings.elevation = UIUtils.dpToPx(8).toFloat()
                binding.fabLightControlSettingMenu.background = ColorDrawable(ContextCompat.getColor(this@LightControlSettingsActivity, android.R.color.transparent))
                baseBinding.headerOverlay.visibility = View.GONE
            }
        }
        // A touch outside the expanded menu closes it.
        binding.fabLightControlSettingMenu.setClosedOnTouchOutside(true)
        // Old mini buttons are cleared before new ones are added. Without this, switching between
        // the orbit and dynamic tabs would stack duplicate buttons in the menu.
        if (binding.fabLightControlSettingMenu.childCount > 0){
            binding.fabLightControlSettingMenu.removeAllMenuButtons()
        }
        val fabCreatePreset = FloatingActionButton(this)
        fabCreatePreset.buttonSize = FloatingActionButton.SIZE_MINI
        fabCreatePreset.colorNormal = Color.WHITE
        fabCreatePreset.labelText = getString(R.string.lbl_custom_favorites_singular)
        fabCreatePreset.setImageResource(R.drawable.ic_add)


        val fabCreateCustomCurve = FloatingActionButton(this)
        fabCreateCustomCurve.setImageResource(R.drawable.ic_add)
        fabCreateCustomCurve.buttonSize = FloatingActionButton.SIZE_MINI
        fabCreateCustomCurve.colorNormal = Color.WHITE
        fabCreateCustomCurve.labelText = getString(R.string.lbl_custom_dynamic_mood_singular)
        fabCreateCustomCurve.colorPressed = Color.LTGRAY
        fabCreateCustomCurve.colorRipple = Color.LTGRAY

        // On the orbit tab, the static preset button is added and wired up. On other tabs only the
        // custom curve option is offered, so its styling and click handling below apply in both
        // cases.
        if (isOrbitScreen) {
            binding.fabLightControlSettingMenu.addMenuButton(fabCreatePreset, 0)
            binding.fabLightControlSettingMenu.addMenuButton(fabCreateCustomCurve, 1)

            fabCreatePreset.colorPressed = Color.LTGRAY
            fabCreatePreset.colorRipple = Color.LTGRAY

            fabCreatePreset.setLabelTextColor(ContextCompat.getColor(this, R.color.accent))
            fabCreatePreset.setLabelColors(
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.gray_shade),
                ContextCompat.getColor(this, R.color.gray_shade)
            )

            fabCreatePreset.setOnClickListener(ClickListenerWithAnalytics {
                // The presenter decides whether a preset may be created. It answers with
                // showSaveStaticPresetDialog, showAddPresetNotSupportedMessage or
                // displayMaxPresetCreationExceed.
                lightControlSettingsPresenter.onCreateStaticPresetMenuClick()
            })
        } else {
            binding.fabLightControlSettingMenu.addMenuButton(fabCreateCustomCurve, 0)
        }

        fabCreateCustomCurve.setLabelTextColor(ContextCompat.getColor(this, R.color.accent))
        fabCreateCustomCurve.setLabelColors(
            ContextCompat.getColor(this, R.color.white),
            ContextCompat.getColor(this, R.color.gray_shade),
            ContextCompat.getColor(this, R.color.gray_shade)
        )

        fabCreateCustomCurve.setOnClickListener(ClickListenerWithAnalytics {
            lightControlSettingsPresenter.onCreateCustomDynamicCurveMenuClick()
        })

        // A tap on the main button goes to the presenter instead of toggling the menu directly.
        // The presenter can then open or close the menu through toggleFABMenu.
        binding.fabLightControlSettingMenu.setOnMenuButtonClickListener {
            lightControlSettingsPresenter.onPresetFABMenuClick()
        }
    }

    override fun toggleFABMenu() {
        // The true argument animates the open or close.
        binding.fabLightControlSettingMenu.toggle(true)
    }


    override fun showAddPresetNotSupportedMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_preset_can_not_created_for_device_type))
    }

    /**
     * Tab titles are reset to the light labels on every resume. The presenter's node lookup comes
     * afterwards, so a later updateBottomTabForPlug call overrides the first title.
     */
    override fun onResume() {
        super.onResume()
        val menu = binding.bottomNavLightSettings.menu
        menu.findItem(R.id.navigation_light_appearence).title = getString(R.string.lbl_light_appearance)
        menu.findItem(R.id.navigation_static_presets).title = getString(R.string.lbl_static_presets)
        menu.findItem(R.id.navigation_dynamic_presets).title = getString(R.string.lbl_dynamic_presets)

        lightControlSettingsPresenter.getSelectedNodeById(nodeId)
    }

    override fun onDestroy() {
        super.onDestroy()
        lightControlSettingsPresenter.destroy()
    }

    override fun updateTitleForLight() {
        enableActionBarLayout(true, R.string.lbl_light_settings, true, ClickListenerWithAnalytics { onBackPressed() })

    }

    override fun updateTitleForPlug() {
        enableActionBarLayout(true, R.string.lbl_plug_settings, true, ClickListenerWithAnalytics { onBackPressed() })

    }

    /**
     * The slide direction comes from the sign of currentTabSelected minus the target tab. If we
     * are on dynamic (2) and tap static (1), 2 - 1 = 1, so the new fragment slides in from the
     * left. If we are on orbit (0) and tap dynamic (2), 0 - 2 = -2, so it slides in from the
     * right. Only the static branch uses >= 0, so reselecting static slides from the left, while
     * reselecting the other tabs slides from the right. currentTabSelected is updated after the
     * animation choice, and the presenter is told which tab is now active. The method always
     * returns true, so the bar marks the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_dynamic_presets -> {
                if ((currentTabSelected - dynamicPresetTabPosition) > 0) {
                    switchFragmentWithAnimations(dynamicPresetFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                } else {
                    switchFragmentWithAnimations(dynamicPresetFragment, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                }

                currentTabSelected = dynamicPresetTabPosition
                lightControlSettingsPresenter.onNavigatedToDynamicPresetFragment()
            }

            R.id.navigation_light_appearence -> {
                if ((currentTabSelected - lightAppearanceTabPosition) > 0) {
                    // The light appearance tab swaps in the orbit control fragment. The appearance
                    // fragment in R.id.container is never replaced.
                    switchFragmentWithAnimations(lightOrbitControlFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                } else {
                    switchFragmentWithAnimations(lightOrbitControlFragment, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                }

                currentTabSelected = lightAppearanceTabPosition
                lightControlSettingsPresenter.onNavigatedToLightControlFragment()
            }

            R.id.navigation_static_presets -> {
                if ((currentTabSelected - staticPresetTabPosition) >= 0) {
                    switchFragmentWithAnimations(staticPresetFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                } else {
                    switchFragmentWithAnimations(staticPresetFragment, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                }

                currentTabSelected = staticPresetTabPosition
                lightControlSettingsPresenter.onNavigatedToStaticPresetFragment()
            }
        }
        return true
    }

    /**
     * The fragment replaces whatever is in containerLight. commitAllowingStateLoss lets the swap
     * go ahead even after the activity state has been saved. In that case the change can be
     * missing after the activity is restored.
     */
    private fun switchFragmentWithAnimations(fragment: Fragment, enterAnimation: Int, exitAnimation: Int) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(enterAnimation, exitAnimation)
            .replace(R.id.containerLight, fragment, fragment.tag)
            .commitAllowingStateLoss()
    }

    override fun showLoadingBar() {
        // Touch input is blocked while the loader is shown, and hideLoadingBar releases it. Calls
        // to the two methods are expected to come in pairs.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message is looked up by the factory's own error code.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * Casts the fragment found in R.id.container, which is the LightAppearanceFragment added in
     * onCreate. If no fragment is attached there yet, the cast throws.
     */
    override fun updateLightAppearance(nodeColor: Int, nodeName: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as LightAppearanceFragment).refreshAppearanceNode(nodeColor, nodeName)
    }

    override fun updateLightState(isOn: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as LightAppearanceFragment).refreshAppearanceNode(isOn)
    }


    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    override fun updateBottomTabForLight() {
        binding.bottomNavLightSettings.menu.findItem(R.id.navigation_light_appearence).title = resources.getString(R.string.lbl_light_appearance)
    }

    /**
     * Plugs get a different tab label, lose the static presets tab, and have the whole floating
     * menu hidden.
     */
    override fun updateBottomTabForPlug() {
        binding.bottomNavLightSettings.menu.findItem(R.id.navigation_light_appearence).title = resources.getString(R.string.lbl_plug_appearence)
        disableStaticPresetsTab()
        binding.fabLightControlSettingMenu.visibility = View.GONE
    }

    override fun enableLightAppearanceTab() {
        binding.bottomNavLightSettings.menu.findItem(R.id.navigation_light_appearence).isEnabled = true
    }

    override fun disableLightAppearanceTab() {
        binding.bottomNavLightSettings.menu.findItem(R.id.navigation_light_appearence).isEnabled = false
    }

    override fun enableStaticPresetsTab() {
        binding.bottomNavLightSettings.menu.findItem(R.id.navigation_static_presets).isEnabled = true
    }

    override fun disableStaticPresetsTab() {
        binding.bottomNavLightSettings.menu.findItem(R.id.navigation_static_presets).isEnabled = false
    }

    override fun enableDynamicPresetsTab() {
        binding.bottomNavLightSettings.menu.findItem(R.id.navigation_dynamic_presets).isEnabled = true
    }

    override fun disableDynamicPresetsTab() {
        binding.bottomNavLightSettings.menu.findItem(R.id.navigation_dynamic_presets).isEnabled = false
    }

    override fun navigateToPickColorFromImageScreen() {
        // The picker is not shown directly. The presenter is asked first and replies through
        // openDialogForPickColor.
        lightControlSettingsPresenter.openPickColorDialog()
    }


    /**
     * Each option dismisses the bottom sheet before handing off to the presenter. The presenter
     * then chooses between navigateToPickColorFromGallery and navigateToPickColorFromCamera.
     * Cancel only dismisses the sheet.
     */
    override fun openDialogForPickColor() {
        val bottomDialog = BottomOptionMenu().getBottomMenuDialog(this, R.layout.layout_bottom_sheet_select_pick_color_dialog)

        val selectGallery = bottomDialog.findViewById<TextView>(R.id.tv_select_gallery)
        val selectCamera = bottomDialog.findViewById<TextView>(R.id.tv_select_camera)
        selectGallery.setOnClickListener(ClickListenerWithAnalytics {
            bottomDialog.dismiss()
            lightControlSettingsPresenter.selectGalleryClick()
        })
        selectCamera.setOnClickListener(ClickListenerWithAnalytics {
            bottomDialog.dismiss()
            lightControlSettingsPresenter.selectCameraClick()
        })
        bottomDialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ClickListenerWithAnalytics {
            bottomDialog.dismiss()
        })

    }

    override fun navigateToPickColorFromCamera() {
        val bundle = Bundle()
        bundle.putString("NODE_ID", nodeId)
        // Both color-picker screens receive the lights module type, whatever kind of node this
        // screen shows.
        bundle.putString("NODE_TYPE", ModuleListType.LIGHTS.name)
        this.navigator.navigateScreen(this, LightSettingPickColorCameraActivity::class.java, false, bundle)
    }

    override fun navigateToPickColorFromGallery() {
        val bundle = Bundle()
        bundle.putString("NODE_ID", nodeId)
        bundle.putString("NODE_TYPE", ModuleListType.LIGHTS.name)
        this.navigator.navigateScreen(this, LightSettingPickColorGalleryActivity::class.java, false, bundle)
    }

    override fun showSaveStaticPresetDialog(maxPresetLength: Int) {
        // The floating menu is closed first so that its backdrop and header overlay are gone
        // before the input dialog appears.
        binding.fabLightControlSettingMenu.close(true)
        showSavePresetDialog(maxPresetLength)
    }

    override fun closeFabOptions() {
        binding.fabLightControlSettingMenu.close(true)
    }

    override fun showNotificationStaticPresetSaved(presetName: String) {
        showNotificationMsg( MessageType.TYPE_SUCCESS,
            resources.getString(R.string.msg_static_preset_saved_android))
    }

    override fun configureFABMenuForLightAppearanceTab() {
        configureFABForLightControlScreen()
    }

    override fun displayMaxPresetCreationExceed(limit: Int) {
        showNotificationMsg( MessageType.TYPE_ALERT,
            resources.getString(R.string.msg_preset_max_count_reached, limit)
            )
    }

    override fun hideFABMenu() {
        binding.fabLightControlSettingMenu.close(true)
        binding.fabLightControlSettingMenu.visibility = View.GONE
    }

    /**
     * The menu is closed before it is rebuilt, so the rebuild does not happen while it is
     * expanded.
     */
    override fun configureFabForDynamicPreset() {
        binding.fabLightControlSettingMenu.close(true)
        configureFABForLightControlScreen(isOrbitScreen = false)
    }

    override fun hideFABMenuStaticPreset() {
        binding.fabLightControlSettingMenu.close(true)
        binding.fabLightControlSettingMenu.visibility = View.GONE
    }

    override fun showErrorSamePresetNameExist() {
        // The input dialog stays open and is dimmed while the alert shows, so the user can enter
        // another name.
        saveDialog?.let { DialogFactory.setDimForDialog(it) }
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.err_name_already_in_use)
        )
    }

    override fun showErrorSamePresetConfigExist() {
        saveDialog?.let { DialogFactory.setDimForDialog(it) }
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_same_static_preset_config_exist)
        )
    }

    override fun showDeviceIsOfflineNotification() {
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_device_offline)
        )
        onbackPressed()
    }

    override fun showDeviceIsOffNotification() {
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_device_is_off)
        )
    }

    override fun showLoadingProgressDialog() {
        showLoadingBar()
    }

    override fun hideLoadingProgressDialog() {
        hideLoadingBar()
    }

    override fun showDeviceNotSupportStaticPresetMessage() {
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_device_not_support_static_preset)
        )
    }

    override fun showGroupNotSupportStaticPresetMessage() {
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_group_not_support_static_preset)
        )
    }

    override fun showStaticPresetAppliedMessage() {
        showNotificationMsg( MessageType.TYPE_SUCCESS,
            getString(R.string.msg_static_preset_applied)
        )
    }

    override fun showUnableToApplyStaticPresetMessage() {
        showNotificationMsg( MessageType.TYPE_ERROR,
            getString(R.string.err_unable_to_apply_static_preset)
        )
    }

    override fun showStaticPresetDeletedMessage() {
        showNotificationMsg( MessageType.TYPE_SUCCESS,
            getString(R.string.msg_static_preset_deleted)
        )
    }

    override fun showUnableToDeleteStaticPresetMessage() {
        showNotificationMsg( MessageType.TYPE_ERROR,
            getString(R.string.err_unable_to_delete_static_preset)
        )
    }

    override fun showPresetNameChangedMessage() {
        showNotificationMsg( MessageType.TYPE_SUCCESS,
            getString(R.string.msg_changes_saved_successfully)
        )
    }



    override fun showDynamicPresetSuccessMessage(presetName: String) {
        showNotificationMsg(MessageType.TYPE_SUCCESS,
            resources.getString(R.string.msg_dynamic_preset_success_android, presetName)
        )
    }

    override fun showCustomDynamicPresetSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS,
            resources.getString(R.string.msg_custom_dynamic_mood_applied)
        )
    }

    override fun showDeviceOfflineMessage() {
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_preset_cant_applied_device_offline)
        )
        onbackPressed()
    }

    override fun showGroupOfflineMessage() {
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_preset_cant_applied_group_offline)
        )
    }

    /**
     * The system dynamic configuration screen identifies the curve by its name, not by an id.
     */
    override fun navigateToConfigureDynamicPresetViewForNode(item: DynamicCurveModel, nodeId: String) {
        val bundle = Bundle()
        bundle.putString("SCENE_NAME", item.name)
        bundle.putString("NODE_ID", nodeId)
        navigator.navigateScreen(this, ConfigureDynamicSystemPresetsActivity::class.java, false, bundle)
    }

    override fun navigateToConfigureCustomDynamicPresetViewForNode(item: CustomDynamicCurveModel, nodeId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", nodeId)
        bundle.putBoolean("KEY_IS_GROUP", false)
        // The existing curve's id is passed so that the editor opens it for editing rather than
        // creating a new one.
        bundle.putString("KEY_CUSTOM_DYNAMIC_CURVE_ID", item.id)

        navigator.navigateScreen(this, CreateEditCustomDynamicCurveActivity::class.java, false, bundle)
    }

    override fun navigateToConfigureCustomDynamicPresetViewForGroup(item: CustomDynamicCurveModel, groupId: String) {
    }

    override fun showCustomDynamicPresetDeletedMessage() {
        showNotificationMsg( MessageType.TYPE_SUCCESS,
            getString(R.string.msg_dynamic_preset_deleted)
        )
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    override fun showUnableToDeleteCustomDynamicPresetMessage() {
        showNotificationMsg( MessageType.TYPE_ERROR,
            getString(R.string.err_unable_to_delete_custom_dynamic_preset)
        )
    }

    override fun navigateToConfigureDynamicPresetViewForGroup(item: DynamicCurveModel, groupId: String) {
    }

    override fun showPhysicalDefaultButton() {
        actionBarBinding.rightButtonViewImageView.visibility = View.VISIBLE
    }

    override fun hidePhysicalDefaultButton() {
        actionBarBinding.rightButtonViewImageView.visibility = View.GONE
    }

    /**
     * The isSoftOn flag selects between the two drawables. Each of the three setPhysicalDefault
     * methods replaces the right action bar button's click listener, so only the most recent call
     * decides what a tap does. The FAB menu is closed without animation before the presenter is
     * notified.
     */
    override fun setPhysicalDefaultSupported(isSoftOn: Boolean) {
        actionBarBinding.rightButtonViewImageView.setImageDrawable(ContextCompat.getDrawable(
            this@LightControlSettingsActivity,
            if (isSoftOn) R.drawable.ic_physical_switch_selected else R.drawable.ic_physical_switch_not_selected))

        actionBarBinding.rightButtonViewImageView.setOnClickListener(ClickListenerWithAnalytics {
            binding.fabLightControlSettingMenu.close(false)
            lightControlSettingsPresenter.onPhysicalDefaultSupportedClick()
        })
    }

    /**
     * Same wiring as setPhysicalDefaultSupported, but with the firmware-update icon. Taps are
     * routed to the presenter's firmware-not-supported handler.
     */
    override fun setPhysicalDefaultSupportedWithFirmwareUpdate(isSoftOn: Boolean) {
        actionBarBinding.rightButtonViewImageView.setImageDrawable(ContextCompat.getDrawable(
            this@LightControlSettingsActivity,
            if (isSoftOn) R.drawable.ic_physical_default_update_firmware else R.drawable.ic_physical_switch_not_selected))

        actionBarBinding.rightButtonViewImageView.setOnClickListener(ClickListenerWithAnalytics {
            binding.fabLightControlSettingMenu.close(false)
            lightControlSettingsPresenter.onPhysicalDefaultNotSupportedOnCurrentFirmwareClick()
        })
    }

    /**
     * Same wiring again, with the not-supported icon and the presenter's not-supported handler.
     */
    override fun setPhysicalDefaultNotSupported(isSoftOn: Boolean) {
        actionBarBinding.rightButtonViewImageView.setImageDrawable(ContextCompat.getDrawable(
            this@LightControlSettingsActivity,
            if (isSoftOn) R.drawable.ic_physical_default_not_supported else R.drawable.ic_physical_switch_not_selected))

        actionBarBinding.rightButtonViewImageView.setOnClickListener(ClickListenerWithAnalytics {
            binding.fabLightControlSettingMenu.close(false)
            lightControlSettingsPresenter.onPhysicalDefaultNotSupportedClick()
        })
    }

    override fun showPhysicalDefaultNotSupportedOnCurrentFirmwareMessage() {
        showNotificationMsg(MessageType.TYPE_FIRMWARE_UPDATE, getString(R.string.msg_physical_default_not_supported_for_current_firmware))
    }

    /**
     * minDimLevel fills the format argument of the localized alert text.
     */
    override fun showPhysicalDefaultNotSupportedMessage(minDimLevel: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT, String.format(getString(R.string.msg_physical_default_not_supported_for_very_low_dim_level_android), minDimLevel))
    }

    /**
     * The first call creates the dialog. Later calls refill the existing instance with the
     * apply-new-default texts, the node and fresh listeners instead of creating another one. The
     * dim-level warning is then looked up inside whichever dialog is current, shown with
     * warningDimLevel when isWarning is true and hidden otherwise, so a warning from an earlier
     * call does not carry over.
     */
    override fun showApplyPhysicalDefaultDialog(node: ImmutableNode, isWarning: Boolean, warningDimLevel: Int) {
        if (physicalDefaultDialog == null) {
            physicalDefaultDialog = DialogFactory.getPhysicalDefaultFeatureDialog(this,
                getString(R.string.lbl_apply_new_default),
                getString(R.string.msg_apply_new_default_android, node.name),
                node,
                getString(R.string.lbl_new_default),
                getString(R.string.lbl_reset_factory_default_assertive),
                ResetToFactoryDefaultClickListener(),
                getString(R.string.lbl_apply),
                ApplyClickListener(),
                getString(R.string.lbl_cancel),
                CancelDefaultClickListener())
        }
        else {
            DialogFactory.refreshPhysicalDefaultFeatureDialog(this,
                physicalDefaultDialog!!,
                getString(R.string.lbl_apply_new_default),
                getString(R.string.msg_apply_new_default_android, node.name),
                node,
                getString(R.string.lbl_new_default),
                getString(R.string.lbl_reset_factory_default_assertive),
                ResetToFactoryDefaultClickListener(),
                getString(R.string.lbl_apply),
                ApplyClickListener(),
                getString(R.string.lbl_cancel),
                CancelDefaultClickListener())
        }

        val warning = physicalDefaultDialog?.findViewById<TextView>(R.id.tvDimLevelWarning)
        if (isWarning) {
            warning?.text = String.format(getString(R.string.lbl_dim_level_waring_for_physical_default_android), warningDimLevel)
            warning?.visibility = View.VISIBLE
        } else {
            warning?.visibility = View.GONE
        }

        physicalDefaultDialog?.show()
    }

    /**
     * Requires that showApplyPhysicalDefaultDialog has already created the dialog, because the
     * non-null assertion throws otherwise. It refills the same dialog with reset texts and swaps
     * the buttons to set-new-default, reset and cancel. The node is passed as null here.
     */
    override fun showResetToFactoryDefaultDialog(nodeName: String) {
        physicalDefaultDialog = DialogFactory.refreshPhysicalDefaultFeatureDialog(this,
            physicalDefaultDialog!!,
            getString(R.string.lbl_reset_factory_default),
            getString(R.string.msg_reset_factory_default_android, nodeName),
            null,
            getString(R.string.lbl_factory_default),
            getString(R.string.lbl_set_new_default),
            SetNewDefaultClickListener(),
            getString(R.string.lbl_reset),
            ResetClickListener(),
            getString(R.string.lbl_cancel),
            CancelDefaultClickListener())
    }

    override fun showPhysicalDefaultSettingSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
    }

    override fun showPhysicalDefaultSettingErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    override fun showDeviceIsOfflineMessage() {
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_device_offline)
        )
        onbackPressed()
    }
    /**
     * Switches the shared dialog back from the reset view toward setting a new default. The dialog
     * is left open so the presenter can refill it.
     */
    private inner class SetNewDefaultClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            lightControlSettingsPresenter.onPhysicalDefaultDialogSetNewDefaultClick()
        }
    }

    private inner class ResetClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            lightControlSettingsPresenter.onPhysicalDefaultDialogResetClick()
        }
    }

    /**
     * The dialog is dismissed before the presenter applies the new default, so it is gone while
     * the request runs.
     */
    private inner class ApplyClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            physicalDefaultDialog?.dismiss()
            lightControlSettingsPresenter.onPhysicalDefaultDialogApplyClick()
        }
    }

    /**
     * Leaves the dialog open. The presenter can then turn the same instance into the reset view
     * through showResetToFactoryDefaultDialog.
     */
    private inner class ResetToFactoryDefaultClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            lightControlSettingsPresenter.onPhysicalDefaultDialogResetToFactoryDefaultClick()
        }
    }

    private inner class CancelDefaultClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            physicalDefaultDialog?.dismiss()
        }
    }

    override fun navigateToMoodControlScreen(mood: ImmutableMood) {}

    override fun navigateToPreviousScreen() {
    }

    override fun showMoodAppliedMessage(moodName: String) { }

    override fun showCoachMarkForPhysicalIcon() {
        // The final argument, 20, is passed as the coach mark's target size. The other coach marks
        // here take theirs from the CoachMarkView entry's targetRadius.
        displayCouchMarkView(actionBarBinding.rightButtonView, getString(R.string.lbl_coachmark_physical_button), getString(R.string.lbl_coachmark_desc_physical_button), CoachMarkView.LIGHT_SETTING_VIEW_PHYSICAL, 20)
    }

    override fun showCoachMark(view: View, title: String, desc: String) {
        displayCouchMarkView(view, title, desc, CoachMarkView.LIGHT_SETTING_VIEW_CAMERA, CoachMarkView.LIGHT_SETTING_VIEW_CAMERA.targetRadius)
    }

    override fun showCoachMarkForStaticPreset() {
        // Points at child 0 of the floating menu, and showCoachMarkForCustomDynamicPreset points
        // at child 1. Both depend on the button order set by configureFABForLightControlScreen.
        displayCouchMarkView(binding.fabLightControlSettingMenu.getChildAt(0), getString(R.string.lbl_coachmark_create_static_preset), getString(R.string.lbl_coachmark_desc_create_static_preset), CoachMarkView.LIGHT_SETTING_VIEW_FAB_STATIC, 20)
    }

    override fun showCoachMarkForCustomDynamicPreset() {
        displayCouchMarkView(binding.fabLightControlSettingMenu.getChildAt(1), getString(R.string.lbl_coachmark_create_dynamic_preset), getString(R.string.lbl_coachmark_desc_create_dynamic_preset), CoachMarkView.LIGHT_SETTING_VIEW_FAB_DYNAMIC, 20)
    }

    override fun showCoachMarkForDynamicPreset(selectedView: View, title: String, description: String) {
        displayCouchMarkView(selectedView, title, description, CoachMarkView.DYNAMIC_PRESET_SINGLE_TAP, CoachMarkView.DYNAMIC_PRESET_SINGLE_TAP.targetRadius)
    }

    override fun showCoachMarkForStaticPresetSingleTap(selectedView: View, title: String, description: String) {
        displayCouchMarkView(selectedView, title, description, CoachMarkView.STATIC_PRESET_SINGLE_TAP, CoachMarkView.STATIC_PRESET_SINGLE_TAP.targetRadius)
    }
    /**
     * On the two preset tabs, back is handed to the fragment, so the activity is not finished from
     * there. Only the orbit tab, index 0, falls through to the default behaviour.
     */
    override fun onBackPressed() {
        when(currentTabSelected){
            staticPresetTabPosition -> staticPresetFragment.onBackPressed()
            dynamicPresetTabPosition -> dynamicPresetFragment.onBackPressed()
            else -> super.onBackPressed()
        }
    }

    /**
     * Returns to the orbit tab. The extension activateTab is called with the tab index before it
     * is reset. The fragment then slides in from the left, the index is set to 0, and
     * setCurrentActiveTab receives that new value.
     */
    override fun moveToControlTab() {
        binding.bottomNavLightSettings.activateTab(currentTabSelected)
        switchFragmentWithAnimations(lightOrbitControlFragment, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        currentTabSelected = lightAppearanceTabPosition
        lightControlSettingsPresenter.onNavigatedToLightControlFragment()
        binding.bottomNavLightSettings.setCurrentActiveTab(currentTabSelected)
    }

    override fun showPresetWithSameSettingsAlreadyExists() {
        showNotificationMsg( MessageType.TYPE_ALERT,
            getString(R.string.msg_same_static_preset_config_exist)
        )
    }

    override fun isProgressVisible(): Boolean {
        // The presenter checks this to find out whether the base activity's progress indicator is
        // on screen.
        return isVisibleProgress()
    }

    override fun showGatewayOfflineMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, resources.getString(R.string.msg_failed_to_remove_light))
    }

    override fun showMaxCustomDynamicCurveReachedMessage(maxCurveCount: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_max_custom_curve_count_reached, maxCurveCount))
    }

    /**
     * When a node is selected, only its id is sent. Otherwise only the group flag is sent, set to
     * false. In both cases the curve id is added so the editor opens that curve.
     */
    override fun navigateToCreateEditCustomDynamicPresetScreen(item: CustomDynamicCurveModel, isNodeSelected: Boolean, deviceId: String) {
        val bundle = Bundle()
        if (isNodeSelected) {
            bundle.putString("NODE_ID", deviceId)
        } else {
            bundle.putBoolean("KEY_IS_GROUP", false)
        }
        bundle.putString("KEY_CUSTOM_DYNAMIC_CURVE_ID", item.id)

        this.navigator.navigateScreen(this, CreateEditCustomDynamicCurveActivity::class.java, false, bundle)
    }

    override fun navigateToUpdateDevice() {
        this.navigator.navigateScreen(this, DeviceUpdatesActivity::class.java, false, null)
    }

    override fun navigateToUpdateDeviceForNode(node: ImmutableNode) {
        val bundle = Bundle()
        // The update process screen receives only the device model name from the node.
        bundle.putString("DEVICE_MODEL_NAME", node.modelName)
        this.navigator.navigateScreen(this, NodeUpdateProcessActivity::class.java, false, bundle)
    }

    override fun showUnableToRenameStaticPresetMessage() {
        showNotificationMsg( MessageType.TYPE_ERROR,
            getString(R.string.msg_changes_could_not_be_saved)
        )
    }

    override fun displayBottomMenu() {

    }

    override fun hideBottomMenu() {
    }
}
