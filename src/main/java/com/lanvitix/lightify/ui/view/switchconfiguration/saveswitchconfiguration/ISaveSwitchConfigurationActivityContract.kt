/*
 * Pairs the save-configuration activity's view and presenter types; neither adds members beyond
 * the base interfaces they extend.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISaveSwitchConfigurationActivityContract {

    interface IViewSwitchConfigurationActivityMvpView : IMvpView
    interface IViewSwitchConfigurationActivityPresenter : IPresenter<IViewSwitchConfigurationActivityMvpView>
}
