/*
 * Builds PerformZigbeeRestoreUseCase objects for Dagger's Factory interface. It draws on four
 * providers: a local device repository, a device repository, a background executor and a UI
 * thread. The constructor and the static create only store the providers, so nothing is resolved
 * until get() runs. get() pulls one value from each provider and hands them to newInstance, which
 * calls the use case constructor directly.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformZigbeeRestoreUseCase_Factory implements Factory<PerformZigbeeRestoreUseCase> {
  /**
   * Providers are kept rather than their values, so each get() asks them afresh. None is
   * null-checked: a null provider fails with NullPointerException only when get() is called, not
   * when the factory is built.
   */
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public PerformZigbeeRestoreUseCase_Factory(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PerformZigbeeRestoreUseCase get() {
    // Every call constructs a new use case. The providers are queried left to right, so if one
    // throws, the providers after it are never asked.
    return newInstance(localRepoProvider.get(), deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PerformZigbeeRestoreUseCase_Factory create(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new PerformZigbeeRestoreUseCase_Factory(localRepoProvider, deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static PerformZigbeeRestoreUseCase newInstance(ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo, IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new PerformZigbeeRestoreUseCase(localRepo, deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
