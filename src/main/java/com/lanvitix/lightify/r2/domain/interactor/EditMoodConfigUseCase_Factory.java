/*
 * Builds EditMoodConfigUseCase instances for Dagger from five providers: a group repository, a
 * local device repository, a device repository, a background executor and a UI thread. The
 * constructor only keeps the providers. get() resolves all five on each call and routes them
 * through newInstance, so this class caches no use case or dependency. create is a static entry
 * point for callers holding providers, and newInstance serves callers that already hold the
 * objects.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMoodConfigUseCase_Factory implements Factory<EditMoodConfigUseCase> {
  /**
   * Supplies the IGroupRepo, which is passed first to the use case.
   */
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Stores the providers without resolving them, so building the factory does no repository or
   * thread work.
   */
  public EditMoodConfigUseCase_Factory(Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public EditMoodConfigUseCase get() {
    // Each call yields a new EditMoodConfigUseCase. The five providers are evaluated left to
    // right, so one that throws stops the later ones from being asked.
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        executorProvider.get(),
        threadProvider.get());
  }

  public static EditMoodConfigUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    // Same effect as the public constructor.
    return new EditMoodConfigUseCase_Factory(
        repoProvider,
        localRepoProvider,
        deviceRepoProvider,
        executorProvider,
        threadProvider);
  }

  /** Proxies {@link EditMoodConfigUseCase#EditMoodConfigUseCase} */
  public static EditMoodConfigUseCase newInstance(
      IGroupRepo repo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    // Forwards the arguments unchanged in the positional order the constructor declares.
    return new EditMoodConfigUseCase(repo, localRepo, deviceRepo, executor, thread);
  }
}
