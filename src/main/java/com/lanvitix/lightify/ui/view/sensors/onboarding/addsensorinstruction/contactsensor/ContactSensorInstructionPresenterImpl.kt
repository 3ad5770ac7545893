/*
 * Decides where the ready-to-pair click leads. With a network connection the view moves on to
 * pairing, and without one it shows a connection error.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor

import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class ContactSensorInstructionPresenterImpl @Inject constructor() :
    BasePresenter<IContactSensorInstructionContract.IContactSensorInstructionMvpView>(),
    IContactSensorInstructionContract.IContactSensorInstructionPresenter {

    override fun readyToPairClick() {
        if (networkUtils.isConnected()) {
            // mvpView!! throws if no view is attached when the click arrives.
            mvpView!!.navigateToPairingDeviceScreen()
        } else {
            mvpView!!.internetConnectionError()
        }
    }
}
