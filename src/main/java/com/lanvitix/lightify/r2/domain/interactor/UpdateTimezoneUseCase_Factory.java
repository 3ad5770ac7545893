/*
 * Supplies UpdateTimezoneUseCase objects to a Dagger component from four providers: an
 * IDeviceRepo, an ILocalDeviceRepo, a background executor and a UI thread. Construction of the
 * factory only stores them, and each get() resolves all four and forwards them to newInstance. A
 * fresh use case results from every call, while the repositories and thread objects it receives
 * may be shared, depending on the providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTimezoneUseCase_Factory implements Factory<UpdateTimezoneUseCase>
{
  private final Provider<IDeviceRepo> repoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Nothing is resolved here; a provider that fails will fail only later, inside get().
   */
  public UpdateTimezoneUseCase_Factory(Provider<IDeviceRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateTimezoneUseCase get()
  {
    // The device repo comes first and the local device repo second, matching newInstance's
    // parameters; the four types all differ, so a mix-up is caught at compile time.
    return newInstance(this.repoProvider.get(), this.localRepoProvider.get(), this.iThreadExecutorProvider.get(), this.postExecutionThreadProvider.get());
  }

  public static UpdateTimezoneUseCase_Factory create(Provider<IDeviceRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    return new UpdateTimezoneUseCase_Factory(repoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Shared by get() and by callers that already hold concrete dependencies, so both paths build
   * the use case the same way.
   */
  public static UpdateTimezoneUseCase newInstance(IDeviceRepo deviceRepo, ILocalDeviceRepo localDeviceRepo, IBackgroundThreadExecutor threadExecutor, IUIThread uiThread)
  {
    return new UpdateTimezoneUseCase(deviceRepo, localDeviceRepo, threadExecutor, uiThread);
  }
}
