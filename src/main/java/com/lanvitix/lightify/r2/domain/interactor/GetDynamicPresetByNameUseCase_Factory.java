/*
 * Creates GetDynamicPresetByNameUseCase objects from providers of an IDynamicPresetsRepo, an
 * IBackgroundThreadExecutor and an IUIThread. The providers are recorded by create or the
 * constructor. Each get() resolves them and calls newInstance, which passes the three values to
 * the use case constructor in a fixed order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDynamicPresetByNameUseCase_Factory
    implements Factory<GetDynamicPresetByNameUseCase> {
  /**
   * Final and assigned once in the constructor, so the presets repository provider cannot change
   * for the lifetime of the factory.
   */
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetDynamicPresetByNameUseCase_Factory(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDynamicPresetByNameUseCase get() {
    // Each call asks all three providers again and returns a new use case object; nothing is
    // cached between calls.
    return newInstance(
        dynamicPresetsRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetDynamicPresetByNameUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetDynamicPresetByNameUseCase_Factory(
        dynamicPresetsRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Arguments must come in this order, repository then executor then UI thread, matching the use
   * case constructor; no provider is involved on this path.
   */
  public static GetDynamicPresetByNameUseCase newInstance(
      IDynamicPresetsRepo dynamicPresetsRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetDynamicPresetByNameUseCase(
        dynamicPresetsRepo, iThreadExecutor, postExecutionThread);
  }
}
