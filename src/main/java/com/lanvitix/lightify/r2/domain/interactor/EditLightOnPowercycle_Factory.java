/*
 * Supplies EditLightOnPowercycle objects through Dagger's Factory interface from four providers: a
 * node repository, a local device repository, a background executor and a UI thread. The
 * constructor only stores the providers. Each get() pulls one value from every provider and hands
 * them to newInstance in constructor order, and newInstance calls the EditLightOnPowercycle
 * constructor. Nothing is cached here, so every get() returns a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLightOnPowercycle_Factory implements Factory<EditLightOnPowercycle> {
  /**
   * Supplies the INodeRepo that becomes the first constructor argument.
   */
  private final Provider<INodeRepo> deviceRepoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Providers are stored without being queried, so a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public EditLightOnPowercycle_Factory(Provider<INodeRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EditLightOnPowercycle get() {
    // The providers are asked left to right on every call. Whether two use cases share a
    // repository depends on each provider's own scoping.
    return newInstance(
        deviceRepoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static EditLightOnPowercycle_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new EditLightOnPowercycle_Factory(
        deviceRepoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link EditLightOnPowercycle#EditLightOnPowercycle} */
  public static EditLightOnPowercycle newInstance(
      INodeRepo deviceRepo,
      ILocalDeviceRepo ILocalRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postThreadExecutor) {
    // Values go by position, so the order must match the constructor: node repository, local
    // repository, background executor, UI thread.
    return new EditLightOnPowercycle(deviceRepo, ILocalRepo, iThreadExecutor, postThreadExecutor);
  }
}
