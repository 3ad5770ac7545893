/*
 * Creates ChangeControllableItemStatusUseCase objects for a Dagger graph from providers of a node
 * repo, a local device repo, a background executor and a UI thread. Construction runs in two
 * stages. First, the static create wraps the four providers in a factory. Then every get() on that
 * factory resolves the providers and delegates to the static newInstance, which calls the use case
 * constructor with the values in the same order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so its get() is what an injection site calls to obtain the use
 * case.
 */
public final class ChangeControllableItemStatusUseCase_Factory implements Factory<ChangeControllableItemStatusUseCase> {
  private final Provider<INodeRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; none of them is read here.
   */
  public ChangeControllableItemStatusUseCase_Factory(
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
  public ChangeControllableItemStatusUseCase get() {
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ChangeControllableItemStatusUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ChangeControllableItemStatusUseCase_Factory(
        repoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Direct construction path with already resolved dependencies; get() also goes through it.
   */
  public static ChangeControllableItemStatusUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ChangeControllableItemStatusUseCase(
        repo,
        local,
        iThreadExecutor,
        postExecutionThread);
  }
}
