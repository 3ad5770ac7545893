/*
 * Produces GetMoodCountUseCase for Dagger, again drawing on a group repository as well as a
 * background executor and a UI thread. The constructor and create only record the providers; get
 * resolves them on each request and passes them through newInstance, which is where the use case
 * constructor is called.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoodCountUseCase_Factory implements Factory<GetMoodCountUseCase> {
  /**
   * Not resolved at construction; the repository is fetched lazily in get.
   */
  private final Provider<IGroupRepo> iGroupRepoProvider;

  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetMoodCountUseCase_Factory(
      Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iGroupRepoProvider = iGroupRepoProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves all three providers anew on each call and returns an uncached use case.
   */
  @Override
  public GetMoodCountUseCase get() {
    return newInstance(
        iGroupRepoProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetMoodCountUseCase_Factory create(
      Provider<IGroupRepo> iGroupRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetMoodCountUseCase_Factory(
        iGroupRepoProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct constructor path for callers already holding the three dependencies, in constructor
   * order.
   */
  public static GetMoodCountUseCase newInstance(
      IGroupRepo iGroupRepo,
      IBackgroundThreadExecutor threadExecutor,
      IUIThread postExecutionThread) {
    return new GetMoodCountUseCase(iGroupRepo, threadExecutor, postExecutionThread);
  }
}
