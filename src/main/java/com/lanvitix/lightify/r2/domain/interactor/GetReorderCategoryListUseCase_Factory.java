/*
 * Builds GetReorderCategoryListUseCase objects for dependency injection by pulling a
 * UserPreferenceRepo, a background executor and a UI thread from three providers and passing them
 * to the use case constructor. The static create method only stores the providers, so nothing is
 * resolved until get is called. newInstance takes objects the caller already has and skips the
 * providers entirely.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReorderCategoryListUseCase_Factory implements Factory<GetReorderCategoryListUseCase> {
  private final Provider<UserPreferenceRepo> iUserPreferenceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetReorderCategoryListUseCase_Factory(
      Provider<UserPreferenceRepo> iUserPreferenceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iUserPreferenceRepoProvider = iUserPreferenceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads the three providers left to right and builds the use case with new, so two
   * calls never return the same use case object. They may still share whatever instances the
   * providers hand back.
   */
  @Override
  public GetReorderCategoryListUseCase get() {
    return newInstance(
        iUserPreferenceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetReorderCategoryListUseCase_Factory create(
      Provider<UserPreferenceRepo> iUserPreferenceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetReorderCategoryListUseCase_Factory(
        iUserPreferenceRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GetReorderCategoryListUseCase newInstance(
      UserPreferenceRepo iUserPreferenceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetReorderCategoryListUseCase(
        iUserPreferenceRepo, iThreadExecutor, postExecutionThread);
  }
}
