/*
 * Creates OneShotUpdateUseCase instances that receive both a device repository and a local device
 * repository, together with a background executor and a UI thread. Only the providers are stored.
 * Each get() resolves all four in declaration order and hands them to newInstance, so every call
 * produces a separate use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneShotUpdateUseCase_Factory implements Factory<OneShotUpdateUseCase> {
  /**
   * Kept separate from the local repository provider because the use case takes both repositories
   * as distinct constructor arguments.
   */
  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<ILocalDeviceRepo> localDeviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the providers without invoking them, so resolution waits until get().
   */
  public OneShotUpdateUseCase_Factory(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localDeviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.localDeviceRepoProvider = localDeviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OneShotUpdateUseCase get() {
    // The lookup order follows Java's left-to-right argument evaluation: device repo, local repo,
    // executor, UI thread.
    return newInstance(
        deviceRepoProvider.get(),
        localDeviceRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static OneShotUpdateUseCase_Factory create(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localDeviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new OneShotUpdateUseCase_Factory(
        deviceRepoProvider,
        localDeviceRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Lets other code build the use case from concrete objects with no provider involved, using the
   * same parameter order as get().
   */
  public static OneShotUpdateUseCase newInstance(
      IDeviceRepo deviceRepo,
      ILocalDeviceRepo localDeviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new OneShotUpdateUseCase(
        deviceRepo, localDeviceRepo, iThreadExecutor, postExecutionThread);
  }
}
