/*
 * Builds AcceptTermsAndConditionsUseCase objects for Dagger from five providers: a device
 * repository, a local device repository, an app repository, a background executor and a UI thread.
 * The constructor and create only store the providers, so nothing is resolved then. Each get call
 * pulls one value from every provider and passes all five to newInstance, which calls the use case
 * constructor. Every get therefore returns a new use case object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptTermsAndConditionsUseCase_Factory
        implements Factory<AcceptTermsAndConditionsUseCase> {
  /**
   * The factory keeps providers rather than resolved values, so whether each get sees the same
   * repository object or a fresh one depends only on what these providers return.
   */
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public AcceptTermsAndConditionsUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order before the
   * constructor runs. If any provider throws, no use case is built and the exception reaches the
   * caller.
   */
  @Override
  public AcceptTermsAndConditionsUseCase get() {
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        appRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static AcceptTermsAndConditionsUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new AcceptTermsAndConditionsUseCase_Factory(
        repoProvider,
        localRepoProvider,
        appRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Arguments are passed by position. If the use case constructor changes its parameter order or
   * count, this call and the get above have to change with it.
   */
  public static AcceptTermsAndConditionsUseCase newInstance(
      IDeviceRepo repo,
      ILocalDeviceRepo localRepo,
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new AcceptTermsAndConditionsUseCase(
        repo, localRepo, appRepo, iThreadExecutor, postExecutionThread);
  }
}
