/*
 * Shows the Zigbee firmware update screen for a gateway and passes user clicks and network and
 * lifecycle events to an injected presenter. The presenter calls back into the view methods to
 * switch the screen between pending, updating, up-to-date, failed and offline states. The hosting
 * context must implement DeviceUpdatesFragmentListener, which handles messages, dialogs, the done
 * button and back-press control. Arguments written by newInstance are read in onViewCreated and
 * handed to the presenter before the click listeners are set. While an update runs, a
 * CountDownTimer asks the presenter for progress every second, and a java.util.Timer hides the
 * progress bar after success; the destroy callbacks cancel both.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentUpdateDeviceZigbeeBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import pl.droidsonroids.gif.GifDrawable

class UpdateZigbeeFragment : BaseFragment(), IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentMvpView {

    /**
     * Callbacks the host activity must provide; onAttach throws if the attaching context does not
     * implement this interface.
     */
    interface DeviceUpdatesFragmentListener : IFragmentCallback {
        fun showSuccessGatewayZigbeeUpdateMessage()
        fun showFailureGatewayZigbeeUpdateMessage()
        fun showGatewayUpdateFiledConnectionMessage()
        fun showGatewayData(activeDevice: ImmutableDevice)
        fun navigateToWhatsNew(url: String)
        fun enableDoneButton()
        fun disableDoneButton()
        fun enableBackPress()
        fun disableBackPress()
    }

    /**
     * Filled by AndroidSupportInjection in onAttach, so it must not be read before onAttach runs.
     */
    @Inject
    lateinit var deviceUpdatesFragmentPresenter: IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter
    /**
     * Set in onAttach; every call on it is null-safe.
     */
    private var listener: DeviceUpdatesFragmentListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentUpdateDeviceZigbeeBinding? = null
    /**
     * At most one countdown is kept here; setIntervalProgressForZigbeeUpdate cancels the old one
     * before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var timerForUpdate: Timer? = null

    /**
     * Throws if used outside the view lifecycle, so code that may run after onDestroyView reads
     * _binding instead.
     */
    private val binding: FragmentUpdateDeviceZigbeeBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentUpdateDeviceZigbeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before attachView, because the presenter field is lateinit and
        // reading it earlier throws.
        AndroidSupportInjection.inject(this)
        deviceUpdatesFragmentPresenter.attachView(this)
        // The presenter already has the view when this check fails, so the exception is raised
        // after attachView.
        if (context is DeviceUpdatesFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement DeviceUpdatesFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These defaults apply when the fragment has no arguments or a key is absent.
        var mandatoryUpdate = false
        var zigbeeNetworkCorruption = false
        var zigbeeNetworkCorruptionData: ImmutableNodeOTA? = null
        var isManualUpdate = false
        var manualData: ImmutableNodeOTA? = null


        val bundle = arguments
        if (bundle != null) {
            mandatoryUpdate = bundle.getBoolean("IS_FORCE_GATEWAY_UPDATE", false)
            zigbeeNetworkCorruption = bundle.getBoolean("KEY_IS_ZIGBEE_NETWORK_CORRUPTION", false)
            // Corruption data is only read when the flag is set, matching newInstance, which
            // writes the flag and the data together.
            if (zigbeeNetworkCorruption) {
                        zigbeeNetworkCorruptionData = bundle.getSerializable("KEY_IS_ZIGBEE_NETWORK_CORRUPTION_DATA") as ImmutableNodeOTA

            }
            isManualUpdate = bundle.getBoolean("is_manual_update", false)
            // Manual data is read only when the flag is true and the key exists, and may still be
            // null.
            if (isManualUpdate && bundle.containsKey("manual_update_data")) {
                manualData = bundle.getSerializable("manual_update_data") as ImmutableNodeOTA?
            }
        }
        deviceUpdatesFragmentPresenter.setDeviceDetails(
            mandatoryUpdate,
            zigbeeNetworkCorruption,
            zigbeeNetworkCorruptionData,
            isManualUpdate,
            manualData)

        // Listeners are attached after the presenter has the device details, so a click never
        // reaches a presenter without them.
        setOnClickListeners()
    }

    override fun getPresenter(): IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter {
        return deviceUpdatesFragmentPresenter
    }

    /**
     * The mandatory label is only ever made visible here, never hidden.
     */
    override fun initDeviceDetailsView(mandatoryUpdate: Boolean) {
        binding.tvGatewayUpdateMode.text = getString(R.string.lbl_gateway_zigbee)
        if (mandatoryUpdate) binding.tvLabelMandatoryUpdate.visibility = View.VISIBLE
        val loadGif = GifDrawable(resources, R.raw.gif_gateway_update)
        binding.ivGatewayUpdateGif.setImageDrawable(loadGif)
    }

    private fun setOnClickListeners() {
        binding.btnUpdateState.setOnClickListener(
            ClickListenerWithAnalytics {
                deviceUpdatesFragmentPresenter.onUpdateButtonClick()
            }
        )
        binding.tvWhatsNew.setOnClickListener(
            ClickListenerWithAnalytics {
                deviceUpdatesFragmentPresenter.onWhatsNewClick()
            }
        )
    }

    /**
     * Pending: progress area hidden, update button shown and enabled, back allowed, done disabled.
     */
    override fun setUpdateStatePending() {
        binding.relativeLayoutProcessZigbee.visibility = View.GONE
        binding.btnUpToDateZigbee.visibility = View.GONE
        binding.btnUpdateState.visibility = View.VISIBLE
        binding.btnUpdateState.text = getString(R.string.lbl_update)
        listener?.disableDoneButton()
        listener?.enableBackPress()
        enableClickOnProgressDone()
    }

    /**
     * Updating: the update button stays visible but disabled, and back and done are both blocked
     * until a final state is reached.
     */
    override fun setUpdateStateUpdating() {
        binding.relativeLayoutProcessZigbee.visibility = View.VISIBLE
        binding.btnUpToDateZigbee.visibility = View.GONE
        binding.btnUpdateState.visibility = View.VISIBLE
        binding.btnUpdateState.text = getString(R.string.lbl_updating)
        listener?.disableBackPress()
        listener?.disableDoneButton()
        disableClicksOnProgress()
    }

    /**
     * After timerToShowSuccess milliseconds the progress bar is hidden.
     */
    override fun setUpdateStateUpToDate(timerToShowSuccess: Long) {
        binding.relativeLayoutProcessZigbee.visibility = View.GONE
        binding.btnUpToDateZigbee.visibility = View.VISIBLE
        binding.btnUpdateState.visibility = View.GONE
        binding.btnUpToDateZigbee.text = getString(R.string.lbl_up_to_date)
        // A non-daemon Timer thread runs the task, so the UI change is posted back with
        // runOnUiThread.
        timerForUpdate = Timer(false)
        timerForUpdate?.schedule(object : TimerTask() {
            override fun run() {
                // The safe call on _binding covers the view being destroyed before the delay ends.
                activity?.runOnUiThread { _binding?.progressZigbeeUpdate?.visibility = View.GONE }
            }
        }, timerToShowSuccess)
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

    override fun refresh(data: Bundle?) {
    }

    override fun showMandatoryUpdateLabel() {
        binding.tvLabelMandatoryUpdate.visibility = View.VISIBLE
    }

    /**
     * Skips starting a countdown when the view is gone, since onTick reads the binding.
     */
    override fun setIntervalProgressForZigbeeUpdate(maxTimeValueForGatewayUpdate: Long) {
        if (_binding == null) {
            return
        }
        countDownTimer?.cancel()
        // For example, a maximum of 60000 ms with a 1000 ms interval gives about sixty polls
        // before onFinish.
        countDownTimer = object : CountDownTimer(maxTimeValueForGatewayUpdate, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick asks the presenter whether the update is still running and what
                // progress to show.
                val hasUpdates = deviceUpdatesFragmentPresenter.onGetUpdateStatus()
                val progress = deviceUpdatesFragmentPresenter.getZigbeeUpdateStatusProgress(hasUpdates)
                if (hasUpdates) {
                    binding.progressZigbeeUpdate.setProgress(progress)
                } else {
                    binding.progressZigbeeUpdate.setProgress(progress)
                    this.cancel()
                    onFinish()
                }
            }

            // Reached either when the time runs out or early from onTick; the status is queried
            // again and passed to the presenter.
            override fun onFinish() {
                deviceUpdatesFragmentPresenter.onFinishedZigbeeUpdateCountdown(
                    deviceUpdatesFragmentPresenter.onGetUpdateStatus()
                )
            }
        }
        countDownTimer?.start()
    }

    /**
     * Switches to the up-to-date layout first, then has the host show the success message.
     */
    override fun showZigbeeUpdateSuccessMessage(timerToShowUpdate: Long) {
        setUpdateStateUpToDate(timerToShowUpdate)
        listener?.showSuccessGatewayZigbeeUpdateMessage()
    }

    /**
     * Back is re-enabled before the failure message, and the layout returns to the update button.
     */
    override fun showZigbeeUpdateFailureMessage() {
        listener?.enableBackPress()
        listener?.showFailureGatewayZigbeeUpdateMessage()
        showViewZigbeeUpdateFailure()
    }

    override fun setUpdateDeviceStarted() {
        listener?.disableBackPress()
    }

    override fun onDeviceUpdateError() {
        // we can now leave the screen with update failed
        listener?.enableBackPress()
    }

    override fun navigateToPreviousScreen() {
        // no-op
    }

    /**
     * cancel stops the Timer thread and its pending task, and purge drops cancelled tasks. Calling
     * this more than once has no further effect, so disposeTimer, onDestroyView and onDestroy can
     * all call it.
     */
    private fun cancelTimer() {
        timerForUpdate?.cancel()
        timerForUpdate?.purge()
        countDownTimer?.cancel()
    }

    override fun disposeTimer() {
        cancelTimer()
    }

    override fun showZigbeeConnectionGoneView() {
        displayViewForGatewayOffline()
    }

    /**
     * Offline: the secondary button is shown with the update label while the main update button is
     * hidden, and done stays disabled.
     */
    override fun displayViewForGatewayOffline() {
        binding.relativeLayoutProcessZigbee.visibility = View.GONE
        binding.btnUpToDateZigbee.visibility = View.VISIBLE
        binding.btnUpdateState.visibility = View.GONE
        binding.btnUpToDateZigbee.text = getString(R.string.lbl_update)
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

    /**
     * Back presses are not consumed here; the host controls them through enableBackPress and
     * disableBackPress.
     */
    override fun onBackPressed() {
        // do not handle onBackPressed event
    }

    /**
     * Cancels again here as well as in onDestroyView, in case a timer was started after the view
     * was destroyed.
     */
    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }

    override fun setViewForUpdateDevice() {
        // no-op
    }

    override fun onNetworkGone() {
        super.onNetworkGone()
        deviceUpdatesFragmentPresenter.onNetworkGone()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        deviceUpdatesFragmentPresenter.onNetworkAvailable()
    }

    override fun showZigbeeConnectionDisplayView() {
        setUpdateStatePending()
    }

    private fun enableClickOnProgressDone() {
        binding.btnUpdateState.isEnabled = true
    }

    private fun disableClicksOnProgress() {
        binding.btnUpdateState.isEnabled = false
    }

    /**
     * Uses the same layout and button states as the pending state, so the user can retry.
     */
    override fun showViewZigbeeUpdateFailure() {
        binding.relativeLayoutProcessZigbee.visibility = View.GONE
        binding.btnUpToDateZigbee.visibility = View.GONE
        binding.btnUpdateState.visibility = View.VISIBLE
        binding.btnUpdateState.text = getString(R.string.lbl_update)
        listener?.disableDoneButton()
        listener?.enableBackPress()
        enableClickOnProgressDone()
    }

    override fun setZigbeeUpdateVersion(otaVersion: String) {
        binding.tvNewVersion.text = getString(R.string.lbl_new_version_formatted_android, otaVersion)
    }

    override fun showGatewayData(activeDevice: ImmutableDevice) {
        listener?.showGatewayData(activeDevice)
    }

    /**
     * Timers are cancelled before the binding is cleared, so no tick or task reaches a released
     * binding.
     */
    override fun onDestroyView() {
        cancelTimer()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG: String = UpdateZigbeeFragment::class.java.simpleName
        /**
         * Each flag is written only when true; the reader defaults absent keys to false, so
         * leaving one out means false. Each data object is stored only together with its flag.
         */
        fun newInstance(
            isMandatoryUpdate: Boolean,
            isZigbeeCorruptionUpdate: Boolean,
            zigbeeCorruptionData: ImmutableNodeOTA?,
            manualUpdateData: ImmutableNodeOTA?,
            isManualUpdate: Boolean,
        ): UpdateZigbeeFragment {
            val fragment = UpdateZigbeeFragment()
            val bundle = Bundle()
            bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", isMandatoryUpdate)
            if (isZigbeeCorruptionUpdate) {
                bundle.putBoolean("KEY_IS_ZIGBEE_NETWORK_CORRUPTION", isZigbeeCorruptionUpdate)
                bundle.putSerializable("KEY_IS_ZIGBEE_NETWORK_CORRUPTION_DATA", zigbeeCorruptionData)
            }
            if (isManualUpdate) {
                bundle.putSerializable("manual_update_data", manualUpdateData)
                bundle.putBoolean("is_manual_update", isManualUpdate)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
