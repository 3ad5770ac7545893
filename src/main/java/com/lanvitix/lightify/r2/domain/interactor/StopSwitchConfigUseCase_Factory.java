/*
 * Creates StopSwitchConfigUseCase objects for Dagger from four providers: an ISwitchRepo, an
 * ILocalDeviceRepo, a background executor and a UI thread. create stores them in a new factory.
 * get resolves them in field order and forwards the results to newInstance, which calls the
 * constructor. Nothing is cached, so each request gets a separate use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopSwitchConfigUseCase_Factory implements Factory<StopSwitchConfigUseCase> {
  /**
   * This is the only factory here that supplies an ISwitchRepo, paired with a local device
   * repository.
   */
  private final Provider<ISwitchRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  /**
   * These two providers play the same roles as iThreadExecutorProvider and
   * postExecutionThreadProvider in the other factories, under shorter names.
   */
  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public StopSwitchConfigUseCase_Factory(
      Provider<ISwitchRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Resolves the switch repository, local repository, executor and UI thread in that order, which
   * is the order the constructor takes.
   */
  @Override
  public StopSwitchConfigUseCase get() {
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        executorProvider.get(),
        threadProvider.get());
  }

  public static StopSwitchConfigUseCase_Factory create(
      Provider<ISwitchRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new StopSwitchConfigUseCase_Factory(
        repoProvider, localRepoProvider, executorProvider, threadProvider);
  }

  /**
   * Passes the four dependencies positionally to the StopSwitchConfigUseCase constructor, so
   * callers can build the use case without providers.
   */
  public static StopSwitchConfigUseCase newInstance(
      ISwitchRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    return new StopSwitchConfigUseCase(repo, localRepo, executor, thread);
  }
}
