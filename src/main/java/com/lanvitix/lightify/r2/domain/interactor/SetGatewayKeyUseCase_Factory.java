/*
 * Creates SetGatewayKeyUseCase objects on demand from four providers: an IDeviceRepo, an
 * ILocalDeviceRepo, a background executor and a UI thread. The factory only stores the providers.
 * get resolves all four and forwards them to newInstance, which calls the use case constructor.
 * create is a static shortcut for building the factory itself.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGatewayKeyUseCase_Factory implements Factory<SetGatewayKeyUseCase> {
  /**
   * The device repository and the local device repository arrive through separate providers and
   * reach the use case as separate constructor arguments.
   */
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetGatewayKeyUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are resolved on every call in field order, so each returned use case is a new
   * object.
   */
  @Override
  public SetGatewayKeyUseCase get() {
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SetGatewayKeyUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetGatewayKeyUseCase_Factory(
        repoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The parameter order here, device repo, local repo, executor, then UI thread, is the order the
   * constructor receives. Changing one without the other would no longer compile, because the
   * types differ.
   */
  public static SetGatewayKeyUseCase newInstance(
      IDeviceRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SetGatewayKeyUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
