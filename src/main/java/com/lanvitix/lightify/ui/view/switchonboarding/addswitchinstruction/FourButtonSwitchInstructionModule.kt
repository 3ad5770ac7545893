/*
 * Dagger module that binds the four-button presenter contract to
 * FourButtonSwitchInstructionPresenterImpl, which Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import dagger.Module
import dagger.Provides

@Module
class FourButtonSwitchInstructionModule {


    @Provides
    internal fun provideFourSwitchPresenter(fourButtonPresenter: FourButtonSwitchInstructionPresenterImpl): IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter {
        return fourButtonPresenter
    }

}
