/*
 * Builds DeleteCustomDynamicCurveUseCase objects for Dagger from five stored providers: dynamic
 * presets repo, local device repo, device repo, background executor and UI thread. get() pulls a
 * value from each and passes them to newInstance, which calls the use case constructor. create()
 * is a static route to the factory, and newInstance builds a use case from plain objects.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCustomDynamicCurveUseCase_Factory
    implements Factory<DeleteCustomDynamicCurveUseCase> {
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

  /**
   * Holds the ILocalDeviceRepo provider. Its value reaches the use case as the localRepo argument
   * of newInstance.
   */
  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public DeleteCustomDynamicCurveUseCase_Factory(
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
  public DeleteCustomDynamicCurveUseCase get() {
    // Queries the providers in constructor order on each call, so every call yields a new use
    // case. Shared repositories come only from the providers' scoping.
    return newInstance(
        dynamicPresetsRepoProvider.get(),
        localProvider.get(),
        deviceRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the constructor. The same five providers are taken in the same order.
   */
  public static DeleteCustomDynamicCurveUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new DeleteCustomDynamicCurveUseCase_Factory(
        dynamicPresetsRepoProvider,
        localProvider,
        deviceRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Passes the five objects unchanged to the DeleteCustomDynamicCurveUseCase constructor. Their
   * order is dynamic presets repo, local repo, device repo, executor, UI thread.
   */
  public static DeleteCustomDynamicCurveUseCase newInstance(
      IDynamicPresetsRepo dynamicPresetsRepo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DeleteCustomDynamicCurveUseCase(
        dynamicPresetsRepo, localRepo, deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
