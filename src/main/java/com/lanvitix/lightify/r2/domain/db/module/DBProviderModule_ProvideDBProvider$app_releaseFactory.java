/*
 * Provides IDBProviderFactory. get() resolves the Application, UserPreference, ILogger and
 * IAppConfiguration providers and passes them, with the module, to the static provide method. That
 * method calls the module and throws on a null result. create() builds the factory from the same
 * five inputs, and the static method also lets a component call the module with values it already
 * holds.
 */
package com.lanvitix.lightify.r2.domain.db.module;

import android.app.Application;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger's factory for DBProviderModule.provideDBProvider (the checked-in component calls it).
 */
public final class DBProviderModule_ProvideDBProvider$app_releaseFactory implements Factory<IDBProviderFactory> {
  private final DBProviderModule module;

  /**
   * Every provider is resolved again on each get(). Whether the values are shared depends on each
   * binding's scope.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ILogger> iLoggerProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  public DBProviderModule_ProvideDBProvider$app_releaseFactory(DBProviderModule module, Provider<Application> applicationProvider, Provider<UserPreference> userPreferenceProvider, Provider<ILogger> iLoggerProvider, Provider<IAppConfiguration> appConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.iLoggerProvider = iLoggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IDBProviderFactory get() {
    // Providers are resolved left to right, so one that throws stops the others from being
    // resolved.
    return provideDBProvider$app_release(module, applicationProvider.get(), userPreferenceProvider.get(), iLoggerProvider.get(), appConfigProvider.get());
  }

  public static DBProviderModule_ProvideDBProvider$app_releaseFactory create(DBProviderModule module, Provider<Application> applicationProvider, Provider<UserPreference> userPreferenceProvider, Provider<ILogger> iLoggerProvider, Provider<IAppConfiguration> appConfigProvider) {
    return new DBProviderModule_ProvideDBProvider$app_releaseFactory(module, applicationProvider, userPreferenceProvider, iLoggerProvider, appConfigProvider);
  }

  public static IDBProviderFactory provideDBProvider$app_release(DBProviderModule instance, Application application, UserPreference userPreference, ILogger iLogger, IAppConfiguration appConfig) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDBProvider$app_release(application, userPreference, iLogger, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
