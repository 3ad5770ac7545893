/*
 * Drives the onboarding step where the user joins the gateway's Wi-Fi network. The fragment is a
 * passive MVP view: button taps, dialog buttons and span clicks go to the injected presenter, and
 * the presenter calls back the view methods here to change the layout, show dialogs, ask for
 * location permission or GPS, and navigate. Navigation, clipboard and link opening go to the host
 * activity through ConnectToGatewayListener. Calls must come in lifecycle order: onAttach injects
 * and captures the host, onCreateView creates the binding, onActivityCreated attaches the
 * presenter and wires clicks, and onDestroyView clears the binding.
 */
package com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentConnectToGatewayBinding
import com.lanvitix.lightify.device.module.PermissionHandler
import com.lanvitix.lightify.r2.device.mdns.MdnsService
import com.lanvitix.lightify.r2.device.permission.AppPermission
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Implements the view half of IConnectDeviceWifiContract, so the presenter decides when each
 * override below runs.
 */
class ConnectDeviceWifiFragment : BaseFragment(), IConnectDeviceWifiContract.IConnectGatewayWIFIMVPView {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter below
     * throws NullPointerException outside that window.
     */
    private var _binding: FragmentConnectToGatewayBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by AndroidSupportInjection in onAttach, before any view callback can reach it.
     */
    @Inject
    lateinit var connectDevicePresenter: IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter
    /**
     * Set in onAttach by casting the host activity; a host that does not implement
     * ConnectToGatewayListener fails there with ClassCastException.
     */
    private lateinit var connectDeviceWifiListener: ConnectToGatewayListener
    /**
     * Each show method overwrites this reference, so only the most recently created dialog is
     * kept.
     */
    private var dialog: Dialog? = null

    /**
     * Unlike the GPS-info, OK and Wi-Fi settings listeners below, the retry and skip listeners
     * dismiss their dialog themselves after telling the presenter.
     */
    private inner class RetryBtnClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            connectDevicePresenter.onRetryLocationPermissionClick()
            dialog.dismiss()
        }
    }

    private inner class SkipBtnClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            connectDevicePresenter.onSkipLocationPermissionClick()
            dialog.dismiss()
        }
    }

    private inner class GPSInfoRetryBtnClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            connectDevicePresenter.onGPSInfoRetryClick()
        }
    }

    private inner class GPSInfoSkipBtnClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            connectDevicePresenter.onGPSInfoSkipClick()
        }
    }

    /**
     * Sends the tapped URL both to the host, which opens it, and to the presenter, then closes the
     * permission dialog.
     */
    private inner class OnDialogLinkClickListner : DialogFactory.DialogTextClickListener {
        override fun onDialogTextClickListener(dialog: Dialog, url: String) {
            connectDeviceWifiListener.onHereClickLinkOpen(url)
            connectDevicePresenter.onHereLickClick(url)
            dialog.dismiss()
        }
    }

    private inner class OKClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            connectDevicePresenter.onOKClick()
        }
    }

    private inner class WiFiSettingsClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            connectDevicePresenter.onWiFiSettingsClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentConnectToGatewayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ORs the underline flag into the existing paint flags, so other flags on the copy and
        // abort labels are kept.
        binding.btnCopy.paintFlags = binding.btnCopy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnAbortConnectToGatewayWifi.paintFlags =
            binding.btnAbortConnectToGatewayWifi.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Attached only after the binding exists, so presenter calls that touch views find them
        // inflated.
        connectDevicePresenter.attachView(this)
        initClickListeners()
    }

    override fun getPresenter(): IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter {
        return connectDevicePresenter
    }

    private fun initClickListeners() {
        binding.tvProceed.setOnClickListener(ClickListenerWithAnalytics {
            connectDevicePresenter.proceedButtonClick()
        })
        binding.btnCopy.setOnClickListener(ClickListenerWithAnalytics {
            connectDevicePresenter.copyWIFIPasswordClicked()
        })
        binding.btnAbortConnectToGatewayWifi.setOnClickListener(ClickListenerWithAnalytics {
            connectDevicePresenter.onClickAbortButton()
        })
    }

    override fun showCopyPasswordView() {
        binding.layoutSection1.visibility = View.VISIBLE
    }

    /**
     * Used when there is no password to copy: hides the copy section and lifts step 2 with a
     * 40-pixel top margin; the cast requires tvStep2's parent to be a RelativeLayout.
     */
    override fun showPasswordNotAvailableView() {
        binding.layoutSection1.visibility = View.GONE
        (binding.tvStep2.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 40, 0, 0)
        binding.tvStep2.text = getString(R.string.lbl_1)
    }

    /**
     * The title and the help text both pass the raw SSID through UIUtils.getGatewaySSID, so they
     * show the same name.
     */
    override fun setWifiSSIDName(gatewaySSID: String, isPasswordAvailable: Boolean) {
        setWifiName(gatewaySSID)
        setGoToWiFiSettingsInstruction(gatewaySSID, isPasswordAvailable)
    }

    override fun notifyTextCopied(message: String) {
        // activity!! throws if the fragment is no longer attached when the presenter asks for the
        // toast.
        Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
    }

    override fun copyDeviceWIFIPassword() {
        // Copies whatever the password field currently holds, including user edits, not only the
        // value set by setGatewayPassword.
        connectDeviceWifiListener.copyTextToClipBoard(binding.etGatewayPassword.text.toString())
    }

    private fun setWifiName(wifiName: String) {
        binding.tvWifiName.text = UIUtils.getGatewaySSID(wifiName)
    }

    // Underlines, tints and makes clickable the Wi-Fi settings label inside the help text
    private fun setGoToWiFiSettingsInstruction(ssidName: String, isPasswordAvailable: Boolean) {
        val wifiSettings = getString(R.string.lbl_wifi_settings_text)
        val textWithLink: String
        // Picks the help template by password availability; both templates take the formatted SSID
        // as their argument.
        textWithLink = if (isPasswordAvailable) {
            resources.getString(
                R.string.msg_connect_gateway_help_text_android,
                UIUtils.getGatewaySSID(ssidName)
            )
        } else {
            resources.getString(
                R.string.msg_connect_gateway_no_password_help_text_android,
                UIUtils.getGatewaySSID(ssidName)
            )
        }
        // Both templates must contain the settings label, matched case-insensitively; with a
        // 14-character label found at index 30 the spans cover 30 to 44, while a missing label
        // gives -1 and setSpan throws.
        val startIndex = textWithLink.indexOf(wifiSettings, ignoreCase = true)
        val endIndex = startIndex + wifiSettings.length
        val s = SpannableString(textWithLink)
        s.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                connectDevicePresenter.onWiFiSettingsLabelClick()
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(
            ForegroundColorSpan(Color.parseColor("#07CDD4")),
            startIndex,
            endIndex,
            0
        )
        binding.tvGoToWiFiSettingsMsg.text = s
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.tvGoToWiFiSettingsMsg.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the presenter field is set before any base-class work
        // in attach runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        connectDeviceWifiListener = activity as ConnectToGatewayListener
    }

    override fun enableProceedButton() {
        binding.tvProceed.isEnabled = true
        // The background is swapped together with the enabled flag so the button looks enabled or
        // disabled to match.
        binding.tvProceed.background =
            ContextCompat.getDrawable(context!!, R.drawable.red_btn_state_drawable)
    }

    override fun disableProceedButton() {
        binding.tvProceed.isEnabled = false
        binding.tvProceed.background =
            ContextCompat.getDrawable(context!!, R.drawable.disable_button)
    }

    /**
     * The presenter pulls the password on demand, so it reads the field's text at call time.
     */
    override fun getWifiPassword(): String {
        return binding.etGatewayPassword.text.toString()
    }

    override fun navigateToConnectToHomeWiFi() {
        connectDeviceWifiListener.navigateConnectGatewayToWifi()
    }

    override fun setGatewayPassword(gatewayPassword: String) {
        binding.etGatewayPassword.setText(gatewayPassword)
    }

    override fun navigateToHomeScreen() {
        connectDeviceWifiListener.navigateToHomeScreen()
    }

    override fun requestLocationPermission() {
        // The user's answer comes back through onRequestPermissionsResult below.
        PermissionHandler.requestPermission(this, AppPermission.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionHandler reads the result and runs exactly one of the two lambdas, reporting
        // grant or denial to the presenter.
        PermissionHandler.onRequestPermissionsResultReceived(requestCode,
            permissions,
            grantResults,
            { connectDevicePresenter.locationPermissionGranted() },
            { connectDevicePresenter.locationPermissionDenied() })
    }

    override fun showLocationPermissionDeniedDialog() {
        dialog = DialogFactory.getCustomConfirmationLinkDialog(
            activity!!,
            getString(R.string.lbl_location_permission_required_android),
            getText(R.string.msg_location_permission_required_onboarding_android),
            OnDialogLinkClickListner(),
            getString(R.string.lbl_retry),
            RetryBtnClickListener(),
            getString(R.string.lbl_skip),
            SkipBtnClickListener()
        )
        dialog?.show()
    }

    override fun requestGPSToEnable() {
        // Builds and connects a new GoogleApiClient on every call; the settings check below runs
        // against it.
        val googleApiClient = GoogleApiClient.Builder(context!!).addApi(LocationServices.API).build()
        googleApiClient.connect()

        val locationRequest = LocationRequest.create()
        // The request is never used for updates; it only describes the high-accuracy settings (10
        // s interval, 1 s fastest) that the check tests.
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 1000

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        val result = LocationServices.SettingsApi.checkLocationSettings(
            googleApiClient,
            builder.build()
        )
        result.setResultCallback { result ->
            val status = result.status
            // SUCCESS reports GPS on; RESOLUTION_REQUIRED launches the system dialog; other status
            // codes and a SendIntentException leave the presenter without any callback.
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> connectDevicePresenter.onGPSEnabled()

                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // The resolution is started from the activity, so its result is delivered to
                    // the activity; onActivityResult below sees it only if the host forwards it.
                    status.startResolutionForResult(activity, ConnectDeviceWifiFragment.REQUEST_CHECK_SETTINGS)
                } catch (e: IntentSender.SendIntentException) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled GPS prompt is reported; any other result code is ignored here.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_CANCELED) {
                connectDevicePresenter.onGPSRequestCancelled()
            }
        }
    }

    override fun showGPSServiceInfoDialog() {
        dialog = DialogFactory.getCustomConfirmationDialog(
            activity!!,
            getString(R.string.lbl_enable_location_service_android),
            getText(R.string.msg_enable_location_info_dialog_text_android),
            getString(R.string.lbl_retry),
            GPSInfoRetryBtnClickListener(),
            getString(R.string.lbl_skip),
            GPSInfoSkipBtnClickListener()
        )
        dialog?.show()
    }

    /**
     * The serial number goes through getGatewaySSID, so the instruction names the network the user
     * should pick by hand.
     */
    override fun showManualWiFiSettingsRequiredDialog(serialNumber: String) {
        dialog = DialogFactory.getCustomConfirmationDialog(
            activity!!,
            getString(R.string.confirm_wifi_settings_title),
            getString(
                R.string.confirm_wifi_settings_instruction,
                UIUtils.getGatewaySSID(serialNumber)
            ),
            getString(R.string.lbl_ok),
            OKClickListener(),
            getString(R.string.lbl_wifi_settings_text),
            WiFiSettingsClickListener()
        )
        dialog?.show()
    }

    override fun navigateUserToWiFiSettings() {
        connectDeviceWifiListener.openWifiSetting()
    }

    /**
     * Overrides the back hook with an empty body, so a back press in this step does nothing here.
     */
    override fun onBackPressed() {
    }

    /**
     * Checked at call time, so a grant made outside the app is picked up.
     */
    override fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun shouldShowLocationPermission(): Boolean {
        // Standard Android rule: true only after an earlier denial where the user did not choose
        // not to be asked again.
        return shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun navigatToSmartLocalModeScreen() {
        connectDeviceWifiListener.navigatToSmartLocalModeScreen()
    }

    override fun startMDNSScan() {
        // The empty Intent carries no extras for MdnsService.
        MdnsService.enqueue(context!!, Intent())
    }

    /**
     * Ignores the bundle; this step has nothing to reload.
     */
    override fun refresh(data: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that later binding access fails at once rather than touching a
        // dead view tree.
        _binding = null
    }

    companion object {
        /**
         * Tags the GPS resolution request and is matched in onActivityResult.
         */
        const val REQUEST_CHECK_SETTINGS = 100
    }


    /**
     * Must be implemented by the host activity; the Boolean returned by copyTextToClipBoard is not
     * read by this fragment.
     */
    interface ConnectToGatewayListener {
        fun navigateConnectGatewayToWifi()
        fun navigateToHomeScreen()
        fun copyTextToClipBoard(text: String): Boolean
        fun onHereClickLinkOpen(url: String)
        fun openWifiSetting()
        fun navigatToSmartLocalModeScreen()
    }
}
