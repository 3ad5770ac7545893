/*
 * Creates GetGroupsForNodeUseCase objects for Dagger from a group repository, a background
 * executor and a UI thread taken from providers. The factory holds only the providers; get
 * resolves them per request and hands them to newInstance, which calls the use case constructor
 * directly.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupsForNodeUseCase_Factory implements Factory<GetGroupsForNodeUseCase> {
  /**
   * Stored as a provider, so the repository is obtained lazily inside get.
   */
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public GetGroupsForNodeUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * One lookup per provider on every call, with no stored instance, so reuse comes only from
   * provider scoping.
   */
  @Override
  public GetGroupsForNodeUseCase get() {
    return newInstance(repoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static GetGroupsForNodeUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new GetGroupsForNodeUseCase_Factory(repoProvider, executorProvider, threadProvider);
  }

  /**
   * Bypasses providers for callers that already hold the three dependencies.
   */
  public static GetGroupsForNodeUseCase newInstance(
      IGroupRepo repo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new GetGroupsForNodeUseCase(repo, executor, thread);
  }
}
