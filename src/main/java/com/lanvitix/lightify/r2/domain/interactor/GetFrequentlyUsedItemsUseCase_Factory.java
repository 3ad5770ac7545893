/*
 * Builds GetFrequentlyUsedItemsUseCase for Dagger from a node repository, a background executor
 * and a UI thread, each drawn from a provider. The constructor and create only store the
 * providers. get resolves them when an instance is requested and hands them to newInstance, which
 * holds the one direct constructor call.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFrequentlyUsedItemsUseCase_Factory
    implements Factory<GetFrequentlyUsedItemsUseCase> {
  /**
   * Unresolved until get runs, so building this factory does not build a repository.
   */
  private final Provider<INodeRepo> iNodeRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetFrequentlyUsedItemsUseCase_Factory(
      Provider<INodeRepo> iNodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iNodeRepoProvider = iNodeRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call draws fresh values from all three providers and keeps no instance, so any reuse
   * comes from the providers' scoping.
   */
  @Override
  public GetFrequentlyUsedItemsUseCase get() {
    return newInstance(
        iNodeRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetFrequentlyUsedItemsUseCase_Factory create(
      Provider<INodeRepo> iNodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetFrequentlyUsedItemsUseCase_Factory(
        iNodeRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructor call without providers, for callers that already hold concrete dependencies.
   */
  public static GetFrequentlyUsedItemsUseCase newInstance(
      INodeRepo iNodeRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetFrequentlyUsedItemsUseCase(
        iNodeRepo, iThreadExecutor, postExecutionThread);
  }
}
