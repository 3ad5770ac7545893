/*
 * Exposes the Application as a Context binding: get() fetches the Application from its provider,
 * hands it to AppContextModule's provide method and returns the null-checked result.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppContextModule_ProvideApplication$app_releaseFactory implements Factory<Context> {
  /**
   * Module whose provide method turns the Application into the Context returned by get().
   */
  private final AppContextModule module;

  private final Provider<Application> applicationProvider;

  public AppContextModule_ProvideApplication$app_releaseFactory(AppContextModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application provider is called on every get(), so no Context is kept by this factory.
    return provideApplication$app_release(module, applicationProvider.get());
  }

  public static AppContextModule_ProvideApplication$app_releaseFactory create(
      AppContextModule module, Provider<Application> applicationProvider) {
    return new AppContextModule_ProvideApplication$app_releaseFactory(module, applicationProvider);
  }

  public static Context provideApplication$app_release(AppContextModule instance,
      Application application) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideApplication$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
