/*
 * Binds the System Settings presenter contract to SystemSettingsPresenterImpl, so Dagger supplies
 * that implementation wherever the interface is injected.
 */
package com.lanvitix.lightify.ui.view.systemsettings

import dagger.Module
import dagger.Provides

/**
 * System Settings component module for dependency injection
 */
@Module
class SystemSettingsActivityModule {

  @Provides
  fun provideSystemSettingsPresenter(
    systemSettingsPresenter: SystemSettingsPresenterImpl
  ): ISystemSettingsViewContract.ISystemSettingsPresenter {
    return systemSettingsPresenter
  }
}
