/*
 * Supplies SaveNSDServiceInfoUseCase objects from providers of a device-discovery repository, a
 * background executor and a UI thread. Construction only stores the providers. Each get resolves
 * them and passes the results through newInstance to the use case constructor, so every call
 * produces a separate use case object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveNSDServiceInfoUseCase_Factory implements Factory<SaveNSDServiceInfoUseCase> {
  /**
   * Holds the discovery repository provider until get asks it for a value.
   */
  private final Provider<IDeviceDiscoveryRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SaveNSDServiceInfoUseCase_Factory(Provider<IDeviceDiscoveryRepo> repoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Calls each provider once per get, in the same order as the newInstance parameters.
   */
  @Override
  public SaveNSDServiceInfoUseCase get() {  
    return newInstance(repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Resolution of the providers is still deferred until get
   * is called.
   */
  public static SaveNSDServiceInfoUseCase_Factory create(Provider<IDeviceDiscoveryRepo> repoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    return new SaveNSDServiceInfoUseCase_Factory(repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the use case without wrapping them in
   * providers.
   */
  public static SaveNSDServiceInfoUseCase newInstance(IDeviceDiscoveryRepo repo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {  
    return new SaveNSDServiceInfoUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
