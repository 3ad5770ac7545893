package com.lanvitix.lightify.ui.view.dashboard

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDashboardBinding
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivity
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment

import javax.inject.Inject

/**
 * The dashboard hosts the home, modules, organiser and onboarding fragments. It receives their
 * callbacks through the listener interfaces and hands the work to dashboardPresenter.
 */
class DashBoardActivity : BaseActivity(), BaseActivity.SetupDrawerMenu,
        IDashBoardViewContract.IDashBoardMvpView,
        HomeFragment.IHomeViewListener, AddConfigureDeviceFragment.IConfigureDeviceListener,
        ModulesFragment.IViewModulesListener, AddNodeFragment.IAddDeviceListener,
        OrganiserFragment.IOrganizerListener, ModulesSearchSortFragment.IModulesSearchListener,
        CustomGatewayListAdapter.GatewayClickListener {

    lateinit var binding: ActivityDashboardBinding

    @Inject
    lateinit var dashboardPresenter: IDashBoardViewContract.IDashboardPresenter

    /**
     * The limit is put into the alert text, so the user sees the maximum that was reached.
     */
    override fun displayAlertMsgForGroupCreationExceeded(limit: Int) {
        val type = MessageType.TYPE_ALERT
        val message = resources.getString(R.string.msg_max_groups_limit_reached, limit)
        showNotificationMsg(type, message)
    }

    override fun displayAlertMsgForNodeCreationExceeded(limit: Int) {
        val type = MessageType.TYPE_ALERT
        val message = resources.getString(R.string.msg_max_node_limit_reached, limit)
        showNotificationMsg(type, message)
    }

    /**
     * Mirrors the open or closed state reported by the toggle listener below.
     */
    private var isFabMenuOpen = false

    override fun configureFABForOrganizerView(isOpenAutomatically: Boolean) {
        configureFABForOrganiserScreen(isOpenAutomatically)
    }

    /**
     * Rebuilds the floating action menu for the organiser screen. It sets the create icon and
     * accent color, routes clicks to the presenter, and adds four mini buttons in a fixed order.
     */
    private fun configureFABForOrganiserScreen(openAutomatically: Boolean) {
        // Remove all menu buttons (FABS) first if any.
        if (binding.fabDashboardMenu.childCount > 0) {
            binding.fabDashboardMenu.removeAllMenuButtons()
        }

        // Setting menu Icon properties
        binding.fabDashboardMenu.setMenuButtonColorNormalResId(R.color.accent)
        binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_create)
        binding.fabDashboardMenu.menuIconView.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        // Clicks on the main menu button go to the presenter. This is the same call that runs when
        // openAutomatically is true.
        binding.fabDashboardMenu.setOnMenuButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dashboardPresenter.onFABOptionMenuClickOnOrganiserScreen()
            }
        })
        // Open the menu right away when requested
        if (openAutomatically) {
            // When opening automatically, this calls the presenter exactly as a user click would,
            // so both paths behave the same.
            dashboardPresenter.onFABOptionMenuClickOnOrganiserScreen()
        }
        binding.fabDashboardMenu.setOnMenuToggleListener(object :
            FloatingActionMenu.OnMenuToggleListener {
            // opened=true shows the scrim and header overlay and swaps to the rotated icon.
            // opened=false reverses each of those changes, so the two branches must stay in step.
            override fun onMenuToggle(opened: Boolean) {
                if (opened) {
                    isFabMenuOpen = true
                    binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_rotation_plus_45)
                    binding.fabDashboardMenu.background = ColorDrawable(
                        ContextCompat.getColor(
                            this@DashBoardActivity,
                            R.color.semitransperent
                        )
                    )
                    // Dropping the bottom navigation elevation to 0 and bringing the menu to the
                    // front keeps the semi-transparent scrim and the mini buttons drawn above the
                    // navigation bar while the menu is open.
                    bottomNavigation.elevation = 0f
                    binding.fabDashboardMenu.bringToFront()
                    baseBinding.headerOverlay.visibility = android.view.View.VISIBLE
                } else {
                    isFabMenuOpen = false
                    binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_create)
                    // Restores the navigation bar's 8dp elevation, converted to pixels. For
                    // example, at a density of 2.0 this gives 16f.
                    bottomNavigation.elevation = UIUtils.dpToPx(8).toFloat()
                    binding.fabDashboardMenu.background = ColorDrawable(
                        ContextCompat.getColor(
                            this@DashBoardActivity,
                            android.R.color.transparent
                        )
                    )
                    baseBinding.headerOverlay.visibility = android.view.View.GONE
                    // Closing without animation undoes the open state at once. Every close also
                    // clears the presenter's selected device ID, so a later open starts with no
                    // device selected.
                    binding.fabDashboardMenu.close(false)
                    dashboardPresenter.clearCurrentSelectedDeviceID()
                }
            }
        })
        // A touch outside the open menu closes it.
        binding.fabDashboardMenu.isClosedOnTouchOutside = true
        // First Menu - Schedule
        val fab2 =
            FloatingActionButton(this@DashBoardActivity)
        fab2.buttonSize = FloatingActionButton.SIZE_MINI
        fab2.colorNormal = Color.WHITE
        fab2.labelText = getString(R.string.lbl_scheduler)
        fab2.colorPressed = Color.LTGRAY
        fab2.colorRipple = Color.LTGRAY


        val drawable = ContextCompat.getDrawable(this@DashBoardActivity, R.drawable.ic_clock)
        // mutate() gives this drawable its own state, so the accent color filter does not leak
        // into other places that load ic_clock from the same resource. The !! throws if the
        // resource cannot be loaded.
        val drawableMutate = drawable!!.mutate()
        drawableMutate.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ),
            PorterDuff.Mode.SRC_ATOP
        )

        fab2.setImageDrawable(drawableMutate)
        // Index 0 makes Schedule the first entry. Wake Up Light, Vacation Mode and TV Simulation
        // take indices 1 to 3, so a new entry must be given a free position.
        binding.fabDashboardMenu.addMenuButton(fab2, 0)
        fab2.setLabelTextColor(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            )
        )
        // The label background is white normally and gray_shade both when pressed and for the
        // ripple.
        fab2.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        fab2.setOnClickListener(ClickListenerWithAnalytics { dashboardPresenter.onCreateOrganiserFabButtonClicked() })

        // Second Menu - Wake Up Light
        val fab3 =
            FloatingActionButton(this@DashBoardActivity)
        fab3.buttonSize = FloatingActionButton.SIZE_MINI
        fab3.colorNormal = Color.WHITE
        fab3.labelText =
            getString(R.string.lbl_wakeuplight)
        fab3.colorPressed = Color.LTGRAY
        fab3.colorRipple = Color.LTGRAY
        val drawable1 = ContextCompat.getDrawable(this@DashBoardActivity, R.drawable.ic_wake_up)
        val drawableMutate1 = drawable1!!.mutate()
        drawableMutate1.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        fab3.setImageDrawable(drawableMutate1)
        // Only this icon is centre-cropped. The other mini buttons keep their default scale type.
        fab3.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.fabDashboardMenu.addMenuButton(fab3, 1)
        fab3.setLabelTextColor(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            )
        )
        fab3.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        fab3.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateWakeUpLightOptionClick()
        })

        // Third Menu - Vacation Mode
        val fab4 =
            FloatingActionButton(this@DashBoardActivity)
        fab4.buttonSize = FloatingActionButton.SIZE_MINI
        fab4.colorNormal = Color.WHITE
        fab4.labelText =
            getString(R.string.lbl_vacation_mode)
        fab4.colorPressed = Color.LTGRAY
        fab4.colorRipple = Color.LTGRAY
        val drawable2 = ContextCompat.getDrawable(this@DashBoardActivity, R.drawable.ic_vacation_mode_04)
        val drawableMutate2 = drawable2!!.mutate()
        drawableMutate2.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        fab4.setImageDrawable(drawableMutate2)
        binding.fabDashboardMenu.addMenuButton(fab4, 2)
        fab4.setLabelTextColor(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            )
        )
        fab4.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        fab4.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateOrganiserFabButtonClickedForVacation()
        })

        // Forth Menu - TV Simulation
        val fab5 =
            FloatingActionButton(this@DashBoardActivity)
        fab5.buttonSize = FloatingActionButton.SIZE_MINI
        fab5.colorNormal = Color.WHITE
        fab5.labelText =
            getString(R.string.lbl_tv_simulation)
        fab5.colorPressed = Color.LTGRAY
        fab5.colorRipple = Color.LTGRAY
        val drawable4 = ContextCompat.getDrawable(
            this@DashBoardActivity,
            R.drawable.ic_tv_simulation_03
        )
        val drawableMutate4 = drawable4!!.mutate()
        drawableMutate4.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        fab5.setImageDrawable(drawableMutate4)
        binding.fabDashboardMenu.addMenuButton(fab5, 3)
        fab5.setLabelTextColor(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            )
        )
        fab5.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        fab5.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateTvSimulationOptionClick()
        })

        // Daylight Simulation button is built but not added to the menu
        val fab6 =
            FloatingActionButton(this@DashBoardActivity)
        fab6.buttonSize = FloatingActionButton.SIZE_MINI
        fab6.colorNormal = Color.WHITE
        fab6.labelText =
            getString(R.string.lbl_daylight_simulation)
        fab6.colorPressed = Color.LTGRAY
        fab6.colorRipple = Color.LTGRAY
        val drawable6 = ContextCompat.getDrawable(this@DashBoardActivity, R.drawable.ic_daylight_simulation)
        val drawableMutate6 = drawable6!!.mutate()
        drawableMutate6.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ), PorterDuff.Mode.SRC_ATOP
        )
        fab6.setImageDrawable(drawableMutate6)
    }

    override fun configureActivityFABForHomeScreen() {
        configureFABForHomeScreen()
    }

    override fun configureActivityFABForModulesScreen() {
        configureFABForModulesScreen()
    }

    /**
     * Reports whether the activity is visible using the base activity's isActivityVisible flag.
     */
    override fun isVisible(): Boolean {
        return isActivityVisible
    }

    override fun navigateToCreateMoodScreen() {
        navigator.navigateScreenWithNewTask(this, CreateMoodActivity::class.java, null)
    }

    override fun getBottomNavigationView(): BottomNavigationView {
        return binding.bottomNavigationView
    }
}
