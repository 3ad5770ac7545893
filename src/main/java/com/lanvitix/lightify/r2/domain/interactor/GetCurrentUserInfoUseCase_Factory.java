/*
 * Produces GetCurrentUserInfoUseCase objects for Dagger from providers of an IAccountRepo, an
 * IBackgroundThreadExecutor and an IUIThread. get() resolves each provider and forwards the
 * results to newInstance, which calls the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentUserInfoUseCase_Factory implements Factory<GetCurrentUserInfoUseCase> {
  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Only stores the three providers; nothing is resolved or checked until get() runs.
   */
  public GetCurrentUserInfoUseCase_Factory(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetCurrentUserInfoUseCase get() {
    // The account repository is resolved first, then executerProvider and threadProvider; each
    // call yields a new use case object.
    return newInstance(accountRepoProvider.get(), executerProvider.get(), threadProvider.get());
  }

  public static GetCurrentUserInfoUseCase_Factory create(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new GetCurrentUserInfoUseCase_Factory(
        accountRepoProvider, executerProvider, threadProvider);
  }

  /**
   * Builds the use case directly from an account repository, an executor and a UI thread, in that
   * order.
   */
  public static GetCurrentUserInfoUseCase newInstance(
      IAccountRepo accountRepo,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    return new GetCurrentUserInfoUseCase(accountRepo, executor, thread);
  }
}
