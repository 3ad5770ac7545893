/*
 * Builds SystemUpdateZigbeeUseCase instances for Dagger. The factory keeps four Providers, and
 * get() resolves them and forwards the values through newInstance to the use case constructor. The
 * static create method wraps the constructor. Providers are resolved on every get(), so each call
 * yields a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemUpdateZigbeeUseCase_Factory implements Factory<SystemUpdateZigbeeUseCase> {
  private final Provider<IDeviceRepo> repoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Here the background executor comes second and the local device repo third. The Wifi factory
   * uses the opposite order, so callers of create and newInstance must pass arguments in this
   * order.
   */
  public SystemUpdateZigbeeUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.localRepoProvider = localRepoProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SystemUpdateZigbeeUseCase get() {
    // The values go to newInstance in the same repo, executor, local repo, UI thread order that
    // the SystemUpdateZigbeeUseCase constructor call expects. Changing the order here would need a
    // matching change in newInstance.
    return newInstance(
        repoProvider.get(),
        iThreadExecutorProvider.get(),
        localRepoProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SystemUpdateZigbeeUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SystemUpdateZigbeeUseCase_Factory(
        repoProvider, iThreadExecutorProvider, localRepoProvider, postExecutionThreadProvider);
  }

  /**
   * This is static and uncached, and it returns a new object each time it is called.
   */
  public static SystemUpdateZigbeeUseCase newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      ILocalDeviceRepo localRepo,
      IUIThread postExecutionThread) {
    return new SystemUpdateZigbeeUseCase(
        repo, iThreadExecutor, localRepo, postExecutionThread);
  }
}
