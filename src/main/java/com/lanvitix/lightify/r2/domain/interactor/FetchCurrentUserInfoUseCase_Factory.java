/*
 * Builds FetchCurrentUserInfoUseCase objects for Dagger's Factory interface from six javax.inject
 * providers: account, local device, device and app repositories, plus a background executor and a
 * UI thread. The constructor or create() stores the providers. Each get() resolves every provider
 * at call time and hands the values to newInstance(), which is the one place the use case
 * constructor is called. The factory keeps no state other than these six final provider fields.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCurrentUserInfoUseCase_Factory implements Factory<FetchCurrentUserInfoUseCase> {
  /**
   * The fields hold providers rather than their values, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * No null checks are made here. A null provider is stored as it is and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public FetchCurrentUserInfoUseCase_Factory(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchCurrentUserInfoUseCase get() {
    // Arguments are evaluated left to right, so the account provider is asked first and the UI
    // thread provider last. Nothing is cached, so each call returns a new use case. Whether two
    // use cases share a repository depends on what each provider returns, not on this factory.
    return newInstance(
        accountRepoProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        appRepoProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  public static FetchCurrentUserInfoUseCase_Factory create(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {    
    return new FetchCurrentUserInfoUseCase_Factory(
        accountRepoProvider,
        localRepoProvider,
        deviceRepoProvider,
        appRepoProvider,
        executerProvider,
        threadProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the use case directly, without
   * providers. It passes them through unchanged and checks nothing.
   */
  public static FetchCurrentUserInfoUseCase newInstance(
      IAccountRepo accountRepo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IAppRepo appRepo,
      IBackgroundThreadExecutor executer,
      IUIThread thread) {
    return new FetchCurrentUserInfoUseCase(
        accountRepo,
        localRepo,
        deviceRepo,
        appRepo,
        executer,
        thread);
  }
}
