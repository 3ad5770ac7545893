/*
 * Supplies FetchOTAStatusUseCase objects to Dagger, combining a local device repository, a session
 * repository, an app repository, a background executor and a UI-thread handle. The five providers
 * are captured at construction and only queried inside get(). get() forwards their values through
 * newInstance to the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchOTAStatusUseCase_Factory implements Factory<FetchOTAStatusUseCase> {
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * No validation happens here; a null provider is only noticed when get() dereferences it.
   */
  public FetchOTAStatusUseCase_Factory(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.localRepoProvider = localRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchOTAStatusUseCase get() {
    // Each call yields a new use case. The values are resolved in the order local repo, session
    // repo, app repo, executor, thread, which matches the parameters of newInstance.
    return newInstance(localRepoProvider.get(), sessionRepoProvider.get(), appRepoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them.
   */
  public static FetchOTAStatusUseCase_Factory create(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new FetchOTAStatusUseCase_Factory(localRepoProvider, sessionRepoProvider, appRepoProvider, executorProvider, threadProvider);
  }

  /**
   * Gives callers that already hold the five dependencies a route around the providers.
   */
  public static FetchOTAStatusUseCase newInstance(ILocalDeviceRepo localRepo, ISessionRepo sessionRepo, IAppRepo appRepo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new FetchOTAStatusUseCase(localRepo, sessionRepo, appRepo, executor, thread);
  }
}
