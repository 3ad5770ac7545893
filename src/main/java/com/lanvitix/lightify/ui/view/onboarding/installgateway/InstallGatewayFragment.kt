/*
 * Shows the install-gateway instructions and a proceed button, and relays events between the
 * screen, its presenter and the host activity. The presenter is injected and the host is captured
 * as listener in onAttach, and the view is attached to the presenter in onActivityCreated. A
 * proceed click goes to the presenter, which calls navigateToConnectToGateway back on this view,
 * and that call is passed on to the host. The presenter decides which of the two instruction
 * layouts is shown.
 */
package com.lanvitix.lightify.ui.view.onboarding.installgateway

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvitix.lightify.databinding.FragmentInstallGatewayBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.onboarding.installgateway.IInstallGatewayContract.IInstallGatewayMvpView
import com.lanvitix.lightify.ui.view.onboarding.installgateway.IInstallGatewayContract.IInstallGatewayPresenter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class InstallGatewayFragment : BaseFragment(), IInstallGatewayMvpView {
    @Inject
    lateinit var installGatewayPresenter: IInstallGatewayPresenter
    private lateinit var installGatewayListener: InstallGatewayListener
    private var _binding: FragmentInstallGatewayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after onDestroyView clears
     * _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!
    override fun refresh(data: Bundle?) {
    }

    /**
     * Implementation of onCreateView method
     *
     * @return root view of the install gateway layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInstallGatewayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * on activity created
     *
     * @param savedInstanceState
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        installGatewayPresenter.attachView(this)
        binding.btnInstallGatewayProceed.setOnClickListener(ClickListenerWithAnalytics {
            installGatewayPresenter.onProceedButtonClick()
        })
    }

    override fun getPresenter(): IInstallGatewayPresenter {
        return installGatewayPresenter
    }

    override fun onBackPressed() {}

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter field is set before later
        // lifecycle steps use it; the cast throws ClassCastException if the host activity does not
        // implement InstallGatewayListener.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        installGatewayListener = activity as InstallGatewayListener
    }

    override fun navigateToConnectToGateway() {
        installGatewayListener.navigateToConnectToGateway()
    }

    /**
     * These two methods are mirror images: with a key the instruction layout is hidden and the
     * second message shown, without one the reverse.
     */
    override fun setUpInstructionsForWIFIKey() {
        binding.layoutInstallGWInstruction.visibility = View.GONE
        binding.tvInstallGatewayMsg2.visibility = View.VISIBLE
    }

    override fun setUpInstructionsWithoutWIFIKey() {
        binding.layoutInstallGWInstruction.visibility = View.VISIBLE
        binding.tvInstallGatewayMsg2.visibility = View.GONE
    }

    /**
     * Denotes listener for install gateway actions
     */
    interface InstallGatewayListener {

        /**
         * Navigate to connect to gateway
         */
        fun navigateToConnectToGateway()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
