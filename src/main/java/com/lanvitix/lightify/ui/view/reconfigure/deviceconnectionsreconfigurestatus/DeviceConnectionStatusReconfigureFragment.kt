/*
 * Shows the gateway's connection status during reconfiguration as a passive MVP view, while the
 * injected presenter decides which state to display. Dagger fills the presenter in onAttach, where
 * the host activity is also cast to the listener. onActivityCreated then attaches this view and
 * passes on the SSID from the arguments. After that the presenter calls the loading, online,
 * offline and snackbar methods. The host activity owns the activity title, the progress dialog and
 * closing the screen. The binding is only valid between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentGatewayConnectionStatusBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class DeviceConnectionStatusReconfigureFragment : BaseFragment(),
    IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusMVPView {

    /**
     * Nulled in onDestroyView so the fragment does not hold the old view hierarchy after its view
     * is gone.
     */
    private var _binding: FragmentGatewayConnectionStatusBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so a
     * presenter callback that arrives outside that window would crash.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var gatewayConnectionStatusPresenter: IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter
    /**
     * Set in onAttach and used to look up the button drawable.
     */
    private lateinit var mContext: Context
    /**
     * Null until showInternetConnectionSnackbar first runs; each call replaces it with a new
     * Snackbar.
     */
    private var snackbar: Snackbar? = null
    /**
     * Assigned by casting the host activity in onAttach, so an activity that does not implement
     * the listener fails there with ClassCastException.
     */
    private lateinit var gatewayConnectionStatusFragmentListener: DeviceConnectionStatusFragmentListener

    override fun onBackPressed() {
    }

    override fun getPresenter(): IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter {
        return gatewayConnectionStatusPresenter
    }

    companion object {
        val TAG: String = DeviceConnectionStatusReconfigureFragment::class.java
            .simpleName

        /**
         * The SSID is stored under the key "SSID", which onActivityCreated reads back.
         */
        fun newInstance(ssid: String): DeviceConnectionStatusReconfigureFragment {
            val gatewayReFixStatusFragment =
                DeviceConnectionStatusReconfigureFragment()
            val args = Bundle()
            args.putString("SSID", ssid)
            gatewayReFixStatusFragment.arguments = args
            return gatewayReFixStatusFragment
        }
    }

    override fun refresh(data: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGatewayConnectionStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before the SSID is passed on and before the click handler exists.
        gatewayConnectionStatusPresenter.attachView(this)
        val arg = arguments
        // If there are no arguments or no SSID string, setSSID is never called.
        arg?.getString("SSID")?.let { gatewayConnectionStatusPresenter.setSSID(it) }
        // The button stays hidden until showGatewayOnlineView or showGatewayOfflineView shows it,
        // and showLoadingBar hides it again.
        binding.btnGatewayConnStatusProceed.visibility = View.INVISIBLE
        binding.btnGatewayConnStatusProceed.isEnabled = true
        binding.btnGatewayConnStatusProceed.background = ContextCompat
            .getDrawable(mContext, R.drawable.red_btn_state_drawable)
        // One handler serves both result states; its label ("done" or "go to settings") changes,
        // but the presenter decides what the click does.
        binding.btnGatewayConnStatusProceed.setOnClickListener(ClickListenerWithAnalytics {
            gatewayConnectionStatusPresenter.onProceedButtonClick()
        })
        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_connecting_text)
    }

    override fun hideInternetConnectionSnackbar() {
        if (snackbar != null) {
            if (snackbar!!.isShown) {
                snackbar?.dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is set before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        mContext = context
        gatewayConnectionStatusFragmentListener = activity as DeviceConnectionStatusFragmentListener
    }

    interface DeviceConnectionStatusFragmentListener : IFragmentCallback {
        fun finishStatusScreen()
        fun setActivityTitle(stringId: Int)
    }

    override fun showInternetConnectionSnackbar() {
        // LENGTH_INDEFINITE keeps the message up until hideInternetConnectionSnackbar dismisses it
        // or the user presses the action.
        snackbar = Snackbar.make(binding.gatewayConnectionStatusLayout, R.string.msg_connect_to_internet, Snackbar.LENGTH_INDEFINITE)
        snackbar?.setAction(R.string.lbl_settings_text) {
            // Opens the system settings screen
            val intent = Intent(Intent.ACTION_MAIN)
            // Names the system settings activity explicitly by package and class name.
            intent.setClassName("com.android.settings", "com.android.settings.Settings")
            startActivity(intent)
        }
        snackbar!!.setActionTextColor(resources
            .getColor(R.color.accent))
        snackbar!!.show()
    }

    /**
     * Returns false when no snackbar was ever created or when it has already been dismissed.
     */
    override fun isSnackbarShowing(): Boolean {
        if (snackbar != null) {
            if (snackbar!!.isShown) {
                return true
            }
        }
        return false
    }

    override fun navigateToPreviousScreen() {
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    /**
     * Differs from the online view in its image, status text, button label and title, and reveals
     * the button the same way.
     */
    override fun showGatewayOfflineView() {
        binding.ivGatewayConnectionStatus.setImageResource(R.drawable.gateway_not_connected)
        binding.tvGatewayConnectionStatus.text = (getString(R.string.err_gateway_not_connected_status))
        binding.btnGatewayConnStatusProceed.text =
            (getString(R.string.lbl_go_to_settings))
        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_not_connected)
        binding.btnGatewayConnStatusProceed.visibility = View.VISIBLE
    }

    override fun showGatewayOnlineView() {
        binding.btnGatewayConnStatusProceed.visibility = View.VISIBLE
        binding.ivGatewayConnectionStatus.setImageResource(R.drawable.ic_gateway_connected)
        binding.tvGatewayConnectionStatus.text =
            (getString(R.string.lbl_gateway_successfully_connected_status))
        binding.btnGatewayConnStatusProceed.text =
            (getString(R.string.lbl_done))
        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_connected)
    }

    /**
     * Resets the screen to the connecting state, hiding the power-cycle instructions and the
     * button, while the host shows its progress dialog.
     */
    override fun showLoadingBar() {
        gatewayConnectionStatusFragmentListener.showLoadingProgressDialog()
        binding.ivGatewayConnectionStatus.setImageResource(R.drawable.ic_gateway_configure)
        binding.tvGatewayConnectionStatus.text = (getString(R.string.msg_gateway_connecting_status))
        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_connecting_text)
        binding.ivGatewayConnectionStatus.visibility = View.VISIBLE
        binding.rlPowerCycleInstruction.visibility = View.GONE
        binding.btnGatewayConnStatusProceed.visibility = View.INVISIBLE
    }

    override fun hideLoadingBar() {
        gatewayConnectionStatusFragmentListener.hideLoadingProgressDialog()
    }

    override fun showNetworkErrorMessage() {
        gatewayConnectionStatusFragmentListener.showNetworkErrorMessage()
    }

    override fun navigateToSettingScreen() {
        gatewayConnectionStatusFragmentListener.finishStatusScreen()
    }

    /**
     * The binding is cleared after super.onDestroyView returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
