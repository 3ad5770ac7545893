/*
 * Supplies StopDynamicPresetUseCase instances to Dagger from three providers: a local device
 * repository, a background executor and a UI thread. create wraps the providers. get resolves them
 * and passes the values to newInstance, which invokes the constructor. Only the provider
 * references are kept, so every get call produces its own use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopDynamicPresetUseCase_Factory
    implements Factory<StopDynamicPresetUseCase> {
  /**
   * Holds the ILocalDeviceRepo provider, the only repository this use case receives. It is named
   * localProvider rather than localRepoProvider.
   */
  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public StopDynamicPresetUseCase_Factory(
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves all three providers afresh and builds a new use case from the results.
   */
  @Override
  public StopDynamicPresetUseCase get() {
    return newInstance(
        localProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static StopDynamicPresetUseCase_Factory create(
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new StopDynamicPresetUseCase_Factory(
        localProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from an already-resolved local repository, executor and UI thread, in
   * constructor order.
   */
  public static StopDynamicPresetUseCase newInstance(
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new StopDynamicPresetUseCase(local, iThreadExecutor, postExecutionThread);
  }
}
