/*
 * Shows the motion sensor pairing instructions and sends its ready-to-pair click to an injected
 * presenter. onAttach injects the presenter and stores the host activity as the listener, and
 * onCreateView builds the binding. onActivityCreated attaches this fragment to the presenter and
 * only then wires the button. The presenter's reply comes back as navigateToPairingDeviceScreen or
 * internetConnectionError, and each is passed on unchanged to the activity through
 * IMotionSensorActivityListener.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.databinding.FragmentMotionSensorInstructionBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MotionSensorInstructionFragment :
    BaseFragment(),
    IMotionSensorInstructionContract.IMotionSensorInstructionMvpView {

    private var _binding: FragmentMotionSensorInstructionBinding? = null
    /**
     * The non-null accessor throws outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var motionSensorInstructionPresenter: IMotionSensorInstructionContract.IMotionSensorInstructionPresenter

    private lateinit var motionSensorInstructionListener: IMotionSensorActivityListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here, since the fragment manager places it into the container.
        _binding = FragmentMotionSensorInstructionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach so the presenter exists before any later
        // lifecycle call.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Fails with ClassCastException unless the hosting activity implements
        // IMotionSensorActivityListener.
        motionSensorInstructionListener = activity as IMotionSensorActivityListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        motionSensorInstructionPresenter.attachView(this)
        setListeners()
    }

    private fun setListeners() {
        binding.btnReadyToPair.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorInstructionPresenter.readyToPairClick()
        }
        )
    }

    override fun onBackPressed() {
    }

    override fun refresh(data: Bundle?) {
    }

    override fun navigateToPairingDeviceScreen() {
        motionSensorInstructionListener.onMotionSensorReadyToPairClick()
    }

    override fun internetConnectionError() {
        motionSensorInstructionListener.showNetworkErrorMessageSwitch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy so the fragment does not keep it.
        _binding = null
    }

    interface IMotionSensorActivityListener {
        fun onMotionSensorReadyToPairClick()
        fun showNetworkErrorMessageSwitch()
    }


}
