/*
 * Activity presenter with no behaviour of its own; all of it comes from BasePresenter, and Dagger
 * builds it through the empty @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class SaveSwitchConfigurationActivityPresenterImpl @Inject constructor()
    : BasePresenter<ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityMvpView>(),
        ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter {

}
