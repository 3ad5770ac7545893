/*
 * Builds UpdateGroupUseCase instances for Dagger. The factory stores four Providers, for the group
 * repository, the local device repository, the background executor and the UI thread. get()
 * resolves them and passes the values through newInstance to the use case constructor, producing a
 * new object per call. The static create method mirrors the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupUseCase_Factory implements Factory<UpdateGroupUseCase> {
  private final Provider<IGroupRepo> repoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  /**
   * The fields executerProvider and threadProvider have the same types as the executor and UI
   * thread providers in the other use case factories. Only their names differ.
   */
  private final Provider<IBackgroundThreadExecutor> executerProvider;
  private final Provider<IUIThread> threadProvider;

  public UpdateGroupUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public UpdateGroupUseCase get() {
    // The providers are resolved in the order group repo, local repo, executor, thread, which
    // matches the UpdateGroupUseCase constructor call in newInstance.
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  public static UpdateGroupUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new UpdateGroupUseCase_Factory(
        repoProvider, localRepoProvider, executerProvider, threadProvider);
  }

  /**
   * This is static, so callers can bypass the providers when they already hold the dependencies.
   */
  public static UpdateGroupUseCase newInstance(
      IGroupRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor executer,
      IUIThread thread) {
    return new UpdateGroupUseCase(repo, localRepo, executer, thread);
  }
}
