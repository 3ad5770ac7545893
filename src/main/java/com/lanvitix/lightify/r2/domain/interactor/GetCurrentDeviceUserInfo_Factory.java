/*
 * Supplies GetCurrentDeviceUserInfo objects to Dagger from five providers: IDeviceRepo,
 * IAccountRepo and ILocalDeviceRepo repositories, plus an IBackgroundThreadExecutor and an
 * IUIThread. The constructor or create only records these providers. get() asks each of them once
 * for a value and passes all five, in a fixed order, to newInstance, which calls the use case
 * constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentDeviceUserInfo_Factory implements Factory<GetCurrentDeviceUserInfo> {
  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Parameter order here mirrors the use case constructor: the three repositories come first, then
   * the executor, then the UI thread.
   */
  public GetCurrentDeviceUserInfo_Factory(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAccountRepo> accountRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCurrentDeviceUserInfo get() {
    // Each call resolves the five providers in turn, starting with deviceRepoProvider and ending
    // with postExecutionThreadProvider, and wraps the results in a new object, so no instance is
    // shared between calls.
    return newInstance(
        deviceRepoProvider.get(),
        accountRepoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetCurrentDeviceUserInfo_Factory create(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IAccountRepo> accountRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // The static create passes the providers straight to the constructor and adds no checks.
    return new GetCurrentDeviceUserInfo_Factory(
        deviceRepoProvider,
        accountRepoProvider,
        localRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Lets callers skip the providers and build the use case from five ready objects, passed in the
   * order the constructor requires.
   */
  public static GetCurrentDeviceUserInfo newInstance(
      IDeviceRepo deviceRepo,
      IAccountRepo accountRepo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetCurrentDeviceUserInfo(
        deviceRepo, accountRepo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
