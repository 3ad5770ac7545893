/*
 * Supplies DeleteCurrentUserAccountUseCase objects for Dagger. The account repo, background
 * executor and UI thread providers are stored at construction. get() resolves them and passes the
 * values to newInstance, which calls the use case constructor. create() builds the factory the
 * same way the constructor does.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCurrentUserAccountUseCase_Factory
    implements Factory<DeleteCurrentUserAccountUseCase> {
  /**
   * Provides the IAccountRepo given to each use case. It is read only in get().
   */
  private final Provider<IAccountRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public DeleteCurrentUserAccountUseCase_Factory(
      Provider<IAccountRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteCurrentUserAccountUseCase get() {
    // Resolves all three providers per call and returns a new use case each time. Nothing is
    // cached in this factory.
    return newInstance(
        repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Same effect as the constructor. The parameter order is the account repo, then the executor,
   * then the UI thread.
   */
  public static DeleteCurrentUserAccountUseCase_Factory create(
      Provider<IAccountRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new DeleteCurrentUserAccountUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from objects the caller already holds. The arguments go to the constructor
   * unchanged, so any null handling happens there.
   */
  public static DeleteCurrentUserAccountUseCase newInstance(
      IAccountRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DeleteCurrentUserAccountUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
