/*
 * Same shape as the four-button contract, for the three-button screen: one click entry on the
 * presenter, with navigate or network-error replies on the view.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IThreeButtonSwitchInstructionContract
{
    interface IThreeButtonSwitchPresenter : IPresenter<IThreeButtonSwitchMvpView> {
        fun readyToPairClick()
    }

    interface IThreeButtonSwitchMvpView : IMvpView {
        fun navigateToPairingDeviceScreen()
        fun internetConnectionError()
    }
}
