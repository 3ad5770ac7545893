/*
 * Holds the two-button presenter and view interfaces; the outer class has no members of its own
 * and only groups them.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

class ITwoButtonSwitchContract {

    interface ITwoButtonSwitchPresenter : IPresenter<ITwoButtonSwitchMvpView> {
        fun readyToPairClick()
    }

    interface ITwoButtonSwitchMvpView : IMvpView {
        fun navigateToPairingDeviceScreen()
        fun internetConnectionError()
    }
}
