/*
 * Creates LogoutUseCase instances from session and account repositories plus a background executor
 * and a UI thread. The providers are captured at construction, and each get() resolves all four
 * and calls the use case constructor through newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Binds the factory to these four providers for its whole life, since the final fields cannot be
   * reassigned later.
   */
  public LogoutUseCase_Factory(
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public LogoutUseCase get() {
    // A new LogoutUseCase is returned per call. Whether the repositories inside it are shared
    // between calls depends on how their providers are scoped.
    return newInstance(
        sessionRepoProvider.get(),
        accountRepoProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  /**
   * Static alternative to the public constructor, taking the same arguments in the same order.
   */
  public static LogoutUseCase_Factory create(
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new LogoutUseCase_Factory(
        sessionRepoProvider, accountRepoProvider, executerProvider, threadProvider);
  }

  public static LogoutUseCase newInstance(
      ISessionRepo sessionRepo,
      IAccountRepo accountRepo,
      IBackgroundThreadExecutor executer,
      IUIThread thread) {
    return new LogoutUseCase(sessionRepo, accountRepo, executer, thread);
  }
}
