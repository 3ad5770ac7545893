/*
 * Builds ApplyCustomDynamicCurveUseCase objects for Dagger from a dynamic presets repository, a
 * local device repository, a background executor and a UI thread provider. Construction only
 * captures the four providers. Each get call pulls one value from each provider, hands them to
 * newInstance and returns the new use case it creates, so no instance is shared between calls.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCustomDynamicCurveUseCase_Factory
    implements Factory<ApplyCustomDynamicCurveUseCase> {
  /**
   * This provider supplies the presets repository that newInstance receives as repo, the use
   * case's first constructor argument.
   */
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ApplyCustomDynamicCurveUseCase_Factory(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The four provider lookups run left to right, in the same order as the constructor parameters.
   * The factory keeps no state beyond the providers.
   */
  @Override
  public ApplyCustomDynamicCurveUseCase get() {
    return newInstance(
        dynamicPresetsRepoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same four providers in the same order and
   * returns a new factory.
   */
  public static ApplyCustomDynamicCurveUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ApplyCustomDynamicCurveUseCase_Factory(
        dynamicPresetsRepoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The arguments go to the constructor positionally: the presets repository, the local
   * repository, the executor and then the UI thread.
   */
  public static ApplyCustomDynamicCurveUseCase newInstance(
      IDynamicPresetsRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ApplyCustomDynamicCurveUseCase(
        repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
