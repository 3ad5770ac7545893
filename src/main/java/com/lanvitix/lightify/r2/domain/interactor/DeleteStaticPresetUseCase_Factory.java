/*
 * Creates DeleteStaticPresetUseCase objects for dagger from five providers: node, local device and
 * device repositories, a background executor and a post-execution UI thread. The providers are
 * stored once, through the constructor or create. Each get turns them into values and passes them
 * through newInstance to the use case constructor. No use case is cached, so every get returns a
 * new one.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteStaticPresetUseCase_Factory implements Factory<DeleteStaticPresetUseCase> {
  public DeleteStaticPresetUseCase_Factory(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // The providers are stored without checks. A null one throws only when get calls it.
    this.nodeRepoProvider = nodeRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the node, local and device repositories before the executor and UI thread, then
   * builds a new use case.
   */
  @Override public DeleteStaticPresetUseCase get() {
    return newInstance(
        nodeRepoProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  private final Provider<INodeRepo> nodeRepoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public static DeleteStaticPresetUseCase_Factory create(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new DeleteStaticPresetUseCase_Factory(
        nodeRepoProvider,
        localRepoProvider,
        deviceRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Forwards ready instances unchanged and in order, so direct construction matches what get
   * wires.
   */
  public static DeleteStaticPresetUseCase newInstance(
      INodeRepo nodeRepo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DeleteStaticPresetUseCase(
        nodeRepo,
        localRepo,
        deviceRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
