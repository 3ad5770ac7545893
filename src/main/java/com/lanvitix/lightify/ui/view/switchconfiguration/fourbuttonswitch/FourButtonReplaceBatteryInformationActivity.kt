/*
 * Hosts the four-button switch instruction screen. After injection it inflates its layout, sets
 * the action bar title and a back action that calls onBackPressed, places a new instruction
 * fragment into the containerReplaceBattery slot, and then calls showStatusIndicatorLine.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityFourButtonSwitchReplaceBatteryBinding
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import dagger.android.AndroidInjection

class FourButtonReplaceBatteryInformationActivity: BaseActivity() {

    lateinit var fourButtonReplaceBatteryInformationFragment: FourButtonReplaceBatteryInformationFragment
    private lateinit var binding: ActivityFourButtonSwitchReplaceBatteryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding = ActivityFourButtonSwitchReplaceBatteryBinding.inflate(layoutInflater)
        // The layout must be set before the fragment is loaded, because the transaction targets
        // containerReplaceBattery inside this layout.
        setContentView(binding.root)
        enableActionBarLayout(true, R.string.lbl_four_Btn_Switch, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        loadReplaceBatteryFragment()
        showStatusIndicatorLine()
    }

    private fun loadReplaceBatteryFragment() {
        // A fresh fragment is created on every onCreate, including after recreation.
        fourButtonReplaceBatteryInformationFragment = FourButtonReplaceBatteryInformationFragment()
        if (fourButtonReplaceBatteryInformationFragment.isDetached){
            supportFragmentManager.beginTransaction().attach(fourButtonReplaceBatteryInformationFragment).commit()
        } else {
            // Replace removes any fragment already in the container, so only the new instance is
            // left there.
            supportFragmentManager.beginTransaction().replace(R.id.containerReplaceBattery, fourButtonReplaceBatteryInformationFragment).commit()
        }
    }
}
