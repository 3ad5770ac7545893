/*
 * Creates DeleteScheduleUseCase objects for dagger from five providers: schedule, local device and
 * device repositories, a background executor and a post-execution UI thread. The providers are
 * stored at construction, either directly or through create. Each get resolves all five and passes
 * them to newInstance, which calls the use case constructor. The factory caches no use case, so
 * each get yields a new one.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteScheduleUseCase_Factory implements Factory<DeleteScheduleUseCase> {
  public DeleteScheduleUseCase_Factory(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Assignment order has no effect, but each final field must be set exactly once. A null
    // provider stored here surfaces as a NullPointerException only on get.
    this.scheduleRepoProvider = scheduleRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the five providers in field order and builds a new use case from their values.
   */
  @Override public DeleteScheduleUseCase get() {
    return newInstance(
        scheduleRepoProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  private final Provider<IScheduleRepo> scheduleRepoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public static DeleteScheduleUseCase_Factory create(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new DeleteScheduleUseCase_Factory(
        scheduleRepoProvider,
        localRepoProvider,
        deviceRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case from ready instances without providers. The parameters are forwarded
   * unchanged and in the same order.
   */
  public static DeleteScheduleUseCase newInstance(
      IScheduleRepo scheduleRepo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DeleteScheduleUseCase(
        scheduleRepo,
        localRepo,
        deviceRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
