/*
 * Supplies ClearLocalCommandQueueUseCase instances to Dagger from three providers: the local
 * device repository, a background executor and a UI thread. get reads each provider once per call
 * and passes the values to newInstance, which calls the use case constructor in that same order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearLocalCommandQueueUseCase_Factory implements Factory<ClearLocalCommandQueueUseCase> {
  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Keeps the providers rather than their values, so each dependency is resolved only when get is
   * called.
   */
  public ClearLocalCommandQueueUseCase_Factory(
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClearLocalCommandQueueUseCase get() {
    // The argument order of repository, executor and UI thread must match newInstance and the use
    // case constructor. The two thread arguments have different types, so swapping them would not
    // compile.
    return newInstance(localProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ClearLocalCommandQueueUseCase_Factory create(
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ClearLocalCommandQueueUseCase_Factory(localProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static ClearLocalCommandQueueUseCase newInstance(ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new ClearLocalCommandQueueUseCase(localRepo, iThreadExecutor, postExecutionThread);
  }
}
