/*
 * Builds GetMoodByIdUseCase for Dagger, and its data source is a group repository, not a separate
 * mood repository. A background executor and a UI thread complete its dependencies. create stores
 * the three providers, get resolves them per request, and newInstance holds the one direct
 * constructor call.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoodByIdUseCase_Factory implements Factory<GetMoodByIdUseCase> {
  /**
   * Group repository provider, resolved only inside get.
   */
  private final Provider<IGroupRepo> groupRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetMoodByIdUseCase_Factory(
      Provider<IGroupRepo> groupRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.groupRepoProvider = groupRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Draws each provider once per call and caches no use case, so sharing depends on provider
   * scoping.
   */
  @Override
  public GetMoodByIdUseCase get() {
    return newInstance(
        groupRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetMoodByIdUseCase_Factory create(
      Provider<IGroupRepo> groupRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetMoodByIdUseCase_Factory(
        groupRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, without providers.
   */
  public static GetMoodByIdUseCase newInstance(
      IGroupRepo groupRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetMoodByIdUseCase(groupRepo, iThreadExecutor, postExecutionThread);
  }
}
