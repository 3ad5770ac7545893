/*
 * Supplies FetchCurrentUserInfoForAnalyticsUseCase objects to Dagger from an account repository, a
 * background executor and a UI thread. The providers are stored at construction and resolved on
 * each get(). get() builds a new use case through newInstance, so repeated calls share
 * dependencies only where the providers do.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCurrentUserInfoForAnalyticsUseCase_Factory
    implements Factory<FetchCurrentUserInfoForAnalyticsUseCase> {
  /**
   * Supplies the account repository, this use case's only repository.
   */
  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Stores the providers unresolved, so a null one surfaces only when get() calls it.
   */
  public FetchCurrentUserInfoForAnalyticsUseCase_Factory(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchCurrentUserInfoForAnalyticsUseCase get() {
    // Lookup order is account repository, executor, then UI thread, repeated on every call.
    return newInstance(
        accountRepoProvider.get(), executerProvider.get(), threadProvider.get());
  }

  public static FetchCurrentUserInfoForAnalyticsUseCase_Factory create(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    // Equivalent to the constructor; it adds no caching or checks.
    return new FetchCurrentUserInfoForAnalyticsUseCase_Factory(
        accountRepoProvider, executerProvider, threadProvider);
  }

  /** Proxies {@link FetchCurrentUserInfoForAnalyticsUseCase#FetchCurrentUserInfoForAnalyticsUseCase} */
  public static FetchCurrentUserInfoForAnalyticsUseCase newInstance(
      IAccountRepo accountRepo, IBackgroundThreadExecutor execter, IUIThread thread) {
    // Forwards the three objects by position to the FetchCurrentUserInfoForAnalyticsUseCase
    // constructor.
    return new FetchCurrentUserInfoForAnalyticsUseCase(accountRepo, execter, thread);
  }
}
