/*
 * Creates SensorRepoImpl objects for dependency injection from three providers: cloud client,
 * database service and app configuration. The providers are stored at construction and resolved
 * only when get is called, which passes their values to newInstance.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorRepoImpl_Factory implements Factory<SensorRepoImpl> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  public SensorRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    this.clientProvider = clientProvider;
    this.dbProvider = dbProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SensorRepoImpl get() {
    // Resolves each provider once per call, in argument order, and returns a new SensorRepoImpl
    // every time.
    return newInstance(clientProvider.get(), dbProvider.get(), appConfigProvider.get());
  }

  public static SensorRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    return new SensorRepoImpl_Factory(clientProvider, dbProvider, appConfigProvider);
  }

  /**
   * Builds the repository directly from resolved values, so callers that already hold them need no
   * providers.
   */
  public static SensorRepoImpl newInstance(CloudApiClient cloudApiClient, IDBService idbService, IAppConfiguration iAppConfiguration) {
    return new SensorRepoImpl(cloudApiClient, idbService, iAppConfiguration);
  }
}
