/*
 * Dagger factory for the ITimeFormat binding. get() resolves the Application from its provider and
 * hands it, with the module, to the static provide method, which delegates to the module and
 * rejects null. create() is the usual entry point for building the factory.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.domain.device.ITimeFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ITimeFormat through TimeFormatModule.provideTimeFormat.
 */
public final class TimeFormatModule_ProvideTimeFormat$app_releaseFactory implements Factory<ITimeFormat> {
  private final TimeFormatModule module;

  private final Provider<Application> applicationProvider;

  public TimeFormatModule_ProvideTimeFormat$app_releaseFactory(TimeFormatModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ITimeFormat get() {
    // The Application provider is consulted on every get().
    return provideTimeFormat$app_release(module, applicationProvider.get());
  }

  public static TimeFormatModule_ProvideTimeFormat$app_releaseFactory create(TimeFormatModule module, Provider<Application> applicationProvider) {
    return new TimeFormatModule_ProvideTimeFormat$app_releaseFactory(module, applicationProvider);
  }

  public static ITimeFormat provideTimeFormat$app_release(TimeFormatModule instance, Application application) {
    // A null from the module becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(instance.provideTimeFormat$app_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
