/*
 * Builds ApplyMoodUseCase objects for Dagger from a group repository, a local device repository, a
 * background executor and a UI thread provider. Construction stores the providers without
 * resolving them. Each get call resolves all four and passes them through newInstance, so each
 * call produces a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyMoodUseCase_Factory implements Factory<ApplyMoodUseCase> {
  private final Provider<IGroupRepo> groupRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  /**
   * This field supplies the value that newInstance receives as executor, the third constructor
   * argument.
   */
  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public ApplyMoodUseCase_Factory(
      Provider<IGroupRepo> groupRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.groupRepoProvider = groupRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * The group repository, local repository, executor and thread are requested in that order. No
   * result is cached, so repeated calls give distinct use cases.
   */
  @Override
  public ApplyMoodUseCase get() {
    return newInstance(
        groupRepoProvider.get(),
        localRepoProvider.get(),
        executorProvider.get(),
        threadProvider.get());
  }

  public static ApplyMoodUseCase_Factory create(
      Provider<IGroupRepo> groupRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new ApplyMoodUseCase_Factory(
        groupRepoProvider, localRepoProvider, executorProvider, threadProvider);
  }

  /**
   * The parameters are only named repo, localRepo, executor and thread; they are passed by
   * position to the ApplyMoodUseCase constructor.
   */
  public static ApplyMoodUseCase newInstance(
      IGroupRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    return new ApplyMoodUseCase(repo, localRepo, executor, thread);
  }
}
