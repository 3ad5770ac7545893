/*
 * Builds IncrementRatingUseCase objects from an IDeviceRepo, a background executor and a UI thread
 * supplied through providers. The constructor and create only keep the providers. get resolves all
 * three in order and forwards them to newInstance, and newInstance alone calls the use case
 * constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncrementRatingUseCase_Factory implements Factory<IncrementRatingUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public IncrementRatingUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new use case on every call. An exception from any provider's get escapes before
   * construction begins.
   */
  @Override
  public IncrementRatingUseCase get() {
    return newInstance(
        repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static IncrementRatingUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new IncrementRatingUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller build the use case from objects it already has, with no provider lookup.
   */
  public static IncrementRatingUseCase newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new IncrementRatingUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
