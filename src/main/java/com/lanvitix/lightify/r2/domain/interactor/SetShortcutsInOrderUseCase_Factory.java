/*
 * Provides SetShortcutsInOrderUseCase instances to Dagger from three providers: an INodeRepo, a
 * background executor and a UI thread. get resolves each provider and passes the values to
 * newInstance, which calls the constructor. create is the static factory method that wraps the
 * providers. No result is cached, so each request builds a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetShortcutsInOrderUseCase_Factory
    implements Factory<SetShortcutsInOrderUseCase> {
  /**
   * Despite the name deviceRepoProvider, this supplies an INodeRepo, and that value becomes the
   * use case's first constructor argument.
   */
  private final Provider<INodeRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetShortcutsInOrderUseCase_Factory(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the node repository, executor and UI thread in that order and builds a new use case
   * from them.
   */
  @Override
  public SetShortcutsInOrderUseCase get() {
    return newInstance(
        deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetShortcutsInOrderUseCase_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetShortcutsInOrderUseCase_Factory(
        deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The parameter named deviceRepo is typed INodeRepo. Callers must pass a node repository here,
   * in first position.
   */
  public static SetShortcutsInOrderUseCase newInstance(
      INodeRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SetShortcutsInOrderUseCase(deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
