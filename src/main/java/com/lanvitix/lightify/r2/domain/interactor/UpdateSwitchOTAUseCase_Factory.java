/*
 * Supplies UpdateSwitchOTAUseCase objects to a Dagger component from three providers: an
 * ISwitchRepo, a background executor and a UI thread. Each get() resolves all three and passes
 * them through newInstance to the constructor, so every call returns a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSwitchOTAUseCase_Factory implements Factory<UpdateSwitchOTAUseCase>
{
  private final Provider<ISwitchRepo> repoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Captures the providers without resolving them, so no switch repository or thread object exists
   * until get() is called.
   */
  public UpdateSwitchOTAUseCase_Factory(Provider<ISwitchRepo> repoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateSwitchOTAUseCase get()
  {
    // The argument order, switch repo then executor then UI thread, is the order the use case
    // constructor expects.
    return newInstance(this.repoProvider.get(), this.iThreadExecutorProvider.get(), this.postExecutionThreadProvider.get());
  }

  public static UpdateSwitchOTAUseCase_Factory create(Provider<ISwitchRepo> repoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider)
  {
    return new UpdateSwitchOTAUseCase_Factory(repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static UpdateSwitchOTAUseCase newInstance(ISwitchRepo switchRepo, IBackgroundThreadExecutor threadExecutor, IUIThread uiThread)
  {
    return new UpdateSwitchOTAUseCase(switchRepo, threadExecutor, uiThread);
  }
}
