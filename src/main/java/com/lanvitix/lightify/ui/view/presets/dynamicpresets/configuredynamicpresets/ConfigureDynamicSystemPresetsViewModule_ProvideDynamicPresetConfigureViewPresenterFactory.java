/*
 * Adapts ConfigureDynamicSystemPresetsViewModule's provideDynamicPresetConfigureViewPresenter
 * method into a Factory. get pulls a concrete ConfigureDynamicSystemPresetsPresenterImpl from its
 * provider, passes it to the module method, and returns the result typed as the presenter contract
 * interface. A null from the module method is not returned but turned into a NullPointerException
 * carrying a fixed message.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigureDynamicSystemPresetsViewModule_ProvideDynamicPresetConfigureViewPresenterFactory
    implements Factory<IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter> {
  private final ConfigureDynamicSystemPresetsViewModule module;

  private final Provider<ConfigureDynamicSystemPresetsPresenterImpl>
      configureDynamicPresetPresenterProvider;

  public ConfigureDynamicSystemPresetsViewModule_ProvideDynamicPresetConfigureViewPresenterFactory(
      ConfigureDynamicSystemPresetsViewModule module,
      Provider<ConfigureDynamicSystemPresetsPresenterImpl> configureDynamicPresetPresenterProvider) {
    this.module = module;
    this.configureDynamicPresetPresenterProvider = configureDynamicPresetPresenterProvider;
  }

  @Override
  public IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter get() {
    return provideDynamicPresetConfigureViewPresenter(
        module, configureDynamicPresetPresenterProvider.get());
  }

  public static ConfigureDynamicSystemPresetsViewModule_ProvideDynamicPresetConfigureViewPresenterFactory create(
      ConfigureDynamicSystemPresetsViewModule module,
      Provider<ConfigureDynamicSystemPresetsPresenterImpl> configureDynamicPresetPresenterProvider) {
    return new ConfigureDynamicSystemPresetsViewModule_ProvideDynamicPresetConfigureViewPresenterFactory(
        module, configureDynamicPresetPresenterProvider);
  }

  /**
   * Static so the same null check applies whether the call comes through get or directly. Only the
   * module's return value is null-checked; the presenter argument is passed through unchecked.
   */
  public static IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter provideDynamicPresetConfigureViewPresenter(
      ConfigureDynamicSystemPresetsViewModule instance,
      ConfigureDynamicSystemPresetsPresenterImpl configureDynamicPresetPresenter) {
    return Preconditions.checkNotNull(
        instance.provideDynamicPresetConfigureViewPresenter(configureDynamicPresetPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
