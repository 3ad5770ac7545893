/*
 * Creates SessionRepoImpl objects for dependency injection from six providers: cloud client,
 * database service, database provider factory, V1AppPreferances, widget manager and app
 * configuration. The constructor or create stores the providers without resolving them. get
 * resolves all six and passes them to newInstance, which calls the SessionRepoImpl constructor
 * with the same parameter order.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.preferences.v1.V1AppPreferances;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepoImpl_Factory implements Factory<SessionRepoImpl> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<IDBProviderFactory> dbFactoryProvider;

  /**
   * Supplies the V1AppPreferances instance that the repository receives as its fourth constructor
   * argument.
   */
  private final Provider<V1AppPreferances> olderVersionPreferencesProvider;

  private final Provider<IWidgetManager> widgetManagerProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  public SessionRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IDBProviderFactory> dbFactoryProvider,
      Provider<V1AppPreferances> olderVersionPreferencesProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    this.clientProvider = clientProvider;
    this.dbProvider = dbProvider;
    this.dbFactoryProvider = dbFactoryProvider;
    this.olderVersionPreferencesProvider = olderVersionPreferencesProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SessionRepoImpl get() {
    // Each call resolves all six providers from left to right, so any provider that builds its
    // value on request does so here. A new SessionRepoImpl is returned every time, and this class
    // does no caching.
    return newInstance(clientProvider.get(), dbProvider.get(), dbFactoryProvider.get(), olderVersionPreferencesProvider.get(), widgetManagerProvider.get(), appConfigProvider.get());
  }

  public static SessionRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IDBProviderFactory> dbFactoryProvider,
      Provider<V1AppPreferances> olderVersionPreferencesProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    return new SessionRepoImpl_Factory(clientProvider, dbProvider, dbFactoryProvider, olderVersionPreferencesProvider, widgetManagerProvider, appConfigProvider);
  }

  /**
   * The six parameter types all differ, so passing them out of order fails to compile rather than
   * mixing up dependencies. Callers that already hold resolved values can call this directly
   * without any providers.
   */
  public static SessionRepoImpl newInstance(CloudApiClient cloudApiClient, IDBService idbService, IDBProviderFactory dbProviderFactory, V1AppPreferances V1AppPreferances, IWidgetManager iWidgetManager, IAppConfiguration iAppConfiguration) {
    return new SessionRepoImpl(cloudApiClient, idbService, dbProviderFactory, V1AppPreferances, iWidgetManager, iAppConfiguration);
  }
}
