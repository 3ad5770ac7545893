/*
 * Builds ApplyDynamicPresetWithCustomCurveUseCase objects for Dagger from a dynamic presets
 * repository, a local device repository, a background executor and a UI thread provider. The
 * factory keeps only the providers. Each get call asks every provider for a value, in constructor
 * order, and newInstance builds a new use case from the results, so separate calls never share an
 * instance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyDynamicPresetWithCustomCurveUseCase_Factory
    implements Factory<ApplyDynamicPresetWithCustomCurveUseCase> {
  /**
   * The presets repository provider is listed first to match the use case constructor. The local
   * repository provider comes second.
   */
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ApplyDynamicPresetWithCustomCurveUseCase_Factory(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Java's left-to-right argument evaluation fixes the lookup order: presets repository, local
   * repository, executor, then UI thread.
   */
  @Override
  public ApplyDynamicPresetWithCustomCurveUseCase get() {
    return newInstance(
        dynamicPresetsRepoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static factory method with the same parameters and order as the constructor. It simply wraps
   * them in a new factory.
   */
  public static ApplyDynamicPresetWithCustomCurveUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ApplyDynamicPresetWithCustomCurveUseCase_Factory(
        dynamicPresetsRepoProvider,
        localRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * This method takes the same dependency types as the other dynamic preset factories but builds
   * the custom-curve use case. Its parameter order must stay in step with that constructor.
   */
  public static ApplyDynamicPresetWithCustomCurveUseCase newInstance(
      IDynamicPresetsRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ApplyDynamicPresetWithCustomCurveUseCase(
        repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
