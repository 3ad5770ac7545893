/*
 * Dagger factory for the IDefaultSwitchConfiguration binding. get() takes a SwitchConfiguration
 * from its provider and passes it, together with the module, to the static provide method. That
 * method calls the module and refuses a null result. create() builds the same factory as the
 * constructor does, and a component holding a ready SwitchConfiguration can call the static method
 * without any factory instance.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDefaultSwitchConfiguration through SwitchConfigurationModule.provideSwitchConfiguration.
 */
public final class SwitchConfigurationModule_ProvideSwitchConfiguration$app_releaseFactory implements Factory<IDefaultSwitchConfiguration> {
  private final SwitchConfigurationModule module;

  private final Provider<SwitchConfiguration> switchConfigurationProvider;

  public SwitchConfigurationModule_ProvideSwitchConfiguration$app_releaseFactory(SwitchConfigurationModule module, Provider<SwitchConfiguration> switchConfigurationProvider) {
    this.module = module;
    this.switchConfigurationProvider = switchConfigurationProvider;
  }

  @Override
  public IDefaultSwitchConfiguration get() {
    // The provider is asked again on every call, so whether each result shares one
    // SwitchConfiguration depends on how that provider is scoped.
    return provideSwitchConfiguration$app_release(module, switchConfigurationProvider.get());
  }

  public static SwitchConfigurationModule_ProvideSwitchConfiguration$app_releaseFactory create(SwitchConfigurationModule module, Provider<SwitchConfiguration> switchConfigurationProvider) {
    return new SwitchConfigurationModule_ProvideSwitchConfiguration$app_releaseFactory(module, switchConfigurationProvider);
  }

  public static IDefaultSwitchConfiguration provideSwitchConfiguration$app_release(SwitchConfigurationModule instance, SwitchConfiguration switchConfiguration) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideSwitchConfiguration$app_release(switchConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
