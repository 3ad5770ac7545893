/*
 * Builds GetColorPaletteListUseCase objects from providers of an IDynamicPresetsRepo, an
 * IBackgroundThreadExecutor and an IUIThread. After create or the constructor stores the
 * providers, each get() resolves them and delegates to newInstance, which runs the use case
 * constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetColorPaletteListUseCase_Factory
    implements Factory<GetColorPaletteListUseCase> {
  /**
   * All three fields are final and assigned once, so one factory always draws from the same
   * providers.
   */
  private final Provider<IDynamicPresetsRepo> dynamicPresetRepoProvider;

  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetColorPaletteListUseCase_Factory(
      Provider<IDynamicPresetsRepo> dynamicPresetRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.dynamicPresetRepoProvider = dynamicPresetRepoProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetColorPaletteListUseCase get() {
    // The repository is fetched first, then the executor, then the UI thread, matching the
    // constructor's parameter order; every call returns a new use case object.
    return newInstance(
        dynamicPresetRepoProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetColorPaletteListUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetColorPaletteListUseCase_Factory(
        dynamicPresetRepoProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Parameter order matters: callers must pass the presets repository, then the background
   * executor, then the UI thread, exactly as the use case constructor expects them.
   */
  public static GetColorPaletteListUseCase newInstance(
      IDynamicPresetsRepo dynamicPresetRepo,
      IBackgroundThreadExecutor threadExecutor,
      IUIThread postExecutionThread) {
    return new GetColorPaletteListUseCase(
        dynamicPresetRepo, threadExecutor, postExecutionThread);
  }
}
