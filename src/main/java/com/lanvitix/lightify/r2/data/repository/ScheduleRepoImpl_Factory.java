/*
 * Builds ScheduleRepoImpl objects for dependency injection from providers of the cloud client,
 * database service, logger and app configuration. create or the constructor keeps the providers,
 * and get resolves them on demand and hands the values to newInstance, which invokes the
 * ScheduleRepoImpl constructor.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRepoImpl_Factory implements Factory<ScheduleRepoImpl> {
  private final Provider<CloudApiClient> clientProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  public ScheduleRepoImpl_Factory(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<ILogger> loggerProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    this.clientProvider = clientProvider;
    this.dbProvider = dbProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ScheduleRepoImpl get() {
    // Each call resolves all four providers in argument order and returns a new ScheduleRepoImpl,
    // with nothing cached here.
    return newInstance(clientProvider.get(), dbProvider.get(), loggerProvider.get(), appConfigProvider.get());
  }

  public static ScheduleRepoImpl_Factory create(
      Provider<CloudApiClient> clientProvider,
      Provider<IDBService> dbProvider,
      Provider<ILogger> loggerProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    return new ScheduleRepoImpl_Factory(clientProvider, dbProvider, loggerProvider, appConfigProvider);
  }

  /**
   * The parameter order follows the ScheduleRepoImpl constructor, with the logger before the
   * configuration. Each type differs, so a wrong order fails to compile.
   */
  public static ScheduleRepoImpl newInstance(CloudApiClient cloudApiClient, IDBService idbService, ILogger iLogger, IAppConfiguration iAppConfiguration) {
    return new ScheduleRepoImpl(cloudApiClient, idbService, iLogger, iAppConfiguration);
  }
}
