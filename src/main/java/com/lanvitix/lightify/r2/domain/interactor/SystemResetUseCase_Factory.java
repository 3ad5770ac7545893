/*
 * Builds SystemResetUseCase objects for Dagger injection. The constructor, or the static create
 * method, stores six javax.inject Providers. Each get() call pulls one value from every provider
 * and hands the values to newInstance, which calls the use case constructor. The factory keeps the
 * providers rather than their values, so dependencies are resolved when get() runs, not when the
 * factory is built. Code that already holds the repositories and threads can call newInstance
 * directly and skip the providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemResetUseCase_Factory implements Factory<SystemResetUseCase> {
  /**
   * The six provider fields are final and are set only in the constructor. None is null-checked,
   * so a null provider shows up as a NullPointerException on the first get().
   */
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<IAlertRepo> alertRepoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IAppRepo> appRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public SystemResetUseCase_Factory(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SystemResetUseCase get() {
    // Every call constructs a fresh SystemResetUseCase. Whether the repositories inside it are
    // shared between calls depends on how each Provider is bound, not on this class. The argument
    // order is device repo, alert repo, local repo, app repo, executor, UI thread, which matches
    // the newInstance parameters.
    return newInstance(
        deviceRepoProvider.get(),
        alertRepoProvider.get(),
        localRepoProvider.get(),
        appRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SystemResetUseCase_Factory create(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SystemResetUseCase_Factory(
        deviceRepoProvider,
        alertRepoProvider,
        localRepoProvider,
        appRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * This method is static and does no caching, so it returns a new object on each call.
   */
  public static SystemResetUseCase newInstance(
      IDeviceRepo deviceRepo,
      IAlertRepo alertRepo,
      ILocalDeviceRepo localRepo,
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SystemResetUseCase(
        deviceRepo, alertRepo, localRepo, appRepo, iThreadExecutor, postExecutionThread);
  }
}
