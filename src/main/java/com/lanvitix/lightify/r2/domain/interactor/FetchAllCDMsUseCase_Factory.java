/*
 * Supplies FetchAllCDMsUseCase objects to Dagger from only three dependencies: a local device
 * repository, a background executor and a UI thread. get() resolves the three providers on each
 * call and passes the values through newInstance to the constructor, returning a new use case
 * every time. create and newInstance are static entry points, for callers holding providers or
 * ready objects.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAllCDMsUseCase_Factory implements Factory<FetchAllCDMsUseCase> {
  /**
   * The only repository this use case receives, the local device repository.
   */
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the providers without resolving them; a null provider fails later, inside get().
   */
  public FetchAllCDMsUseCase_Factory(Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchAllCDMsUseCase get() {
    // The local repository is resolved first, then the executor and the UI thread.
    return newInstance(
        iLocalRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static FetchAllCDMsUseCase_Factory create(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Equivalent to the constructor, with no caching.
    return new FetchAllCDMsUseCase_Factory(
        iLocalRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link FetchAllCDMsUseCase#FetchAllCDMsUseCase} */
  public static FetchAllCDMsUseCase newInstance(
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    // Positional hand-off to the FetchAllCDMsUseCase constructor.
    return new FetchAllCDMsUseCase(localRepo, iThreadExecutor, postExecutionThread);
  }
}
