/*
 * Hosts the battery replacement and reset instructions for a two-button switch. onCreate injects
 * dependencies, inflates the view binding, configures the action bar so its back click calls
 * onBackPressed, and then places TwoButtonReplaceBatteryInformationFragment into the
 * replace-battery container. The status indicator line is shown last.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityFourButtonSwitchReplaceBatteryBinding
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import dagger.android.AndroidInjection

class TwoButtonReplaceBatteryInformationActivity : BaseActivity() {

    /**
     * Reassigned with a new fragment instance on every onCreate.
     */
    lateinit var twoButtonReplaceBatteryInformationFragment: TwoButtonReplaceBatteryInformationFragment
    private lateinit var binding: ActivityFourButtonSwitchReplaceBatteryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before any injected member could be used by the rest of
        // setup.
        AndroidInjection.inject(this)
        binding = ActivityFourButtonSwitchReplaceBatteryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(
            true, R.string.lbl_two_btn_Switch, true, ClickListenerWithAnalytics {
                onBackPressed()
            }
        )
        loadReplaceBatteryFragment()
        showStatusIndicatorLine()
    }

    private fun loadReplaceBatteryFragment() {
        twoButtonReplaceBatteryInformationFragment =
            TwoButtonReplaceBatteryInformationFragment()

        // A newly constructed fragment is not detached, so in this flow the replace branch is the
        // one taken.
        if (twoButtonReplaceBatteryInformationFragment.isDetached) {
            supportFragmentManager.beginTransaction()
                .attach(twoButtonReplaceBatteryInformationFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.containerReplaceBattery,
                    twoButtonReplaceBatteryInformationFragment
                )
                .commit()
        }
    }
}
