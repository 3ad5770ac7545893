/*
 * Dagger module that binds the presenter contract interface to
 * LightStatusAfterFirmwareUpdatePresenterImpl, so injection points asking for the interface
 * receive that implementation.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate

import dagger.Provides

@dagger.Module
class LightStatusOnFirmwareUpdateModule {
    @Provides
    internal fun provideLightStatusOnFirmwareUpdateModule(
        lightStatusOnFirmwareUpdatePresenter: LightStatusAfterFirmwareUpdatePresenterImpl
    ): ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter {
        return lightStatusOnFirmwareUpdatePresenter
    }
}
