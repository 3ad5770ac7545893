/*
 * Dagger module that binds the presenter interface to SwitchBatterReplacePresenterImpl. Dagger
 * builds the implementation through its @Inject constructor, and the module returns it unchanged.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.instruction

import dagger.Module
import dagger.Provides

@Module
class SwitchBatteryReplaceModule {
    @Provides
    internal fun provideSwitchBatteryReplacePresenter(switchBatterReplacePresenterImpl: SwitchBatterReplacePresenterImpl): ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter {
        return switchBatterReplacePresenterImpl
    }

}
