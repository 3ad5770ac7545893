/*
 * Builds UpdateNodeOTAUseCase instances for Dagger. The factory stores four Providers, for a node
 * repository, the local device repository, a background executor and a UI thread. Each get() call
 * resolves them and passes the values through newInstance to the use case constructor, yielding a
 * new object per call. The static create method wraps the constructor for generated wiring code.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNodeOTAUseCase_Factory implements Factory<UpdateNodeOTAUseCase> {
  private final Provider<INodeRepo> repoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public UpdateNodeOTAUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // These are assignments only. No provider is invoked or null-checked here.
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateNodeOTAUseCase get() {
    // The order is node repo, local repo, executor, thread. It must stay aligned with the
    // parameter order of newInstance.
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static UpdateNodeOTAUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new UpdateNodeOTAUseCase_Factory(
        repoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This static method has no caching, so every call constructs a new UpdateNodeOTAUseCase from
   * the given instances.
   */
  public static UpdateNodeOTAUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new UpdateNodeOTAUseCase(
        repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
