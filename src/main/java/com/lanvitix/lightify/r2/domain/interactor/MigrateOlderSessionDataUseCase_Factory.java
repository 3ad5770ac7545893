/*
 * Provides MigrateOlderSessionDataUseCase instances that depend on the session repository, a
 * background executor and a UI thread. The factory stores three providers and, on each get(),
 * pulls one value from each and forwards them to newInstance. newInstance is the single place the
 * use case constructor is invoked.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrateOlderSessionDataUseCase_Factory implements Factory<MigrateOlderSessionDataUseCase> {
  private final Provider<ISessionRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * No provider is called here, so creating the factory cannot fail on dependency resolution.
   */
  public MigrateOlderSessionDataUseCase_Factory(
      Provider<ISessionRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MigrateOlderSessionDataUseCase get() {
    // Repeated calls give distinct use case objects, since newInstance always constructs with new.
    return newInstance(
        repoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static MigrateOlderSessionDataUseCase_Factory create(
      Provider<ISessionRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new MigrateOlderSessionDataUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable without any provider, for example when the three dependencies are already built.
   */
  public static MigrateOlderSessionDataUseCase newInstance(
      ISessionRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new MigrateOlderSessionDataUseCase(
        repo, iThreadExecutor, postExecutionThread);
  }
}
