/*
 * Builds ConfigureContactSensorActivityUseCase instances for Dagger from eight providers: sensor,
 * alert, app, local device and device repositories, an app configuration, a background executor
 * and a UI thread. create wraps the providers. get resolves each one on every call and passes the
 * results to newInstance, which hands them to the use case constructor in one fixed order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureContactSensorActivityUseCase_Factory implements Factory<ConfigureContactSensorActivityUseCase> {
  private final Provider<ISensorRepo> sensorRepoProvider;

  private final Provider<IAlertRepo> alertRepoProvider;

  /**
   * Supplies the IAppRepo value that fills the third constructor argument.
   */
  private final Provider<IAppRepo> appStateRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores all eight providers without checking them, so a null one fails with a
   * NullPointerException only when get calls it.
   */
  public ConfigureContactSensorActivityUseCase_Factory(
      Provider<ISensorRepo> sensorRepoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.sensorRepoProvider = sensorRepoProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ConfigureContactSensorActivityUseCase get() {
    // The order here must match newInstance: the sensor, alert, app, local and device
    // repositories, then the config, the executor and the UI thread. Every parameter has a
    // distinct type, so a reordering fails to compile rather than silently swapping dependencies.
    return newInstance(sensorRepoProvider.get(), alertRepoProvider.get(), appStateRepoProvider.get(), localRepoProvider.get(), deviceRepoProvider.get(), appConfigProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ConfigureContactSensorActivityUseCase_Factory create(
      Provider<ISensorRepo> sensorRepoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // A static alternative to the constructor that returns a new factory on each call; it caches
    // nothing.
    return new ConfigureContactSensorActivityUseCase_Factory(sensorRepoProvider, alertRepoProvider, appStateRepoProvider, localRepoProvider, deviceRepoProvider, appConfigProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved; no provider is involved,
   * so each argument is used exactly as passed.
   */
  public static ConfigureContactSensorActivityUseCase newInstance(ISensorRepo sensorRepo,
      IAlertRepo alertRepo, IAppRepo appStateRepo, ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo, IAppConfiguration appConfig, IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ConfigureContactSensorActivityUseCase(sensorRepo, alertRepo, appStateRepo, localRepo, deviceRepo, appConfig, iThreadExecutor, postExecutionThread);
  }
}
