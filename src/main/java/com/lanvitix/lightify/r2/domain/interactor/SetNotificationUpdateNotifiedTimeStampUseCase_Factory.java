/*
 * Supplies SetNotificationUpdateNotifiedTimeStampUseCase instances to Dagger from an app
 * repository provider, a background executor provider and a UI thread provider. create builds the
 * factory around those three providers. get resolves them in that order and passes the results to
 * newInstance, which calls the use case constructor. The factory keeps no state beyond the
 * provider references.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationUpdateNotifiedTimeStampUseCase_Factory
    implements Factory<SetNotificationUpdateNotifiedTimeStampUseCase> {
  /**
   * Although named repoProvider, this supplies an IAppRepo, the only repository the use case gets.
   */
  private final Provider<IAppRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetNotificationUpdateNotifiedTimeStampUseCase_Factory(
      Provider<IAppRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves all three providers and returns a separate use case object.
   */
  @Override
  public SetNotificationUpdateNotifiedTimeStampUseCase get() {
    return newInstance(
        repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetNotificationUpdateNotifiedTimeStampUseCase_Factory create(
      Provider<IAppRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetNotificationUpdateNotifiedTimeStampUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from an app repository, executor and UI thread, in constructor
   * order, for callers that do not go through providers.
   */
  public static SetNotificationUpdateNotifiedTimeStampUseCase newInstance(
      IAppRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SetNotificationUpdateNotifiedTimeStampUseCase(
        repo, iThreadExecutor, postExecutionThread);
  }
}
