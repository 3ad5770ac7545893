/*
 * Builds AddShortcutUseCase objects for Dagger from a node repository, a background executor and a
 * UI thread provider. The providers are stored at construction and resolved only inside get. Each
 * get call therefore yields a new use case built by newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddShortcutUseCase_Factory implements Factory<AddShortcutUseCase> {
  /**
   * Despite its name, this field supplies an INodeRepo. That repository reaches the use case
   * constructor as its first argument.
   */
  private final Provider<INodeRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public AddShortcutUseCase_Factory(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The node repository is resolved first, then the executor and the UI thread, in constructor
   * order. An exception from any provider aborts the build.
   */
  @Override
  public AddShortcutUseCase get() {
    return newInstance(
        deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddShortcutUseCase_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new AddShortcutUseCase_Factory(
        deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that hold the three dependencies themselves rather than
   * Provider wrappers.
   */
  public static AddShortcutUseCase newInstance(
      INodeRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new AddShortcutUseCase(deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
