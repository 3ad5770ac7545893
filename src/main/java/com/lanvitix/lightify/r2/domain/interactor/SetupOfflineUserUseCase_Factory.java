/*
 * Builds SetupOfflineUserUseCase objects for Dagger from four providers: an ILocalDeviceRepo, an
 * IDeviceDiscoveryRepo, a background executor and a UI thread. create wraps them in a new factory.
 * get resolves each provider and hands the values to newInstance, which calls the constructor.
 * Here the local device repository comes first, ahead of the other repository, which differs from
 * the factories that start with IDeviceRepo.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupOfflineUserUseCase_Factory
    implements Factory<SetupOfflineUserUseCase> {
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  /**
   * Named repoProvider, this field supplies an IDeviceDiscoveryRepo, not an IDeviceRepo. It is the
   * use case's second argument.
   */
  private final Provider<IDeviceDiscoveryRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetupOfflineUserUseCase_Factory(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceDiscoveryRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.localRepoProvider = localRepoProvider;
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the local repository before the discovery repository, matching the constructor order,
   * and returns a new use case each call.
   */
  @Override
  public SetupOfflineUserUseCase get() {
    return newInstance(
        localRepoProvider.get(),
        repoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SetupOfflineUserUseCase_Factory create(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceDiscoveryRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetupOfflineUserUseCase_Factory(
        localRepoProvider, repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates the use case directly with the local repository first and the discovery repository
   * second. Swapping them would not compile, since their types differ.
   */
  public static SetupOfflineUserUseCase newInstance(
      ILocalDeviceRepo localRepo,
      IDeviceDiscoveryRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SetupOfflineUserUseCase(localRepo, repo, iThreadExecutor, postExecutionThread);
  }
}
