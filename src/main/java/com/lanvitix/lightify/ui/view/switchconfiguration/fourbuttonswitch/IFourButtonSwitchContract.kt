/*
 * Declares the view and presenter pair for reporting a switch configuration save: the presenter
 * receives the saved endpoint data as a JSON string and answers with one of three notifications.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IFourButtonSwitchContract {

    interface IFourButtonSwitchView : IMvpView {
        fun showSwitchConfigFailureNotification()
        fun showSwitchConfigSuccessNotification()
        fun showSwitchConfigPartiallySuccessNotification()
    }

    interface IFourButtonSwitchPresenter : IPresenter<IFourButtonSwitchView> {
        fun onSaveConfiguration(data: String?)
    }
}
