/*
 * Builds RefreshSessionAndChangeControllableItemStatusUseCase objects for Dagger. It draws on six
 * providers: node, app, session and local device repositories, a background executor and a UI
 * thread. Construction and create only record the providers. Each get() resolves all six in
 * constructor order and passes them to newInstance, which calls the use case constructor. Because
 * no value is cached, every get() repeats all six lookups.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSessionAndChangeControllableItemStatusUseCase_Factory implements Factory<RefreshSessionAndChangeControllableItemStatusUseCase> {
  /**
   * The four repository providers come first, in the order node, app, session, local device. The
   * executor and UI thread follow. The constructor, create, get() and newInstance all repeat this
   * exact order.
   */
  private final Provider<INodeRepo> repoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public RefreshSessionAndChangeControllableItemStatusUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.appRepoProvider = appRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RefreshSessionAndChangeControllableItemStatusUseCase get() {
    // Six providers are asked left to right, and then a fresh use case is constructed. A provider
    // that throws stops the call before the later providers run and before anything is built.
    return newInstance(repoProvider.get(), appRepoProvider.get(), sessionRepoProvider.get(), localProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Identical in effect to the constructor. It captures the six providers and resolves none of
   * them.
   */
  public static RefreshSessionAndChangeControllableItemStatusUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new RefreshSessionAndChangeControllableItemStatusUseCase_Factory(repoProvider, appRepoProvider, sessionRepoProvider, localProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Accepts resolved values and hands them unchanged to the constructor. All six parameter types
   * differ, so a misordered argument fails to compile.
   */
  public static RefreshSessionAndChangeControllableItemStatusUseCase newInstance(INodeRepo repo,
      IAppRepo appRepo, ISessionRepo sessionRepo, ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new RefreshSessionAndChangeControllableItemStatusUseCase(repo, appRepo, sessionRepo, local, iThreadExecutor, postExecutionThread);
  }
}
