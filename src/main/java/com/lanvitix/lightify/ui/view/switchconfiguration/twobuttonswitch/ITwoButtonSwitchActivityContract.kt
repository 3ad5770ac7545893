/*
 * Pairs the two-button switch activity with its presenter: the presenter receives the saved
 * configuration data as a nullable string and answers with one of three outcome notifications.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

class ITwoButtonSwitchActivityContract {

    interface ITwoButtonSwitchActivityView : IMvpView {
        fun showSwitchConfigSuccessNotification()
        fun showSwitchConfigPartiallySuccessNotification()
        fun showSwitchConfigFailureNotification()
    }

    interface ITwoButtonSwitchActivityPresenter : IPresenter<ITwoButtonSwitchActivityView> {
        fun onSaveConfiguration(data: String?)
    }
}
