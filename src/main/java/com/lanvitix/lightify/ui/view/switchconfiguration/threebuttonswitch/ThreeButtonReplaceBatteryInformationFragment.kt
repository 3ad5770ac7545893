/*
 * Shows two collapsible instruction panels, one for replacing the switch battery and one for
 * resetting the switch, and acts as the view for an injected ISwitchReplaceBatteryPresenter. A
 * click on either header goes to the presenter. The fragment in turn expands or collapses each
 * panel through ViewAnimationUtils and reports whether that panel is visible. The presenter is
 * injected in onAttach and attached as the view in onActivityCreated, after onCreateView and
 * onViewCreated have set up the binding and the listeners.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentThreeButtonSwitchBatteryInformationBinding
import com.lanvitix.lightify.ui.util.ViewAnimationUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ThreeButtonReplaceBatteryInformationFragment : BaseFragment(),
    ISwitchReplaceBatteryContract.ISwitchReplaceBatteryView{

    @Inject
    lateinit var batteryReplacePresenter: ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentThreeButtonSwitchBatteryInformationBinding? = null
    /**
     * Throws if read while _binding is null, so every method that uses it, including the presenter
     * callbacks, must run while the view exists.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before any later lifecycle step reads batteryReplacePresenter,
        // which would throw as an uninitialised lateinit.
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This step runs after onCreateView, so callbacks from the presenter can already reach
        // binding.
        batteryReplacePresenter.attachView(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        _binding =  FragmentThreeButtonSwitchBatteryInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachListeners()
    }

    private fun attachListeners() {
        binding.replaceBatteryView.setOnClickListener(ClickListenerWithAnalytics {
            batteryReplacePresenter.expandCollapseReplaceBatteryView()
        })

        binding.resetSwitchView.setOnClickListener(ClickListenerWithAnalytics {
            batteryReplacePresenter.expandCollapseResetBatteryView()
        })
    }

    override fun refresh(data: Bundle?) {
    }

    override fun hideSwitchBatteryReplaceInstruction() {
        ViewAnimationUtils.collapse(binding.replaceBatteryLayout, binding.imgReplaceBatteryExpand)
    }

    override fun shownSwitchBatteryReplaceInstruction() {
        // Fills the subtitle's format argument with 3 before the panel expands.
        binding.tvReplaceBatteryInfo.text = getString(R.string.lbl_replace_battery_subtitle, 3)

        ViewAnimationUtils.expand(binding.replaceBatteryLayout, binding.imgReplaceBatteryExpand, null)
    }

    override fun isReplaceBatteryViewVisible(): Boolean {
        // The layout's own visibility serves as the expanded or collapsed state; no separate flag
        // is kept.
        return binding.replaceBatteryLayout.visibility == View.VISIBLE
    }

    override fun hideSwitchResetInstruction() {
        ViewAnimationUtils.collapse(binding.switchResetView, binding.imgResetSwitch)
    }

    override fun isResetViewVisible(): Boolean {
        return binding.switchResetView.visibility == View.VISIBLE
    }

    override fun shownSwitchResetInstruction() {
        // Fills the reset subtitle's format argument with 3; unlike the battery panel, this expand
        // call also passes parentLayout.
        binding.threeButtonResetInstruction.text = getString(R.string.lbl_reset_switch_subtitle, 3)

        ViewAnimationUtils.expand(binding.switchResetView, binding.imgResetSwitch, binding.parentLayout)
    }

    override fun onBackPressed() {
    }

    override fun getPresenter(): ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter {
        return batteryReplacePresenter
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so that the fragment does not keep a reference to the destroyed view hierarchy.
        _binding = null
    }
}
