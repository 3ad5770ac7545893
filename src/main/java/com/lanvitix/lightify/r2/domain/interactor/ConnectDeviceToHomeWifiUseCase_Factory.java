/*
 * Supplies ConnectDeviceToHomeWifiUseCase instances to Dagger. On each get call it resolves a
 * background executor, a UI thread and a local device repository from their providers and passes
 * them to newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectDeviceToHomeWifiUseCase_Factory implements Factory<ConnectDeviceToHomeWifiUseCase> {
  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<IUIThread> threadProvider;

  private final Provider<ILocalDeviceRepo> deviceRepoProvider;

  /**
   * Unlike the other factories in this package, this one takes the executor and UI thread first
   * and the repository last. The same order is repeated in get, create and newInstance.
   */
  public ConnectDeviceToHomeWifiUseCase_Factory(
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> threadProvider,
      Provider<ILocalDeviceRepo> deviceRepoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.threadProvider = threadProvider;
    this.deviceRepoProvider = deviceRepoProvider;
  }

  @Override
  public ConnectDeviceToHomeWifiUseCase get() {
    return newInstance(threadExecutorProvider.get(), threadProvider.get(), deviceRepoProvider.get());
  }

  public static ConnectDeviceToHomeWifiUseCase_Factory create(
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> threadProvider,
      Provider<ILocalDeviceRepo> deviceRepoProvider) {
    return new ConnectDeviceToHomeWifiUseCase_Factory(threadExecutorProvider, threadProvider, deviceRepoProvider);
  }

  public static ConnectDeviceToHomeWifiUseCase newInstance(IBackgroundThreadExecutor threadExecutor,
      IUIThread thread, ILocalDeviceRepo deviceRepo) {
    // Passes the three values straight to the use case constructor in the same order: executor,
    // thread, repository.
    return new ConnectDeviceToHomeWifiUseCase(threadExecutor, thread, deviceRepo);
  }
}
