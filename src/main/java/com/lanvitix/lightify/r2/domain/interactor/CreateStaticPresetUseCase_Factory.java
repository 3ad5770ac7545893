/*
 * Supplies CreateStaticPresetUseCase objects for Dagger from five stored providers: node repo,
 * local device repo, device repo, background executor and UI thread. get() pulls one value from
 * each and passes them to newInstance, which calls the use case constructor. create() offers a
 * static way to build the factory, and newInstance a way to build the use case without providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no mutable state. All five provider fields are final and assigned only in the constructor.
 */
public final class CreateStaticPresetUseCase_Factory implements Factory<CreateStaticPresetUseCase> {
  private final Provider<INodeRepo> nodeRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public CreateStaticPresetUseCase_Factory(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.nodeRepoProvider = nodeRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateStaticPresetUseCase get() {
    // Every call queries all five providers and builds a new use case. Any sharing of repositories
    // or executors between use cases comes only from the providers' own scoping.
    return newInstance(
        nodeRepoProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five providers in the same order.
   */
  public static CreateStaticPresetUseCase_Factory create(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new CreateStaticPresetUseCase_Factory(
        nodeRepoProvider,
        localRepoProvider,
        deviceRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The argument order matches the CreateStaticPresetUseCase constructor: node repo, local repo,
   * device repo, executor, UI thread. No value is checked or changed on the way through.
   */
  public static CreateStaticPresetUseCase newInstance(
      INodeRepo nodeRepo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new CreateStaticPresetUseCase(
        nodeRepo, localRepo, deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
