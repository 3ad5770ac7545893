/*
 * Hosts the device updates list. onCreate inflates the layout, attaches itself to the injected
 * presenter and sets up an action bar with a hidden Done button and a visible Cancel button. It
 * also puts a DeviceUpdatesFragment into containerUpdates. Button taps go to the presenter, which
 * calls back through the view contract to toggle Done or to pass the cancel on to
 * rightButtonClickListener. The remaining methods open other screens by packing string keys into a
 * Bundle for navigator.navigateScreen.
 */
package com.lanvitix.lightify.ui.view.update.node

import android.os.Bundle
import android.view.View

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDeviceUpdatesBinding
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragment
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivity
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListActivity
import com.lanvitix.lightify.ui.view.webview.WebViewActivity

import javax.inject.Inject

/**
 * Screen hosting the list of device updates
 */
class DeviceUpdatesActivity : AvoidForceUpdateActivity(), IDeviceUpdatesContract.IDeviceUpdatesMvpView, DeviceUpdatesFragment.IViewDeviceUpdatesListener, DeviceUpdatesFragment.DeviceUpdatesFragmentListener {

    /**
     * Field-injected by Dagger. onCreate attaches this activity as its view, and getPresenter
     * returns it.
     */
    @Inject
    lateinit var deviceUpdatesPresenter: IDeviceUpdatesContract.IDeviceUpdatesPresenter

    private lateinit var rightButtonClickListener: RightButtonClickListener

    private lateinit var deviceUpdateFragment: DeviceUpdatesFragment

    private lateinit var binding: ActivityDeviceUpdatesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceUpdatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before the buttons get listeners so that presenter callbacks such as
        // informCancelClick find a view, since the presenter dereferences mvpView with !!.
        deviceUpdatesPresenter.attachView(this)
        enableActionBarLayout(true, R.string.lbl_updates, true, ClickListenerWithAnalytics {  onBackPressed() })

        deviceUpdateFragment = DeviceUpdatesFragment()
        // Done starts hidden. enableDoneButton and disableDoneButton only flip isEnabled, so the
        // button stays hidden unless other code changes its visibility.
        actionBarBinding.tvDone.visibility = View.GONE
        actionBarBinding.tvDone.setOnClickListener {
            deviceUpdatesPresenter.onDoneButtonClick()
        }

        loadDeviceListFragment()

        // cancel button on the right of the action bar
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = getString(R.string.lbl_cancel)
        // Cancel goes to the presenter, which calls back informCancelClick, which in turn notifies
        // rightButtonClickListener.
        actionBarBinding.rightButtonView.setOnClickListener {
            deviceUpdatesPresenter.onCancelButtonClick()
        }
    }

    override fun getPresenter(): IDeviceUpdatesContract.IDeviceUpdatesPresenter {
        return deviceUpdatesPresenter
    }

    /**
     * This is to load device list Fragment.
     */
    private fun loadDeviceListFragment() {
        // A newly constructed fragment is not detached, so the replace branch is the one that
        // runs, putting the fragment into containerUpdates.
        deviceUpdateFragment = DeviceUpdatesFragment()
        if (deviceUpdateFragment.isDetached)
            supportFragmentManager.beginTransaction().attach(deviceUpdateFragment).commit()
        else
            supportFragmentManager.beginTransaction().replace(R.id.containerUpdates, deviceUpdateFragment).commit()
        supportFragmentManager.beginTransaction().commit()

    }

    override fun hideCancelButton() {
        actionBarBinding.rightButtonView.visibility = View.GONE
    }

    override fun enableDoneButton() {
        actionBarBinding.tvDone.isEnabled = true
    }

    /**
     * Reached from the presenter's onCancelButtonClick.
     */
    override fun informCancelClick() {
        rightButtonClickListener.onRightButtonClick()
    }

    override fun disableDoneButton() {
        actionBarBinding.tvDone.isEnabled = false
    }

    override fun showMessageForWifiUpdateMandatory() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_update_gateway_wifi_first))
    }

    override fun showMessageForZigbeeUpdateMandatory() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_update_gateway_zigbee_first))
    }

    /**
     * The bundle keys are plain string literals that the destination screen must read with the
     * same spelling; typeName travels under DEVICE_MODEL_NAME.
     */
    override fun navigateToUpdateDeviceView(typeName: String) {
        val bundle = Bundle()
        bundle.putString("DEVICE_MODEL_NAME", typeName)
        navigator.navigateScreen(this, NodeUpdateProcessActivity::class.java, false, bundle)
    }

    /**
     * Sends both modelName and deviceType to UpdateDeviceListActivity.
     */
    override fun navigateToUpdateSwitchListActivity(modelName: String, deviceType: String) {
        val bundle = Bundle()
        bundle.putString("DEVICE_MODEL_NAME", modelName)
        bundle.putString("DEVICE_TYPE", deviceType)
        navigator.navigateScreen(this, UpdateDeviceListActivity::class.java, false, bundle)
    }

    /**
     * Opens UpdateGatewayActivity with IS_FORCE_GATEWAY_UPDATE false. This launch and the Wi-Fi
     * one differ only in the KEY_GATEWAY_UPDATE_TYPE value.
     */
    override fun navigateToZigbeeDeviceUpdateView() {
        val bundle = Bundle()
        bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "ZIGBEE_UPDATE")
        bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", false)
        navigator.navigateScreen(this, UpdateGatewayActivity::class.java, false, bundle)
    }

    override fun navigateToWiFiDeviceUpdateView() {
        val bundle = Bundle()
        bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "WIFI_UPDATE")
        bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", false)
        navigator.navigateScreen(this, UpdateGatewayActivity::class.java, false, bundle)
    }

    /**
     * Passes the model name plus the new OTA version string to NodeUpdateDetailsActivity.
     */
    override fun navigateToNodeUpdateDetailsView(modelName: String, newVersion: String) {
        val bundle = Bundle()
        bundle.putString("DEVICE_MODEL_NAME", modelName)
        bundle.putString("DEVICE_MODEL_NEW_OTA_VERSION", newVersion)

        navigator.navigateScreen(this, NodeUpdateDetailsActivity::class.java, false, bundle)
    }

    /**
     * The three WebViewActivity launches share the same keys and differ only in the title
     * resource: lbl_change_log_title here, then lbl_update_details and lbl_whats_new below.
     * Multilanguage mode is off in all three.
     */
    override fun navigateToWhatsNew(url: String) {
        val bundle = Bundle()
        bundle.putString("URL_TO_LOAD", url)
        bundle.putInt("SCREEN_TITLE", R.string.lbl_change_log_title)
        bundle.putBoolean("IS_MULTILANGUAGE_MODE", false)
        navigator.navigateScreen(this, WebViewActivity::class.java, false, bundle)
    }

    override fun navigateToUpdateDetailsChangeLog(url: String) {
        val bundle = Bundle()
        bundle.putString("URL_TO_LOAD", url)
        bundle.putInt("SCREEN_TITLE", R.string.lbl_update_details)
        bundle.putBoolean("IS_MULTILANGUAGE_MODE", false)

        navigator.navigateScreen(this, WebViewActivity::class.java, false, bundle)
    }

    override fun navigateToWhatsNewScreen(firmwareUpdateURL: String) {
        val bundle = Bundle()
        bundle.putString("URL_TO_LOAD", firmwareUpdateURL)
        bundle.putInt("SCREEN_TITLE", R.string.lbl_whats_new)
        bundle.putBoolean("IS_MULTILANGUAGE_MODE", false)

        navigator.navigateScreen(this, WebViewActivity::class.java, false, bundle)
    }
}
