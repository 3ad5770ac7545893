/*
 * Builds UpdateMoodUseCase instances for Dagger. The factory keeps five Providers, for a group
 * repository, the local device repository, a device repository, a background executor and a UI
 * thread. get() resolves all of them and hands the values through newInstance to the use case
 * constructor, giving a new object per call. The static create method wraps the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMoodUseCase_Factory implements Factory<UpdateMoodUseCase> {
  /**
   * repoProvider supplies an IGroupRepo, while the device repository has its own
   * deviceRepoProvider. Both kinds of repository are passed to the use case.
   */
  private final Provider<IGroupRepo> repoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<IBackgroundThreadExecutor> executorProvider;
  private final Provider<IUIThread> threadProvider;

  public UpdateMoodUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    // These are plain assignments. A null provider is only noticed when get() dereferences it.
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public UpdateMoodUseCase get() {
    // The values are resolved in the order group repo, local repo, device repo, executor, thread.
    // This order matches the parameters of newInstance.
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        executorProvider.get(),
        threadProvider.get());
  }

  public static UpdateMoodUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new UpdateMoodUseCase_Factory(
        repoProvider, localRepoProvider, deviceRepoProvider, executorProvider, threadProvider);
  }

  /**
   * This static method does not cache and returns a new UpdateMoodUseCase on each call.
   */
  public static UpdateMoodUseCase newInstance(
      IGroupRepo repo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    return new UpdateMoodUseCase(repo, localRepo, deviceRepo, executor, thread);
  }
}
