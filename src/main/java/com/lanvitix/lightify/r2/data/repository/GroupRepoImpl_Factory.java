/*
 * Dagger factory for GroupRepoImpl, built from a cloud API client, a database service, app
 * configuration and a logger. The constructor stores the four providers; get() resolves them and
 * forwards the values via newInstance to the GroupRepoImpl constructor, keeping the logger last in
 * the order client, database, configuration, logger.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class GroupRepoImpl_Factory implements Factory<GroupRepoImpl> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Stores the providers as given; no dependency is resolved until get() is called.
   */
  public GroupRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ILogger> loggerProvider) {  
    this.clientProvider =
        clientProvider;
    this.dbProvider =
        dbProvider;
    this.appConfigProvider =
        appConfigProvider;
    this.loggerProvider =
        loggerProvider;
  }

  /**
   * Resolves all four providers on every call and returns a new GroupRepoImpl, so any sharing of
   * instances must come from outside this factory.
   */
  @Override 
  public GroupRepoImpl get() {  
    return newInstance(
        clientProvider.get(), dbProvider.get(), appConfigProvider.get(), loggerProvider.get());
  }

  public static GroupRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ILogger> loggerProvider) {  
    return new GroupRepoImpl_Factory(
        clientProvider,
        dbProvider,
        appConfigProvider,
        loggerProvider);
  }

  /**
   * Constructs the repository from concrete values, bypassing providers; argument order must match
   * the constructor.
   */
  public static GroupRepoImpl newInstance(
      CloudApiClient client, IDBService db, IAppConfiguration appConfig, ILogger logger) {  
    return new GroupRepoImpl(
        client, db, appConfig, logger);
  }
}
