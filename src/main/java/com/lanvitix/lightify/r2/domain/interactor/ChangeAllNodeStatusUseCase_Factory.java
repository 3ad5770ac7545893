/*
 * Supplies ChangeAllNodeStatusUseCase objects to a Dagger graph. The factory keeps four providers,
 * one for each constructor argument. get() resolves them in field order and forwards the values to
 * newInstance, which calls the constructor. Unlike the node-level factories here, the first
 * dependency is an IDeviceRepo, alongside an ILocalDeviceRepo, the background executor and the UI
 * thread.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved values, so the repos and threads are looked up when get()
 * runs.
 */
public final class ChangeAllNodeStatusUseCase_Factory implements Factory<ChangeAllNodeStatusUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ChangeAllNodeStatusUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a fresh use case per call. If any provider throws, the later providers are not read
   * and no use case is created.
   */
  @Override
  public ChangeAllNodeStatusUseCase get() {
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ChangeAllNodeStatusUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ChangeAllNodeStatusUseCase_Factory(
        repoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Positional arguments: device repo, local repo, executor, UI thread, matching the constructor.
   */
  public static ChangeAllNodeStatusUseCase newInstance(
      IDeviceRepo repo,
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ChangeAllNodeStatusUseCase(
        repo,
        local,
        iThreadExecutor,
        postExecutionThread);
  }
}
