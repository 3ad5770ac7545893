/*
 * Implements the view side of the manual-update contract. The user's text goes to the injected
 * presenter on every change, and the trimmed text goes to it on proceed. Back presses from both
 * the toolbar and the system also go to the presenter. The activity then carries out the
 * presenter's decisions: it shows notification messages, toggles the proceed button, or opens the
 * next update screen. All navigation bundles share the keys "is_manual_update" and
 * "manual_update_data". The gateway bundles add KEY_GATEWAY_UPDATE_TYPE so that one
 * UpdateGatewayActivity can handle both Zigbee and Wi-Fi.
 */
package com.lanvitix.lightify.ui.view.help.manualupdate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityManualUpdateBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle
import com.lanvitix.lightify.ui.view.help.manualupdate.IManualUpdateContract.IManualUpdateMvpView
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListActivity
import javax.inject.Inject

class ManualUpdateActivity : AvoidForceUpdateActivity(), IManualUpdateMvpView {

    /**
     * A lateinit field, so reading it before injection has filled it throws
     * UninitializedPropertyAccessException; onCreate uses it right after super.onCreate.
     */
    @Inject
    lateinit var manualUpdatePresenter: ManualUpdatePresenterImpl
    /**
     * Set in onCreate; initListeners, the text watcher and the button toggles all read it, so they
     * only work once it is set.
     */
    lateinit var binding: ActivityManualUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manualUpdatePresenter.attachView(this)
        // Binding must exist before setContentView and before initListeners, which reads
        // binding.tvProceedManual.
        binding = ActivityManualUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        manualUpdatePresenter.attachView(this)
        // The toolbar back arrow goes through onBackPressed, so it follows the same
        // presenter-driven path as the system back key.
        enableActionBarLayout(true, R.string.lbl_manual_update, true,
            ClickListenerWithAnalytics {
                onBackPressed()
            });
        initListeners()
        binding.apply {
            edMessageInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int,
                    count: Int
                ) {
                    // Sends the whole current text, not just the changed range, on each keystroke.
                    manualUpdatePresenter.textChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            });
        }
    }

    private fun initListeners() {
        binding.apply {
            tvProceedManual.setOnClickListener ( ClickListenerWithAnalytics {
                // Input is trimmed before it is checked, e.g. "  abc\n" reaches the presenter as
                // "abc".
                manualUpdatePresenter.onProceedClick(binding.edMessageInput.text.toString().trim())
            })
        }
    }

    override fun showInvalidUrlForManualUpdate() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_manual_update_wrong_text_format)
        )
    }

    /**
     * Shows the same wrong-format text as showInvalidUrlForManualUpdate, so the user cannot tell
     * these two cases apart.
     */
    override fun showInvalidDataSizeError() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_manual_update_wrong_text_format)
        )
    }

    override fun showEmptyDataError() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_manual_update_text_empty)
        )
    }

    /**
     * Uses the same string that showAllDeviceAreUpToDateWithVersion shows, but as an error rather
     * than a success message.
     */
    override fun showOTAVersionSameError() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_devices_are_uptodate)
        )
    }

    override fun noInternetConnectionError() {
        showNetworkErrorMessage()
    }

    override fun navigateToUpdateGatewayZigbee(
        immutableManualOTA: ImmutableNodeOTA,
        isManualUpdate: Boolean
    ) {
        val bundle = Bundle()
        bundle.putBoolean("is_manual_update", isManualUpdate)
        bundle.putSerializable("manual_update_data", immutableManualOTA)
        // "ZIGBEE_UPDATE" versus "WIFI_UPDATE" below is the only bundle difference between the two
        // gateway routes.
        bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "ZIGBEE_UPDATE")
        navigator.navigateScreen(
            this,
            UpdateGatewayActivity::class.java, false, bundle
        )
    }

    override fun navigateToUpdateNode(immutableManualOTA: ImmutableNodeOTA, isManualUpdate: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("is_manual_update", isManualUpdate)
        bundle.putSerializable("manual_update_data", immutableManualOTA)
        navigator.navigateScreen(
            this,
            NodeUpdateProcessActivity::class.java, false, bundle
        )
    }

    override fun showNoDeviceForGivenModelNameError(type: String) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_no_device_with_given_modelname_android, type)
        )
    }

    override fun navigateToUpdateGatewayWifi(
        immutableManualOTA: ImmutableNodeOTA,
        isManualUpdate: Boolean
    ) {
        val bundle = Bundle()
        bundle.putBoolean("is_manual_update", isManualUpdate)
        bundle.putSerializable("manual_update_data", immutableManualOTA)
        bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "WIFI_UPDATE")
        navigator.navigateScreen(
            this,
            UpdateGatewayActivity::class.java, false, bundle
        )
    }

    override fun updateProcessButtonEnable() {
        binding.apply {
            tvProceedManual.isEnabled = true
        }
    }

    override fun updateProcessButtonDisable() {
        binding.apply {
            tvProceedManual.isEnabled = false
        }
    }

    override fun navigateToSwitchUpdateScreen(
        deviceType: String,
        immutableManualOTA: ImmutableNodeOTA,
        isManualUpdate: Boolean
    ) {
        val bundle = Bundle()
        bundle.putBoolean("is_manual_update", isManualUpdate)
        // The model name is also put in as a plain string next to the serialized object, under its
        // own key.
        bundle.putString("DEVICE_MODEL_NAME", immutableManualOTA.modelName)
        bundle.putString("DEVICE_TYPE", deviceType)
        bundle.putSerializable("manual_update_data", immutableManualOTA)
        navigator.navigateScreen(
            this,
            UpdateDeviceListActivity::class.java, bundle
        )
    }

    /**
     * Blocks window touches as well as showing the dialog; hideLoadingBar must run to restore
     * input.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * The message comes from the factory's own error code.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )

    }

    override fun navigateToPreviousScreen() {
        // Closing the screen happens only here, at the presenter's request.
        finish()
    }

    override fun getPresenter(): PresenterLifecycle {
        return manualUpdatePresenter
    }

    /**
     * Does not call super, so the default back handling that would finish the activity is skipped
     * here; closing waits for navigateToPreviousScreen.
     */
    override fun onBackPressed() {
        manualUpdatePresenter.onBackPressed()
    }

    override fun showOTAVersionSameOrLessError() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_manual_update_gateway_version_less_or_equal)
        )
    }

    override fun showAllDeviceAreUpToDateWithVersion() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_devices_are_uptodate))
    }
}
