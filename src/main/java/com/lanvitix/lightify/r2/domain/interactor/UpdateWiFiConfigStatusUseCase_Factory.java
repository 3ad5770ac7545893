/*
 * Supplies UpdateWiFiConfigStatusUseCase objects to a Dagger component. It takes the same four
 * dependencies as the timezone factory: a device repo, a local device repo, a background executor
 * and a UI thread. The providers are stored at construction and resolved again on each get(),
 * which passes them through newInstance to the constructor. Every call therefore returns a new use
 * case, and whether its dependencies are new depends on the providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWiFiConfigStatusUseCase_Factory implements Factory<UpdateWiFiConfigStatusUseCase>
{
  private final Provider<IDeviceRepo> repoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the four providers untouched, so building the factory has no side effects on the
   * repositories or threads.
   */
  public UpdateWiFiConfigStatusUseCase_Factory(Provider<IDeviceRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateWiFiConfigStatusUseCase get()
  {
    // The providers are called in parameter order, device repo first, and every call repeats all
    // four lookups.
    return newInstance(this.repoProvider.get(), this.localRepoProvider.get(), this.iThreadExecutorProvider.get(), this.postExecutionThreadProvider.get());
  }

  public static UpdateWiFiConfigStatusUseCase_Factory create(Provider<IDeviceRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    return new UpdateWiFiConfigStatusUseCase_Factory(repoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Parameters mirror the use case constructor exactly; if that constructor changes, this method
   * and get() must change with it.
   */
  public static UpdateWiFiConfigStatusUseCase newInstance(IDeviceRepo deviceRepo, ILocalDeviceRepo localDeviceRepo, IBackgroundThreadExecutor threadExecutor, IUIThread uiThread)
  {
    return new UpdateWiFiConfigStatusUseCase(deviceRepo, localDeviceRepo, threadExecutor, uiThread);
  }
}
