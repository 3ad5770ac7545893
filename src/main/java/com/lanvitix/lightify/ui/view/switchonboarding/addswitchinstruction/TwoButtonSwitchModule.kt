/*
 * Dagger module that binds the two-button presenter contract to TwoButtonSwitchPresenterImpl,
 * built through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import dagger.Module
import dagger.Provides

@Module
class TwoButtonSwitchModule {
    @Provides
    internal fun provideTwoSwitchPresenter(twoButtonPresenter: TwoButtonSwitchPresenterImpl): ITwoButtonSwitchContract.ITwoButtonSwitchPresenter {
        return twoButtonPresenter
    }
}
