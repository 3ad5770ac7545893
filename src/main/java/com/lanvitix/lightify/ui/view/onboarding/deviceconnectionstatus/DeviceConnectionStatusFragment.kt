/*
 * Shows the progress and result of a gateway connection attempt during onboarding, acting as the
 * passive view of an MVP pair. onAttach injects the presenter and casts the host activity to
 * DeviceConnectionStatusFragmentListener. onActivityCreated attaches the view to the presenter,
 * wires the proceed button and forwards the SSID argument. From then on the presenter drives the
 * screen through the show, enable and disable methods, which swap the status image, text, button
 * label and activity title, while navigation, progress dialogs and network errors are handed to
 * the host listener. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentGatewayConnectionStatusBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeviceConnectionStatusFragment : BaseFragment(), IDeviceConnectionStatusContract.IDeviceConnectionStatusMVPView {

    // region ========================================= Member Variables ==================================================

    private var _binding: FragmentGatewayConnectionStatusBinding? = null

    /**
     * Set in onAttach from the host activity; every title change and every navigation request goes
     * through it.
     */
    private lateinit var gatewayConnectionStatusFragmentListener: DeviceConnectionStatusFragmentListener

    /**
     * Filled by AndroidSupportInjection.inject in onAttach, so it is ready before any lifecycle
     * callback that uses it.
     */
    @Inject
    lateinit var gatewayConnectionStatusPresenter: IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter

    /**
     * Kept from onAttach and used to load the proceed button backgrounds.
     */
    private lateinit var mContext: Context

    /**
     * Null until showConnectToInternetMessage runs, then holds the most recently created snackbar,
     * which isSnackbarShowing and hideInternetConnectionSnackbar inspect.
     */
    private var snackbar: Snackbar? = null

    private val binding get() = _binding!!

    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentGatewayConnectionStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attached only after onCreateView has set the binding, so view methods the presenter
        // calls from here on find the layout inflated.
        gatewayConnectionStatusPresenter.attachView(this)

        binding.btnGatewayConnStatusProceed.setOnClickListener(ClickListenerWithAnalytics { gatewayConnectionStatusPresenter.onProceedButtonClick() })
        // Starts in the connecting title; the online, offline and power-cycle views replace it
        // later.
        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_connecting_text)

        val bundle = arguments
        // Reads the key that newInstance writes; if the argument is absent, setSSID is simply not
        // called.
        bundle?.getString("SSID")?.let {
            gatewayConnectionStatusPresenter.setSSID(it)
        }
    }

    override fun getPresenter(): IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter = gatewayConnectionStatusPresenter

    override fun hideInternetConnectionSnackbar() {
        // Does nothing when no snackbar was ever created or it is already gone.
        if (snackbar != null && snackbar!!.isShown) {
            snackbar?.dismiss()
        }
    }

    override fun showCloudError(errorFactory: ErrorFactory) {

    }

    override fun showManualResetInstruction() {
        // activity!! throws if the fragment is detached; the OK button is looked up inside the
        // inflated layout, and if it is not found, no click handler is attached.
        val builder = DialogFactory.getDialogFromLayout(activity!!, R.layout.gateway_onboard_manual_reset, null,
                activity!!.getString(R.string.lbl_ok), null, null, null, false)
        val okButtonView: Button? = builder.findViewById(R.id.btnOK)
        okButtonView?.setOnClickListener(ClickListenerWithAnalytics {
            // The dialog is closed before the presenter is told, so any screen change the
            // presenter makes appears without the dialog on top.
            builder.dismiss()
            gatewayConnectionStatusPresenter.onResetInstructionOKClick()
        })
        builder.show()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger.android expects for support fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        mContext = context
        // With no host activity this throws; otherwise the cast throws ClassCastException if the
        // activity does not implement the listener.
        if (activity == null) {
            throw NullPointerException("null cannot be cast to non-null type com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusFragment.DeviceConnectionStatusFragmentListener")
        } else
            gatewayConnectionStatusFragmentListener = activity as DeviceConnectionStatusFragmentListener

    }

    override fun showConnectToInternetMessage() {
        // Indefinite duration keeps the message up until hideInternetConnectionSnackbar dismisses
        // it.
        snackbar = Snackbar.make(binding.gatewayConnectionStatusLayout, R.string.msg_connect_to_internet, Snackbar.LENGTH_INDEFINITE)
        snackbar?.setAction(R.string.lbl_settings_text) {
            // Opens device's System Settings
            val intent = Intent(Intent.ACTION_MAIN)
            // Targets the system Settings main screen by explicit package and class name.
            intent.setClassName("com.android.settings", "com.android.settings.Settings")
            startActivity(intent)
        }
        snackbar!!.setActionTextColor(resources.getColor(R.color.accent))
        snackbar!!.show()
    }

    override fun isSnackbarShowing(): Boolean {
        // True only when a snackbar was created and is currently on screen.
        return snackbar != null && snackbar!!.isShown
    }

    override fun navigateToPreviousScreen() {
    }

    override fun refresh(bundle: Bundle?) {
    }

    override fun showGatewayOfflineView() {
        binding.ivGatewayConnectionStatus.setImageResource(R.drawable.ic_gateway_status_not_connected)
        binding.tvGatewayConnectionStatus.text = getString(R.string.err_gateway_not_connected_status)
        // The same button now reads retry; its click still goes to onProceedButtonClick, so the
        // presenter decides what a retry does.
        binding.btnGatewayConnStatusProceed.text = getString(R.string.lbl_retry)

        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_not_connected)
    }

    override fun showGatewayOnlineView() {
        binding.ivGatewayConnectionStatus.setImageResource(R.drawable.ic_gateway_status_connected)
        binding.tvGatewayConnectionStatus.text = getString(R.string.lbl_gateway_successfully_connected_status)
        binding.btnGatewayConnStatusProceed.text = getString(R.string.lbl_proceed)
        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_connected)
    }

    override fun showPowerCycleInstruction(lastSSID: String) {
        // Swaps the status image for the power-cycle instruction panel; onPowerCycleDone and
        // showLoadingBar reverse these visibility changes.
        binding.ivGatewayConnectionStatus.visibility = View.GONE
        binding.rlPowerCycleInstruction.visibility = View.VISIBLE

        binding.tvGatewayConnectionStatus.text = getString(R.string.err_gateway_not_connected_at_first_attempt_status)

        binding.btnGatewayConnStatusProceed.text = getString(R.string.lbl_done)

        binding.msgGatewayConnectionMsg.visibility = View.VISIBLE
        // lastSSID is formatted into the note string, so that resource needs one placeholder.
        binding.msgGatewayConnectionMsg.text = getString(R.string.lbl_gateway_connection_note_msg, lastSSID)

        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_not_connected)
    }

    override fun onPowerCycleDone() {
        binding.ivGatewayConnectionStatus.visibility = View.VISIBLE
        binding.rlPowerCycleInstruction.visibility = View.GONE
        binding.msgGatewayConnectionMsg.visibility = View.GONE

        // The button stays disabled in this connecting state until the presenter calls
        // enableProceedButton.
        disableProceedButton()
        binding.ivGatewayConnectionStatus.setImageResource(R.drawable.ic_configure_gateway_instruction)
        binding.tvGatewayConnectionStatus.text = getString(R.string.msg_gateway_connecting_status)
        binding.btnGatewayConnStatusProceed.text = getString(R.string.lbl_proceed)
        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_connecting_text)
    }

    override fun enableProceedButton() {
        binding.btnGatewayConnStatusProceed.isEnabled = true
        // The background is swapped together with isEnabled so the button's look matches its
        // state.
        binding.btnGatewayConnStatusProceed.background = ContextCompat.getDrawable(mContext, R.drawable.red_btn_state_drawable)
    }

    override fun disableProceedButton() {
        binding.btnGatewayConnStatusProceed.isEnabled = false
        binding.btnGatewayConnStatusProceed.background = ContextCompat.getDrawable(mContext, R.drawable.disable_button)
    }

    override fun onBackPressed() {}

    override fun navigateToTimeZoneSelection() {
        gatewayConnectionStatusFragmentListener.onProceedToTimeZoneSelection()
    }

    override fun navigateToConfigureGateway() {
        gatewayConnectionStatusFragmentListener.onProceedToRetry()
    }

    override fun showLoadingBar() {
        // Shows the same connecting content as onPowerCycleDone plus the host's progress dialog,
        // but leaves the button's enabled state unchanged.
        gatewayConnectionStatusFragmentListener.showLoadingProgressDialog()

        binding.ivGatewayConnectionStatus.setImageResource(R.drawable.ic_configure_gateway_instruction)
        binding.tvGatewayConnectionStatus.text = getString(R.string.msg_gateway_connecting_status)
        binding.btnGatewayConnStatusProceed.text = getString(R.string.lbl_proceed)
        gatewayConnectionStatusFragmentListener.setActivityTitle(R.string.lbl_connecting_text)

        binding.ivGatewayConnectionStatus.visibility = View.VISIBLE
        binding.rlPowerCycleInstruction.visibility = View.GONE
        binding.msgGatewayConnectionMsg.visibility = View.GONE
    }

    override fun hideLoadingBar() {
        gatewayConnectionStatusFragmentListener.hideLoadingProgressDialog()
    }

    override fun showNetworkErrorMessage() {
        gatewayConnectionStatusFragmentListener.showNetworkErrorMessage()
    }

    override fun showRevokeLocationDialog() {
        // Both dialog buttons report back to the presenter through the inner listener classes
        // below.
        DialogFactory.getCustomConfirmationDialog(activity!!, getString(R.string.lbl_revoke_location_services),
                getString(R.string.msg_revoke_location_services), getString(R.string.lbl_done), DoneClickListener(),
                getString(R.string.btn_location_settings), LocationSettingsClickListener()).show()
    }

    override fun isLocationPermissionGranted(): Boolean {
        // Checks only ACCESS_FINE_LOCATION; context!! throws if the fragment is detached.
        return ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun navigateUserToAppSettings() {
        gatewayConnectionStatusFragmentListener.navigateUserToAppSettings()
    }

    override fun navigateUserToLocationSettings() {
        gatewayConnectionStatusFragmentListener.navigateUserToLocationSettings()
    }

    /**
     * Inner so it can reach the fragment's presenter; the dialog and view arguments are ignored.
     */
    private inner class DoneClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            gatewayConnectionStatusPresenter.onDoneClick()
        }
    }

    private inner class LocationSettingsClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            gatewayConnectionStatusPresenter.onLocationSettingsClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the fragment holds no views once its view is
        // destroyed.
        _binding = null
    }

    companion object {
        /**
         * The simple class name, suitable as a fragment transaction tag.
         */
        val TAG: String = DeviceConnectionStatusFragment::class.java.simpleName

        /**
         * Create New Instance of device connection status screen.
         */
        fun newInstance(ssid: String): DeviceConnectionStatusFragment {
            val deviceConnectionStatusFragment = DeviceConnectionStatusFragment()
            val bundle = Bundle()
            // Stored under the same "SSID" key that onActivityCreated reads.
            bundle.putString("SSID", ssid)
            deviceConnectionStatusFragment.arguments = bundle
            return deviceConnectionStatusFragment
        }
    }

    /**
     * The host activity must implement this, or onAttach fails at the cast.
     */
    interface DeviceConnectionStatusFragmentListener : IFragmentCallback {
        fun onProceedToRetry()

        fun onProceedToTimeZoneSelection()

        fun setActivityTitle(@StringRes titleRes: Int)

        fun showManualResetBanner()

        fun navigateUserToAppSettings()

        fun navigateUserToLocationSettings()
    }
}
