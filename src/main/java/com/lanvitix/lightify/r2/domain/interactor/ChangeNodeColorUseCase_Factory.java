/*
 * Makes ChangeNodeColorUseCase objects available to a Dagger graph. It keeps providers for a node
 * repo, a local device repo, a background executor and a UI thread. get() resolves all four on
 * each call and passes them to newInstance, which constructs the use case. create and the
 * constructor are two ways to build the same factory from those providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are final and set once in the constructor, so the providers this factory uses never
 * change after construction.
 */
public final class ChangeNodeColorUseCase_Factory implements Factory<ChangeNodeColorUseCase> {
  private final Provider<INodeRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ChangeNodeColorUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Nothing is cached: each call resolves the providers again and returns a new use case.
   */
  @Override
  public ChangeNodeColorUseCase get() {
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ChangeNodeColorUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ChangeNodeColorUseCase_Factory(
        repoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes resolved values in the constructor's order.
   */
  public static ChangeNodeColorUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ChangeNodeColorUseCase(
        repo,
        local,
        iThreadExecutor,
        postExecutionThread);
  }
}
