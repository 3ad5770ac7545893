/*
 * Builds ActivateAccountUseCase objects for Dagger from an anonymous repository, a background
 * executor and a UI thread provider. The providers are stored when the factory is made and are
 * queried only when get runs. Each get call creates a new use case through newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateAccountUseCase_Factory implements Factory<ActivateAccountUseCase> {
  /**
   * Although the field is named for an account repository, the provider supplies an
   * IAnonymousRepo, which becomes the use case's first constructor argument.
   */
  private final Provider<IAnonymousRepo> accountRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ActivateAccountUseCase_Factory(
      Provider<IAnonymousRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves all three providers in turn, left to right, and builds a separate use case
   * from those values.
   */
  @Override
  public ActivateAccountUseCase get() {
    return newInstance(
        accountRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ActivateAccountUseCase_Factory create(
      Provider<IAnonymousRepo> accountRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ActivateAccountUseCase_Factory(
        accountRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to build the use case without
   * any Provider wrappers.
   */
  public static ActivateAccountUseCase newInstance(
      IAnonymousRepo accountRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ActivateAccountUseCase(accountRepo, iThreadExecutor, postExecutionThread);
  }
}
