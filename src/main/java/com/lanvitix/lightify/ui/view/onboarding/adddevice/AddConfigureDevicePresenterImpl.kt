/*
 * Handles the configure or add device screen. doInitialFieldSetup records the mode the fragment
 * passed and picks the layout. The proceed click then routes to one of three screens, using that
 * mode and the shared local connection status.
 */
package com.lanvitix.lightify.ui.view.onboarding.adddevice

import com.lanvitix.lightify.r2.domain.appstate.DeleteUserDialogStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class AddConfigureDevicePresenterImpl @Inject constructor() :
    BasePresenter<IConfigureDeviceContract.IConfigDeviceMvpView>(),
    IConfigureDeviceContract.IConfigDevicePresenter {

    /**
     * Overwritten by doInitialFieldSetup; the true default only applies if a click arrives before
     * setup.
     */
    var isDeviceAdded : Boolean = true

    override fun resume() {
        super.resume()
        mvpView!!.hideFabButton()
        mvpView!!.hideGatewayOfflineBanner()
    }

    override fun onConfigurationButtonClick() {
        // Emits false on the shared dialog-status subject before any navigation happens.
        DeleteUserDialogStatus.appScreenDialogStatus.onNext(false)
        when {
            // Example: with isDeviceAdded false, the QR scan screen opens whatever the connection
            // state is.
            !isDeviceAdded -> mvpView!!.navigateScanQRCodeScreen()

            // Only an explicit true selects Wi-Fi configuration; false or an absent value falls
            // through to the install screen.
            ConnectionModeStatus.localConnection.value == true -> {
                mvpView!!.navigateToWiFiConfigurationScreen()
            }

            else -> mvpView!!.navigateToInstallGatewayScreen()
        }
    }

    override fun doInitialFieldSetup(isDeviceAdded: Boolean) {
        this.isDeviceAdded = isDeviceAdded
        if (!isDeviceAdded)
            mvpView!!.doSetupAddGatewayFields()
        else
            mvpView!!.doSetupConfigureFields()
    }
}
