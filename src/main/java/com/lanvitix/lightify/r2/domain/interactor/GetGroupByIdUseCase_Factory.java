/*
 * Produces GetGroupByIdUseCase for Dagger by resolving a group repository, a background executor
 * and a UI thread from providers. create stores the providers, get turns them into values, and
 * newInstance passes them to the use case constructor in that order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupByIdUseCase_Factory implements Factory<GetGroupByIdUseCase> {
  /**
   * Resolved in get, not at construction, so the repository is created or looked up only on
   * demand.
   */
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public GetGroupByIdUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Every call asks each provider once and returns a new use case; this class caches nothing.
   */
  @Override
  public GetGroupByIdUseCase get() {
    return newInstance(repoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static GetGroupByIdUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new GetGroupByIdUseCase_Factory(repoProvider, executorProvider, threadProvider);
  }

  /**
   * Direct construction path that bypasses the providers entirely.
   */
  public static GetGroupByIdUseCase newInstance(
      IGroupRepo repo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new GetGroupByIdUseCase(repo, executor, thread);
  }
}
