/*
 * Dagger module that supplies SwitchInstructionActivityPresenterImpl wherever the activity
 * presenter contract is injected, such as SwitchInstructionActivity.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import dagger.Module
import dagger.Provides

@Module
class SwitchInstructionActivityModule {

    @Provides
    internal fun provideSwitchInstructionPresenter(switchInstructionPresenter: SwitchInstructionActivityPresenterImpl): ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter {
        return switchInstructionPresenter
    }

}
