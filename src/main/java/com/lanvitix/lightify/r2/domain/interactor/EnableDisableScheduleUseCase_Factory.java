/*
 * Supplies EnableDisableScheduleUseCase instances to Dagger from five providers: a schedule
 * repository, a local device repository, a device repository, a background executor and a UI
 * thread. get() resolves every provider once per call and funnels the results through the static
 * newInstance, so each request produces a separate use case. create mirrors the constructor.
 * newInstance lets a caller that already holds the objects skip the providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDisableScheduleUseCase_Factory implements Factory<EnableDisableScheduleUseCase> {
  /**
   * Source of the IScheduleRepo, which is given first to the use case.
   */
  private final Provider<IScheduleRepo> scheduleRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; resolution waits until get().
   */
  public EnableDisableScheduleUseCase_Factory(Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.scheduleRepoProvider = scheduleRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EnableDisableScheduleUseCase get() {
    // Lookups follow the constructor order: schedule, local and device repositories, then the
    // executor and the UI thread. Each provider is queried again on every call.
    return newInstance(
        scheduleRepoProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static EnableDisableScheduleUseCase_Factory create(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // No validation or caching; equivalent to calling the constructor with the same providers.
    return new EnableDisableScheduleUseCase_Factory(
        scheduleRepoProvider,
        localRepoProvider,
        deviceRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link EnableDisableScheduleUseCase#EnableDisableScheduleUseCase} */
  public static EnableDisableScheduleUseCase newInstance(
      IScheduleRepo scheduleRepo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    // Passes the five arguments straight through by position.
    return new EnableDisableScheduleUseCase(scheduleRepo, localRepo, deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
