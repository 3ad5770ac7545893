/*
 * Provides FetchFeatureChangeLogJsonUseCase objects through Dagger's Factory interface from a
 * local device repository, a background executor and a UI thread. The constructor stores the
 * providers. get() resolves them on each call and hands them to newInstance(), which builds the
 * use case. Only the three final provider fields are kept, and they never change after
 * construction.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFeatureChangeLogJsonUseCase_Factory implements Factory<FetchFeatureChangeLogJsonUseCase> {
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public FetchFeatureChangeLogJsonUseCase_Factory(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchFeatureChangeLogJsonUseCase get() {    
    // A new use case is returned on every call, because the factory does not remember earlier
    // ones.
    return newInstance(
        iLocalRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the public constructor. It resolves no provider and does not check for null
   * ones.
   */
  public static FetchFeatureChangeLogJsonUseCase_Factory create(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {    
    return new FetchFeatureChangeLogJsonUseCase_Factory(
        iLocalRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Passes the three values straight through in constructor order: repository, executor, UI
   * thread.
   */
  public static FetchFeatureChangeLogJsonUseCase newInstance(
      ILocalDeviceRepo iLocalRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new FetchFeatureChangeLogJsonUseCase(
        iLocalRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
