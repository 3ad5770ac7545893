/*
 * Creates CreateMoodUseCase instances for Dagger from a group repository, a local device
 * repository, a device repository, a background executor and a UI thread, each held as a provider.
 * get resolves all five on every call and passes them to newInstance, which calls the use case
 * constructor in that order.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMoodUseCase_Factory implements Factory<CreateMoodUseCase> {
  /**
   * Supplies the group repository, which newInstance receives as repo and passes first.
   */
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public CreateMoodUseCase_Factory(Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public CreateMoodUseCase get() {
    // Each provider is asked once per call, from left to right, and a new use case is returned
    // every time.
    return newInstance(repoProvider.get(), localRepoProvider.get(), deviceRepoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static CreateMoodUseCase_Factory create(Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new CreateMoodUseCase_Factory(repoProvider, localRepoProvider, deviceRepoProvider, executorProvider, threadProvider);
  }

  /**
   * Builds the use case from resolved values without touching any provider.
   */
  public static CreateMoodUseCase newInstance(IGroupRepo repo, ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new CreateMoodUseCase(repo, localRepo, deviceRepo, executor, thread);
  }
}
