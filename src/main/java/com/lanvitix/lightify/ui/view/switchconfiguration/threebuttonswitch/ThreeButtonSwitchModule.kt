/*
 * Supplies IThreeButtonSwitchPresenter to Dagger by returning the injected
 * ThreeButtonSwitchPresenterImpl, so dependents request only the interface.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import dagger.Module
import dagger.Provides

@Module
class ThreeButtonSwitchModule{
    @Provides
    fun provideThreeButtonSwitchPresenter(threeButtonSwitchPresenterImpl: ThreeButtonSwitchPresenterImpl)
            : IThreeButtonSwitchContract.IThreeButtonSwitchPresenter {
        return threeButtonSwitchPresenterImpl
    }
}
