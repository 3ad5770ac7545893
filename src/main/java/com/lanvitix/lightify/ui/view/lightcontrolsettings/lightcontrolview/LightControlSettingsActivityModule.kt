package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import dagger.Module
import dagger.Provides

/**
 * Activity module. This class is responsible for providing the light settings presenter.
 */
@Module
class LightControlSettingsActivityModule {

    /**
     * Callers inject the presenter interface; Dagger supplies LightControlSettingsPresenterImpl
     * behind it.
     */
    @Provides
    fun provideLightSettingsPresenter(lightControlSettingsPresenter: LightControlSettingsPresenterImpl): ILightControlSettingsViewContract.ILightSettingsPresenter {
        return lightControlSettingsPresenter
    }
}
