/*
 * Builds CancelRateAppUseCase objects for a Dagger graph from three providers: an account repo, a
 * background executor and a UI thread. create stores the providers in a new factory. get() reads
 * each provider once per call and passes the three values to newInstance, which calls the
 * constructor directly in that same order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRateAppUseCase_Factory implements Factory<CancelRateAppUseCase> {
  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public CancelRateAppUseCase_Factory(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads all three providers again and builds a fresh use case; nothing is cached
   * between calls.
   */
  @Override
  public CancelRateAppUseCase get() {
    return newInstance(
        accountRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CancelRateAppUseCase_Factory create(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new CancelRateAppUseCase_Factory(
        accountRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Can be used without providers, for example when the caller already holds the three
   * dependencies.
   */
  public static CancelRateAppUseCase newInstance(
      IAccountRepo accountRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new CancelRateAppUseCase(accountRepo, iThreadExecutor, postExecutionThread);
  }
}
