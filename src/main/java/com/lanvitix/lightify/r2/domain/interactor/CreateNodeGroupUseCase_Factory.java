/*
 * Supplies CreateNodeGroupUseCase objects to Dagger from four providers: a group repository, a
 * local device repository, a background executor and a UI thread. get resolves them on every call
 * and forwards them through newInstance to the use case constructor, so each get yields a new use
 * case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNodeGroupUseCase_Factory implements Factory<CreateNodeGroupUseCase> {
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Stores the providers without checking them, so a null provider fails with a
   * NullPointerException only on the first get.
   */
  public CreateNodeGroupUseCase_Factory(Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public CreateNodeGroupUseCase get() {
    return newInstance(repoProvider.get(), localRepoProvider.get(), executerProvider.get(), threadProvider.get());
  }

  public static CreateNodeGroupUseCase_Factory create(Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    // Returns a new factory on each call; nothing is cached across calls.
    return new CreateNodeGroupUseCase_Factory(repoProvider, localRepoProvider, executerProvider, threadProvider);
  }

  public static CreateNodeGroupUseCase newInstance(IGroupRepo repo, ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor executer, IUIThread thread) {
    // Calls the constructor with the four resolved values in this order: repository, local
    // repository, executor, thread.
    return new CreateNodeGroupUseCase(repo, localRepo, executer, thread);
  }
}
