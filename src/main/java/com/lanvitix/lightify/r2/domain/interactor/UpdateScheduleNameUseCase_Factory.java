/*
 * Supplies UpdateScheduleNameUseCase objects to a Dagger component by implementing Factory. Five
 * Provider references are captured once when the factory is built, and nothing is resolved until
 * get() runs. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the use case constructor. Since newInstance uses new each time, every get() returns
 * a distinct use case, and any sharing must come from whatever holds this factory.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateScheduleNameUseCase_Factory implements Factory<UpdateScheduleNameUseCase>
{
  private final Provider<IScheduleRepo> repoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * a repository or thread object is unavailable.
   */
  public UpdateScheduleNameUseCase_Factory(Provider<IScheduleRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateScheduleNameUseCase get()
  {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // schedule repo, local device repo, device repo, executor, UI thread. The five types all
    // differ, so swapping two arguments fails to compile instead of wiring the wrong object.
    return newInstance(this.repoProvider.get(), this.localRepoProvider.get(), this.deviceRepoProvider.get(), this.iThreadExecutorProvider.get(), this.postExecutionThreadProvider.get());
  }

  public static UpdateScheduleNameUseCase_Factory create(Provider<IScheduleRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    return new UpdateScheduleNameUseCase_Factory(repoProvider, localRepoProvider, deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds concrete instances build the use case without providers;
   * get() also goes through here, so construction happens in one place.
   */
  public static UpdateScheduleNameUseCase newInstance(IScheduleRepo scheduleRepo, ILocalDeviceRepo localDeviceRepo, IDeviceRepo deviceRepo, IBackgroundThreadExecutor threadExecutor, IUIThread uiThread)
  {
    return new UpdateScheduleNameUseCase(scheduleRepo, localDeviceRepo, deviceRepo, threadExecutor, uiThread);
  }
}
