/*
 * Creates SetRemoteUpdateUseCase objects for Dagger from four providers: an IDeviceRepo, an
 * ILocalDeviceRepo, a background executor and a UI thread. create stores them in a new factory.
 * get resolves each one and forwards the values to newInstance, which invokes the constructor. The
 * dependency order, device repo, local repo, executor, UI thread, matches
 * SetGatewayKeyUseCase_Factory.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRemoteUpdateUseCase_Factory implements Factory<SetRemoteUpdateUseCase> {
  /**
   * Both repositories are held as separate providers, so each can be bound and scoped
   * independently of the other.
   */
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetRemoteUpdateUseCase_Factory(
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
   * A new use case is built on every call from freshly resolved provider values; nothing is
   * memoised here.
   */
  @Override
  public SetRemoteUpdateUseCase get() {
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SetRemoteUpdateUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetRemoteUpdateUseCase_Factory(
        repoProvider, localRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Passes the four dependencies positionally to the constructor. Keeping this order in step with
   * SetRemoteUpdateUseCase is what lets get stay a straight pass-through.
   */
  public static SetRemoteUpdateUseCase newInstance(
      IDeviceRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SetRemoteUpdateUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
