/*
 * Creates ClearUserDataUseCase objects for Dagger from a session repository provider and from
 * background executor and UI thread providers. get resolves all three on every call and forwards
 * them through newInstance to the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearUserDataUseCase_Factory implements Factory<ClearUserDataUseCase> {
  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public ClearUserDataUseCase_Factory(Provider<ISessionRepo> sessionRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider, Provider<IUIThread> threadProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ClearUserDataUseCase get() {
    // Returns a new use case on each call. Java evaluates the three provider calls left to right,
    // so any side effect of one provider happens before the next provider is asked.
    return newInstance(sessionRepoProvider.get(), executerProvider.get(), threadProvider.get());
  }

  public static ClearUserDataUseCase_Factory create(
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider, Provider<IUIThread> threadProvider) {
    return new ClearUserDataUseCase_Factory(sessionRepoProvider, executerProvider, threadProvider);
  }

  /**
   * Builds the use case from plain values and bypasses the providers.
   */
  public static ClearUserDataUseCase newInstance(ISessionRepo sessionRepo,
      IBackgroundThreadExecutor executer, IUIThread thread) {
    return new ClearUserDataUseCase(sessionRepo, executer, thread);
  }
}
