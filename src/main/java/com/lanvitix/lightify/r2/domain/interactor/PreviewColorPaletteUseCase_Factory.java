/*
 * Produces PreviewColorPaletteUseCase objects through Dagger's Factory contract. It uses providers
 * for a dynamic presets repository, a background executor, a local device repository and a UI
 * thread. The providers are only stored when the factory is built. get() resolves them and
 * forwards the values to newInstance, which invokes the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewColorPaletteUseCase_Factory implements Factory<PreviewColorPaletteUseCase> {
  /**
   * Unlike a repository-then-repository layout, the parameter order for this use case is presets
   * repository, executor, local device repository, UI thread. The constructor, create, get() and
   * newInstance must all keep this same order.
   */
  private final Provider<IDynamicPresetsRepo> dynamicPresetRepoProvider;

  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<ILocalDeviceRepo> localDeviceRepoProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public PreviewColorPaletteUseCase_Factory(
      Provider<IDynamicPresetsRepo> dynamicPresetRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<ILocalDeviceRepo> localDeviceRepoProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.dynamicPresetRepoProvider = dynamicPresetRepoProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.localDeviceRepoProvider = localDeviceRepoProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PreviewColorPaletteUseCase get() {
    // Providers are asked in the order listed, and each call builds a fresh use case. A provider
    // that throws aborts the call before the use case is constructed.
    return newInstance(dynamicPresetRepoProvider.get(), threadExecutorProvider.get(), localDeviceRepoProvider.get(), postExecutionThreadProvider.get());
  }

  public static PreviewColorPaletteUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetRepoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<ILocalDeviceRepo> localDeviceRepoProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new PreviewColorPaletteUseCase_Factory(dynamicPresetRepoProvider, threadExecutorProvider, localDeviceRepoProvider, postExecutionThreadProvider);
  }

  /**
   * Resolved values go straight to the constructor. The call types line up one to one with the
   * constructor's parameters, so swapping two of the four would not compile.
   */
  public static PreviewColorPaletteUseCase newInstance(IDynamicPresetsRepo dynamicPresetRepo,
      IBackgroundThreadExecutor threadExecutor, ILocalDeviceRepo localDeviceRepo,
      IUIThread postExecutionThread) {
    return new PreviewColorPaletteUseCase(dynamicPresetRepo, threadExecutor, localDeviceRepo, postExecutionThread);
  }
}
