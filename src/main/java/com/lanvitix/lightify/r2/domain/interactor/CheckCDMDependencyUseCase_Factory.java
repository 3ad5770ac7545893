/*
 * Builds CheckCDMDependencyUseCase objects for a Dagger graph. Its providers supply a schedule
 * repo, a DeviceDependencyCheckUtils instance, a background executor and a UI thread. create
 * stores them in a new factory, and each get() resolves all four and forwards them to newInstance.
 * newInstance then calls the use case constructor with the values in that order. Whether the check
 * utilities object is shared or fresh per get() depends on how its provider is bound, not on this
 * factory.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.r2.domain.utils.DeviceDependencyCheckUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only providers are held; resolution happens inside get().
 */
public final class CheckCDMDependencyUseCase_Factory implements Factory<CheckCDMDependencyUseCase> {
  private final Provider<IScheduleRepo> scheduleRepoProvider;

  private final Provider<DeviceDependencyCheckUtils> checkUtilsProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public CheckCDMDependencyUseCase_Factory(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<DeviceDependencyCheckUtils> checkUtilsProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.scheduleRepoProvider = scheduleRepoProvider;
    this.checkUtilsProvider = checkUtilsProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns one new use case per call, built from the values the four providers return at that
   * moment.
   */
  @Override
  public CheckCDMDependencyUseCase get() {
    return newInstance(
        scheduleRepoProvider.get(),
        checkUtilsProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CheckCDMDependencyUseCase_Factory create(
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<DeviceDependencyCheckUtils> checkUtilsProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new CheckCDMDependencyUseCase_Factory(
        scheduleRepoProvider,
        checkUtilsProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Parameter order: schedule repo, check utilities, executor, UI thread.
   */
  public static CheckCDMDependencyUseCase newInstance(
      IScheduleRepo scheduleRepo,
      DeviceDependencyCheckUtils checkUtils,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new CheckCDMDependencyUseCase(
        scheduleRepo,
        checkUtils,
        iThreadExecutor,
        postExecutionThread);
  }
}
