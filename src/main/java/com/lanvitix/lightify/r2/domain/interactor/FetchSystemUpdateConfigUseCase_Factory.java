/*
 * Supplies FetchSystemUpdateConfigUseCase objects to Dagger from five providers: a device
 * repository, a session repository, an app repository, a background executor and a UI-thread
 * handle. The providers are stored at construction and queried only in get(). get() passes the
 * resolved values through newInstance to the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSystemUpdateConfigUseCase_Factory implements Factory<FetchSystemUpdateConfigUseCase> {
  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Providers are kept without null checks, so a missing one shows up as a NullPointerException in
   * get().
   */
  public FetchSystemUpdateConfigUseCase_Factory(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchSystemUpdateConfigUseCase get() {
    // Each call asks every provider again and returns a new use case. The order here is device,
    // session, app, which differs from the order in FetchNodeOTAConfigJsonUseCase_Factory, so
    // arguments must follow this class's own signature.
    return newInstance(deviceRepoProvider.get(), sessionRepoProvider.get(), appRepoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Only captures the providers in a new factory.
   */
  public static FetchSystemUpdateConfigUseCase_Factory create(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new FetchSystemUpdateConfigUseCase_Factory(deviceRepoProvider, sessionRepoProvider, appRepoProvider, executorProvider, threadProvider);
  }

  /**
   * Builds the use case from instances the caller already holds.
   */
  public static FetchSystemUpdateConfigUseCase newInstance(IDeviceRepo deviceRepo, ISessionRepo sessionRepo, IAppRepo appRepo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new FetchSystemUpdateConfigUseCase(deviceRepo, sessionRepo, appRepo, executor, thread);
  }
}
