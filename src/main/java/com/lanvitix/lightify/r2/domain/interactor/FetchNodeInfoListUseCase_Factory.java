/*
 * Creates FetchNodeInfoListUseCase objects through Dagger's Factory interface from a local device
 * repository, a background executor and a UI thread. The constructor keeps the three providers.
 * get() resolves them per call and passes the results to newInstance(), which is where the use
 * case is actually constructed.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNodeInfoListUseCase_Factory implements Factory<FetchNodeInfoListUseCase> {
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * The providers are kept without null checks. A null provider causes a NullPointerException only
   * when get() runs.
   */
  public FetchNodeInfoListUseCase_Factory(Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchNodeInfoListUseCase get() {    
    // Nothing is cached, so every call returns a new use case built from freshly resolved provider
    // values.
    return newInstance(iLocalRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchNodeInfoListUseCase_Factory create(Provider<ILocalDeviceRepo> iLocalRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {    
    return new FetchNodeInfoListUseCase_Factory(iLocalRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The order must match the use case constructor: local repository, executor, UI thread. It can
   * be used directly when no providers are involved.
   */
  public static FetchNodeInfoListUseCase newInstance(ILocalDeviceRepo iLocalRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new FetchNodeInfoListUseCase(iLocalRepo, iThreadExecutor, postExecutionThread);
  }
}
