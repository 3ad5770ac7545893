/*
 * Shows the three-button switch instructions and passes the ready-to-pair click to the injected
 * presenter. The presenter checks connectivity and calls back into this fragment, which relays the
 * result to its host activity through ISwitchThreeButtonListener. Setup order matters: injection
 * and the listener cast happen in onAttach, the binding lives from onCreateView to onDestroyView,
 * and the presenter is attached before the click listener is set.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.databinding.FragmentThreeButtonSwitchesBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ThreeButtonSwitchInstructionFragment : BaseFragment(),
    IThreeButtonSwitchInstructionContract.IThreeButtonSwitchMvpView {


    //region private variables
    private var _binding: FragmentThreeButtonSwitchesBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    private lateinit var setSwitchThreeButtonListener: ISwitchThreeButtonListener
    //endregion

    //region interface
    interface ISwitchThreeButtonListener {
        fun onThreeButtonSwitchReadyToPairClick()
        fun showNetworkErrorMessageSwitch()
    }
    //endregion

    //region injection variables
    @Inject
    lateinit var threeSwitchPresenter: IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter
    //endregion

    //region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentThreeButtonSwitchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so threeSwitchPresenter is filled before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement ISwitchThreeButtonListener, or this cast throws
        // ClassCastException and the fragment cannot attach.
        setSwitchThreeButtonListener = activity as ISwitchThreeButtonListener
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaching the view before the click listener exists means mvpView is set by the time
        // readyToPairClick dereferences it.
        threeSwitchPresenter.attachView(this)
        setListeners()

    }
    //endregion

    //region private methods
    private fun setListeners() {
        binding.btnReadyToPair.setOnClickListener(
            ClickListenerWithAnalytics {
                threeSwitchPresenter.readyToPairClick()
            }
        )
    }
    //endregion

    override fun navigateToPairingDeviceScreen() {
        setSwitchThreeButtonListener.onThreeButtonSwitchReadyToPairClick()
    }

    override fun internetConnectionError() {
                 setSwitchThreeButtonListener.showNetworkErrorMessageSwitch()
    }

    //region override API's
    override fun refresh(data: Bundle?) {
    }

    override fun onBackPressed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not retained, after which
        // binding must not be used.
        _binding = null
    }

    //endregion
}
