/*
 * Shows the contact sensor pairing instructions and passes the ready-to-pair button click to an
 * injected presenter. Dagger fills in the presenter in onAttach, and the view binding is created
 * in onCreateView. onActivityCreated then attaches this fragment to the presenter before wiring
 * the button, so a click always has a presenter with a view. The presenter answers through
 * navigateToPairingDeviceScreen or internetConnectionError, and both hand the work straight to the
 * host activity through IContactSensorActivityListener.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.databinding.FragmentContactSensorInstructionBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ContactSensorInstructionFragment :
    BaseFragment(),
    IContactSensorInstructionContract.IContactSensorInstructionMvpView {

    private var _binding: FragmentContactSensorInstructionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var contactSensorInstructionPresenter: IContactSensorInstructionContract.IContactSensorInstructionPresenter

    private lateinit var contactSensorInstructionListener: IContactSensorActivityListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentContactSensorInstructionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs first so the presenter field is set before any later lifecycle step uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement the listener interface, or this cast throws
        // ClassCastException.
        contactSensorInstructionListener = activity as IContactSensorActivityListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        contactSensorInstructionPresenter.attachView(this)
        setListeners()
    }

    private fun setListeners() {
        binding.btnReadyToPair.setOnClickListener(ClickListenerWithAnalytics {
            contactSensorInstructionPresenter.readyToPairClick()
        }
        )
    }

    override fun onBackPressed() {
    }

    override fun refresh(data: Bundle?) {
    }

    override fun navigateToPairingDeviceScreen() {
        contactSensorInstructionListener.onContactSensorReadyToPairClick()
    }

    override fun internetConnectionError() {
        contactSensorInstructionListener.showNetworkErrorMessageSwitch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping views alive after they are
        // destroyed.
        _binding = null
    }

    interface IContactSensorActivityListener {
        fun onContactSensorReadyToPairClick()
        fun showNetworkErrorMessageSwitch()
    }
}
