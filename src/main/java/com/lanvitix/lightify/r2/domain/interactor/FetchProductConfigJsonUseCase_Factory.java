/*
 * Produces FetchProductConfigJsonUseCase objects for Dagger from an app repository provider, a
 * background executor provider and a UI-thread provider. The providers are only read in get(),
 * which passes their values to newInstance and from there to the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchProductConfigJsonUseCase_Factory implements Factory<FetchProductConfigJsonUseCase> {
  private final Provider<IAppRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public FetchProductConfigJsonUseCase_Factory(
      Provider<IAppRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchProductConfigJsonUseCase get() {
    // Builds a separate use case on every call, after resolving repo, executor and thread in that
    // order.
    return newInstance(repoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Captures the providers; no dependency is created yet.
   */
  public static FetchProductConfigJsonUseCase_Factory create(
      Provider<IAppRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new FetchProductConfigJsonUseCase_Factory(repoProvider, executorProvider, threadProvider);
  }

  /**
   * Constructs the use case from instances the caller supplies, bypassing the providers.
   */
  public static FetchProductConfigJsonUseCase newInstance(IAppRepo repo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new FetchProductConfigJsonUseCase(repo, executor, thread);
  }
}
