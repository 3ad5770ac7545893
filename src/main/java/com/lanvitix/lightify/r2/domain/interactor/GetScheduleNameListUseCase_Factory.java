/*
 * Delivers GetScheduleNameListUseCase instances for dependency injection, built from an
 * IScheduleRepo, a background executor and a UI thread. The three providers are kept in final
 * fields. get asks each for a value and forwards the results to newInstance, the only spot in this
 * class that invokes the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScheduleNameListUseCase_Factory implements Factory<GetScheduleNameListUseCase> {
  private final Provider<IScheduleRepo> iScheduleRepoProvider;

  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetScheduleNameListUseCase_Factory(
      Provider<IScheduleRepo> iScheduleRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iScheduleRepoProvider = iScheduleRepoProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Repeated calls create a separate use case each time. Any sharing of the repo or thread objects
   * between them comes from the providers, not from this class.
   */
  @Override
  public GetScheduleNameListUseCase get() {
    return newInstance(
        iScheduleRepoProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor: the providers are stored, not read.
   */
  public static GetScheduleNameListUseCase_Factory create(
      Provider<IScheduleRepo> iScheduleRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetScheduleNameListUseCase_Factory(
        iScheduleRepoProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetScheduleNameListUseCase newInstance(
      IScheduleRepo iScheduleRepo,
      IBackgroundThreadExecutor threadExecutor,
      IUIThread postExecutionThread) {
    return new GetScheduleNameListUseCase(
        iScheduleRepo, threadExecutor, postExecutionThread);
  }
}
