/*
 * Dagger module that satisfies the three-button presenter contract with
 * ThreeButtonSwitchInstructionPresenterImpl, which Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import dagger.Module
import dagger.Provides

@Module
class ThreeButtonSwitchInstructionModule {
    @Provides
    internal fun provideThreeSwitchPresenter(threeButtonPresenter: ThreeButtonSwitchInstructionPresenterImpl): IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter {
        return threeButtonPresenter
    }
}
