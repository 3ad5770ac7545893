/*
 * Binds IFourButtonSwitchPresenter to FourButtonSwitchPresenterImpl, so any injection of the
 * interface receives the implementation that Dagger builds.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import dagger.Module
import dagger.Provides

@Module
class FourButtonSwitchModule {
    @Provides
    fun provideFourButtonSwitchPresenter(fourButtonSwitchPresenterImpl: FourButtonSwitchPresenterImpl): IFourButtonSwitchContract.IFourButtonSwitchPresenter {
        return fourButtonSwitchPresenterImpl
    }
}
