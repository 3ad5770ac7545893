/*
 * Builds SetGroupListForWidgetUseCase objects for Dagger from three providers: a group repository,
 * a background executor and a UI thread. get asks each provider for a value and passes the three
 * results to newInstance, which runs the constructor. create is the static way to wrap the
 * providers. No value is cached, so each request gets its own use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGroupListForWidgetUseCase_Factory
    implements Factory<SetGroupListForWidgetUseCase> {
  /**
   * Of the factories here, this is the only one that supplies an IGroupRepo; the use case receives
   * no device repository.
   */
  private final Provider<IGroupRepo> groupRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetGroupListForWidgetUseCase_Factory(
      Provider<IGroupRepo> groupRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.groupRepoProvider = groupRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the group repository first, then the executor and UI thread, and constructs a new use
   * case from them.
   */
  @Override
  public SetGroupListForWidgetUseCase get() {
    return newInstance(
        groupRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetGroupListForWidgetUseCase_Factory create(
      Provider<IGroupRepo> groupRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetGroupListForWidgetUseCase_Factory(
        groupRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates the use case straight from already-resolved dependencies. The parameter order follows
   * the constructor.
   */
  public static SetGroupListForWidgetUseCase newInstance(
      IGroupRepo groupRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SetGroupListForWidgetUseCase(groupRepo, iThreadExecutor, postExecutionThread);
  }
}
