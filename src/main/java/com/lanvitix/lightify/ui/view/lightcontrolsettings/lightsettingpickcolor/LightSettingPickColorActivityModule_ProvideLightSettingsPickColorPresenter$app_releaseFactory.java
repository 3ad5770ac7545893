/*
 * Supplies the pick-color screen's presenter interface by taking a LightPickColorPresenterImpl
 * from its provider, passing it to the module's provide method and returning the result. The
 * constructor and create only store the module and the provider. Each get call asks the provider
 * again and calls the module again, so whether callers share one presenter depends on how that
 * provider was scoped.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor;

import com.lanvitix.lightify.ui.view.pickcolorviews.LightPickColorPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LightSettingPickColorActivityModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory implements Factory<ILightSettingPickColorContract.ILightSettingImagePresenter> {
  private final LightSettingPickColorActivityModule module;

  private final Provider<LightPickColorPresenterImpl> lightSettingPickColorPresenterProvider;

  public LightSettingPickColorActivityModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory(
      LightSettingPickColorActivityModule module,
      Provider<LightPickColorPresenterImpl> lightSettingPickColorPresenterProvider) {
    this.module = module;
    this.lightSettingPickColorPresenterProvider = lightSettingPickColorPresenterProvider;
  }

  @Override
  public ILightSettingPickColorContract.ILightSettingImagePresenter get() {
    // The implementation is resolved first and then passed to the static helper, so get and direct
    // callers of the helper share the same null check.
    return provideLightSettingsPickColorPresenter$app_release(module, lightSettingPickColorPresenterProvider.get());
  }

  public static LightSettingPickColorActivityModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory create(
      LightSettingPickColorActivityModule module,
      Provider<LightPickColorPresenterImpl> lightSettingPickColorPresenterProvider) {
    return new LightSettingPickColorActivityModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory(module, lightSettingPickColorPresenterProvider);
  }

  public static ILightSettingPickColorContract.ILightSettingImagePresenter provideLightSettingsPickColorPresenter$app_release(
      LightSettingPickColorActivityModule instance, LightPickColorPresenterImpl lightSettingPickColorPresenter) {
    // If the module returns null, this throws a NullPointerException with the message below, so a
    // caller never holds a null presenter.
    return Preconditions.checkNotNull(
        instance.provideLightSettingsPickColorPresenter$app_release(lightSettingPickColorPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
