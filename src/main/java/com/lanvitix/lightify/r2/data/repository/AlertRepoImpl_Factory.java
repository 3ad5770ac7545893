/*
 * Dagger factory for AlertRepoImpl, which needs a cloud API client, a database service and app
 * configuration. The constructor keeps the three providers, get() resolves them and newInstance
 * passes the values to the AlertRepoImpl constructor in the same order.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class AlertRepoImpl_Factory implements Factory<AlertRepoImpl> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  public AlertRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider) {  
    this.clientProvider =
        clientProvider;
    this.dbProvider =
        dbProvider;
    this.appConfigProvider =
        appConfigProvider;
  }

  /**
   * Providers are resolved on every call, so each get() yields a new AlertRepoImpl unless caching
   * is added outside this class.
   */
  @Override 
  public AlertRepoImpl get() {  
    return newInstance(
        clientProvider.get(), dbProvider.get(), appConfigProvider.get());
  }

  public static AlertRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider) {  
    return new AlertRepoImpl_Factory(
        clientProvider,
        dbProvider,
        appConfigProvider);
  }

  /**
   * Lets callers construct the repository directly from concrete dependencies without going
   * through providers.
   */
  public static AlertRepoImpl newInstance(
      CloudApiClient client, IDBService db, IAppConfiguration appConfig) {  
    return new AlertRepoImpl(
        client, db, appConfig);
  }
}
