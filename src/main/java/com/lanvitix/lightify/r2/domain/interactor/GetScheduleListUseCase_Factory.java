/*
 * Produces GetScheduleListUseCase objects from three injected providers: an IScheduleRepo, a
 * background executor and a UI thread. Construction only records the providers. The dependencies
 * are fetched later, once per get call, and then passed through newInstance to the use case
 * constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScheduleListUseCase_Factory implements Factory<GetScheduleListUseCase> {
  private final Provider<IScheduleRepo> iScheduleRepoProvider;

  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetScheduleListUseCase_Factory(
      Provider<IScheduleRepo> iScheduleRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iScheduleRepoProvider = iScheduleRepoProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * If any provider's get throws, the exception propagates from here and no use case is built. All
   * three values are fetched before newInstance runs.
   */
  @Override
  public GetScheduleListUseCase get() {
    return newInstance(
        iScheduleRepoProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetScheduleListUseCase_Factory create(
      Provider<IScheduleRepo> iScheduleRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetScheduleListUseCase_Factory(
        iScheduleRepoProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from supplied objects, with no provider involved.
   */
  public static GetScheduleListUseCase newInstance(
      IScheduleRepo iScheduleRepo,
      IBackgroundThreadExecutor threadExecutor,
      IUIThread postExecutionThread) {
    return new GetScheduleListUseCase(
        iScheduleRepo, threadExecutor, postExecutionThread);
  }
}
