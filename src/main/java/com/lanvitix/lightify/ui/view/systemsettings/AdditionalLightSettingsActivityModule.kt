/*
 * Binds the Additional Light Settings presenter contract to its injectable implementation, so the
 * Activity's injected presenter field gets an AdditionalLightSettingsPresenterImpl.
 */
package com.lanvitix.lightify.ui.view.systemsettings

import dagger.Module
import dagger.Provides

/**
 * Additional Light Settings component module for dependency injection
 */
@Module
class AdditionalLightSettingsActivityModule {

  @Provides
  fun provideAdditionalLightSettingsPresenter(
    additionalLightSettingsPresenter: AdditionalLightSettingsPresenterImpl
  ): IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter {
    return additionalLightSettingsPresenter
  }
}
