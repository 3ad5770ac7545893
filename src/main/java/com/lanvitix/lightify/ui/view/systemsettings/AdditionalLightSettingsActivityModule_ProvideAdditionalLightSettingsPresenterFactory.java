/*
 * Supplies the additional-light-settings presenter contract. On each call, get() takes an
 * AdditionalLightSettingsPresenterImpl from the held provider and passes it to the module's
 * provideAdditionalLightSettingsPresenter, returning the module's result. create builds the
 * factory, and the static provide method lets the module method run with an explicit module
 * instance.
 */
package com.lanvitix.lightify.ui.view.systemsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdditionalLightSettingsActivityModule_ProvideAdditionalLightSettingsPresenterFactory implements Factory<IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter> {
  private final AdditionalLightSettingsActivityModule module;

  private final Provider<AdditionalLightSettingsPresenterImpl> additionalLightSettingsPresenterProvider;

  public AdditionalLightSettingsActivityModule_ProvideAdditionalLightSettingsPresenterFactory(AdditionalLightSettingsActivityModule module, Provider<AdditionalLightSettingsPresenterImpl> additionalLightSettingsPresenterProvider) {
    this.module = module;
    this.additionalLightSettingsPresenterProvider = additionalLightSettingsPresenterProvider;
  }

  @Override
  public IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter get() {
    // The provider is asked on every get() call; this factory keeps no presenter of its own.
    return provideAdditionalLightSettingsPresenter(module, additionalLightSettingsPresenterProvider.get());
  }

  public static AdditionalLightSettingsActivityModule_ProvideAdditionalLightSettingsPresenterFactory create(AdditionalLightSettingsActivityModule module, Provider<AdditionalLightSettingsPresenterImpl> additionalLightSettingsPresenterProvider) {
    return new AdditionalLightSettingsActivityModule_ProvideAdditionalLightSettingsPresenterFactory(module, additionalLightSettingsPresenterProvider);
  }

  public static IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter provideAdditionalLightSettingsPresenter(AdditionalLightSettingsActivityModule instance, AdditionalLightSettingsPresenterImpl additionalLightSettingsPresenter) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // either returns a non-null presenter or throws.
    return Preconditions.checkNotNull(instance.provideAdditionalLightSettingsPresenter(additionalLightSettingsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
