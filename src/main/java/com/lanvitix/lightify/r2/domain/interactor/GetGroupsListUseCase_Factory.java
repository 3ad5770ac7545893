/*
 * Supplies GetGroupsListUseCase to Dagger by resolving a group repository, a background executor
 * and a UI thread from providers. create and the constructor only store the providers; get
 * resolves them when asked and passes them to newInstance, the single call site of the use case
 * constructor, so a changed constructor signature must be reflected here.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupsListUseCase_Factory implements Factory<GetGroupsListUseCase> {
  /**
   * Not resolved at construction; the repository is fetched in get.
   */
  private final Provider<IGroupRepo> iGroupRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetGroupsListUseCase_Factory(
      Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iGroupRepoProvider = iGroupRepoProvider;
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Calls each of the three providers once per request and returns the result uncached.
   */
  @Override
  public GetGroupsListUseCase get() {
    return newInstance(iGroupRepoProvider.get(), executorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetGroupsListUseCase_Factory create(
      Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetGroupsListUseCase_Factory(iGroupRepoProvider, executorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from supplied objects, skipping providers.
   */
  public static GetGroupsListUseCase newInstance(
      IGroupRepo repo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new GetGroupsListUseCase(repo, executor, thread);
  }
}
