/*
 * Builds AddDeviceUseCase objects for Dagger from a device repository, a background executor and a
 * UI thread provider. Creating the factory only stores the providers. Each get call resolves them
 * and passes the results to newInstance, which returns a new use case every time.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceUseCase_Factory implements Factory<AddDeviceUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public AddDeviceUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The repository, executor and UI thread are requested in that order, matching the use case
   * constructor, and no instance is cached between calls.
   */
  @Override
  public AddDeviceUseCase get() {
    return newInstance(
        repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddDeviceUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new AddDeviceUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so it needs no factory object; its parameter order has to match the AddDeviceUseCase
   * constructor it calls.
   */
  public static AddDeviceUseCase newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new AddDeviceUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
