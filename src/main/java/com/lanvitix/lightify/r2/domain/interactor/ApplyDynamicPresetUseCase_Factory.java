/*
 * Builds ApplyDynamicPresetUseCase objects for Dagger from a dynamic presets repository, a local
 * device repository, a background executor and a UI thread provider. The providers are held
 * unresolved until get is called. Every get call resolves all four providers and passes the values
 * through newInstance, producing a new use case each time.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyDynamicPresetUseCase_Factory implements Factory<ApplyDynamicPresetUseCase> {
  /**
   * The presets repository is the first dependency because the ApplyDynamicPresetUseCase
   * constructor takes it first.
   */
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ApplyDynamicPresetUseCase_Factory(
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
   * The providers are queried in declaration order on every call, and a separate use case is built
   * from the values they return.
   */
  @Override
  public ApplyDynamicPresetUseCase get() {
    return newInstance(
        dynamicPresetsRepoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the public constructor. It is provided so callers can create the factory
   * through a static method.
   */
  public static ApplyDynamicPresetUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ApplyDynamicPresetUseCase_Factory(
        dynamicPresetsRepoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The four values pass straight into the constructor with no checks. Any value a provider
   * returns, including null, reaches the use case unchanged.
   */
  public static ApplyDynamicPresetUseCase newInstance(
      IDynamicPresetsRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ApplyDynamicPresetUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
