/*
 * Builds CreateCustomDynamicCurveUseCase objects for Dagger from five providers: a dynamic presets
 * repository, a local device repository, a device repository, a background executor and a UI
 * thread. create wraps the providers, and get resolves them again on every call. newInstance
 * forwards the resolved values to the use case constructor in that order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomDynamicCurveUseCase_Factory implements Factory<CreateCustomDynamicCurveUseCase> {
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

  /**
   * Supplies the local device repository, which is passed as the second argument and named
   * localRepo in newInstance.
   */
  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider shows up only when get
   * is called.
   */
  public CreateCustomDynamicCurveUseCase_Factory(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
    this.localProvider = localProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateCustomDynamicCurveUseCase get() {
    // Every call returns a new use case. Whether its repositories are shared with earlier calls
    // depends only on what each provider returns.
    return newInstance(dynamicPresetsRepoProvider.get(), localProvider.get(), deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CreateCustomDynamicCurveUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new CreateCustomDynamicCurveUseCase_Factory(dynamicPresetsRepoProvider, localProvider, deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static CreateCustomDynamicCurveUseCase newInstance(
      IDynamicPresetsRepo dynamicPresetsRepo, ILocalDeviceRepo localRepo, IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    // Calls the constructor directly with resolved values; no provider lookup happens here.
    return new CreateCustomDynamicCurveUseCase(dynamicPresetsRepo, localRepo, deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
