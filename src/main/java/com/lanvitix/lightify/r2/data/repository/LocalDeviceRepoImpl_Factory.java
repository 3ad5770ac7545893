/*
 * Dagger factory for LocalDeviceRepoImpl, the repository with the widest set of dependencies here:
 * a database service, a logger, a command job manager, an operation command job manager, a TCP
 * command factory, app configuration and analytics. The constructor stores the seven providers
 * without resolving them. get() resolves each in turn and passes the values to newInstance, which
 * calls the LocalDeviceRepoImpl constructor in that same order. create() is the static way to
 * build the factory from the seven providers.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.gateway.ICommandJobManager;
import com.lanvitix.lightify.r2.data.gateway.IOperationCommandJobManager;
import com.lanvitix.lightify.r2.data.gateway.TcpCommandFactory;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class LocalDeviceRepoImpl_Factory implements Factory<LocalDeviceRepoImpl> {
  private final Provider<IDBService> dbProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * The two job manager providers have different interface types, so swapping them would fail to
   * compile rather than silently mix them up.
   */
  private final Provider<ICommandJobManager> jobManagerProvider;

  private final Provider<IOperationCommandJobManager> operationJobManagerProvider;

  private final Provider<TcpCommandFactory> commandFactoryProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * Parameter order database, logger, job manager, operation job manager, command factory,
   * configuration, analytics is repeated in get(), create() and newInstance and must stay aligned
   * with the repository constructor.
   */
  public LocalDeviceRepoImpl_Factory(
      Provider<IDBService> dbProvider,
      Provider<ILogger> loggerProvider,
      Provider<ICommandJobManager> jobManagerProvider,
      Provider<IOperationCommandJobManager> operationJobManagerProvider,
      Provider<TcpCommandFactory> commandFactoryProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider) {  
    this.dbProvider =
        dbProvider;
    this.loggerProvider =
        loggerProvider;
    this.jobManagerProvider =
        jobManagerProvider;
    this.operationJobManagerProvider =
        operationJobManagerProvider;
    this.commandFactoryProvider =
        commandFactoryProvider;
    this.appConfigProvider =
        appConfigProvider;
    this.iAnalyticsProvider =
        iAnalyticsProvider;
  }

  /**
   * All seven providers are resolved on each call and a new LocalDeviceRepoImpl is returned; if
   * any provider throws, no repository is built.
   */
  @Override 
  public LocalDeviceRepoImpl get() {  
    return newInstance(
        dbProvider.get(), loggerProvider.get(), jobManagerProvider.get(), operationJobManagerProvider.get(), commandFactoryProvider.get(), appConfigProvider.get(), iAnalyticsProvider.get());
  }

  /**
   * Static wrapper around the constructor that only bundles the seven providers; it calls none of
   * them.
   */
  public static LocalDeviceRepoImpl_Factory create(
      Provider<IDBService> dbProvider,
      Provider<ILogger> loggerProvider,
      Provider<ICommandJobManager> jobManagerProvider,
      Provider<IOperationCommandJobManager> operationJobManagerProvider,
      Provider<TcpCommandFactory> commandFactoryProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider) {  
    return new LocalDeviceRepoImpl_Factory(
        dbProvider,
        loggerProvider,
        jobManagerProvider,
        operationJobManagerProvider,
        commandFactoryProvider,
        appConfigProvider,
        iAnalyticsProvider);
  }

  /**
   * Builds the repository from concrete dependencies, letting callers that already hold the job
   * managers and command factory skip the providers.
   */
  public static LocalDeviceRepoImpl newInstance(
      IDBService db, ILogger logger, ICommandJobManager jobManager, IOperationCommandJobManager operationJobManager, TcpCommandFactory commandFactory, IAppConfiguration appConfig, IAnalytics iAnalytics) {  
    return new LocalDeviceRepoImpl(
        db, logger, jobManager, operationJobManager, commandFactory, appConfig, iAnalytics);
  }
}
