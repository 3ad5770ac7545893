/*
 * Produces ConfigureSensorActivityUseCase objects for Dagger from five providers: sensor, local
 * device and device repositories, a background executor and a UI thread. get asks each provider
 * for a value on every call and forwards the values through newInstance to the use case
 * constructor, so each get yields a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureSensorActivityUseCase_Factory implements Factory<ConfigureSensorActivityUseCase> {
  private final Provider<ISensorRepo> sensorRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Holds the providers without checking them for null; any failure appears only when get runs.
   */
  public ConfigureSensorActivityUseCase_Factory(Provider<ISensorRepo> sensorRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.sensorRepoProvider = sensorRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ConfigureSensorActivityUseCase get() {
    // The arguments follow the order of newInstance's parameters. The three repositories have
    // distinct interface types, so mixing them up is a compile error.
    return newInstance(sensorRepoProvider.get(), localRepoProvider.get(), deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ConfigureSensorActivityUseCase_Factory create(Provider<ISensorRepo> sensorRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Returns a new factory each time; two factories built from the same providers still produce
    // separate use cases.
    return new ConfigureSensorActivityUseCase_Factory(sensorRepoProvider, localRepoProvider, deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from resolved values and skips the providers entirely.
   */
  public static ConfigureSensorActivityUseCase newInstance(ISensorRepo sensorRepo,
      ILocalDeviceRepo localRepo, IDeviceRepo deviceRepo, IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ConfigureSensorActivityUseCase(sensorRepo, localRepo, deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
