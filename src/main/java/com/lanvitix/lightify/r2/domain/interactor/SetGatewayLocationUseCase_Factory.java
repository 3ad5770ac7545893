/*
 * Produces SetGatewayLocationUseCase instances for Dagger from providers of an IDeviceRepo, a
 * background executor, an ILocalDeviceRepo and a UI thread. create stores the four providers in a
 * new factory. get resolves them and hands the values to newInstance, which calls the constructor.
 * Unlike the gateway key and remote update factories, the executor sits second and the local
 * repository third throughout.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGatewayLocationUseCase_Factory
    implements Factory<SetGatewayLocationUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  /**
   * Fields are declared in the same order as the constructor parameters, so the executor provider
   * comes before the local repository provider.
   */
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetGatewayLocationUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.localRepoProvider = localRepoProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the providers in the order newInstance expects, then builds a new use case on each
   * call.
   */
  @Override
  public SetGatewayLocationUseCase get() {
    return newInstance(
        repoProvider.get(),
        iThreadExecutorProvider.get(),
        localRepoProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SetGatewayLocationUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetGatewayLocationUseCase_Factory(
        repoProvider, iThreadExecutorProvider, localRepoProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the SetGatewayLocationUseCase constructor with the executor second and the local
   * repository third. Any reordering of that constructor must be matched here and in get.
   */
  public static SetGatewayLocationUseCase newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      ILocalDeviceRepo localRepo,
      IUIThread postExecutionThread) {
    return new SetGatewayLocationUseCase(repo, iThreadExecutor, localRepo, postExecutionThread);
  }
}
