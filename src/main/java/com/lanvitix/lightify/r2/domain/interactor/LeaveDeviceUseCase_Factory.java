/*
 * Builds LeaveDeviceUseCase objects for Dagger from a node repository, a local device repository,
 * a background executor and a UI thread, each held behind a provider. The providers are stored
 * once at construction. Each get() call then asks every provider again and returns a brand-new use
 * case, so any sharing of the dependencies is decided by how the providers are bound, not by this
 * factory.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveDeviceUseCase_Factory implements Factory<LeaveDeviceUseCase> {
  private final Provider<INodeRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Only stores the providers and neither calls nor null-checks them, so a missing or null binding
   * shows up when get() first runs.
   */
  public LeaveDeviceUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LeaveDeviceUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order repo,
    // local repo, executor, UI thread.
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LeaveDeviceUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new LeaveDeviceUseCase_Factory(
        repoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  public static LeaveDeviceUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new LeaveDeviceUseCase(
        repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
