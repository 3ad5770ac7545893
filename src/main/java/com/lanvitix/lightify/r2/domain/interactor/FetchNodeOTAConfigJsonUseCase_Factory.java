/*
 * Supplies FetchNodeOTAConfigJsonUseCase objects to Dagger. It keeps one Provider for each of the
 * five constructor dependencies and resolves none of them until get() runs. get() then pulls a
 * value from each provider and forwards them through newInstance to the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNodeOTAConfigJsonUseCase_Factory implements Factory<FetchNodeOTAConfigJsonUseCase> {
  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider only fails, as a
   * NullPointerException, inside get().
   */
  public FetchNodeOTAConfigJsonUseCase_Factory(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchNodeOTAConfigJsonUseCase get() {
    // Every call creates a new use case and queries all five providers again, in the order device
    // repo, app repo, session repo, executor, thread.
    return newInstance(deviceRepoProvider.get(), appRepoProvider.get(), sessionRepoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved here.
   */
  public static FetchNodeOTAConfigJsonUseCase_Factory create(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new FetchNodeOTAConfigJsonUseCase_Factory(deviceRepoProvider, appRepoProvider, sessionRepoProvider, executorProvider, threadProvider);
  }

  /**
   * Lets a caller that already holds the instances skip the providers; its parameter order mirrors
   * the order passed to the use case constructor.
   */
  public static FetchNodeOTAConfigJsonUseCase newInstance(IDeviceRepo deviceRepo, IAppRepo appRepo, ISessionRepo sessionRepo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new FetchNodeOTAConfigJsonUseCase(deviceRepo, appRepo, sessionRepo, executor, thread);
  }
}
