/*
 * Dagger module that supplies TwoButtonSwitchOverviewPresenterImpl wherever
 * ITwoButtonSwitchPresenter is injected.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import dagger.Module
import dagger.Provides

@Module
class TwoButtonSwitchOverviewModule {
    @Provides
    internal fun provideDefaultSwitchPresenter(twoSwitchOverviewPresenter: TwoButtonSwitchOverviewPresenterImpl): ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter {
        return twoSwitchOverviewPresenter
    }
}
