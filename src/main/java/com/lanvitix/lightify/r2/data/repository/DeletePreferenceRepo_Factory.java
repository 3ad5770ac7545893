/*
 * Dagger factory for DeletePreferenceRepo, assembled from a cloud API client, a database service,
 * a network interface and app configuration. The constructor stores the four providers untouched;
 * get() resolves each and forwards the values through newInstance to the DeletePreferenceRepo
 * constructor, keeping the order client, database, network, configuration.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class DeletePreferenceRepo_Factory implements Factory<DeletePreferenceRepo> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<INetwork> iNetworkProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * Holding providers instead of values defers resolution, so the network and other dependencies
   * are only obtained when get() is called.
   */
  public DeletePreferenceRepo_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<INetwork> iNetworkProvider,
      Provider<IAppConfiguration> appConfigProvider) {  
    this.clientProvider =
        clientProvider;
    this.dbProvider =
        dbProvider;
    this.iNetworkProvider =
        iNetworkProvider;
    this.appConfigProvider =
        appConfigProvider;
  }

  /**
   * Every call resolves all four providers and returns a separate DeletePreferenceRepo; no
   * instance is kept by the factory.
   */
  @Override 
  public DeletePreferenceRepo get() {  
    return newInstance(
        clientProvider.get(), dbProvider.get(), iNetworkProvider.get(), appConfigProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory without resolving any of
   * them.
   */
  public static DeletePreferenceRepo_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<INetwork> iNetworkProvider,
      Provider<IAppConfiguration> appConfigProvider) {  
    return new DeletePreferenceRepo_Factory(
        clientProvider,
        dbProvider,
        iNetworkProvider,
        appConfigProvider);
  }

  /**
   * Direct construction from resolved dependencies; the parameter order here must stay in step
   * with the order get() passes them in.
   */
  public static DeletePreferenceRepo newInstance(
      CloudApiClient client, IDBService db, INetwork iNetwork, IAppConfiguration appConfig) {  
    return new DeletePreferenceRepo(
        client, db, iNetwork, appConfig);
  }
}
