/*
 * Dagger module that binds the pick-colour presenter contract to LightPickColorPresenterImpl, so
 * any activity injecting ILightSettingImagePresenter receives that class as built by Dagger.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor

import com.lanvitix.lightify.ui.view.pickcolorviews.LightPickColorPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class LightSettingPickColorActivityModule {

  @Provides
  internal fun provideLightSettingsPickColorPresenter(lightSettingPickColorPresenter: LightPickColorPresenterImpl):
          ILightSettingPickColorContract.ILightSettingImagePresenter {
    return lightSettingPickColorPresenter
  }
}
