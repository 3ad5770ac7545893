/*
 * Dagger factory for DynamicPresetRepoImpl, built from a cloud API client, a logger, a database
 * service, app configuration and analytics. Unlike most sibling factories, the logger comes
 * second, before the database, and that order is kept through the constructor, get(), create() and
 * newInstance to match the DynamicPresetRepoImpl constructor. get() resolves the five stored
 * providers and hands the values on.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class DynamicPresetRepoImpl_Factory implements Factory<DynamicPresetRepoImpl> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * Parameter order client, logger, database, configuration, analytics mirrors the repository
   * constructor and must stay consistent with get() and newInstance.
   */
  public DynamicPresetRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<ILogger> loggerProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider) {  
    this.clientProvider =
        clientProvider;
    this.loggerProvider =
        loggerProvider;
    this.dbProvider =
        dbProvider;
    this.appConfigProvider =
        appConfigProvider;
    this.iAnalyticsProvider =
        iAnalyticsProvider;
  }

  /**
   * Each call obtains fresh values from all five providers and returns a new
   * DynamicPresetRepoImpl; nothing is cached.
   */
  @Override 
  public DynamicPresetRepoImpl get() {  
    return newInstance(
        clientProvider.get(), loggerProvider.get(), dbProvider.get(), appConfigProvider.get(), iAnalyticsProvider.get());
  }

  public static DynamicPresetRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<ILogger> loggerProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider) {  
    return new DynamicPresetRepoImpl_Factory(
        clientProvider,
        loggerProvider,
        dbProvider,
        appConfigProvider,
        iAnalyticsProvider);
  }

  /**
   * Builds the repository directly from resolved values in the same client, logger, database order
   * used throughout this factory.
   */
  public static DynamicPresetRepoImpl newInstance(
      CloudApiClient client, ILogger logger, IDBService db, IAppConfiguration appConfig, IAnalytics iAnalytics) {  
    return new DynamicPresetRepoImpl(
        client, logger, db, appConfig, iAnalytics);
  }
}
