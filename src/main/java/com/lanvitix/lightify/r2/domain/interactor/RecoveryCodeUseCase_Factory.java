/*
 * Supplies RecoveryCodeUseCase instances to Dagger from providers of an anonymous repository, a
 * background executor and a UI thread. The factory holds the providers without resolving them.
 * get() resolves all three and builds the use case through newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryCodeUseCase_Factory implements Factory<RecoveryCodeUseCase> {
  private final Provider<IAnonymousRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public RecoveryCodeUseCase_Factory(Provider<IAnonymousRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RecoveryCodeUseCase get() {
    // Providers are queried only at this point, one after another. A new RecoveryCodeUseCase is
    // returned on every call.
    return newInstance(repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor. It wraps the same three providers and performs no
   * lookups.
   */
  public static RecoveryCodeUseCase_Factory create(Provider<IAnonymousRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new RecoveryCodeUseCase_Factory(repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static RecoveryCodeUseCase newInstance(IAnonymousRepo repo,
      IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new RecoveryCodeUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
