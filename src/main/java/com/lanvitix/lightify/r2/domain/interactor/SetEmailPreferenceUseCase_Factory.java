/*
 * Builds SetEmailPreferenceUseCase objects for Dagger. It holds one javax.inject Provider for each
 * of the six constructor dependencies: account, device, local device and app repositories, a
 * background executor and a UI thread. create wraps the providers in a factory. get pulls one
 * value from each provider in field order and passes the six values to newInstance, which calls
 * the use case constructor directly. The only state kept is the final provider references, so one
 * factory can serve repeated get calls.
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

public final class SetEmailPreferenceUseCase_Factory implements Factory<SetEmailPreferenceUseCase> {
  /**
   * Providers are stored here, not resolved, so no dependency is looked up until get runs. Whether
   * repeated get calls share a repository instance depends on how each provider is scoped.
   */
  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetEmailPreferenceUseCase_Factory(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every provider is asked once per call and a new use case is built, so two calls give two
   * distinct SetEmailPreferenceUseCase objects.
   */
  @Override
  public SetEmailPreferenceUseCase get() {
    return newInstance(
        accountRepoProvider.get(),
        repoProvider.get(),
        localRepoProvider.get(),
        appRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SetEmailPreferenceUseCase_Factory create(
      Provider<IAccountRepo> accountRepoProvider,
      Provider<IDeviceRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetEmailPreferenceUseCase_Factory(
        accountRepoProvider,
        repoProvider,
        localRepoProvider,
        appRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Arguments go positionally to the use case constructor, so their order must match it. Callers
   * that already hold the dependencies can build the use case here without any providers.
   */
  public static SetEmailPreferenceUseCase newInstance(
      IAccountRepo accountRepo,
      IDeviceRepo repo,
      ILocalDeviceRepo localRepo,
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SetEmailPreferenceUseCase(
        accountRepo,
        repo,
        localRepo,
        appRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
