/*
 * Makes GetGroupListWidgetUseCase instances for Dagger, resolving a group repository, a background
 * executor and a UI thread from providers. create only records the providers; get resolves them on
 * each call and routes them through newInstance, the sole point where the use case constructor is
 * invoked.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupListWidgetUseCase_Factory implements Factory<GetGroupListWidgetUseCase> {
  /**
   * Left unresolved so constructing the factory has no side effects on the repository.
   */
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public GetGroupListWidgetUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Resolves all three providers anew on each call and keeps nothing, so repeated calls may yield
   * distinct use cases.
   */
  @Override
  public GetGroupListWidgetUseCase get() {
    return newInstance(repoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static GetGroupListWidgetUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new GetGroupListWidgetUseCase_Factory(repoProvider, executorProvider, threadProvider);
  }

  /**
   * Constructor call with ready-made dependencies; parameter order follows the use case
   * constructor.
   */
  public static GetGroupListWidgetUseCase newInstance(
      IGroupRepo repo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new GetGroupListWidgetUseCase(repo, executor, thread);
  }
}
