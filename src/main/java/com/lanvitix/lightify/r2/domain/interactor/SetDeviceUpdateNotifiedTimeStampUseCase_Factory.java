/*
 * Supplies SetDeviceUpdateNotifiedTimeStampUseCase objects from providers of a device repository,
 * a background executor and a UI thread. Construction only stores the providers. Each get resolves
 * all three and passes them through newInstance to the use case constructor, so the factory holds
 * no use case between calls.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDeviceUpdateNotifiedTimeStampUseCase_Factory implements Factory<SetDeviceUpdateNotifiedTimeStampUseCase> {
  /**
   * Device repository provider. It is resolved on every get, not when the factory is built.
   */
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Assigns the providers without null checks. A null provider appears as a NullPointerException
   * inside get.
   */
  public SetDeviceUpdateNotifiedTimeStampUseCase_Factory(Provider<IDeviceRepo> repoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the providers in the order repository, executor, then UI thread, and forwards them
   * positionally.
   */
  @Override
  public SetDeviceUpdateNotifiedTimeStampUseCase get() {  
    return newInstance(repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetDeviceUpdateNotifiedTimeStampUseCase_Factory create(Provider<IDeviceRepo> repoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    return new SetDeviceUpdateNotifiedTimeStampUseCase_Factory(repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from instances that are already resolved, bypassing the providers.
   */
  public static SetDeviceUpdateNotifiedTimeStampUseCase newInstance(IDeviceRepo repo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {  
    return new SetDeviceUpdateNotifiedTimeStampUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
