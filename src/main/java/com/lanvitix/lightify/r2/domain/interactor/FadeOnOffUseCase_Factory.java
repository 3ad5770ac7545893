/*
 * Builds FadeOnOffUseCase instances for Dagger from a node repository, a local device repository,
 * a background executor and a UI thread. The four providers are stored when the factory is made
 * and resolved only when get() is called. get() hands the values to newInstance, which constructs
 * the use case, so every call returns a new object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FadeOnOffUseCase_Factory implements Factory<FadeOnOffUseCase> {
  /**
   * Supplies the INodeRepo passed first to FadeOnOffUseCase.
   */
  private final Provider<INodeRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * No provider is called here, so creating the factory has no side effects on repositories or
   * threads.
   */
  public FadeOnOffUseCase_Factory(Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FadeOnOffUseCase get() {
    // Each get() re-queries all four providers in this order. Whether results are shared depends
    // on the providers' scoping.
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static FadeOnOffUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Same result as calling the constructor.
    return new FadeOnOffUseCase_Factory(
        repoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link FadeOnOffUseCase#FadeOnOffUseCase} */
  public static FadeOnOffUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    // Argument order is node repository, local repository, executor, then UI thread.
    return new FadeOnOffUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
