/*
 * Shows the instruction screen for a four-button switch and turns its ready-to-pair button into a
 * network-checked step toward pairing. A click goes to the injected presenter, which calls back
 * either navigateToPairingDeviceScreen or internetConnectionError on this fragment. Both calls are
 * forwarded to the host activity through ISwitchFourButtonListener. onAttach injects the presenter
 * and captures the listener, onCreateView inflates the binding, and onActivityCreated attaches the
 * view and wires the button, so the click path exists only after all three have run.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvitix.lightify.databinding.FragmentFourButtonSwitchesBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FourButtonSwitchInstructionFragment : BaseFragment(),
    IFourButtonSwitchInstructionContract.IFourButtonSwitchMvpView {

    private lateinit var setSwitchFourButtonListenr: ISwitchFourButtonListener

    @Inject
    lateinit var fourButtonSwitchPresenter: IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter

    private var _binding: FragmentFourButtonSwitchesBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFourButtonSwitchesBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // The host activity receives every forwarded call, so an activity that does not implement
        // the listener fails here with a ClassCastException.
        setSwitchFourButtonListenr = if (activity == null) {
            throw NullPointerException("null cannot be cast to non-null type com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionFragment.ISwitchFourButtonListener")
        } else {
            activity as ISwitchFourButtonListener
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already set when setListeners reads it.
        fourButtonSwitchPresenter.attachView(this)
        setListeners()
    }

    private fun setListeners() {
        binding.btnReadyToPair.setOnClickListener(ClickListenerWithAnalytics {
            fourButtonSwitchPresenter.readyToPairClick()
        })
    }

    override fun navigateToPairingDeviceScreen() {
            setSwitchFourButtonListenr.onFourButtonSwitchReadyToPairClick()
    }

    override fun onBackPressed() {

    }

    override fun refresh(data: android.os.Bundle?) {

    }

    override fun internetConnectionError() {
        setSwitchFourButtonListenr.showNetworkErrorMessageSwitch()
    }

    interface ISwitchFourButtonListener {
        fun onFourButtonSwitchReadyToPairClick()
        fun showNetworkErrorMessageSwitch()
    }


}
