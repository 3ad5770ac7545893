/*
 * Builds NodeRepoImpl objects for dependency injection from four providers: cloud client, database
 * service, app configuration and analytics. The constructor or create stores the providers, and
 * each get call resolves all four and passes them to newInstance, which calls the NodeRepoImpl
 * constructor.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeRepoImpl_Factory implements Factory<NodeRepoImpl> {
  /**
   * The factory holds providers rather than their values, so each dependency is resolved only when
   * get runs.
   */
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  public NodeRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider) {
    this.clientProvider = clientProvider;
    this.dbProvider = dbProvider;
    this.appConfigProvider = appConfigProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public NodeRepoImpl get() {
    // Every call resolves the four providers left to right and builds a fresh NodeRepoImpl, and
    // this class keeps no instance between calls.
    return newInstance(clientProvider.get(), dbProvider.get(), appConfigProvider.get(), iAnalyticsProvider.get());
  }

  public static NodeRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider) {
    return new NodeRepoImpl_Factory(clientProvider, dbProvider, appConfigProvider, iAnalyticsProvider);
  }

  public static NodeRepoImpl newInstance(CloudApiClient cloudApiClient, IDBService idbService, IAppConfiguration iAppConfiguration, IAnalytics analytics) {
    return new NodeRepoImpl(cloudApiClient, idbService, iAppConfiguration, analytics);
  }
}
