/*
 * Supplies SetDSTTimezoneUseCase objects from four providers: a device repository, a local device
 * repository, a background executor and a UI thread. The constructor and create only store the
 * providers. Each get resolves all four and passes them through newInstance to the use case
 * constructor, so each call produces a separate use case object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDSTTimezoneUseCase_Factory implements Factory<SetDSTTimezoneUseCase> {
  /**
   * Device repository provider. It is listed before the local device repository provider in every
   * parameter list.
   */
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Keeps the providers without checking for null. A null provider fails when get calls it, not
   * here.
   */
  public SetDSTTimezoneUseCase_Factory(Provider<IDeviceRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the four providers in parameter order and forwards the results positionally. A
   * reorder of the use case constructor must be matched here.
   */
  @Override
  public SetDSTTimezoneUseCase get() {  
    return newInstance(repoProvider.get(), localRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetDSTTimezoneUseCase_Factory create(Provider<IDeviceRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    return new SetDSTTimezoneUseCase_Factory(repoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies in the same order as the constructor.
   */
  public static SetDSTTimezoneUseCase newInstance(IDeviceRepo repo, ILocalDeviceRepo localRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {  
    return new SetDSTTimezoneUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
