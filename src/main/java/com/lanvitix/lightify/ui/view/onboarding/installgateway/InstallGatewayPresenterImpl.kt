/*
 * Presenter for the install-gateway screen: a proceed click becomes a navigation call on the view,
 * and each app state change picks the instruction layout from whether the stored device WiFi
 * password is non-empty.
 */
package com.lanvitix.lightify.ui.view.onboarding.installgateway

import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

/**
 * Presenter for Install gateway
 */
class InstallGatewayPresenterImpl
/**
 * Constructor
 */
@Inject constructor() : BasePresenter<IInstallGatewayContract.IInstallGatewayMvpView>(),
    IInstallGatewayContract.IInstallGatewayPresenter {

    /**
     * Implementation of onProceedButtonClick
     */
    override fun onProceedButtonClick() {
        // Requires an attached view; the !! throws if this runs before attachView.
        mvpView!!.navigateToConnectToGateway()
    }

    override fun setUpInstructionsView() {
        if (immutableState.deviceWifiPwd.isNotEmpty())
            mvpView!!.setUpInstructionsForWIFIKey()
        else
            mvpView!!.setUpInstructionsWithoutWIFIKey()
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        setUpInstructionsView()
    }
}
