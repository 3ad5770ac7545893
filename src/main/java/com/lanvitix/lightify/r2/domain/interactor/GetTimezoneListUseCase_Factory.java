/*
 * Creates GetTimezoneListUseCase objects from a background executor, a UI thread and an
 * AppConfiguration, with no repository involved. The two thread objects come first and the
 * configuration last. That order is kept the same in the fields, create, get and newInstance,
 * matching the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimezoneListUseCase_Factory implements Factory<GetTimezoneListUseCase> {
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public GetTimezoneListUseCase_Factory(
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Reads the executor, UI thread and configuration providers in that order on each call, then
   * builds a new use case from the results.
   */
  @Override
  public GetTimezoneListUseCase get() {
    return newInstance(
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        appConfigurationProvider.get());
  }

  public static GetTimezoneListUseCase_Factory create(
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new GetTimezoneListUseCase_Factory(
        iThreadExecutorProvider,
        postExecutionThreadProvider,
        appConfigurationProvider);
  }

  /**
   * Builds the use case directly from objects already in hand, bypassing the providers.
   */
  public static GetTimezoneListUseCase newInstance(
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread,
      AppConfiguration appConfiguration) {
    return new GetTimezoneListUseCase(
        iThreadExecutor, postExecutionThread, appConfiguration);
  }
}
