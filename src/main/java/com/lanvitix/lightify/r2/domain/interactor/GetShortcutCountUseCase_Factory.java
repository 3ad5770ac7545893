/*
 * Supplies GetShortcutCountUseCase objects for injection from an INodeRepo provider, a background
 * executor provider and a UI thread provider. The node repo provider is held in the field named
 * deviceRepoProvider, and its value becomes the use case's first constructor argument. get reads
 * all three providers and hands the results to newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShortcutCountUseCase_Factory implements Factory<GetShortcutCountUseCase> {
  private final Provider<INodeRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetShortcutCountUseCase_Factory(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call returns a new use case. The providers decide whether the repo and thread objects
   * are shared between calls.
   */
  @Override
  public GetShortcutCountUseCase get() {
    return newInstance(
        deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only records the providers; none of them is queried here.
   */
  public static GetShortcutCountUseCase_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetShortcutCountUseCase_Factory(
        deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from a node repo and thread objects already in hand, bypassing the
   * providers.
   */
  public static GetShortcutCountUseCase newInstance(
      INodeRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetShortcutCountUseCase(
        deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
