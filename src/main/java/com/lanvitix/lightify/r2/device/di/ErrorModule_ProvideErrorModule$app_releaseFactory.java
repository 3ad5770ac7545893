/*
 * Supplies an ErrorFactory: get resolves the Application and passes it to
 * ErrorModule.provideErrorModule$app_release, with the static helper of the same name refusing a
 * null result.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.ui.error.ErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorModule_ProvideErrorModule$app_releaseFactory
    implements Factory<ErrorFactory> {
  private final ErrorModule module;

  /**
   * Held unresolved until get runs, so creating this factory does not require the Application to
   * exist yet.
   */
  private final Provider<Application> applicationProvider;

  public ErrorModule_ProvideErrorModule$app_releaseFactory(
      ErrorModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ErrorFactory get() {
    // Each call performs a new Application lookup and a new module call; this class caches
    // nothing.
    return provideErrorModule$app_release(module, applicationProvider.get());
  }

  public static ErrorModule_ProvideErrorModule$app_releaseFactory create(
      ErrorModule module, Provider<Application> applicationProvider) {
    return new ErrorModule_ProvideErrorModule$app_releaseFactory(module, applicationProvider);
  }

  public static ErrorFactory provideErrorModule$app_release(
      ErrorModule instance, Application application) {
    // When the module returns null, a NullPointerException with this message is thrown instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideErrorModule$app_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
