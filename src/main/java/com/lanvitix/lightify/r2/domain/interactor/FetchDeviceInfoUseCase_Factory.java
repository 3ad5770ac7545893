/*
 * Produces FetchDeviceInfoUseCase objects through Dagger's Factory interface, wiring a local
 * device repository to a background executor and a UI thread. The providers are captured once by
 * the constructor or by create(). get() reads each provider once per call and leaves construction
 * to newInstance().
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchDeviceInfoUseCase_Factory implements Factory<FetchDeviceInfoUseCase> {
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public FetchDeviceInfoUseCase_Factory(Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchDeviceInfoUseCase get() {    
    // Nothing is cached, so two calls give two distinct use cases. They may still share repository
    // or thread objects if the providers hand back the same instances.
    return newInstance(iLocalRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchDeviceInfoUseCase_Factory create(Provider<ILocalDeviceRepo> iLocalRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {    
    return new FetchDeviceInfoUseCase_Factory(iLocalRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes values that are already resolved, in constructor order, so tests or other callers need
   * no providers.
   */
  public static FetchDeviceInfoUseCase newInstance(ILocalDeviceRepo iLocalRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new FetchDeviceInfoUseCase(iLocalRepo, iThreadExecutor, postExecutionThread);
  }
}
