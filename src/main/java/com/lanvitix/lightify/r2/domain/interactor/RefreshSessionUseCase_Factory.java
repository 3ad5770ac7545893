/*
 * Creates RefreshSessionUseCase objects for Dagger from providers of a session repository, a
 * device repository, a background executor and a UI thread. The providers are stored at
 * construction, and nothing is fetched until get() is called. get() resolves them and forwards the
 * values to newInstance, which calls the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSessionUseCase_Factory implements Factory<RefreshSessionUseCase> {
  /**
   * The session repository is the first constructor argument; the device repository is second.
   */
  private final Provider<ISessionRepo> repoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public RefreshSessionUseCase_Factory(Provider<ISessionRepo> repoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RefreshSessionUseCase get() {
    // All four providers are queried on every call, in constructor order, and a new use case is
    // returned each time.
    return newInstance(repoProvider.get(), deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RefreshSessionUseCase_Factory create(Provider<ISessionRepo> repoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new RefreshSessionUseCase_Factory(repoProvider, deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from values the caller already holds, without touching any provider. The
   * order must match the RefreshSessionUseCase constructor.
   */
  public static RefreshSessionUseCase newInstance(ISessionRepo repo, IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new RefreshSessionUseCase(repo, deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
