/*
 * Hands FetchScheduleListUseCase objects to Dagger, built from a local device repository, a
 * background executor and a UI-thread handle that serves as the post-execution thread. Each
 * dependency comes from its own Provider, which is stored at construction and read only when get()
 * runs.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchScheduleListUseCase_Factory implements Factory<FetchScheduleListUseCase> {
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * No checks are made on the providers; a null one only matters when get() is called.
   */
  public FetchScheduleListUseCase_Factory(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchScheduleListUseCase get() {
    // Resolves all three providers on each call and wraps their values in a new use case via
    // newInstance.
    return newInstance(iLocalRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchScheduleListUseCase_Factory create(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Static shortcut that wraps the providers without resolving them.
    return new FetchScheduleListUseCase_Factory(iLocalRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The only constructor call in this class, and usable directly with instances already in hand.
   */
  public static FetchScheduleListUseCase newInstance(ILocalDeviceRepo iLocalRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new FetchScheduleListUseCase(iLocalRepo, iThreadExecutor, postExecutionThread);
  }
}
