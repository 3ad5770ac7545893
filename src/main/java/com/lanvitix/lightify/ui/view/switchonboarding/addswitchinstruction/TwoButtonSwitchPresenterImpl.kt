/*
 * Sends the ready-to-pair click either to pairing navigation or to an internet error, depending on
 * connectivity; mvpView must already be attached.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class TwoButtonSwitchPresenterImpl @Inject constructor() :
    BasePresenter<ITwoButtonSwitchContract.ITwoButtonSwitchMvpView>(),
    ITwoButtonSwitchContract.ITwoButtonSwitchPresenter {

    override fun readyToPairClick() {
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToPairingDeviceScreen()
        } else {
            mvpView!!.internetConnectionError()
        }
    }
}
