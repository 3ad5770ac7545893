/*
 * Shows two collapsible instruction panels for a two-button switch: one for replacing the battery
 * and one for resetting the switch. Clicking either header goes to the presenter, which calls back
 * into the view's expand, collapse and visibility methods to toggle the panel. The binding exists
 * only between onCreateView and onDestroyView. Listeners are set in onViewCreated, and the
 * presenter is attached to this view afterwards in onActivityCreated.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentTwoSwitchesReplaceBatteryBinding
import com.lanvitix.lightify.ui.util.ViewAnimationUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TwoButtonReplaceBatteryInformationFragment : BaseFragment(),
    ISwitchReplaceBatteryContract.ISwitchReplaceBatteryView {

    @Inject
    lateinit var batteryReplacePresenter: ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter

    private var _binding: FragmentTwoSwitchesReplaceBatteryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTwoSwitchesReplaceBatteryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that batteryReplacePresenter is set before
        // any later callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        batteryReplacePresenter.attachView(this)
    }

    private fun attachListeners() {
        binding.replaceBatteryView.setOnClickListener(ClickListenerWithAnalytics {
            batteryReplacePresenter.expandCollapseReplaceBatteryView()
        })

        binding.resetSwitchView.setOnClickListener(ClickListenerWithAnalytics {
            batteryReplacePresenter.expandCollapseResetBatteryView()
        })
    }

    /**
     * The collapse animation works on the panel together with its expand indicator image.
     */
    override fun hideSwitchBatteryReplaceInstruction() {
        ViewAnimationUtils.collapse(binding.replaceBatteryLayout, binding.imgReplaceBatteryExpand)
    }

    /**
     * The subtitle is filled with the format argument 2 before the panel expands.
     */
    override fun shownSwitchBatteryReplaceInstruction() {
        binding.tvReplaceBatteryInfo.text =
            getString(R.string.lbl_replace_battery_subtitle, 2)
        ViewAnimationUtils.expand(binding.replaceBatteryLayout, binding.imgReplaceBatteryExpand, null)
    }

    override fun isReplaceBatteryViewVisible(): Boolean {
        // androidx isVisible is true only for VISIBLE, so both INVISIBLE and GONE count as hidden.
        return binding.replaceBatteryLayout.isVisible
    }

    override fun hideSwitchResetInstruction() {
        ViewAnimationUtils.collapse(binding.switchResetView, binding.imgResetSwitch)
    }

    override fun isResetViewVisible(): Boolean {
        return binding.switchResetView.isVisible
    }

    /**
     * Unlike the battery panel, which passes null, this expand call also passes parentLayout.
     */
    override fun shownSwitchResetInstruction() {
        binding.twoButtonResetInstruction.text =
            getString(R.string.lbl_reset_switch_subtitle, 2)
        ViewAnimationUtils.expand(
            binding.switchResetView,
            binding.imgResetSwitch,
            binding.parentLayout
        )
    }

    /**
     * Intentionally empty; this fragment ignores refresh data.
     */
    override fun refresh(data: Bundle?) {

    }

    /**
     * Intentionally empty; the fragment takes no action on back.
     */
    override fun onBackPressed() {

    }

    override fun getPresenter(): ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter {
        return batteryReplacePresenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy; any binding access after
        // this throws.
        _binding = null
    }
}
