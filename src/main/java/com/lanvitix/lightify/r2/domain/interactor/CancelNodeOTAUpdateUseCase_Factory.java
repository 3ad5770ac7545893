/*
 * Builds CancelNodeOTAUpdateUseCase objects from four providers so a Dagger graph can ask for one
 * on demand. create wraps the providers in a factory. Each get() then calls get() on every
 * provider, in the order node repo, local device repo, background executor, UI thread, and passes
 * the results to newInstance. newInstance calls the use case constructor with the same four values
 * in the same positions, so it can also be used without any providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelNodeOTAUpdateUseCase_Factory implements Factory<CancelNodeOTAUpdateUseCase> {
  private final Provider<INodeRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public CancelNodeOTAUpdateUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new use case on every call, since newInstance always runs the constructor. The
   * provider values are fetched at this point, not when the factory is built.
   */
  @Override
  public CancelNodeOTAUpdateUseCase get() {
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CancelNodeOTAUpdateUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new CancelNodeOTAUpdateUseCase_Factory(
        repoProvider,
        localRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The argument order must match the CancelNodeOTAUpdateUseCase constructor: both repos come
   * before the executor and the UI thread.
   */
  public static CancelNodeOTAUpdateUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new CancelNodeOTAUpdateUseCase(
        repo,
        localRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
