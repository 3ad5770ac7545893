/*
 * Dagger module that hands out UpdateSwitchProcessPresenterImpl wherever the update-switch-process
 * presenter interface is injected.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import dagger.Module
import dagger.Provides

@Module
class UpdateSwitchProcessModule {

    @Provides
    fun provideSwitchUpdatePresenter(updateDeviceList: UpdateSwitchProcessPresenterImpl): IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter {
        return updateDeviceList
    }
}
