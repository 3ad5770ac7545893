/*
 * Supplies UpdateStaticPresetUseCase objects to a Dagger component, following the same shape as
 * the other factories in this package but starting from an INodeRepo instead of a schedule
 * repository. Five providers are kept from construction, and each get() resolves all of them and
 * hands the results to newInstance. A new use case is created on every get(), and the providers
 * themselves decide whether the dependencies they return are shared or fresh.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateStaticPresetUseCase_Factory implements Factory<UpdateStaticPresetUseCase>
{
  private final Provider<INodeRepo> nodeRepoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Holds the providers unresolved; the node repo, local device repo, device repo and both thread
   * objects are fetched only when get() is called.
   */
  public UpdateStaticPresetUseCase_Factory(Provider<INodeRepo> nodeRepoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    this.nodeRepoProvider = nodeRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateStaticPresetUseCase get()
  {
    // Every call asks each of the five providers again, so a provider that builds new objects
    // yields new repositories for each use case.
    return newInstance(this.nodeRepoProvider.get(), this.localRepoProvider.get(), this.deviceRepoProvider.get(), this.iThreadExecutorProvider.get(), this.postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same argument order, returning a factory that
   * holds these five providers.
   */
  public static UpdateStaticPresetUseCase_Factory create(Provider<INodeRepo> nodeRepoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    return new UpdateStaticPresetUseCase_Factory(nodeRepoProvider, localRepoProvider, deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The parameter order must match UpdateStaticPresetUseCase's constructor: node repo, local
   * device repo, device repo, executor, UI thread.
   */
  public static UpdateStaticPresetUseCase newInstance(INodeRepo nodeRepo, ILocalDeviceRepo localDeviceRepo, IDeviceRepo deviceRepo, IBackgroundThreadExecutor threadExecutor, IUIThread uiThread)
  {
    return new UpdateStaticPresetUseCase(nodeRepo, localDeviceRepo, deviceRepo, threadExecutor, uiThread);
  }
}
