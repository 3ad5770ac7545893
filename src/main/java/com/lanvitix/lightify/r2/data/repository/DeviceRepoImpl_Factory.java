/*
 * Dagger factory for DeviceRepoImpl, which takes a cloud API client, a database service, a logger,
 * app configuration and analytics. The five providers are stored unchanged by the constructor;
 * get() resolves all of them and passes the results to newInstance, which invokes the
 * DeviceRepoImpl constructor in exactly that order. create() builds the factory from the same five
 * providers.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class DeviceRepoImpl_Factory implements Factory<DeviceRepoImpl> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * Stores providers only, so creating the factory triggers no dependency resolution.
   */
  public DeviceRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<ILogger> loggerProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider) {  
    this.clientProvider =
        clientProvider;
    this.dbProvider =
        dbProvider;
    this.loggerProvider =
        loggerProvider;
    this.appConfigProvider =
        appConfigProvider;
    this.iAnalyticsProvider =
        iAnalyticsProvider;
  }

  /**
   * Resolves all five providers on each call and builds a new DeviceRepoImpl; the logger sits
   * third, between the database and the configuration.
   */
  @Override 
  public DeviceRepoImpl get() {  
    return newInstance(
        clientProvider.get(), dbProvider.get(), loggerProvider.get(), appConfigProvider.get(), iAnalyticsProvider.get());
  }

  public static DeviceRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<ILogger> loggerProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider) {  
    return new DeviceRepoImpl_Factory(
        clientProvider,
        dbProvider,
        loggerProvider,
        appConfigProvider,
        iAnalyticsProvider);
  }

  /**
   * Constructs the repository from concrete values; parameters follow the constructor order
   * client, database, logger, configuration, analytics.
   */
  public static DeviceRepoImpl newInstance(
      CloudApiClient client, IDBService db, ILogger logger, IAppConfiguration appConfig, IAnalytics iAnalytics) {  
    return new DeviceRepoImpl(
        client, db, logger, appConfig, iAnalytics);
  }
}
