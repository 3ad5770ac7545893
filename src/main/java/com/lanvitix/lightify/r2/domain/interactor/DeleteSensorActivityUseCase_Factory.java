/*
 * Supplies DeleteSensorActivityUseCase objects to dagger from eight providers: sensor, alert, app,
 * local device and device repositories, an app configuration, a background executor and a
 * post-execution UI thread. The factory stores the providers when built by its constructor or by
 * create. Each get asks every provider for one value and forwards the eight values through
 * newInstance to the use case constructor. The factory keeps no use case between calls. Whether
 * repositories are shared across use cases depends solely on the bindings behind the providers.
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

public final class DeleteSensorActivityUseCase_Factory
    implements Factory<DeleteSensorActivityUseCase> {
  public DeleteSensorActivityUseCase_Factory(
      Provider<ISensorRepo> sensorRepoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppRepo> appStateProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // The IAppRepo provider is kept under the name appStateProvider, and newInstance calls the
    // matching parameter appState. Only the app configuration comes from the domain device
    // package; the other five data sources are repository interfaces.
    this.sensorRepoProvider = sensorRepoProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.appStateProvider = appStateProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are resolved in field order: sensor, alert, app state, local repository, device
   * repository, configuration, executor, UI thread. A failure in one stops the ones after it from
   * being asked. Each successful call returns a new use case.
   */
  @Override public DeleteSensorActivityUseCase get() {
    return newInstance(
        sensorRepoProvider.get(),
        alertRepoProvider.get(),
        appStateProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        appConfigProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  private final Provider<ISensorRepo> sensorRepoProvider;
  private final Provider<IAlertRepo> alertRepoProvider;
  private final Provider<IAppRepo> appStateProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<IAppConfiguration> appConfigProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * A static alternative to the constructor that takes the same eight providers in the same order.
   */
  public static DeleteSensorActivityUseCase_Factory create(
      Provider<ISensorRepo> sensorRepoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppRepo> appStateProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new DeleteSensorActivityUseCase_Factory(
        sensorRepoProvider,
        alertRepoProvider,
        appStateProvider,
        localRepoProvider,
        deviceRepoProvider,
        appConfigProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from instances, skipping the providers. Because get fills this
   * positionally, its parameter order must keep matching the order in which get resolves the
   * providers.
   */
  public static DeleteSensorActivityUseCase newInstance(
      ISensorRepo sensorRepo,
      IAlertRepo alertRepo,
      IAppRepo appState,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IAppConfiguration appConfig,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DeleteSensorActivityUseCase(
        sensorRepo,
        alertRepo,
        appState,
        localRepo,
        deviceRepo,
        appConfig,
        iThreadExecutor,
        postExecutionThread);
  }
}
