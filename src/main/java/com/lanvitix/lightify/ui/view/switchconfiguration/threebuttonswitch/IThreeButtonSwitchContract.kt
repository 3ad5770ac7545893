/*
 * Pairs a view that reports the outcome of saving a switch configuration (success, failure or
 * partial success) with a presenter whose only entry point takes the nullable configuration data.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

class IThreeButtonSwitchContract {
    interface IThreeButtonSwitchView : IMvpView {
        fun showSwitchConfigSuccessNotification()
        fun showSwitchConfigFailureNotification()
        fun showSwitchConfigPartiallySuccessNotification()
    }

    interface IThreeButtonSwitchPresenter : IPresenter<IThreeButtonSwitchView> {
        fun onSaveConfiguration(data : String?)
    }
}
