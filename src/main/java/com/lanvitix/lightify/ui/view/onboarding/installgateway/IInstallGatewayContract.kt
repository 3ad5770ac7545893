package com.lanvitix.lightify.ui.view.onboarding.installgateway

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Contract for the install-gateway step: the view only switches between two instruction layouts
 * and passes navigation on to its host.
 */
interface IInstallGatewayContract {
    interface IInstallGatewayMvpView : IMvpView {
        fun navigateToConnectToGateway()
        /**
         * Set up instruction for gateway if wifi key is available
         */
        fun setUpInstructionsForWIFIKey()

        /**
         * Set up instruction for gateway if wifi key is not available
         */
        fun setUpInstructionsWithoutWIFIKey()
    }

    interface IInstallGatewayPresenter : IPresenter<IInstallGatewayMvpView> {
        /**
         * The presenter only forwards this to the view's navigateToConnectToGateway.
         */
        fun onProceedButtonClick()
        /**
         * Show instruction based on wifi key configuration on gateway
         */
        fun setUpInstructionsView()
    }
}
