/*
 * Provides GetGroupsWidgetUseCase to Dagger from a group repository, an app configuration, a
 * background executor and a UI thread, each behind a provider. The constructor and create store
 * the four providers; get resolves them per request and sends them through newInstance, which
 * alone calls the use case constructor, passing the values in the same order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupsWidgetUseCase_Factory implements Factory<GetGroupsWidgetUseCase> {
  private final Provider<IGroupRepo> iGroupRepoProvider;

  /**
   * Configuration provider, resolved lazily alongside the repository and thread providers when get
   * runs.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetGroupsWidgetUseCase_Factory(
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
   * Takes one value from each of the four providers per call and keeps no instance, so repeated
   * calls may give distinct use cases.
   */
  @Override
  public GetGroupsWidgetUseCase get() {
    return newInstance(
        iGroupRepoProvider.get(),
        appConfigProvider.get(),
        executorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetGroupsWidgetUseCase_Factory create(
      Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetGroupsWidgetUseCase_Factory(
        iGroupRepoProvider, appConfigProvider, executorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructor path without providers; parameters are passed in the order the use case
   * constructor expects.
   */
  public static GetGroupsWidgetUseCase newInstance(
      IGroupRepo repo,
      IAppConfiguration appConfig,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    return new GetGroupsWidgetUseCase(repo, appConfig, executor, thread);
  }
}
