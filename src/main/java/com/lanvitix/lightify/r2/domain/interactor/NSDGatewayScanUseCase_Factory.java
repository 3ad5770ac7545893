/*
 * Builds NSDGatewayScanUseCase objects from a device discovery repository, a background executor
 * and a UI thread. The three providers are kept in final fields and resolved anew on every get().
 * The result comes from newInstance calling the use case constructor with the same argument order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSDGatewayScanUseCase_Factory implements Factory<NSDGatewayScanUseCase> {
  /**
   * Typed as the discovery repository interface, so the concrete implementation is whatever the
   * binding behind this provider supplies.
   */
  private final Provider<IDeviceDiscoveryRepo> nsdRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public NSDGatewayScanUseCase_Factory(
      Provider<IDeviceDiscoveryRepo> nsdRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.nsdRepoProvider = nsdRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NSDGatewayScanUseCase get() {
    // If a provider throws during lookup, the exception propagates out of get() and no use case is
    // returned.
    return newInstance(
        nsdRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Has the same effect as calling the public constructor directly and resolves nothing yet.
   */
  public static NSDGatewayScanUseCase_Factory create(
      Provider<IDeviceDiscoveryRepo> nsdRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new NSDGatewayScanUseCase_Factory(
        nsdRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static NSDGatewayScanUseCase newInstance(
      IDeviceDiscoveryRepo nsdRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new NSDGatewayScanUseCase(nsdRepo, iThreadExecutor, postExecutionThread);
  }
}
