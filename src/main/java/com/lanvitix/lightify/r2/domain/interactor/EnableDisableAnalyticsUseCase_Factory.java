/*
 * Creates EnableDisableAnalyticsUseCase objects for Dagger from six dependencies: account, local
 * device, device and app repositories, plus a background executor and a UI thread. Providers are
 * captured at construction and resolved only inside get(). get() passes the six values
 * positionally to newInstance and returns a new use case each time. Nothing is memoised, so any
 * sharing of dependencies between use cases comes only from how each provider is scoped.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDisableAnalyticsUseCase_Factory implements Factory<EnableDisableAnalyticsUseCase> {
  /**
   * Supplies the account repository, the first constructor argument.
   */
  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  /**
   * Supplies the IDeviceRepo, third in the argument list, between the local and app repositories.
   */
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * No argument is checked here, so a null provider is only detected when get() dereferences it.
   */
  public EnableDisableAnalyticsUseCase_Factory(Provider<IAccountRepo> accountRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> repoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.repoProvider = repoProvider;
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EnableDisableAnalyticsUseCase get() {
    // The six provider lookups run in this order on every call. An exception from any of them
    // propagates out of get(), and no use case is built.
    return newInstance(
        accountRepoProvider.get(),
        localRepoProvider.get(),
        repoProvider.get(),
        appRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static EnableDisableAnalyticsUseCase_Factory create(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> repoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Same effect as calling the constructor directly, offered as a static entry point.
    return new EnableDisableAnalyticsUseCase_Factory(
        accountRepoProvider,
        localRepoProvider,
        repoProvider,
        appRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link EnableDisableAnalyticsUseCase#EnableDisableAnalyticsUseCase} */
  public static EnableDisableAnalyticsUseCase newInstance(
      IAccountRepo accountRepo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo repo,
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    // Values are passed by position, so the parameter order here must follow the
    // EnableDisableAnalyticsUseCase constructor exactly.
    return new EnableDisableAnalyticsUseCase(accountRepo, localRepo, repo, appRepo, iThreadExecutor, postExecutionThread);
  }
}
