/*
 * Shows the two-button switch instructions and hands the ready-to-pair click to the injected
 * presenter, which checks the network and calls back here. The outcome goes to the host activity
 * through ISwitchTwoButtonListener, so the activity must implement it. Injection and the listener
 * cast happen in onAttach. The binding is valid only between onCreateView and onDestroyView. The
 * presenter is attached before the click listener is set.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.databinding.FragmentTwoButtonSwitchesBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class TwoButtonSwitchInstructionFragment : BaseFragment(),
    ITwoButtonSwitchContract.ITwoButtonSwitchMvpView {

    //region private variables
    private var _binding: FragmentTwoButtonSwitchesBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var setSwitchTwoButtonListener: ISwitchTwoButtonListener
    //endregion

    //region interface
    interface ISwitchTwoButtonListener {
        fun onTwoButtonSwitchReadyToPairClick()
        fun showNetworkErrorMessageSwitch()
    }
    //endregion

    //region injection variables
    @Inject
    lateinit var twoSwitchPresenter: ITwoButtonSwitchContract.ITwoButtonSwitchPresenter
    //endregion

    //region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTwoButtonSwitchesBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so twoSwitchPresenter is set before later lifecycle code
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Fails with ClassCastException if the host activity does not implement
        // ISwitchTwoButtonListener.
        setSwitchTwoButtonListener = activity as ISwitchTwoButtonListener
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come before setListeners, because the presenter dereferences mvpView with !! when a
        // click arrives.
        twoSwitchPresenter.attachView(this)
        setListeners()

    }
    //endregion

    //region private methods
    private fun setListeners() {
        binding.btnReadyToPair.setOnClickListener(
            ClickListenerWithAnalytics {
                twoSwitchPresenter.readyToPairClick()
            }
        )
    }
    //endregion

    //region override API's
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; binding must not be read after this point.
        _binding = null
    }

    override fun refresh(data: Bundle?) {

    }

    override fun onBackPressed() {

    }

    override fun navigateToPairingDeviceScreen() {
        setSwitchTwoButtonListener.onTwoButtonSwitchReadyToPairClick()
    }

    override fun internetConnectionError() {
             setSwitchTwoButtonListener.showNetworkErrorMessageSwitch()
    }
    //endregion
}
