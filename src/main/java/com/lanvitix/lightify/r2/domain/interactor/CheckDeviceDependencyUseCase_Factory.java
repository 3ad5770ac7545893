/*
 * Builds CheckDeviceDependencyUseCase objects for Dagger injection from four javax.inject
 * providers held in fields. create wraps the providers in a factory. get pulls one value from each
 * provider and hands them, in a fixed order, to newInstance, which calls the use case constructor.
 * newInstance can also be called directly with values that are already resolved, so no provider is
 * used.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.r2.domain.utils.DeviceDependencyCheckUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDeviceDependencyUseCase_Factory implements Factory<CheckDeviceDependencyUseCase> {
  /**
   * Supplies the schedule repository; it is read only when get runs, not when the factory is
   * built.
   */
  private final Provider<IScheduleRepo> scheduleRepoProvider;

  private final Provider<DeviceDependencyCheckUtils> checkUtilsProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the providers without null checks, so a null provider fails with a NullPointerException
   * on the first get call rather than here.
   */
  public CheckDeviceDependencyUseCase_Factory(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<DeviceDependencyCheckUtils> checkUtilsProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.scheduleRepoProvider = scheduleRepoProvider;
    this.checkUtilsProvider = checkUtilsProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckDeviceDependencyUseCase get() {
    // Each call asks every provider again and returns a new use case, so two get calls never
    // return the same use case object. They may still share dependencies if a provider hands back
    // the same instance.
    return newInstance(scheduleRepoProvider.get(), checkUtilsProvider.get(),
        iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CheckDeviceDependencyUseCase_Factory create(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<DeviceDependencyCheckUtils> checkUtilsProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new CheckDeviceDependencyUseCase_Factory(scheduleRepoProvider, checkUtilsProvider,
        iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static CheckDeviceDependencyUseCase newInstance(IScheduleRepo scheduleRepo,
      DeviceDependencyCheckUtils checkUtils, IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new CheckDeviceDependencyUseCase(scheduleRepo, checkUtils, iThreadExecutor,
        postExecutionThread);
  }
}
