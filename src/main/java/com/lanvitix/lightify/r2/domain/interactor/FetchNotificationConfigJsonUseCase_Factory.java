/*
 * Creates FetchNotificationConfigJsonUseCase objects for Dagger from an app repository provider, a
 * background executor provider and a UI-thread provider. get() resolves all three and delegates to
 * newInstance, the one place in this class where the constructor is called.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNotificationConfigJsonUseCase_Factory implements Factory<FetchNotificationConfigJsonUseCase> {
  private final Provider<IAppRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public FetchNotificationConfigJsonUseCase_Factory(
      Provider<IAppRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchNotificationConfigJsonUseCase get() {
    // Resolves the providers in repo, executor, thread order on every call, returning a new use
    // case each time.
    return newInstance(repoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Static factory method that captures the providers and resolves none of them.
   */
  public static FetchNotificationConfigJsonUseCase_Factory create(
      Provider<IAppRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new FetchNotificationConfigJsonUseCase_Factory(repoProvider, executorProvider, threadProvider);
  }

  /**
   * Skips the providers for callers that already own the three dependencies.
   */
  public static FetchNotificationConfigJsonUseCase newInstance(IAppRepo repo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new FetchNotificationConfigJsonUseCase(repo, executor, thread);
  }
}
