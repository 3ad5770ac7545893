/*
 * Builds FetchEpochTimeForPairingUseCase objects for Dagger's Factory interface from five
 * providers: device, local device and session repositories, a background executor and a UI thread.
 * The constructor or create() capture the providers. get() resolves them in declaration order and
 * passes the values to newInstance(), the only call to the use case constructor here. No other
 * state is kept, so one factory can serve any number of get() calls.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchEpochTimeForPairingUseCase_Factory implements Factory<FetchEpochTimeForPairingUseCase> {
  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * The same five values are passed positionally in create(), get() and newInstance(). Keep this
   * parameter order in step across all three and with the use case constructor.
   */
  public FetchEpochTimeForPairingUseCase_Factory(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchEpochTimeForPairingUseCase get() {    
    // Arguments are evaluated left to right, so the device repository is resolved first and the UI
    // thread last. Any provider that throws stops the call before a use case exists.
    return newInstance(
      deviceRepoProvider.get(), 
      localRepoProvider.get(), 
      sessionRepoProvider.get(), 
      iThreadExecutorProvider.get(), 
      postExecutionThreadProvider.get()
    );
  }

  /**
   * Static equivalent of the constructor. It checks nothing and resolves nothing.
   */
  public static FetchEpochTimeForPairingUseCase_Factory create(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {    
    return new FetchEpochTimeForPairingUseCase_Factory(
      deviceRepoProvider,
      localRepoProvider,
      sessionRepoProvider,
      iThreadExecutorProvider, 
      postExecutionThreadProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding plain instances can build the
   * use case without any providers.
   */
  public static FetchEpochTimeForPairingUseCase newInstance(
      IDeviceRepo deviceRepo,
      ILocalDeviceRepo localRepo,
      ISessionRepo sessionRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new FetchEpochTimeForPairingUseCase(
      deviceRepo, 
      localRepo, 
      sessionRepo, 
      iThreadExecutor, 
      postExecutionThread
    );
  }
}
