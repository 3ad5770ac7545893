/*
 * Creates RecoverPasswordUseCase objects for Dagger. It uses providers of an anonymous repository,
 * a background executor and a UI thread. The providers are only stored at construction. Each get()
 * resolves them and passes the values through newInstance to the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordUseCase_Factory implements Factory<RecoverPasswordUseCase> {
  private final Provider<IAnonymousRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public RecoverPasswordUseCase_Factory(Provider<IAnonymousRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RecoverPasswordUseCase get() {
    // Each call fetches all three dependencies anew from their providers and returns a separate
    // use case.
    return newInstance(repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RecoverPasswordUseCase_Factory create(Provider<IAnonymousRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new RecoverPasswordUseCase_Factory(repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the constructor, in the
   * constructor's own parameter order.
   */
  public static RecoverPasswordUseCase newInstance(IAnonymousRepo repo,
      IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new RecoverPasswordUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
