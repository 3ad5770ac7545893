/*
 * Creates GetSchduleListCountUseCase objects on demand from an IScheduleRepo, a background
 * executor and a UI thread, each fetched from its own provider. The constructor and create keep
 * the providers untouched. get is the only method that calls them, and it passes the three results
 * on to newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSchduleListCountUseCase_Factory implements Factory<GetSchduleListCountUseCase> {
  private final Provider<IScheduleRepo> iScheduleRepoProvider;

  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetSchduleListCountUseCase_Factory(
      Provider<IScheduleRepo> iScheduleRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iScheduleRepoProvider = iScheduleRepoProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The providers are queried on every call, in the order repo, executor, UI thread. Each call
   * yields a new use case object built with new.
   */
  @Override
  public GetSchduleListCountUseCase get() {
    return newInstance(
        iScheduleRepoProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetSchduleListCountUseCase_Factory create(
      Provider<IScheduleRepo> iScheduleRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetSchduleListCountUseCase_Factory(
        iScheduleRepoProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case without providers, for a caller that already has the repo and both thread
   * objects in hand.
   */
  public static GetSchduleListCountUseCase newInstance(
      IScheduleRepo iScheduleRepo,
      IBackgroundThreadExecutor threadExecutor,
      IUIThread postExecutionThread) {
    return new GetSchduleListCountUseCase(
        iScheduleRepo, threadExecutor, postExecutionThread);
  }
}
