/*
 * Creates FetchNodeStatusListUseCase objects for Dagger from three providers: a local device
 * repository, a background executor, and a UI-thread handle named as the post-execution thread.
 * The providers are held until get() asks each one for a value and passes the three values through
 * newInstance to the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNodeStatusListUseCase_Factory implements Factory<FetchNodeStatusListUseCase> {
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the providers without checking them, so a null one surfaces only when get() runs.
   */
  public FetchNodeStatusListUseCase_Factory(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchNodeStatusListUseCase get() {
    // Returns a fresh use case on each call; whether the dependencies themselves are reused is up
    // to each provider, not this class.
    return newInstance(iLocalRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchNodeStatusListUseCase_Factory create(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new FetchNodeStatusListUseCase_Factory(iLocalRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from instances, with no provider involved.
   */
  public static FetchNodeStatusListUseCase newInstance(ILocalDeviceRepo iLocalRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new FetchNodeStatusListUseCase(iLocalRepo, iThreadExecutor, postExecutionThread);
  }
}
