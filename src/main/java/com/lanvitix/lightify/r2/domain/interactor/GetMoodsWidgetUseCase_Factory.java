/*
 * Dagger factory for GetMoodsWidgetUseCase, built from a group repository, a background executor
 * and a UI thread. get() resolves the three providers and passes the results to newInstance, which
 * calls the use case's constructor directly, so no module is involved. create() builds the
 * factory, and newInstance serves a component that already holds the dependencies.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new GetMoodsWidgetUseCase on each get().
 */
public final class GetMoodsWidgetUseCase_Factory implements Factory<GetMoodsWidgetUseCase> {
  private final Provider<IGroupRepo> iGroupRepoProvider;

  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetMoodsWidgetUseCase_Factory(Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iGroupRepoProvider = iGroupRepoProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMoodsWidgetUseCase get() {
    // Every call constructs a new use case. Its dependencies are shared or not according to their
    // own providers' scopes.
    return newInstance(iGroupRepoProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetMoodsWidgetUseCase_Factory create(Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetMoodsWidgetUseCase_Factory(iGroupRepoProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GetMoodsWidgetUseCase newInstance(IGroupRepo iGroupRepo,
      IBackgroundThreadExecutor threadExecutor, IUIThread postExecutionThread) {
    // Arguments are passed in the constructor's own order: repository, executor, then UI thread.
    return new GetMoodsWidgetUseCase(iGroupRepo, threadExecutor, postExecutionThread);
  }
}
