/*
 * Provides the power-cycle status presenter implementation to Dagger as the screen's presenter
 * interface, created through its injected constructor.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle

import dagger.Module
import dagger.Provides

@Module
class LightStatusOnPowercycleModule {

    @Provides
    internal fun provideLightStatusOnPowercycleModule(lightStatusOnPowercyclePresenterImpl: LightStatusOnPowerCyclePresenterImpl): ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter {
        return lightStatusOnPowercyclePresenterImpl
    }
}
