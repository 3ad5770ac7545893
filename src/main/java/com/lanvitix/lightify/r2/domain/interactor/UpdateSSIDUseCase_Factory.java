/*
 * Builds UpdateSSIDUseCase instances for Dagger. The factory stores three Providers, for a device
 * repository, a background executor and a UI thread. get() resolves them and passes the values
 * through newInstance to the use case constructor, giving a new object per call. The static create
 * method wraps the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSSIDUseCase_Factory implements Factory<UpdateSSIDUseCase> {
  private final Provider<IDeviceRepo> repoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public UpdateSSIDUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateSSIDUseCase get() {
    // The providers are resolved at call time in the order repo, executor, thread. A null provider
    // throws here rather than at construction.
    return newInstance(
        repoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static UpdateSSIDUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new UpdateSSIDUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This static method has no caching and builds a new use case each time it is called.
   */
  public static UpdateSSIDUseCase newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new UpdateSSIDUseCase(
        repo, iThreadExecutor, postExecutionThread);
  }
}
