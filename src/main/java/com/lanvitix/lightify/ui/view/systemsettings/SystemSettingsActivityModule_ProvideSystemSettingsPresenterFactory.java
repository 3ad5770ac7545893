/*
 * Supplies the system-settings presenter interface by asking a provider for a
 * SystemSettingsPresenterImpl and handing it to the module's provideSystemSettingsPresenter, then
 * rejecting a null result with a NullPointerException via Preconditions.checkNotNull.
 */
package com.lanvitix.lightify.ui.view.systemsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemSettingsActivityModule_ProvideSystemSettingsPresenterFactory implements Factory<ISystemSettingsViewContract.ISystemSettingsPresenter> {
  private final SystemSettingsActivityModule module;

  private final Provider<SystemSettingsPresenterImpl> systemSettingsPresenterProvider;

  public SystemSettingsActivityModule_ProvideSystemSettingsPresenterFactory(SystemSettingsActivityModule module, Provider<SystemSettingsPresenterImpl> systemSettingsPresenterProvider) {
    this.module = module;
    this.systemSettingsPresenterProvider = systemSettingsPresenterProvider;
  }

  @Override
  public ISystemSettingsViewContract.ISystemSettingsPresenter get() {
    // A new implementation is drawn from the provider on every call, so whether callers share one
    // presenter depends only on how that provider is scoped, not on this factory.
    return Preconditions.checkNotNull(
        module.provideSystemSettingsPresenter(systemSettingsPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemSettingsActivityModule_ProvideSystemSettingsPresenterFactory create(SystemSettingsActivityModule module, Provider<SystemSettingsPresenterImpl> systemSettingsPresenterProvider) {
    return new SystemSettingsActivityModule_ProvideSystemSettingsPresenterFactory(module, systemSettingsPresenterProvider);
  }

  /**
   * Static path for callers that already hold the module and the implementation; it applies the
   * same null check as get but never touches a provider.
   */
  public static ISystemSettingsViewContract.ISystemSettingsPresenter provideSystemSettingsPresenter(SystemSettingsActivityModule module, SystemSettingsPresenterImpl systemSettingsPresenter) {
    return Preconditions.checkNotNull(
        module.provideSystemSettingsPresenter(systemSettingsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
