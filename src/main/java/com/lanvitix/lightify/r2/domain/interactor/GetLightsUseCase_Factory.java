/*
 * Supplies GetLightsUseCase to Dagger from a node repository, an app configuration, a background
 * executor and a UI thread, each wrapped in a provider. create keeps the providers, get resolves
 * all four when an instance is requested, and newInstance forwards them to the constructor in that
 * order, so a change to the constructor signature has to be repeated across these methods.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLightsUseCase_Factory implements Factory<GetLightsUseCase> {
  private final Provider<INodeRepo> iNodeRepoProvider;

  /**
   * Configuration dependency, resolved like the others only when get is called.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetLightsUseCase_Factory(
      Provider<INodeRepo> iNodeRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iNodeRepoProvider = iNodeRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * One lookup per provider on every call with no stored result, so whether instances are shared
   * depends on how the providers are scoped.
   */
  @Override
  public GetLightsUseCase get() {
    return newInstance(
        iNodeRepoProvider.get(),
        appConfigProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetLightsUseCase_Factory create(
      Provider<INodeRepo> iNodeRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetLightsUseCase_Factory(
        iNodeRepoProvider, appConfigProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from concrete objects; argument order must match the use case constructor.
   */
  public static GetLightsUseCase newInstance(
      INodeRepo iNodeRepo,
      IAppConfiguration appConfig,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetLightsUseCase(iNodeRepo, appConfig, iThreadExecutor, postExecutionThread);
  }
}
