/*
 * Shows one of two onboarding screens, either configure an existing gateway or add a new one,
 * chosen by the "KEY_LOAD_ADD_DEVICE" argument. The presenter is injected in onAttach, the
 * fragment attaches itself in onActivityCreated, and refresh runs again whenever the fragment is
 * un-hidden, so the presenter re-picks the layout each time. The presenter answers through the
 * view methods below, which either restyle the title and image or forward navigation and banner or
 * button changes to the host activity.
 */
package com.lanvitix.lightify.ui.view.onboarding.adddevice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentConfigureGatewayBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AddConfigureDeviceFragment : BaseFragment(), IConfigureDeviceContract.IConfigDeviceMvpView {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentConfigureGatewayBinding? = null

    @Inject
    lateinit var iConfigDevicePresenter: IConfigureDeviceContract.IConfigDevicePresenter

    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must fall
     * inside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Keeps its earlier value when refresh gets a null bundle; a bundle without the key resets it
     * to false.
     */
    private var isDeviceAdded: Boolean = false

    /**
     * Callbacks the host activity handles on this fragment's behalf.
     */
    interface IConfigureDeviceListener {
        fun navigateToInstallGatewayScreen()
        fun navigateScanQRCodeScreen()
        fun navigateToWiFiConfigurationScreen()
        fun showHideOfflineBanner(isOnline: Boolean)
        fun hideFabButton()
        fun processBackPressed()
    }

    private lateinit var configureGatewayListener: IConfigureDeviceListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfigureGatewayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getPresenter(): IConfigureDeviceContract.IConfigDevicePresenter {
        return iConfigDevicePresenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // The cast throws ClassCastException if the host activity does not implement
        // IConfigureDeviceListener.
        configureGatewayListener = activity as IConfigureDeviceListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attached before refresh because doInitialFieldSetup calls back into this view through
        // the presenter.
        iConfigDevicePresenter.attachView(this)

        refresh(arguments)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again after being hidden does not pass through onActivityCreated, so
        // the arguments are re-read here.
        if (!hidden) refresh(arguments)
    }

    override fun refresh(data: Bundle?) {

        data?.let {
            isDeviceAdded = it.getBoolean("KEY_LOAD_ADD_DEVICE", false)
        }
        iConfigDevicePresenter.doInitialFieldSetup(isDeviceAdded)

        // Reassigned on every refresh; the new listener replaces the old one rather than adding to
        // it.
        binding.tvProceed.setOnClickListener(ClickListenerWithAnalytics {
            iConfigDevicePresenter.onConfigurationButtonClick()
        })
    }

    override fun hideFabButton() {
        configureGatewayListener.hideFabButton()
    }

    override fun hideGatewayOfflineBanner() {
        // Reporting the gateway as online hides the offline banner
        configureGatewayListener.showHideOfflineBanner(true)
    }

    override fun navigateToInstallGatewayScreen() {
        configureGatewayListener.navigateToInstallGatewayScreen()
    }

    override fun navigateScanQRCodeScreen() {
        configureGatewayListener.navigateScanQRCodeScreen()
    }

    override fun navigateToWiFiConfigurationScreen() {
        configureGatewayListener.navigateToWiFiConfigurationScreen()
    }

    override fun onBackPressed() {
        configureGatewayListener.processBackPressed()
    }

    override fun doSetupConfigureFields() {
        binding.tvConfigGatwayTitleMsg.text = getString(R.string.msg_configure_gateway_text)
        binding.imageView.setImageResource(R.drawable.ic_configure_gateway_instruction)
        // FIT_XY stretches the configure image to the fixed width, unlike the add-gateway layout,
        // which keeps the aspect ratio with FIT_CENTER.
        binding.imageView.scaleType = ImageView.ScaleType.FIT_XY
        // getDimension returns pixels as a Float, and toInt truncates it.
        binding.imageView.layoutParams.width =
            resources.getDimension(R.dimen.ic_config_gateway_instruction_width).toInt()
    }

    override fun doSetupAddGatewayFields() {
        binding.tvConfigGatwayTitleMsg.text = getString(R.string.msg_add_gateway_text)
        binding.imageView.setImageResource(R.drawable.ic_add_gateway_account)
        binding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.imageView.layoutParams.width =
            resources.getDimension(R.dimen.ic_config_add_gateway_instruction_width).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later binding access throws.
        _binding = null
    }

    companion object {
        val TAG: String = AddConfigureDeviceFragment::class.java.simpleName

        fun newInstance(): AddConfigureDeviceFragment = AddConfigureDeviceFragment()
    }
}
