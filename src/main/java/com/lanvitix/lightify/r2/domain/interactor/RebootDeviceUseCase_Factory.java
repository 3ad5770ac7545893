/*
 * Produces RebootDeviceUseCase objects for Dagger from four providers: a local device repository,
 * a background executor, a device repository and a UI thread. The providers are stored when the
 * factory is built. get() resolves each of them and forwards the results to newInstance, which
 * calls the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebootDeviceUseCase_Factory implements Factory<RebootDeviceUseCase> {
  private final Provider<ILocalDeviceRepo> localDeviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  /**
   * The device repository sits third, after the executor, matching the constructor's parameter
   * order. The constructor, create, get() and newInstance all depend on this position.
   */
  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public RebootDeviceUseCase_Factory(Provider<ILocalDeviceRepo> localDeviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localDeviceRepoProvider = localDeviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RebootDeviceUseCase get() {
    // Resolves the four providers left to right and constructs a new use case on every call. If a
    // provider throws, the ones after it are not queried.
    return newInstance(localDeviceRepoProvider.get(), iThreadExecutorProvider.get(), deviceRepoProvider.get(), postExecutionThreadProvider.get());
  }

  public static RebootDeviceUseCase_Factory create(
      Provider<ILocalDeviceRepo> localDeviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new RebootDeviceUseCase_Factory(localDeviceRepoProvider, iThreadExecutorProvider, deviceRepoProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from resolved values. ILocalDeviceRepo and IDeviceRepo are
   * distinct types, so mixing up their argument positions is caught at compile time.
   */
  public static RebootDeviceUseCase newInstance(ILocalDeviceRepo localDeviceRepo,
      IBackgroundThreadExecutor iThreadExecutor, IDeviceRepo deviceRepo,
      IUIThread postExecutionThread) {
    return new RebootDeviceUseCase(localDeviceRepo, iThreadExecutor, deviceRepo, postExecutionThread);
  }
}
