/*
 * Supplies FetchGatewayMemoryMapInfoUseCase objects through Dagger's Factory interface, combining
 * a local device repository with a background executor and a UI thread. The providers are captured
 * once and never reassigned. Every get() resolves all three and delegates to newInstance(), which
 * is the single point where the use case constructor runs.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchGatewayMemoryMapInfoUseCase_Factory implements Factory<FetchGatewayMemoryMapInfoUseCase> {
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * No validation happens here. A null provider is only noticed when get() calls it and fails with
   * a NullPointerException.
   */
  public FetchGatewayMemoryMapInfoUseCase_Factory(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchGatewayMemoryMapInfoUseCase get() {    
    // Each call resolves the providers afresh, left to right, and returns a distinct use case.
    // Whether the repository or threads are shared depends on the providers' own bindings.
    return newInstance(
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static FetchGatewayMemoryMapInfoUseCase_Factory create(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {    
    return new FetchGatewayMemoryMapInfoUseCase_Factory(
        localRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Lets callers with resolved dependencies skip the providers. The argument order matches the use
   * case constructor.
   */
  public static FetchGatewayMemoryMapInfoUseCase newInstance(
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new FetchGatewayMemoryMapInfoUseCase(
        localRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
