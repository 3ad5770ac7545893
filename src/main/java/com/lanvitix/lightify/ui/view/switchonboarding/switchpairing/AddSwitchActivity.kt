/*
 * Shows the add-switches screen: onCreate injects dependencies, inflates the view binding, sets an
 * action bar titled with the add-switches label whose back control calls onBackPressed, and puts a
 * new AddSwitchFragment into the containerAddSwitch view. The activity implements the fragment's
 * IAddSwitchListener, so the fragment sends its two outward requests here: opening
 * SwitchInstructionActivity through the navigator with the chosen switch-type bundle, and showing
 * the base class's network error message.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.switchpairing

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAddSwitchBinding
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivity
import dagger.android.AndroidInjection

/**
 * Class AddSwitch activity Screen to add switches.
 */
class AddSwitchActivity : BaseActivity(), AddSwitchFragment.IAddSwitchListener {

    private lateinit var addSwitchFragment: AddSwitchFragment
    private lateinit var binding: ActivityAddSwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = ActivityAddSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(true, R.string.lbl_add_switches, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        // Must run after setContentView, because the replace targets containerAddSwitch inside the
        // inflated layout; a fresh fragment is built on every onCreate.
        loadAddSwitchFragment()
        showStatusIndicatorLine()
    }

    private fun loadAddSwitchFragment() {
        addSwitchFragment = AddSwitchFragment()
        if (addSwitchFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(addSwitchFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.containerAddSwitch, addSwitchFragment).commit()
        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun navigateToAddSwitchInstruction(switchType: Bundle) {
        // The bundle from the fragment is handed to the navigator as received, so any switch-type
        // data in it reaches the instruction screen unchanged.
        navigator.navigateScreenWithNewTask(this, SwitchInstructionActivity::class.java, switchType)
    }

    override fun showNetworkErrorMessageSwitch() {
        showNetworkErrorMessage()
    }
}
