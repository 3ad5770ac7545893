/*
 * Produces EnableDisableSensorActivityUseCase objects for Dagger from a sensor repository, a local
 * device repository, a background executor and a UI thread. The factory keeps only providers.
 * get() resolves all four per call and passes them to newInstance, which invokes the constructor,
 * so every call returns a distinct use case. Calls share no state beyond what the providers
 * themselves share.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDisableSensorActivityUseCase_Factory implements Factory<EnableDisableSensorActivityUseCase> {
  /**
   * Supplies the sensor repository, the first constructor argument.
   */
  private final Provider<ISensorRepo> sensorRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Assignment only, so a null provider fails later, inside get().
   */
  public EnableDisableSensorActivityUseCase_Factory(Provider<ISensorRepo> sensorRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.sensorRepoProvider = sensorRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EnableDisableSensorActivityUseCase get() {
    // If a provider throws, construction stops and the providers after it in the list are not
    // asked.
    return newInstance(
        sensorRepoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static EnableDisableSensorActivityUseCase_Factory create(
      Provider<ISensorRepo> sensorRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Static counterpart of the constructor, with the same four providers in the same order.
    return new EnableDisableSensorActivityUseCase_Factory(
        sensorRepoProvider,
        localRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link EnableDisableSensorActivityUseCase#EnableDisableSensorActivityUseCase} */
  public static EnableDisableSensorActivityUseCase newInstance(
      ISensorRepo sensorRepo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    // Argument order is sensor repository, local repository, executor, then UI thread.
    return new EnableDisableSensorActivityUseCase(sensorRepo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
