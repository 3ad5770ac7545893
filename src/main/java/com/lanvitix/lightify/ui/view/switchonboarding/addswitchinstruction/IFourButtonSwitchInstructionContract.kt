/*
 * Pairs the four-button presenter and view: the presenter takes the ready-to-pair click and
 * replies through one of the two view calls, chosen by connectivity.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IFourButtonSwitchInstructionContract
{
    interface IFourButtonSwitchPresenter : IPresenter<IFourButtonSwitchMvpView> {
        fun readyToPairClick()
    }

    interface IFourButtonSwitchMvpView : IMvpView {
        fun navigateToPairingDeviceScreen()
        fun internetConnectionError()
    }
}
