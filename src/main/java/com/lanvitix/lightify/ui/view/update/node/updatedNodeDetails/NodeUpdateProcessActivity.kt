/*
 * Hosts the device update screen. It reads the update mode and device model name from the
 * launching intent, passes them to a new DeviceUpdateProcessFragment, and then acts as that
 * fragment's listener. The fragment drives the action bar through these callbacks: it switches the
 * right button between Cancel, which forwards clicks to the fragment, and Done, which finishes the
 * activity. It also enables or greys out the back arrow and shows progress and notification
 * messages. The back arrow's enabled state also decides whether back presses are honoured.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityNodeUpdateDetailsBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragment
import com.lanvitix.lightify.ui.view.webview.WebViewActivity

/**
 *  Activity that hosts [DeviceUpdateProcessFragment] and handles its callbacks
 *
 */
class NodeUpdateProcessActivity: BaseActivity(), DeviceUpdateProcessFragment.DeviceUpdateProcessFragmentListener{

    /**
     * Filled by getIntentValues only in manual mode when the intent carries it; otherwise it stays
     * null and is passed on as null.
     */
    var manualUpdateData: ImmutableNodeOTA? = null
    private lateinit var binding: ActivityNodeUpdateDetailsBinding
    /**
     * Assigned in loadUpdateDeviceFragment; the action-bar click and failure callbacks read it, so
     * they rely on onCreate having run first.
     */
    private lateinit var deviceUpdateProcessFragment: DeviceUpdateProcessFragment
    /**
     * True only when the intent's is_manual_update extra is true; decides whether the manual data
     * and flag are put into the fragment arguments.
     */
    var isManualUpdate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNodeUpdateDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        enableActionBarLayout(true, R.string.lbl_updates, true, ClickListenerWithAnalytics { onBackPressed() })
        // A missing extras bundle, a missing key or an empty value all give an empty name, so the
        // fragment never receives a null model name.
        val deviceModelName = if(intent.extras?.getString("DEVICE_MODEL_NAME").isNullOrEmpty())
            ""
         else
            intent.extras!!.getString("DEVICE_MODEL_NAME")

        // Must run before loadUpdateDeviceFragment, which receives the flag and data set here; in
        // reverse order the fragment would always start in non-manual mode with no data.
        getIntentValues()
        loadUpdateDeviceFragment(deviceModelName.toString(), isManualUpdate, manualUpdateData)

        // The right button starts as Cancel and forwards clicks to the fragment until
        // showDoneButton replaces this listener.
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = getString(R.string.lbl_cancel)
        actionBarBinding.rightButtonView.setOnClickListener {
            deviceUpdateProcessFragment.onRightButtonClick()
        }

    }

    override fun setActionBarTitle(titleId: Int) {
    }

    private fun getIntentValues() {

        // Comparing with true turns a null intent into false.
        isManualUpdate = intent?.getBooleanExtra("is_manual_update", false) == true
        // Data is read only in manual mode and only when present, so a manual launch without it
        // leaves manualUpdateData null.
        if (isManualUpdate && intent?.hasExtra("manual_update_data") == true) {

            manualUpdateData = intent?.getSerializableExtra("manual_update_data") as ImmutableNodeOTA?
        }
    }

    private fun loadUpdateDeviceFragment(deviceModelName: String, isManualUpdate: Boolean, manualUpdateData: ImmutableNodeOTA?) {
        deviceUpdateProcessFragment = DeviceUpdateProcessFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("DEVICE_MODEL_NAME", deviceModelName)
        // In non-manual mode neither key is put, so the fragment receives only the model name.
        if(isManualUpdate) {
            bundle.putSerializable("manual_update_data", manualUpdateData)
            bundle.putBoolean("is_manual_update", isManualUpdate)
        }
        deviceUpdateProcessFragment.setArguments(bundle)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The transaction is not on the back stack, so a back press finishes the activity
        // instead of only popping this fragment.
        fragmentTransaction.replace(R.id.containerNodeUpdateDetails, deviceUpdateProcessFragment)
            .commit()
    }

    /**
     * Shows an error notification with the message from the given ErrorFactory
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    /**
     * Callback method from the child fragment of this activity.  This method shows the ProgressDialog
     * and blocks touches on the window.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()

    }

    /**
     * Callback method from the child fragment of this activity.  This method hides the ProgressDialog
     * and releases touches on the window.
     */
    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()

    }

    override fun showCancelButton() {
        // Changes only the label and visibility; the click handler and enabled state set earlier
        // are kept.
        actionBarBinding.rightButtonView.text = getString(R.string.lbl_cancel)
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
    }

    override fun showDoneButton() {
        actionBarBinding.rightButtonView.text = getString(R.string.lbl_done)
        actionBarBinding.rightButtonView.isEnabled = true
        // Replaces the Cancel listener from onCreate, so from here on the button finishes the
        // activity instead of notifying the fragment.
        actionBarBinding.rightButtonView.setOnClickListener {
            navigateToPreviousScreen()
        }
        actionBarBinding.rightButtonView.setTextColor(ContextCompat.getColor(applicationContext, R.color.accent))
    }

    /**
     * Keeps the text colour in step with the enabled state: accent when enabled, accent_disabled
     * when not.
     */
    override fun setEnableCancelButton(isEnable: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = isEnable
        actionBarBinding.rightButtonView.setTextColor(
            if(isEnable)
                ContextCompat.getColor(applicationContext, R.color.accent)
            else
                ContextCompat.getColor(applicationContext, R.color.accent_disabled))
    }

    override fun showUpdateFailedDutToNetworkFailure() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_update_failed_due_to_connection_lost_to_gateway))
    }

    override fun showDevicesUpdatedMessage(modelType: String) {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_device_has_been_updated))
    }

    override fun showDeviceUpdatedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_device_has_been_updated))
    }

    override fun showDeviceUpdateFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_device_update_failed_retry_msg))
        // After the error message, control returns to the fragment through onNetworkAvailable, but
        // only while the fragment is still attached.
        if(!deviceUpdateProcessFragment.isDetached)
            deviceUpdateProcessFragment.onNetworkAvailable()
    }

    /**
     * Opens WebViewActivity with the given URL, the update-details title and multi-language mode
     * switched off.
     */
    override fun navigateToWhatsNew(url: String) {
        var mParam: Bundle? = Bundle()
        mParam?.putString("URL_TO_LOAD", url)
        mParam?.putInt("SCREEN_TITLE", R.string.lbl_update_details)
        mParam?.putBoolean("IS_MULTILANGUAGE_MODE", false)
        navigator.navigateScreen(
            this, WebViewActivity::class.java,
            false, mParam
        )
    }

    override fun navigateToPreviousScreen() {
        this@NodeUpdateProcessActivity.finish()
        backNavigationAnimation()
    }

    /**
     * Paired with disableBackPress: onBackPressed checks the back arrow's isEnabled flag, and the
     * colour filter shows that state.
     */
    override fun enableBackPress() {
        actionBarBinding.actionButtonBackImage.isEnabled = true
        actionBarBinding.actionButtonBackImage.setColorFilter(ContextCompat.getColor(this, R.color.accent))
    }

    override fun disableBackPress() {
        actionBarBinding.actionButtonBackImage.isEnabled = false
        actionBarBinding.actionButtonBackImage.setColorFilter(
            ContextCompat.getColor(this,
                R.color.disable_text_accent
            )
        )
    }

    override fun onBackPressed() {
        // While disableBackPress is in effect, both the system back key and the action-bar arrow,
        // whose listener calls this method, are ignored.
        if (actionBarBinding.actionButtonBackImage.isEnabled)
            super.onBackPressed()
    }

    override fun showUpdateInProcessMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_wait_for_ongoing_update_complete))
    }

}
