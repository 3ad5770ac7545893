/*
 * Shows two collapsible instruction panels for a four-button switch, one for replacing the battery
 * and one for resetting the switch, and acts as the view side of ISwitchReplaceBatteryContract.
 * Taps on the two header views go to the injected presenter, which can call the show and hide
 * methods and read the panel state through the visibility queries. Each expand sets the panel text
 * with 4 as the format argument. The binding exists only between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentFourSwitchesReplaceBatteryBinding
import com.lanvitix.lightify.ui.util.ViewAnimationUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FourButtonReplaceBatteryInformationFragment: BaseFragment(), ISwitchReplaceBatteryContract.ISwitchReplaceBatteryView {

    @Inject
    lateinit var batteryReplacePresenter: ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter
    private var _binding: FragmentFourSwitchesReplaceBatteryBinding? = null
    /**
     * Reading this outside the view lifecycle, after onDestroyView sets the backing field to null,
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun refresh(data: Bundle?) {
        // No need Refresh code.
    }

    override fun onBackPressed() {
        // Nothing to implement
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFourSwitchesReplaceBatteryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is filled before the later
        // lifecycle callbacks use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter receives this view only after the activity has been created, which happens
        // after onViewCreated has already set up the listeners.
        batteryReplacePresenter.attachView(this)
    }

    private fun attachListeners(){
        // Neither listener opens a panel by itself; each only asks the presenter to toggle the
        // panel.
        binding.replaceBatteryView
            .setOnClickListener(ClickListenerWithAnalytics {
                batteryReplacePresenter.expandCollapseReplaceBatteryView()
        })
        binding.resetSwitchView
            .setOnClickListener(ClickListenerWithAnalytics {
            batteryReplacePresenter.expandCollapseResetBatteryView()
        })
    }

    override fun hideSwitchBatteryReplaceInstruction() {
        ViewAnimationUtils.collapse(binding.replaceBatteryLayout, binding.imgReplaceBatteryExpand)
    }

    override fun shownSwitchBatteryReplaceInstruction() {
        // The subtitle is formatted with the button count 4 each time the panel opens.
        binding.tvReplaceBatteryInfo.text = getString(R.string.lbl_replace_battery_subtitle, 4)
        ViewAnimationUtils.expand(binding.replaceBatteryLayout, binding.imgReplaceBatteryExpand, null)
    }

    /**
     * Only VISIBLE counts as open, so INVISIBLE and GONE both report the panel as closed.
     */
    override fun isReplaceBatteryViewVisible(): Boolean = binding.replaceBatteryLayout.visibility == View.VISIBLE

    override fun hideSwitchResetInstruction() {
        ViewAnimationUtils.collapse(binding.switchResetView, binding.imgResetSwitch)
    }

    override fun isResetViewVisible(): Boolean = binding.switchResetView.visibility == View.VISIBLE

    override fun shownSwitchResetInstruction() {
        binding.fourButtonResetInstruction.text = getString(R.string.lbl_reset_switch_subtitle, 4)
        // Unlike the battery panel, which passes null, this call passes parentLayout as the third
        // argument.
        ViewAnimationUtils.expand(binding.switchResetView, binding.imgResetSwitch, binding.parentLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }
}
