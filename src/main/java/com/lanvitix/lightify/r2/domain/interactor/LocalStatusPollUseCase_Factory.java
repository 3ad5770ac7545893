/*
 * Produces LocalStatusPollUseCase instances from a local device repository, a background executor
 * and a UI thread, each obtained through its provider when get() runs. Each get() yields a
 * separate use case object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStatusPollUseCase_Factory implements Factory<LocalStatusPollUseCase> {
  private final Provider<ILocalDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * The fields are final and assigned only here, so a factory stays bound to one set of providers
   * for its whole lifetime.
   */
  public LocalStatusPollUseCase_Factory(
      Provider<ILocalDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public LocalStatusPollUseCase get() {
    return newInstance(
        repoProvider.get(), executerProvider.get(), threadProvider.get());
  }

  public static LocalStatusPollUseCase_Factory create(
      Provider<ILocalDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new LocalStatusPollUseCase_Factory(repoProvider, executerProvider, threadProvider);
  }

  /**
   * A direct pass-through to the constructor with no checks. The argument order repo, executer,
   * thread is the one get() relies on.
   */
  public static LocalStatusPollUseCase newInstance(
      ILocalDeviceRepo repo,
      IBackgroundThreadExecutor executer,
      IUIThread thread) {
    return new LocalStatusPollUseCase(repo, executer, thread);
  }
}
