/*
 * Supplies FetchDSTUseCase objects through Dagger's Factory interface from a local device
 * repository, a background executor and a UI thread. The constructor keeps the three providers.
 * get() resolves each one per call and passes the values to newInstance(), which calls the use
 * case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchDSTUseCase_Factory implements Factory<FetchDSTUseCase> {
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * The providers are stored without null checks. A null provider shows up as a
   * NullPointerException only once get() is called.
   */
  public FetchDSTUseCase_Factory(Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchDSTUseCase get() {    
    return newInstance(iLocalRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor. It resolves none of the providers.
   */
  public static FetchDSTUseCase_Factory create(Provider<ILocalDeviceRepo> iLocalRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {    
    return new FetchDSTUseCase_Factory(iLocalRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The argument order must stay in step with the use case constructor: local repository,
   * executor, then UI thread.
   */
  public static FetchDSTUseCase newInstance(ILocalDeviceRepo iLocalRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new FetchDSTUseCase(iLocalRepo, iThreadExecutor, postExecutionThread);
  }
}
