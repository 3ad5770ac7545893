/*
 * Assembles LoginUseCase objects from six dependencies: session, account and app repositories, a
 * logger, a background executor and a UI thread, each held behind a provider. The factory keeps
 * only the providers. On every get() it resolves all six in declaration order and passes them to
 * newInstance, which calls the use case constructor, so no use case or resolved dependency is kept
 * between calls.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Assignment only, with no provider invoked or validated, so a null provider fails with a
   * NullPointerException on the first get() rather than here.
   */
  public LoginUseCase_Factory(
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<ILogger> loggerProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.loggerProvider = loggerProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public LoginUseCase get() {
    // All six providers are resolved before the use case exists. If one throws, no LoginUseCase is
    // created and the values already resolved are discarded.
    return newInstance(
        sessionRepoProvider.get(),
        accountRepoProvider.get(),
        appRepoProvider.get(),
        loggerProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<ILogger> loggerProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new LoginUseCase_Factory(
        sessionRepoProvider,
        accountRepoProvider,
        appRepoProvider,
        loggerProvider,
        executerProvider,
        threadProvider);
  }

  /**
   * The parameter order here (session, account, app, logger, executor, thread) is the contract
   * that both get() and direct callers must follow.
   */
  public static LoginUseCase newInstance(
      ISessionRepo sessionRepo,
      IAccountRepo accountRepo,
      IAppRepo appRepo,
      ILogger logger,
      IBackgroundThreadExecutor executer,
      IUIThread thread) {
    return new LoginUseCase(sessionRepo, accountRepo, appRepo, logger, executer, thread);
  }
}
