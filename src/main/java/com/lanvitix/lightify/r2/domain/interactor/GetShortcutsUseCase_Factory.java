/*
 * Builds GetShortcutsUseCase objects from an INodeRepo, a background executor and a UI thread.
 * Each comes from a provider that the constructor stores in a final field. The providers are
 * resolved only inside get, which then delegates to newInstance, so creating the factory costs no
 * lookups.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShortcutsUseCase_Factory implements Factory<GetShortcutsUseCase> {
  private final Provider<INodeRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetShortcutsUseCase_Factory(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Fetches the three values in argument order on each call and returns a fresh use case; nothing
   * is cached between calls.
   */
  @Override
  public GetShortcutsUseCase get() {
    return newInstance(
        deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetShortcutsUseCase_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetShortcutsUseCase_Factory(
        deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static GetShortcutsUseCase newInstance(
      INodeRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetShortcutsUseCase(
        deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
