/*
 * Builds SystemUpdateWifiUseCase instances for Dagger. The factory stores four Providers at
 * construction, and get() resolves each one and passes the values through newInstance to the use
 * case constructor. The static create method simply wraps the constructor, and newInstance lets
 * callers supply dependencies they have already resolved.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemUpdateWifiUseCase_Factory implements Factory<SystemUpdateWifiUseCase> {
  private final Provider<IDeviceRepo> repoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public SystemUpdateWifiUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // These are plain assignments with no null checks. A null provider is only detected when get()
    // dereferences it.
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SystemUpdateWifiUseCase get() {
    // The providers are resolved in a fixed order: device repo, local repo, background executor,
    // UI thread. This order matches the SystemUpdateWifiUseCase constructor call in newInstance. A
    // new use case is built on every call.
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SystemUpdateWifiUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SystemUpdateWifiUseCase_Factory(
        repoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This is static, so generated injection code can build the use case without creating a factory
   * instance.
   */
  public static SystemUpdateWifiUseCase newInstance(
      IDeviceRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SystemUpdateWifiUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
