/*
 * Creates GetAvailableNodeUpdateCountUseCase objects from providers of an INodeRepo, an
 * IBackgroundThreadExecutor and an IUIThread. The factory is built with create or the constructor.
 * Dagger then calls get(), which resolves each provider once and forwards the results through
 * newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableNodeUpdateCountUseCase_Factory
    implements Factory<GetAvailableNodeUpdateCountUseCase> {
  /**
   * Final and set once in the constructor, so the providers a factory uses cannot be swapped after
   * creation.
   */
  private final Provider<INodeRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetAvailableNodeUpdateCountUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAvailableNodeUpdateCountUseCase get() {
    // Resolves the node repository first, then the executor, then the UI thread, and builds a
    // fresh use case from them on every call.
    return newInstance(
        repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks or
   * caching.
   */
  public static GetAvailableNodeUpdateCountUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetAvailableNodeUpdateCountUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetAvailableNodeUpdateCountUseCase newInstance(
      INodeRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetAvailableNodeUpdateCountUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
