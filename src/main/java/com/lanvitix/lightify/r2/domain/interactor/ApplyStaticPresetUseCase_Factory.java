/*
 * Builds ApplyStaticPresetUseCase objects for Dagger from a node repository, a local device
 * repository, a background executor and a UI thread provider. The providers are captured when the
 * factory is created and queried only inside get. Each get call builds a new use case through
 * newInstance from one value per provider.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyStaticPresetUseCase_Factory implements Factory<ApplyStaticPresetUseCase> {
  /**
   * Despite its name, this provider yields an INodeRepo. That repository becomes the use case's
   * first constructor argument.
   */
  private final Provider<INodeRepo> deviceRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ApplyStaticPresetUseCase_Factory(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * All four providers are resolved on every call, left to right, before the constructor runs. If
   * one throws, no use case is returned.
   */
  @Override
  public ApplyStaticPresetUseCase get() {
    return newInstance(
        deviceRepoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor. It keeps the provider order that get relies on.
   */
  public static ApplyStaticPresetUseCase_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ApplyStaticPresetUseCase_Factory(
        deviceRepoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This method forwards the node repository, the local repository, the executor and the UI thread
   * to the constructor in that order.
   */
  public static ApplyStaticPresetUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ApplyStaticPresetUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
