/*
 * Makes GetLightsListUseCase instances for Dagger from a node repository, a background executor
 * and a UI thread. The providers are only stored when the factory is created; get resolves them
 * for each request and passes them to newInstance, the one direct call to the use case
 * constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLightsListUseCase_Factory implements Factory<GetLightsListUseCase> {
  /**
   * Held unresolved so the node repository is obtained only when a use case is built.
   */
  private final Provider<INodeRepo> iNodeRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetLightsListUseCase_Factory(
      Provider<INodeRepo> iNodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iNodeRepoProvider = iNodeRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves all three providers each time and caches nothing, leaving reuse to provider scoping.
   */
  @Override
  public GetLightsListUseCase get() {
    return newInstance(
        iNodeRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetLightsListUseCase_Factory create(
      Provider<INodeRepo> iNodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetLightsListUseCase_Factory(
        iNodeRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers with concrete dependencies build the use case directly, in constructor argument
   * order.
   */
  public static GetLightsListUseCase newInstance(
      INodeRepo iNodeRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetLightsListUseCase(iNodeRepo, iThreadExecutor, postExecutionThread);
  }
}
