/*
 * Dagger factory that builds AccountRepo from four dependencies: a cloud API client, a database
 * service, analytics and app configuration. The constructor only stores the four providers; get()
 * resolves each of them and passes the results to newInstance, which calls the AccountRepo
 * constructor in that fixed order. The static create() is the entry point for building the factory
 * itself.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class AccountRepo_Factory implements Factory<AccountRepo> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * Only stores the providers; none of them is called, so no dependency is resolved until get()
   * runs.
   */
  public AccountRepo_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppConfiguration> appConfigProvider) {  
    this.clientProvider =
        clientProvider;
    this.dbProvider =
        dbProvider;
    this.iAnalyticsProvider =
        iAnalyticsProvider;
    this.appConfigProvider =
        appConfigProvider;
  }

  /**
   * Each call resolves all four providers again and returns a new AccountRepo; this factory caches
   * nothing between calls.
   */
  @Override 
  public AccountRepo get() {  
    return newInstance(
        clientProvider.get(), dbProvider.get(), iAnalyticsProvider.get(), appConfigProvider.get());
  }

  public static AccountRepo_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppConfiguration> appConfigProvider) {  
    return new AccountRepo_Factory(
        clientProvider,
        dbProvider,
        iAnalyticsProvider,
        appConfigProvider);
  }

  /**
   * Builds the repository straight from already resolved values, so callers holding real objects
   * can skip the providers.
   */
  public static AccountRepo newInstance(
      CloudApiClient client, IDBService db, IAnalytics iAnalytics, IAppConfiguration appConfig) {  
    return new AccountRepo(
        client, db, iAnalytics, appConfig);
  }
}
