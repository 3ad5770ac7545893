/*
 * Supplies a CloudApiClient assembled from four dependencies: a Context, an IAppConfiguration, an
 * IDBService and a UserPreference. get resolves all four from their providers and passes them to
 * RepositoryModule.provideCloudApiClient, and the static helper rejects a null client. Unlike the
 * repository factories in this package, it returns a concrete class rather than an interface.
 */
package com.lanvitix.lightify.r2.device.di;

import android.content.Context;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCloudApiClientFactory
    implements Factory<CloudApiClient> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * Only stores the module and the four providers; none of the dependencies is resolved until get
   * is called.
   */
  public RepositoryModule_ProvideCloudApiClientFactory(
      RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IDBService> dbProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.dbProvider = dbProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public CloudApiClient get() {
    // Arguments are evaluated left to right, so each call resolves the Context, then the
    // configuration, then the database service, then the user preference; if one provider throws,
    // the later ones are never queried and the module is not called.
    return provideCloudApiClient(
        module,
        contextProvider.get(),
        appConfigProvider.get(),
        dbProvider.get(),
        userPreferenceProvider.get());
  }

  public static RepositoryModule_ProvideCloudApiClientFactory create(
      RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IDBService> dbProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new RepositoryModule_ProvideCloudApiClientFactory(
        module, contextProvider, appConfigProvider, dbProvider, userPreferenceProvider);
  }

  /**
   * Accepts already-resolved dependencies, so it can also be called directly without providers;
   * the parameter order here must match the module method's order.
   */
  public static CloudApiClient provideCloudApiClient(
      RepositoryModule instance,
      Context context,
      IAppConfiguration appConfig,
      IDBService db,
      UserPreference userPreference) {
    // checkNotNull throws a NullPointerException with this message if the module yields no client,
    // so get never returns null.
    return Preconditions.checkNotNull(
        instance.provideCloudApiClient(context, appConfig, db, userPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
