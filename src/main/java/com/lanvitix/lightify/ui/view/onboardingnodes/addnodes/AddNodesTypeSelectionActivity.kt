/*
 * Hosts the device-type selection screen for adding lights, plugs, switches or sensors. It
 * attaches the injected presenter, places an AddNodeFragment in its container and routes the
 * fragment's choices to the matching next activity. The presenter decides on resume whether the
 * bottom banner ad is shown, and this activity applies that result. Several view callbacks are
 * left empty on this platform.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodes

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAddNodeSelectTypeBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorActivity
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchActivity
import javax.inject.Inject

/**
 * Activity to navigate to below screens
 * [AddNodesInstructionActivity]
 * [AddSwitchActivity]
 * [AddSensorActivity]
 */
class AddNodesTypeSelectionActivity : BaseActivity(),
    IAddNodeTypeSelectionContract.IAddDeviceTypeSelectionView, AddNodeFragment.IAddDeviceListener {

    private lateinit var fragment: AddNodeFragment

    private lateinit var binding: ActivityAddNodeSelectTypeBinding

    @Inject
    lateinit var addDevicePresenter: IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNodeSelectTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attaching here is required before the presenter's resume runs, because resume
        // dereferences the view with !!.
        addDevicePresenter.attachView(this)
        // Back in the action bar goes through onBackPressed, the same path as the system back key.
        enableActionBarLayout(true, R.string.lbl_add_devices, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        fragment = AddNodeFragment()
        addFragment(R.id.containerConnectToHomeWifiActivity, fragment)

    }

    override fun getPresenter(): IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter =
        addDevicePresenter

    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
    }

    /**
     * The message text is looked up from the factory using the factory's own error code.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    override fun setActionBarTitle(titleId: Int) {
        // Not in use mobile
    }

    override fun hideFabButton() {
        //not in use mobile
    }

    override fun navigateToPreviousScreen() {
        //not in use mobile
    }

    override fun processBackPressed() {
        //not in use mobile
    }

    override fun moveToModulesTab() {
        //not in use mobile
    }

    /**
     * Passes the Bundle through unchanged as the next screen's extras; AddNodesInstructionActivity
     * reads its NODE_TYPE string and hands it to its presenter.
     */
    override fun navigateToAddLightsPlugs(deviceType: Bundle) {
        navigator.navigateScreen(
            this,
            AddNodesInstructionActivity::class.java,
            false,
            deviceType
        )
    }

    /**
     * The switch and sensor flows start with no extras, unlike the lights and plugs path.
     */
    override fun navigateToSwitchPairingScreen() {
        navigator.navigateScreen(
            this,
            AddSwitchActivity::class.java,
            false,
            null
        )

    }

    override fun navigateToSensorTypeSelection() {
        navigator.navigateScreen(
            this,
            AddSensorActivity::class.java,
            false,
            null
        )
    }


    /**
     * limit is formatted into the alert text, so a limit of 10 shows that number in the message.
     */
    override fun showMaximumSwitchMsg(limit: Int) {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_maximum_switch_android, limit)
        )
    }

    /**
     * Only the device's isOnline flag is used, and whether the offline banner is shown or hidden
     * follows that flag.
     */
    override fun showGatewayOfflineBanner(activeDevice: ImmutableDevice) {
        showHideGatewayOfflineBanner(activeDevice.isOnline)
    }
}
