/*
 * Assembles GetAppStateUseCase objects for Dagger from three providers: an IAppRepo, an
 * IBackgroundThreadExecutor and an IUIThread. The constructor or the static create stores the
 * providers. Each get() then pulls one value from every provider and passes them to newInstance,
 * which calls the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppStateUseCase_Factory implements Factory<GetAppStateUseCase> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get() runs; a null provider
   * is not checked here and only fails there, with a NullPointerException.
   */
  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetAppStateUseCase_Factory(
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAppStateUseCase get() {
    // Every call queries all three providers again and returns a new use case object; Java
    // evaluates the arguments left to right, so the repository is fetched before the executor and
    // the UI thread.
    return newInstance(
        appRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetAppStateUseCase_Factory create(
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetAppStateUseCase_Factory(
        appRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetAppStateUseCase newInstance(
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetAppStateUseCase(appRepo, iThreadExecutor, postExecutionThread);
  }
}
