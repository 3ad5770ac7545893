/*
 * Pairs the view and presenter interfaces for the contact sensor instruction screen. The presenter
 * receives the button click and replies through one of the two view calls.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IContactSensorInstructionContract {
    interface IContactSensorInstructionMvpView : IMvpView {
        fun navigateToPairingDeviceScreen()

        fun internetConnectionError()
    }

    interface IContactSensorInstructionPresenter : IPresenter<IContactSensorInstructionMvpView> {
        fun readyToPairClick()
    }
}
