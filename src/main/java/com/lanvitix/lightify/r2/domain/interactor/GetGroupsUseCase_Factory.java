/*
 * Builds GetGroupsUseCase for Dagger from four dependencies: a group repository, an app
 * configuration, a background executor and a UI thread, each held behind a provider. create
 * records the providers, get resolves all four when an instance is needed, and newInstance passes
 * them to the constructor in that same order, so reordering or adding constructor parameters means
 * updating every method here.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupsUseCase_Factory implements Factory<GetGroupsUseCase> {
  private final Provider<IGroupRepo> iGroupRepoProvider;

  /**
   * The one dependency beyond repository and threads; like the others it is resolved only inside
   * get.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetGroupsUseCase_Factory(
      Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iGroupRepoProvider = iGroupRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the four providers in declaration order on each call and caches nothing, so scoping
   * decides whether callers share an instance.
   */
  @Override
  public GetGroupsUseCase get() {
    return newInstance(
        iGroupRepoProvider.get(),
        appConfigProvider.get(),
        executorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetGroupsUseCase_Factory create(
      Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetGroupsUseCase_Factory(
        iGroupRepoProvider, appConfigProvider, executorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction with concrete objects; argument order must match the use case constructor
   * exactly.
   */
  public static GetGroupsUseCase newInstance(
      IGroupRepo repo,
      IAppConfiguration appConfig,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    return new GetGroupsUseCase(repo, appConfig, executor, thread);
  }
}
