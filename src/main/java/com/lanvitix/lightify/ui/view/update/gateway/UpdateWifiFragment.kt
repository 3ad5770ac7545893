/*
 * Drives the screen for a gateway Wi-Fi firmware update, acting as the MVP view for an injected
 * presenter. newInstance packs the mandatory and manual-update flags into arguments, onViewCreated
 * unpacks them and hands them to the presenter, and the presenter then calls back into the set*
 * and show* methods. Those methods switch between pending, updating, up-to-date and offline
 * layouts and forward back-press, done-button, dialog and message control to the hosting
 * activity's listener. While an update runs, a CountDownTimer polls the presenter once a second
 * until the status check fails or time runs out.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentUpdateDeviceWifiBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.update.gateway.IUpdateDeviceFragmentContract.IUpdateDeviceFragmentMvpView
import com.lanvitix.lightify.ui.view.update.gateway.IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter
import dagger.android.support.AndroidSupportInjection
import pl.droidsonroids.gif.GifDrawable
import java.io.Serializable
import javax.inject.Inject

class UpdateWifiFragment : BaseFragment(), IUpdateDeviceFragmentMvpView {
    @Inject
    lateinit var deviceUpdatesFragmentPresenter: IUpdateDeviceFragmentPresenter
    /**
     * Assigned only in onAttach and never cleared here, so calls after detach still reach the old
     * host; the null-safe calls only matter before attach.
     */
    private var listener: UpdateWifiFragment.DeviceUpdatesFragmentListener? = null

    /**
     * Filled from arguments in onViewCreated and stays false when no arguments are set.
     */
    private var isMandatoryUpdate: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    private var _binding: FragmentUpdateDeviceWifiBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a presenter callback outside that window
     * throws NullPointerException here.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentUpdateDeviceWifiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getPresenter(): IUpdateDeviceFragmentPresenter {
        return deviceUpdatesFragmentPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These defaults are what the presenter gets when newInstance was called with
        // isManualUpdate false, because that path writes neither the manual flag nor the data.
        var isManualUpdate = false
        var updateData: ImmutableNodeOTA? = null
        arguments?.let {
            isMandatoryUpdate = it.getBoolean(KEY_FORCE_GATEWAY_UPDATE, false)
            isManualUpdate = it.getBoolean(KEY_MANUAL_UPDATE, false)
            if (isManualUpdate) {
                // The nullable cast turns a missing or null extra into null rather than a cast
                // failure.
                updateData = it.getSerializable(KEY_MANUAL_UPDATE_DATA) as ImmutableNodeOTA?
            }
        }
        // Arguments must be parsed before this call, and the presenter is already attached in
        // onAttach, so it can call back into the view straight away.
        deviceUpdatesFragmentPresenter.setDeviceDetails(isMandatoryUpdate, isManualUpdate, updateData)
        setOnClickListeners()
    }

    override fun onAttach(context: Context) {
        // Injection has to happen first because the next lines use the injected presenter.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The view is attached before the host check, so a host lacking the listener interface
        // fails with RuntimeException after the presenter already holds this fragment.
        deviceUpdatesFragmentPresenter.attachView(this)
        if (context is UpdateWifiFragment.DeviceUpdatesFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement DeviceUpdatesFragmentListener")
        }
    }

    override fun initDeviceDetailsView(mandatoryUpdate: Boolean) {
        binding.tvGatewayUpdateMode1.text = getString(R.string.lbl_gateway_wifi)
        // The label is only ever made visible, here and in showMandatoryUpdateLabel, and never
        // hidden again.
        if (mandatoryUpdate)
            binding.tvLabelMandatoryUpdate1.visibility = View.VISIBLE

        val gifFromResource = GifDrawable(resources, R.raw.gif_gateway_update)
        binding.ivGatewayUpdateGif1.setImageDrawable(gifFromResource)
    }

    override fun navigateToPreviousScreen() {

    }

    private fun setOnClickListeners() {
        binding.btnUpdateStateGateway.setOnClickListener(
            ClickListenerWithAnalytics {
                deviceUpdatesFragmentPresenter.onUpdateButtonClick()
            }
        )
        binding.tvWhatsNewGateway.setOnClickListener(
            ClickListenerWithAnalytics {
                deviceUpdatesFragmentPresenter.onWhatsNewClick()
            }
        )
    }

    /**
     * Pending state: the update button is shown, labelled "update" and enabled, Done is disabled
     * and back navigation is allowed.
     */
    override fun setUpdateStatePending() {
        binding.linearLayoutPendingState.visibility = View.GONE
        binding.btnUpToDate.visibility = View.GONE
        binding.btnUpdateStateGateway.visibility = View.VISIBLE
        binding.btnUpdateStateGateway.text = getString(R.string.lbl_update)
        listener?.disableDoneButton()
        listener?.enableBackPress()
        enableClickOnProgressDone()
    }

    /**
     * Updating state: back press is blocked and the button is disabled, so a second update cannot
     * be started while one is running.
     */
    override fun setUpdateStateUpdating() {
        binding.linearLayoutPendingState.visibility = View.VISIBLE
        binding.btnUpToDate.visibility = View.GONE
        binding.btnUpdateStateGateway.visibility = View.VISIBLE
        binding.btnUpdateStateGateway.text = getString(R.string.lbl_updating)
        listener?.disableDoneButton()
        listener?.disableBackPress()
        disableClicksOnProgress()
    }

    /**
     * Up-to-date state swaps the update button for the up-to-date one and is the only state that
     * enables Done.
     */
    override fun setUpdateStateUpToDate() {
        binding.linearLayoutPendingState.visibility = View.GONE
        binding.btnUpToDate.visibility = View.VISIBLE
        binding.btnUpToDate.text = getString(R.string.lbl_up_to_date)
        binding.btnUpdateStateGateway.visibility = View.GONE
        listener?.enableBackPress()
        listener?.enableDoneButton()
        enableClickOnProgressDone()
    }

    override fun showLoadingBar() {
        listener?.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        listener?.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        listener?.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        listener?.showNetworkErrorMessage()
    }

    override fun showMandatoryUpdateLabel() {
        binding.tvLabelMandatoryUpdate1.visibility = View.VISIBLE
    }

    /**
     * The listener calls duplicate those in setUpdateStateUpToDate; the success message is shown
     * only after the view has switched.
     */
    override fun showGatewayUpdateSuccessMessage() {
        listener?.enableBackPress()
        listener?.enableDoneButton()
        setUpdateStateUpToDate()
        listener?.showSuccessDeviceWiFiUpdateMessage()
    }

    override fun setIntervalProgressForWifiUpdate(maxTimeValueForGatewayUpdate: Long) {
        // Cancelling the old timer first keeps only one countdown polling the presenter.
        countDownTimer?.cancel()
        // The duration is in milliseconds with a one-second interval, so 120000 gives about 120
        // ticks, each asking the presenter for the current update status.
        countDownTimer = object : CountDownTimer(maxTimeValueForGatewayUpdate, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ends the countdown early once the status check returns false
                if (!deviceUpdatesFragmentPresenter.onGetUpdateStatus()) {
                    cancel()
                    // cancel() suppresses the automatic onFinish, so it is called here by hand;
                    // the presenter is told the countdown ended once either way.
                    onFinish()
                }

            }

            override fun onFinish() {
                // The status is read again at finish time, so an early exit reports the fresh
                // value rather than the one that triggered it.
                deviceUpdatesFragmentPresenter.onFinishedDeviceUpdateCountdown(deviceUpdatesFragmentPresenter.onGetUpdateStatus())
            }

        }.start()
    }

    /**
     * On failure the screen goes back to pending, which re-enables the update button and back
     * press.
     */
    override fun showUpdateFailureMessage() {
        binding.linearLayoutPendingState.visibility = View.GONE
        listener?.showFailureDeviceWiFiUpdateMessage()
        setUpdateStatePending()
    }

    override fun setUpdateDeviceStarted() {
        listener?.disableBackPress()
    }

    override fun setUpdateErrorView() {
        listener?.enableBackPress()
    }

    override fun onBackPressed() {

    }

    override fun refresh(data: Bundle?) {

    }

    override fun onDestroy() {
        // The timer is also cancelled in onDestroyView; cancelling twice is harmless and stops
        // ticks reaching the presenter once the view is gone.
        cancelTimer()
        super.onDestroy()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
    }

    override fun disposeTimer() {
        cancelTimer()
    }

    /**
     * Offline reuses the up-to-date button but labels it "update" and hides the real update
     * button, so no update can be started without a connection.
     */
    override fun displayViewForGatewayOffline() {
        binding.linearLayoutPendingState.visibility = View.GONE
        binding.btnUpToDate.visibility = View.VISIBLE
        binding.btnUpdateStateGateway.visibility = View.GONE
        binding.btnUpToDate.text = getString(R.string.lbl_update)
        listener?.disableDoneButton()
        listener?.enableBackPress()
        enableClickOnProgressDone()
    }

    override fun showUpdateFailedForLostGatewayConnection() {
        listener?.showGatewayUpdateFiledConnectionMessage()
    }

    override fun navigateToWhatsNew(url: String) {
        listener?.navigateToWhatsNew(url)
    }

    private fun enableClickOnProgressDone() {
        binding.btnUpdateStateGateway.isEnabled = true
    }

    private fun disableClicksOnProgress() {
        binding.btnUpdateStateGateway.isEnabled = false
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        // Fires no matter what the presenter's state is; regaining the network mid-update drops
        // the screen back to pending and re-enables back press.
        setUpdateStatePending()
    }

    override fun onNetworkGone() {
        super.onNetworkGone()
        // Losing the network at any point forces the offline layout and disables Done.
        displayViewForGatewayOffline()
    }

    override fun setWIFIUpdateVersion(otaVersion: String) {
        binding.tvNewVersion.setText(getString(R.string.lbl_new_version_formatted_android, otaVersion))
    }

    override fun onShowGatewayData(activeDevice: ImmutableDevice) {
        listener?.showGatewayData(activeDevice)
    }

    override fun onDestroyView() {
        cancelTimer()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Argument keys, shared only by newInstance and onViewCreated.
         */
        private val KEY_FORCE_GATEWAY_UPDATE = "IS_FORCE_GATEWAY_UPDATE"
        private val KEY_MANUAL_UPDATE = "is_manual_update"
        private val KEY_MANUAL_UPDATE_DATA = "manual_update_data"
        val TAG: String = UpdateWifiFragment::class.java.simpleName

        /**
         * The manual data and flag are stored only when isManualUpdate is true; a non-null
         * manualUpdateData that is not Serializable makes the cast throw ClassCastException.
         */
        fun newInstance(isMandatoryUpdate: Boolean, manualUpdateData: ImmutableNodeOTA?, isManualUpdate: Boolean): UpdateWifiFragment {
            val fragment = UpdateWifiFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_FORCE_GATEWAY_UPDATE, isMandatoryUpdate)
            if(isManualUpdate) {
                bundle.putSerializable(KEY_MANUAL_UPDATE_DATA, manualUpdateData as Serializable?)
                bundle.putBoolean(KEY_MANUAL_UPDATE, isManualUpdate)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The hosting context must implement this or onAttach throws; the fragment routes navigation
     * locks, messages and gateway data through it.
     */
    interface DeviceUpdatesFragmentListener : IFragmentCallback {

        fun disableBackPress()

        fun disableDoneButton()

        fun enableBackPress()

        fun enableDoneButton()

        fun navigateToWhatsNew(url: String)

        fun showSuccessDeviceWiFiUpdateMessage()

        fun showGatewayData(activeDevice: ImmutableDevice)

        fun showFailureDeviceWiFiUpdateMessage()

        fun showGatewayUpdateFiledConnectionMessage()
    }
}
