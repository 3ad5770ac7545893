/*
 * Builds EditLightOnPowercycleUseCase objects for dagger from four providers: a node repository, a
 * local device repository, a background executor and a post-execution UI thread. The constructor
 * or create stores them. Each get resolves all four and forwards them through newInstance to the
 * use case constructor. Unlike the firmware-update factory, the local repository comes before the
 * executor here.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLightOnPowercycleUseCase_Factory implements Factory<EditLightOnPowercycleUseCase> {
  public EditLightOnPowercycleUseCase_Factory(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // As in the firmware-update factory, deviceRepoProvider supplies an INodeRepo. A null provider
    // is accepted here and only throws when get reaches it.
    this.deviceRepoProvider = deviceRepoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the providers in field order and returns a new use case on every call.
   */
  @Override public EditLightOnPowercycleUseCase get() {
    return newInstance(
        deviceRepoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  private final Provider<INodeRepo> deviceRepoProvider;
  private final Provider<ILocalDeviceRepo> localProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public static EditLightOnPowercycleUseCase_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new EditLightOnPowercycleUseCase_Factory(
        deviceRepoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes the node repository, local repository, executor and UI thread in that order and passes
   * them on unchanged.
   */
  public static EditLightOnPowercycleUseCase newInstance(
      INodeRepo deviceRepo,
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new EditLightOnPowercycleUseCase(
        deviceRepo,
        local,
        iThreadExecutor,
        postExecutionThread);
  }
}
