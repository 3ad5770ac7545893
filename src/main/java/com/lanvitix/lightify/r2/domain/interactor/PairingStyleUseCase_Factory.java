/*
 * Produces PairingStyleUseCase objects from a device repository, a local device repository, the
 * app repository, a background executor and a UI thread. The five providers are held in final
 * fields. On each get() they are queried in that order and the results are passed to newInstance,
 * which invokes the use case constructor, so the factory caches no instance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingStyleUseCase_Factory implements Factory<PairingStyleUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Assignment only, so a null provider is not detected until get() dereferences it.
   */
  public PairingStyleUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PairingStyleUseCase get() {
    // All five lookups complete before construction starts, and a failure in any one of them
    // propagates out so that no use case is made.
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        appRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and resolving
   * none of them.
   */
  public static PairingStyleUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new PairingStyleUseCase_Factory(
        repoProvider,
        localRepoProvider,
        appRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The parameter order (device repo, local repo, app repo, executor, UI thread) is what get()
   * supplies, and direct callers must follow it too.
   */
  public static PairingStyleUseCase newInstance(
      IDeviceRepo repo,
      ILocalDeviceRepo localRepo,
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new PairingStyleUseCase(
        repo, localRepo, appRepo, iThreadExecutor, postExecutionThread);
  }
}
