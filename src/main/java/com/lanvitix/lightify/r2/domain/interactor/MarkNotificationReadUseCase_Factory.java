/*
 * Supplies MarkNotificationReadUseCase objects built from the app repository, a background
 * executor and a UI thread. get() resolves the three providers in that order each time and returns
 * a new use case. create() and the constructor only store providers, while newInstance skips
 * providers entirely for callers that hold concrete dependencies.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkNotificationReadUseCase_Factory implements Factory<MarkNotificationReadUseCase> {
  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public MarkNotificationReadUseCase_Factory(
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MarkNotificationReadUseCase get() {
    // Provider lookups happen here rather than at factory construction, so resolving the bindings
    // is deferred until a use case is actually requested.
    return newInstance(
        appRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static MarkNotificationReadUseCase_Factory create(
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new MarkNotificationReadUseCase_Factory(
        appRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * A plain pass-through to the use case constructor, with arguments in the same order get()
   * supplies them.
   */
  public static MarkNotificationReadUseCase newInstance(
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new MarkNotificationReadUseCase(
        appRepo, iThreadExecutor, postExecutionThread);
  }
}
