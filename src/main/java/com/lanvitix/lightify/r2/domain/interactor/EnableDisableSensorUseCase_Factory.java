/*
 * Supplies EnableDisableSensorUseCase instances to Dagger from four providers: a sensor
 * repository, a local device repository, a background executor and a UI thread. get() resolves the
 * providers afresh on each call and builds a new use case through newInstance. Nothing is cached,
 * so two use cases share a repository only if its provider returns a shared object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDisableSensorUseCase_Factory implements Factory<EnableDisableSensorUseCase> {
  /**
   * Supplies the ISensorRepo, which goes first into the use case constructor.
   */
  private final Provider<ISensorRepo> sensorRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Keeps the providers unresolved until get() runs.
   */
  public EnableDisableSensorUseCase_Factory(Provider<ISensorRepo> sensorRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.sensorRepoProvider = sensorRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EnableDisableSensorUseCase get() {
    // Providers are queried left to right on every call. An exception from one of them escapes
    // get() without building a use case.
    return newInstance(
        sensorRepoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static EnableDisableSensorUseCase_Factory create(
      Provider<ISensorRepo> sensorRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Static alternative to the constructor; it adds no checks.
    return new EnableDisableSensorUseCase_Factory(
        sensorRepoProvider,
        localRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link EnableDisableSensorUseCase#EnableDisableSensorUseCase} */
  public static EnableDisableSensorUseCase newInstance(
      ISensorRepo sensorRepo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    // Forwards the ready-made objects by position to the EnableDisableSensorUseCase constructor.
    return new EnableDisableSensorUseCase(sensorRepo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
