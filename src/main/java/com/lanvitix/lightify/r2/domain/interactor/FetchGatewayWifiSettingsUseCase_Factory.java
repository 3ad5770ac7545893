/*
 * Builds FetchGatewayWifiSettingsUseCase objects for Dagger's Factory interface from a local
 * device repository, a background executor and a UI thread. The constructor or create() store the
 * three providers. get() asks each for a value on every call and forwards the values to
 * newInstance(), which constructs the use case. The factory holds nothing else.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchGatewayWifiSettingsUseCase_Factory implements Factory<FetchGatewayWifiSettingsUseCase> {
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public FetchGatewayWifiSettingsUseCase_Factory(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchGatewayWifiSettingsUseCase get() {    
    // The providers are evaluated in argument order: repository, then executor, then UI thread. A
    // failure in any of them ends the call before construction.
    return newInstance(
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor. The providers are stored, not resolved.
   */
  public static FetchGatewayWifiSettingsUseCase_Factory create(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {    
    return new FetchGatewayWifiSettingsUseCase_Factory(
        localRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Works without providers when the three dependencies already exist, passing them positionally.
   */
  public static FetchGatewayWifiSettingsUseCase newInstance(
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new FetchGatewayWifiSettingsUseCase(
        localRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
