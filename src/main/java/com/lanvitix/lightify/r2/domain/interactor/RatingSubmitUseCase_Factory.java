/*
 * Supplies RatingSubmitUseCase instances to Dagger. It works from providers of an account
 * repository, a background executor and a UI thread. Nothing is resolved at construction. get()
 * pulls the three values and passes them to newInstance, which invokes the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingSubmitUseCase_Factory implements Factory<RatingSubmitUseCase> {
  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public RatingSubmitUseCase_Factory(Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RatingSubmitUseCase get() {
    // Providers are asked in order: account repository, then executor, then UI thread. Each call
    // yields a new use case object.
    return newInstance(accountRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Same effect as the constructor. It only captures the providers, so failures in them appear
   * later, when get() is called.
   */
  public static RatingSubmitUseCase_Factory create(Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new RatingSubmitUseCase_Factory(accountRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static RatingSubmitUseCase newInstance(IAccountRepo accountRepo,
      IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new RatingSubmitUseCase(accountRepo, iThreadExecutor, postExecutionThread);
  }
}
