/*
 * Dagger module that binds the presenter interface to the injected
 * ConfigureDynamicSystemPresetsPresenterImpl, so anything requesting the interface gets that
 * implementation.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets

import dagger.Module
import dagger.Provides

@Module
class ConfigureDynamicSystemPresetsViewModule {

    @Provides
    fun provideDynamicPresetConfigureViewPresenter(configureDynamicPresetPresenter: ConfigureDynamicSystemPresetsPresenterImpl): IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter {
        return configureDynamicPresetPresenter
    }

}
