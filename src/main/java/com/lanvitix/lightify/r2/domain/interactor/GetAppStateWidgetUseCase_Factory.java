/*
 * Supplies GetAppStateWidgetUseCase objects to Dagger. It holds providers for an IAppRepo, an
 * IBackgroundThreadExecutor and an IUIThread. get() turns them into one new use case through
 * newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppStateWidgetUseCase_Factory implements Factory<GetAppStateWidgetUseCase> {
  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Only stores the three providers and resolves nothing; create does the same through a static
   * call, so either route gives an identical factory.
   */
  public GetAppStateWidgetUseCase_Factory(
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAppStateWidgetUseCase get() {
    // Nothing is cached between calls: two get() calls run each provider twice and yield two
    // distinct use case objects.
    return newInstance(
        appRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetAppStateWidgetUseCase_Factory create(
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetAppStateWidgetUseCase_Factory(
        appRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers build the use case directly from objects they already hold, with no providers
   * involved; the arguments go to the constructor in the same order they are listed.
   */
  public static GetAppStateWidgetUseCase newInstance(
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetAppStateWidgetUseCase(appRepo, iThreadExecutor, postExecutionThread);
  }
}
