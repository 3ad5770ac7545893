/*
 * Supplies WifiListFromDeviceUseCase objects to a Dagger component. Unlike the other factories in
 * this package, the thread objects come first and the repository last: background executor, UI
 * thread, then the local device repo. Each get() resolves all three providers in that order and
 * passes them through newInstance, so every call returns a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiListFromDeviceUseCase_Factory implements Factory<WifiListFromDeviceUseCase>
{
  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;
  private final Provider<IUIThread> threadProvider;
  /**
   * Despite its name, deviceRepoProvider supplies an ILocalDeviceRepo, not an IDeviceRepo.
   */
  private final Provider<ILocalDeviceRepo> deviceRepoProvider;

  public WifiListFromDeviceUseCase_Factory(Provider<IBackgroundThreadExecutor> threadExecutorProvider, Provider<IUIThread> threadProvider, Provider<ILocalDeviceRepo> deviceRepoProvider)
  {
    this.threadExecutorProvider = threadExecutorProvider;
    this.threadProvider = threadProvider;
    this.deviceRepoProvider = deviceRepoProvider;
  }

  @Override
  public WifiListFromDeviceUseCase get()
  {
    // The order must stay executor, UI thread, repo, matching the use case constructor; the types
    // differ, so a swap fails to compile.
    return newInstance(this.threadExecutorProvider.get(), this.threadProvider.get(), this.deviceRepoProvider.get());
  }

  public static WifiListFromDeviceUseCase_Factory create(Provider<IBackgroundThreadExecutor> threadExecutorProvider, Provider<IUIThread> threadProvider, Provider<ILocalDeviceRepo> deviceRepoProvider)
  {
    return new WifiListFromDeviceUseCase_Factory(threadExecutorProvider, threadProvider, deviceRepoProvider);
  }

  public static WifiListFromDeviceUseCase newInstance(IBackgroundThreadExecutor threadExecutor, IUIThread uiThread, ILocalDeviceRepo localDeviceRepo)
  {
    return new WifiListFromDeviceUseCase(threadExecutor, uiThread, localDeviceRepo);
  }
}
