/*
 * Pairs the view and presenter interfaces for the motion sensor instruction screen. The presenter
 * takes the button click, and the view offers navigation or an error.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IMotionSensorInstructionContract {
    interface IMotionSensorInstructionMvpView : IMvpView {
        fun navigateToPairingDeviceScreen()

        fun internetConnectionError()
    }

    interface IMotionSensorInstructionPresenter : IPresenter<IMotionSensorInstructionMvpView> {
        fun readyToPairClick()
    }
}
