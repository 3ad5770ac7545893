/*
 * Dagger module that binds the two-button activity presenter contract to
 * TwoButtonSwitchActivityPresenterImpl, which Dagger must itself be able to supply.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import dagger.Module
import dagger.Provides

@Module
class TwoButtonSwitchActivityModule {
    @Provides
    internal fun provideTwoSwitchActivityPresenter(twoButtonActivityPresenter: TwoButtonSwitchActivityPresenterImpl)
            : ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter {
        return twoButtonActivityPresenter
    }
}
