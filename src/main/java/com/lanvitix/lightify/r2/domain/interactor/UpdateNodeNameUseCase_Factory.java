/*
 * Builds UpdateNodeNameUseCase instances for Dagger. The factory stores four Providers, for a node
 * repository, the local device repository, a background executor and a UI thread. get() resolves
 * each provider and forwards the values through newInstance to the use case constructor, so every
 * call produces a new object. The static create method wraps the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNodeNameUseCase_Factory implements Factory<UpdateNodeNameUseCase> {
  private final Provider<INodeRepo> repoProvider;
  /**
   * This field is named localProvider, where sibling factories use localRepoProvider. It holds the
   * same ILocalDeviceRepo provider type.
   */
  private final Provider<ILocalDeviceRepo> localProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public UpdateNodeNameUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateNodeNameUseCase get() {
    // The providers are resolved in the order node repo, local repo, executor, thread, which
    // matches the UpdateNodeNameUseCase constructor call in newInstance.
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static UpdateNodeNameUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new UpdateNodeNameUseCase_Factory(
        repoProvider, localProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This is static, so callers with resolved dependencies can build the use case without a factory
   * instance.
   */
  public static UpdateNodeNameUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new UpdateNodeNameUseCase(
        repo, local, iThreadExecutor, postExecutionThread);
  }
}
