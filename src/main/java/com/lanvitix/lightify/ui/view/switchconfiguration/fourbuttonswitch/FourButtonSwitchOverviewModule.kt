/*
 * Tells Dagger to supply FourButtonSwitchOverviewPresenterImpl wherever the overview contract's
 * presenter interface is requested, so Dagger builds the implementation itself.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import dagger.Module
import dagger.Provides

@Module
class FourButtonSwitchOverviewModule {

    @Provides
    internal fun provideDefaultSwitchPresenter(fourSwitchOverviewPresenter:
                                               FourButtonSwitchOverviewPresenterImpl)
        : IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter {
        return fourSwitchOverviewPresenter
    }
}
