/*
 * Wires GetScheduleByIdUseCase for injection. Three providers, for an IScheduleRepo, a background
 * executor and a UI thread, are stored at construction and resolved in get. The results go to
 * newInstance, which calls the use case constructor with them in the same order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScheduleByIdUseCase_Factory implements Factory<GetScheduleByIdUseCase> {
  private final Provider<IScheduleRepo> scheduleRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetScheduleByIdUseCase_Factory(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.scheduleRepoProvider = scheduleRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Nothing is cached here, so whether repeated calls share a repo or executor depends solely on
   * how those providers are bound. The use case itself is new on every call.
   */
  @Override
  public GetScheduleByIdUseCase get() {
    return newInstance(
        scheduleRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor; it performs no lookups.
   */
  public static GetScheduleByIdUseCase_Factory create(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetScheduleByIdUseCase_Factory(
        scheduleRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetScheduleByIdUseCase newInstance(
      IScheduleRepo scheduleRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetScheduleByIdUseCase(
        scheduleRepo, iThreadExecutor, postExecutionThread);
  }
}
