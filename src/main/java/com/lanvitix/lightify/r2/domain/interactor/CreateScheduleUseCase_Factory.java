/*
 * Builds CreateScheduleUseCase objects for Dagger from five providers, one per constructor
 * dependency. get() asks each provider for a value and passes all five to newInstance, which calls
 * the use case constructor. create() builds the same factory from the five providers. newInstance
 * lets a caller supply dependencies it already holds, with no provider involved.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the five providers. They are set once in the constructor and are final, so one
 * factory can serve any number of get() calls.
 */
public final class CreateScheduleUseCase_Factory implements Factory<CreateScheduleUseCase> {
  private final Provider<IScheduleRepo> scheduleRepoProvider;

  private final Provider<ILocalDeviceRepo> localDeviceRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public CreateScheduleUseCase_Factory(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<ILocalDeviceRepo> localDeviceRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.scheduleRepoProvider = scheduleRepoProvider;
    this.localDeviceRepoProvider = localDeviceRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateScheduleUseCase get() {
    // Each call asks every provider again and builds a new use case. Whether two use cases share a
    // repository or executor depends on how those providers scope their values.
    return newInstance(
        scheduleRepoProvider.get(),
        localDeviceRepoProvider.get(),
        deviceRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Does the same as the constructor. It takes the providers in the same order: schedule repo,
   * local device repo, device repo, background executor, UI thread.
   */
  public static CreateScheduleUseCase_Factory create(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<ILocalDeviceRepo> localDeviceRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new CreateScheduleUseCase_Factory(
        scheduleRepoProvider,
        localDeviceRepoProvider,
        deviceRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Does no checks. Whatever objects arrive, null included, go straight to the
   * CreateScheduleUseCase constructor in the same order.
   */
  public static CreateScheduleUseCase newInstance(
      IScheduleRepo scheduleRepo,
      ILocalDeviceRepo localDeviceRepo,
      IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new CreateScheduleUseCase(
        scheduleRepo,
        localDeviceRepo,
        deviceRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
