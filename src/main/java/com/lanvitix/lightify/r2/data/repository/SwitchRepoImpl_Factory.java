/*
 * Creates SwitchRepoImpl objects for dependency injection from three stored providers: cloud
 * client, database service and app configuration. Nothing is resolved when the factory is built,
 * and get resolves the providers and passes their values to newInstance.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchRepoImpl_Factory implements Factory<SwitchRepoImpl> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  public SwitchRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    this.clientProvider = clientProvider;
    this.dbProvider = dbProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SwitchRepoImpl get() {
    // Resolves each provider once per call, in argument order, and returns a new SwitchRepoImpl
    // every time.
    return newInstance(clientProvider.get(), dbProvider.get(), appConfigProvider.get());
  }

  public static SwitchRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    return new SwitchRepoImpl_Factory(clientProvider, dbProvider, appConfigProvider);
  }

  /**
   * Builds the repository straight from resolved values, for callers that already hold them and
   * need no providers.
   */
  public static SwitchRepoImpl newInstance(CloudApiClient cloudApiClient, IDBService idbService, IAppConfiguration iAppConfiguration) {
    return new SwitchRepoImpl(cloudApiClient, idbService, iAppConfiguration);
  }
}
