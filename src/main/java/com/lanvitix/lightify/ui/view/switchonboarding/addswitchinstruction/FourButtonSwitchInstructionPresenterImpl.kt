/*
 * Decides what a ready-to-pair click on the four-button screen does, based on the network check it
 * inherits from BasePresenter.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class FourButtonSwitchInstructionPresenterImpl @Inject constructor() :
    BasePresenter<IFourButtonSwitchInstructionContract.IFourButtonSwitchMvpView>(),
    IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter {

    /**
     * When connected, the view moves on to pairing; when offline, the view shows the network error
     * instead. Either branch casts mvpView, which throws unless it holds a four-button view.
     */
    override fun readyToPairClick() {
        if(networkUtils.isConnected()) {
            (mvpView as IFourButtonSwitchInstructionContract.IFourButtonSwitchMvpView).navigateToPairingDeviceScreen()
        } else {
            (mvpView as IFourButtonSwitchInstructionContract.IFourButtonSwitchMvpView).internetConnectionError()
        }
    }

}
