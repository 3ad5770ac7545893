/*
 * Provides ChangeNodeBrightnessUseCase objects to a Dagger graph. Four providers, for the node
 * repo, local device repo, background executor and UI thread, are captured by create and kept in
 * final fields. get() unwraps each one and passes the values to newInstance, which invokes the
 * constructor. The factory holds no other state, so one factory can serve any number of get()
 * calls.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNodeBrightnessUseCase_Factory implements Factory<ChangeNodeBrightnessUseCase> {
  private final Provider<INodeRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ChangeNodeBrightnessUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Arguments are evaluated left to right, so the node repo provider is read first and the UI
   * thread provider last.
   */
  @Override
  public ChangeNodeBrightnessUseCase get() {
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the public constructor; the providers are stored unchanged.
   */
  public static ChangeNodeBrightnessUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ChangeNodeBrightnessUseCase_Factory(
        repoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The order here is the order the use case constructor expects.
   */
  public static ChangeNodeBrightnessUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ChangeNodeBrightnessUseCase(
        repo,
        local,
        iThreadExecutor,
        postExecutionThread);
  }
}
