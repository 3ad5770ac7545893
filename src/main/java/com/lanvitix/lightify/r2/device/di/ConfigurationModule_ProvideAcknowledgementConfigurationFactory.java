/*
 * Creates the AcknowledgementFactory binding: get() pulls the Application from its provider,
 * passes it to ConfigurationModule's provideAcknowledgementConfiguration and returns the
 * null-checked result.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideAcknowledgementConfigurationFactory implements Factory<AcknowledgementFactory> {
  /**
   * ConfigurationModule instance; the AdsHelper and AppConfiguration factories call into the same
   * module type.
   */
  private final ConfigurationModule module;

  private final Provider<Application> applicationProvider;

  public ConfigurationModule_ProvideAcknowledgementConfigurationFactory(ConfigurationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AcknowledgementFactory get() {
    // The AcknowledgementFactory produced here is the same type that the AppConfiguration factory
    // asks its acknowledgement provider for.
    return provideAcknowledgementConfiguration(module, applicationProvider.get());
  }

  public static ConfigurationModule_ProvideAcknowledgementConfigurationFactory create(
      ConfigurationModule module, Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideAcknowledgementConfigurationFactory(module, applicationProvider);
  }

  public static AcknowledgementFactory provideAcknowledgementConfiguration(ConfigurationModule instance,
      Application application) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAcknowledgementConfiguration(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
