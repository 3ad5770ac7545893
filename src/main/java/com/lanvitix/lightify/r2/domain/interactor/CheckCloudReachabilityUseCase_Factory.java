/*
 * Creates CheckCloudReachabilityUseCase objects for a Dagger graph from three providers: an app
 * repo, a background executor and a UI thread. get() reads each provider once and passes the
 * values to newInstance, which calls the constructor in the same order. create is a static
 * shortcut for the factory constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCloudReachabilityUseCase_Factory implements Factory<CheckCloudReachabilityUseCase> {
  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public CheckCloudReachabilityUseCase_Factory(
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.appRepoProvider = appRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Each call builds a new use case, and the providers are read left to right.
   */
  @Override
  public CheckCloudReachabilityUseCase get() {
    return newInstance(appRepoProvider.get(), executerProvider.get(), threadProvider.get());
  }

  public static CheckCloudReachabilityUseCase_Factory create(
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new CheckCloudReachabilityUseCase_Factory(appRepoProvider, executerProvider, threadProvider);
  }

  /**
   * Direct path for callers that already hold the three dependencies.
   */
  public static CheckCloudReachabilityUseCase newInstance(
      IAppRepo appRepo, IBackgroundThreadExecutor executer, IUIThread ui) {
    return new CheckCloudReachabilityUseCase(appRepo, executer, ui);
  }
}
