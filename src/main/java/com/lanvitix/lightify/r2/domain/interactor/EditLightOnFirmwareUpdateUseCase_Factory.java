/*
 * Creates EditLightOnFirmwareUpdateUseCase objects for dagger from four providers: a node
 * repository, a background executor, a local device repository and a post-execution UI thread. The
 * providers are stored once, through the constructor or create. Each get resolves them and passes
 * the values through newInstance to the use case constructor. This factory puts the executor
 * second and the local repository third, which differs from the power-cycle factory below.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLightOnFirmwareUpdateUseCase_Factory
    implements Factory<EditLightOnFirmwareUpdateUseCase> {
  public EditLightOnFirmwareUpdateUseCase_Factory(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // The field named deviceRepoProvider holds a Provider of INodeRepo, not of IDeviceRepo. Code
    // that reads it should follow the declared type.
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.localProvider = localProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the node repository, executor, local repository and UI thread in that order, then
   * returns a new use case.
   */
  @Override public EditLightOnFirmwareUpdateUseCase get() {
    return newInstance(
        deviceRepoProvider.get(),
        iThreadExecutorProvider.get(),
        localProvider.get(),
        postExecutionThreadProvider.get());
  }

  private final Provider<INodeRepo> deviceRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<ILocalDeviceRepo> localProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public static EditLightOnFirmwareUpdateUseCase_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new EditLightOnFirmwareUpdateUseCase_Factory(
        deviceRepoProvider,
        iThreadExecutorProvider,
        localProvider,
        postExecutionThreadProvider);
  }

  /**
   * The order here (node repository, executor, local repository, UI thread) must match how get
   * fills it. Code calling this directly must also follow this order, not the one used by the
   * power-cycle factory.
   */
  public static EditLightOnFirmwareUpdateUseCase newInstance(
      INodeRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      ILocalDeviceRepo local,
      IUIThread postExecutionThread) {
    return new EditLightOnFirmwareUpdateUseCase(
        deviceRepo,
        iThreadExecutor,
        local,
        postExecutionThread);
  }
}
