/*
 * Makes Dagger inject ThreeButtonSwitchOverviewPresenterImpl wherever the presenter interface is
 * requested, returning the implementation unchanged.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import dagger.Module
import dagger.Provides

@Module
class ThreeButtonSwitchOverviewModule {

    @Provides
    internal fun provideDefaultSwitchPresenter(threeSwitchOverviewPresenter: ThreeButtonSwitchOverviewPresenterImpl): IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter {
        return threeSwitchOverviewPresenter
    }


}
