/*
 * Creates FetchBootTimeOfGatewayUseCase instances for Dagger from three providers: a local device
 * repository, a background executor and a UI thread. The providers are kept as given and resolved
 * only in get(). get() passes one value from each to newInstance and returns a new use case per
 * call, so this class holds no shared use case state.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBootTimeOfGatewayUseCase_Factory implements Factory<FetchBootTimeOfGatewayUseCase> {
  /**
   * Supplies the local device repository, the only repository this use case takes.
   */
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Assignment only; no provider is called or checked here.
   */
  public FetchBootTimeOfGatewayUseCase_Factory(Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchBootTimeOfGatewayUseCase get() {
    // Every call queries all three providers again. If one throws, the exception leaves get() and
    // no use case is returned.
    return newInstance(
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static FetchBootTimeOfGatewayUseCase_Factory create(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Static form of the constructor with identical arguments.
    return new FetchBootTimeOfGatewayUseCase_Factory(
        localRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link FetchBootTimeOfGatewayUseCase#FetchBootTimeOfGatewayUseCase} */
  public static FetchBootTimeOfGatewayUseCase newInstance(
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    // Passes repository, executor and UI thread by position, matching the constructor.
    return new FetchBootTimeOfGatewayUseCase(localRepo, iThreadExecutor, postExecutionThread);
  }
}
