/*
 * Dagger module binding the activity presenter interface to
 * SaveSwitchConfigurationActivityPresenterImpl, which Dagger builds through that class's @Inject
 * constructor.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

import dagger.Provides

@dagger.Module
class SaveSwitchConfigurationActivityModule {
    @Provides
    internal fun provideSwitchConfigurationActivityPresenter(
        fourButtonSwitchConfigurationActivityPresenter: SaveSwitchConfigurationActivityPresenterImpl):
            ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter {
        return  fourButtonSwitchConfigurationActivityPresenter
    }
}
