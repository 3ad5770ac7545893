/*
 * Builds DynamicPresetResetToDefaultUseCase objects for dagger from three providers: a dynamic
 * preset repository, a background executor and a post-execution UI thread. The constructor or
 * create stores them. Each get resolves all three and passes them through newInstance, returning a
 * new use case every time.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPresetResetToDefaultUseCase_Factory
    implements Factory<DynamicPresetResetToDefaultUseCase> {
  public DynamicPresetResetToDefaultUseCase_Factory(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // A null provider is stored as is and fails only when get dereferences it.
    this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The providers are resolved in the order repository, executor, UI thread. Nothing is reused
   * across calls.
   */
  @Override public DynamicPresetResetToDefaultUseCase get() {
    return newInstance(
        dynamicPresetsRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public static DynamicPresetResetToDefaultUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new DynamicPresetResetToDefaultUseCase_Factory(
        dynamicPresetsRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from ready instances, bypassing the providers.
   */
  public static DynamicPresetResetToDefaultUseCase newInstance(
      IDynamicPresetsRepo dynamicPresetsRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DynamicPresetResetToDefaultUseCase(
        dynamicPresetsRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
