/*
 * Creates LocalFetchZoneListUseCase objects whose only repository is the local device repository,
 * together with a background executor and a UI thread, all fetched lazily from providers. The
 * public constructor and create() just record the providers. The dependencies are resolved only
 * when get() is called, and again on every such call.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalFetchZoneListUseCase_Factory implements Factory<LocalFetchZoneListUseCase> {
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public LocalFetchZoneListUseCase_Factory(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LocalFetchZoneListUseCase get() {
    // The argument order must match newInstance's parameter list: local repo, executor, UI thread.
    return newInstance(
        iLocalRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory for the given providers
   * without resolving any of them.
   */
  public static LocalFetchZoneListUseCase_Factory create(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new LocalFetchZoneListUseCase_Factory(
        iLocalRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static LocalFetchZoneListUseCase newInstance(
      ILocalDeviceRepo iLocalRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new LocalFetchZoneListUseCase(
        iLocalRepo, iThreadExecutor, postExecutionThread);
  }
}
