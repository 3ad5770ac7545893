/*
 * Dagger module that supplies EditSwitchSelectDevicePresenterImpl wherever the select-device
 * contract's presenter interface is injected.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import dagger.Module
import dagger.Provides

@Module
class EditSwitchSelectDeviceModule {
    @Provides
    internal fun provideSwitchEditSelectDevicePresenter(fourButtonSwitchEditSelectDevicePresenter: EditSwitchSelectDevicePresenterImpl)
            : IEditSwitchSelectDeviceContract.IEditSwitchPresenter {
        return fourButtonSwitchEditSelectDevicePresenter
    }
}
