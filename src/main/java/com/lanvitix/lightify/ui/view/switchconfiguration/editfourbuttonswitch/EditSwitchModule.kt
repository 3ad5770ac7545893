/*
 * Dagger module that supplies the injected EditSwitchPresenterImpl wherever
 * IEditSwitchContract.IEditSwitchPresenter is requested.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import dagger.Module
import dagger.Provides

@Module
class EditSwitchModule {

    @Provides
    internal fun provideSwitchEditPresenter(fourButtonSwitchEditPresenterImpl: EditSwitchPresenterImpl) =
        fourButtonSwitchEditPresenterImpl as IEditSwitchContract.IEditSwitchPresenter
}
