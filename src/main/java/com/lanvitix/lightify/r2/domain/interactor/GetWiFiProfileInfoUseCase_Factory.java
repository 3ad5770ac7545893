/*
 * Supplies GetWiFiProfileInfoUseCase objects from an ILocalDeviceRepo, a background executor and a
 * UI thread. The constructor stores the three providers. get resolves them and passes the results
 * to newInstance, which calls the use case constructor with the local repo first.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWiFiProfileInfoUseCase_Factory implements Factory<GetWiFiProfileInfoUseCase> {
  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetWiFiProfileInfoUseCase_Factory(
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call produces a new use case. Whether successive ones share the local repo depends on
   * that provider's binding.
   */
  @Override
  public GetWiFiProfileInfoUseCase get() {
    return newInstance(
        localProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor that reads no provider.
   */
  public static GetWiFiProfileInfoUseCase_Factory create(
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetWiFiProfileInfoUseCase_Factory(
        localProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Used when the caller already holds the three objects and needs no provider lookup.
   */
  public static GetWiFiProfileInfoUseCase newInstance(
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetWiFiProfileInfoUseCase(
        local, iThreadExecutor, postExecutionThread);
  }
}
