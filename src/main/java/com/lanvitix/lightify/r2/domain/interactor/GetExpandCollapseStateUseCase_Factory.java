/*
 * Supplies GetExpandCollapseStateUseCase objects to Dagger by taking a user-preference repository,
 * a background executor and a UI thread from three providers and passing them to the use case
 * constructor. create wraps the providers, get resolves them on demand, and newInstance is the one
 * place the constructor is called, so any change to its parameters must be mirrored here.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExpandCollapseStateUseCase_Factory implements Factory<GetExpandCollapseStateUseCase> {
  /**
   * Kept as a provider and not resolved here, so the repository is looked up only when get runs.
   */
  private final Provider<UserPreferenceRepo> iUserPreferenceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetExpandCollapseStateUseCase_Factory(
      Provider<UserPreferenceRepo> iUserPreferenceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iUserPreferenceRepoProvider = iUserPreferenceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Asks all three providers on every call and stores nothing, so whether callers share one use
   * case depends on how the providers are scoped.
   */
  @Override
  public GetExpandCollapseStateUseCase get() {
    return newInstance(iUserPreferenceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetExpandCollapseStateUseCase_Factory create(
      Provider<UserPreferenceRepo> iUserPreferenceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetExpandCollapseStateUseCase_Factory(iUserPreferenceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from objects already in hand, without any provider; the arguments go to
   * the constructor in this order.
   */
  public static GetExpandCollapseStateUseCase newInstance(UserPreferenceRepo iUserPreferenceRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new GetExpandCollapseStateUseCase(iUserPreferenceRepo, iThreadExecutor, postExecutionThread);
  }
}
