/*
 * Hosts the battery and reset instructions for the three-button switch. The activity injects its
 * dependencies, inflates its view-binding layout, sets up the action bar with a back action and
 * hands a new ThreeButtonReplaceBatteryInformationFragment to addFragment for its container.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import android.os.Bundle

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityThreeButtonSwitchReplaceBatteryInformationBinding
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.AndroidInjection

class ThreeButtonReplaceBatteryInformationActivity : BaseActivity() {

    private lateinit var binding: ActivityThreeButtonSwitchReplaceBatteryInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)

        // Inflate the layout
        binding = ActivityThreeButtonSwitchReplaceBatteryInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back control in the action bar runs onBackPressed, so it behaves like the system
        // back key.
        enableActionBarLayout(
            true, R.string.lbl_three_button_switch, true,
            ClickListenerWithAnalytics { onBackPressed() }
        )
        loadReplaceBatteryFragment()
        showStatusIndicatorLine()
    }

    private fun loadReplaceBatteryFragment() {
        addFragment(R.id.containerReplaceBattery, ThreeButtonReplaceBatteryInformationFragment())
    }
}
