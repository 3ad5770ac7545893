package com.lanvitix.lightify.ui.view.dashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.github.clans.fab.FloatingActionButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDashboardBinding
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment

/**
 * Dashboard screen. Sets up and reacts to the floating action menu for the home and
 * modules screens.
 */
class DashBoardActivity : BaseActivity(),
    BaseActivity.SetupDrawerMenu,
    IDashBoardViewContract.IDashBoardMvpView,
    HomeFragment.IHomeViewListener,
    AddConfigureDeviceFragment.IConfigureDeviceListener,
    ModulesFragment.IViewModulesListener,
    AddNodeFragment.IAddDeviceListener,
    OrganiserFragment.IOrganizerListener,
    ModulesSearchSortFragment.IModulesSearchListener,
    CustomGatewayListAdapter.GatewayClickListener {

    lateinit var binding: ActivityDashboardBinding
    /**
     * Only the toggle listeners write this, so it follows the menu's real open/closed state.
     */
    private var isFabMenuOpen: Boolean = false

    /**
     * Configures the floating action button for the home screen.
     * Clicking the FAB shows a menu to open the shortcuts screen or swap the sections.
     */
    override fun configureFABForHomeScreen() {
        binding.fabDashboardMenu.setMenuButtonColorNormalResId(R.color.accent)
        binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_edit_configure)
        // This replaces the menu's default toggle-on-click, so opening and closing the menu is
        // driven through the presenter.
        binding.fabDashboardMenu.setOnMenuButtonClickListener {
            dashboardPresenter.onFABOptionMenuClickOnDashBoardScreen()
        }
        // Opening and closing must stay symmetric: every change made on open (icon, backdrop,
        // elevation, header overlay) is undone on close.
        binding.fabDashboardMenu.setOnMenuToggleListener { opened ->
            if (opened) {
                isFabMenuOpen = true
                binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_rotation_plus_45)
                // The menu view's own background works as a semi-transparent backdrop over the
                // screen while it is open.
                binding.fabDashboardMenu.background = ColorDrawable(ContextCompat.getColor(this, R.color.semitransperent))
                // With elevation at 0, the bottom navigation no longer draws above the raised menu
                // and its backdrop.
                bottomNavigation.elevation = 0f
                binding.fabDashboardMenu.bringToFront()
                baseBinding.headerOverlay.visibility = View.VISIBLE
            } else {
                isFabMenuOpen = false
                binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_edit_configure)
                // Restores the bottom navigation to 8dp, converted to pixels for the device
                // density.
                bottomNavigation.elevation = UIUtils.dpToPx(8).toFloat()
                binding.fabDashboardMenu.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent))
                baseBinding.headerOverlay.visibility = View.GONE
            }
        }
        // A tap outside closes the menu, which fires the toggle listener with false and removes
        // the backdrop and header overlay.
        binding.fabDashboardMenu.setClosedOnTouchOutside(true)
        // Both configure methods share this menu, so old buttons are cleared first. Otherwise,
        // switching screens would stack duplicate buttons.
        if (binding.fabDashboardMenu.childCount > 0) {
            binding.fabDashboardMenu.removeAllMenuButtons()
        }
        val addConfigureDevice: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        addConfigureDevice.buttonSize = 1
        addConfigureDevice.setColorNormal(Color.WHITE)
        addConfigureDevice.labelText = getString(R.string.lbl_shortcuts)
        addConfigureDevice.setImageResource(R.drawable.ic_configure)
        // The menu closes with animation before the presenter is asked to open the shortcuts
        // screen.
        addConfigureDevice.setOnClickListener(ClickListenerWithAnalytics {
            binding.fabDashboardMenu.close(true)
            dashboardPresenter.openShortcutscreen()
        })
        val createSections: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        createSections.setImageResource(R.drawable.ic_reorder)
        createSections.buttonSize = 1
        createSections.setColorNormal(Color.WHITE)
        createSections.labelText = getString(R.string.lbl_sections)
        createSections.setColorPressed(Color.LTGRAY)
        createSections.setColorRipple(Color.LTGRAY)
        createSections.setOnClickListener(ClickListenerWithAnalytics {
            binding.fabDashboardMenu.close(true)
            dashboardPresenter.onSwapSectionsButtonClick()
        })
        // The shortcuts button is inserted at index 0 after the sections button, so it ends up
        // ahead of it in the menu.
        binding.fabDashboardMenu.addMenuButton(createSections, 1)
        binding.fabDashboardMenu.addMenuButton(addConfigureDevice, 0)
        // Pressed and ripple colours can be set after the button is added to the menu.
        addConfigureDevice.setColorPressed(Color.LTGRAY)
        addConfigureDevice.setColorRipple(Color.LTGRAY)
        createSections.setLabelTextColor(ContextCompat.getColor(
            this@DashBoardActivity,
            R.color.accent
        ))
        addConfigureDevice.setLabelTextColor(ContextCompat.getColor(
            this@DashBoardActivity,
            R.color.accent
        ))
        // The arguments are the label's normal, pressed and ripple colours, in that order.
        addConfigureDevice.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        createSections.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
    }

    /**
     * Configures the floating action button for the modules screen.
     * Clicking the FAB shows a menu to add a device, create a group or mood, or reorder the sections.
     */
    override fun configureFABForModulesScreen() {
        binding.fabDashboardMenu.setMenuButtonColorNormalResId(R.color.accent)
        // Buttons left over from the home setup are cleared so only the four module actions
        // remain.
        if (binding.fabDashboardMenu.childCount > 0) {
            binding.fabDashboardMenu.removeAllMenuButtons()
        }
        binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.fab_add)
        binding.fabDashboardMenu.setClosedOnTouchOutside(true)
        // This replaces the home listener, so the backdrop, icon and elevation changes made there
        // do not run here. The presenter receives the open state instead.
        binding.fabDashboardMenu.setOnMenuToggleListener { opened ->
            isFabMenuOpen = opened
            dashboardPresenter.onModuleFabButtonClicked(opened)

        }
        // As on the home screen, this takes over the menu button's default click behaviour.
        binding.fabDashboardMenu.setOnMenuButtonClickListener {
            dashboardPresenter.onFABOptionMenuClickOnModulesScreen()
        }

        val addDevice: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        addDevice.buttonSize = 1
        addDevice.setColorNormal(Color.WHITE)
        addDevice.labelText = getString(R.string.lbl_devices_text)
        addDevice.setColorPressed(Color.LTGRAY)
        addDevice.setColorRipple(Color.LTGRAY)
        addDevice.setImageResource(R.drawable.ic_add)

        val createGroup: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        createGroup.buttonSize = 1
        createGroup.setColorNormal(Color.WHITE)
        createGroup.labelText = getString(R.string.lbl_groups)
        createGroup.setColorPressed(Color.LTGRAY)
        createGroup.setColorRipple(Color.LTGRAY)
        createGroup.setImageResource(R.drawable.ic_create)


        val createMoods: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        createMoods.buttonSize = 1
        createMoods.setColorNormal(Color.WHITE)
        createMoods.labelText = getString(R.string.lbl_moods)
        createMoods.setColorPressed(Color.LTGRAY)
        createMoods.setColorRipple(Color.LTGRAY)
        createMoods.setImageResource(R.drawable.ic_create)

        val modifySections: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        modifySections.buttonSize = 1
        modifySections.setColorNormal(Color.WHITE)
        modifySections.labelText = getString(R.string.lbl_reorder_sections)
        modifySections.setColorPressed(Color.LTGRAY)
        modifySections.setColorRipple(Color.LTGRAY)
        modifySections.setImageResource(R.drawable.ic_reorder)

        // The indices fix the menu order: devices, groups, moods, then sections.
        binding.fabDashboardMenu.addMenuButton(addDevice, 0)
        binding.fabDashboardMenu.addMenuButton(createGroup, 1)
        binding.fabDashboardMenu.addMenuButton(createMoods, 2)
        binding.fabDashboardMenu.addMenuButton(modifySections, 3)
        addDevice.setLabelTextColor(
            ContextCompat.getColor(this@DashBoardActivity, R.color.accent))
        createMoods.setLabelTextColor(
            ContextCompat.getColor(this@DashBoardActivity, R.color.accent))
        createGroup.setLabelTextColor(
            ContextCompat.getColor(this@DashBoardActivity, R.color.accent))
        modifySections.setLabelTextColor(
            ContextCompat.getColor(this@DashBoardActivity, R.color.accent))
        addDevice.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        createGroup.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        createMoods.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        modifySections.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )

        // Unlike the home actions, these call the presenter first and then close the menu without
        // animation.
        addDevice.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onAddDeviceClick()
            binding.fabDashboardMenu.close(false)
        })

        createGroup.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateGroupClick()
            binding.fabDashboardMenu.close(false)
        })

        createMoods.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateMoodClick()
            binding.fabDashboardMenu.close(false)
        })

        modifySections.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.openReorderSectionScreen()
            binding.fabDashboardMenu.close(false)
        })
    }
}
