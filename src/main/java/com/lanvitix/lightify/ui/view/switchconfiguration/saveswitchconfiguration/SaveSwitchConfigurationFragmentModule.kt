/*
 * Dagger module returning the injected SaveSwitchConfigurationFragmentPresenterImpl as the
 * fragment presenter interface, so injecting that interface yields this implementation.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

import dagger.Provides

@dagger.Module
class SaveSwitchConfigurationFragmentModule {
    @Provides
    internal fun provideSwitchConfigurationFragmentPresenter(
        fourButtonSwitchConfigurationFragmentPresenter: SaveSwitchConfigurationFragmentPresenterImpl):
            ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter {
        return  fourButtonSwitchConfigurationFragmentPresenter
    }
}
