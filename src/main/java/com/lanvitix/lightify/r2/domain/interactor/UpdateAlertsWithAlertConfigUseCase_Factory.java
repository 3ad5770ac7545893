/*
 * Builds UpdateAlertsWithAlertConfigUseCase instances for Dagger. The factory keeps six Providers
 * covering the alert repository, app configuration, account repository, logger, background
 * executor and UI thread. get() resolves each provider and passes the values through newInstance
 * to the use case constructor, so every call yields a new object. The static create method is an
 * alternative to the public constructor. Most of the dependencies are domain interfaces, but the
 * account dependency uses a class from the data repository package.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.repository.AccountRepo;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAlertsWithAlertConfigUseCase_Factory
    implements Factory<UpdateAlertsWithAlertConfigUseCase> {
  private final Provider<IAlertRepo> alertRepoProvider;
  private final Provider<IAppConfiguration> appConfigProvider;
  /**
   * This provider is typed as the concrete AccountRepo class rather than an interface. Its binding
   * must therefore supply an AccountRepo or a subclass of it.
   */
  private final Provider<AccountRepo> accountRepoProvider;
  private final Provider<ILogger> loggerProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public UpdateAlertsWithAlertConfigUseCase_Factory(
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<ILogger> loggerProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // These are assignments only. Nothing is resolved or validated until get() runs.
    this.alertRepoProvider = alertRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.loggerProvider = loggerProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateAlertsWithAlertConfigUseCase get() {
    // The six values are resolved in this order: alert repo, app config, account repo, logger,
    // executor, UI thread. The same order is used by newInstance and by the constructor it calls.
    return newInstance(
        alertRepoProvider.get(),
        appConfigProvider.get(),
        accountRepoProvider.get(),
        loggerProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static UpdateAlertsWithAlertConfigUseCase_Factory create(
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<ILogger> loggerProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new UpdateAlertsWithAlertConfigUseCase_Factory(
        alertRepoProvider,
        appConfigProvider,
        accountRepoProvider,
        loggerProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * This static method does not cache, and it builds a new use case from the supplied instances on
   * every call.
   */
  public static UpdateAlertsWithAlertConfigUseCase newInstance(
      IAlertRepo alertRepo,
      IAppConfiguration appConfiguration,
      AccountRepo accountRepo,
      ILogger logger,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new UpdateAlertsWithAlertConfigUseCase(
        alertRepo,
        appConfiguration,
        accountRepo,
        logger,
        iThreadExecutor,
        postExecutionThread);
  }
}
