/*
 * Builds GetSensorAlertsUseCase objects from four dependencies, each reached through its own
 * provider: an IAlertRepo, an IAppRepo, a background executor and a UI thread. Besides the alert
 * repository it also carries an app repository. The order alert repo, app repo, executor, UI
 * thread is kept the same in the fields, create, get and newInstance, matching the use case
 * constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSensorAlertsUseCase_Factory implements Factory<GetSensorAlertsUseCase> {
  private final Provider<IAlertRepo> alertRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetSensorAlertsUseCase_Factory(
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.alertRepoProvider = alertRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * All four providers are read left to right before the use case is built. A failure in any of
   * them therefore leaves no partly built object.
   */
  @Override
  public GetSensorAlertsUseCase get() {
    return newInstance(
        alertRepoProvider.get(),
        appRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetSensorAlertsUseCase_Factory create(
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetSensorAlertsUseCase_Factory(
        alertRepoProvider,
        appRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case from objects the caller already holds; no provider is touched.
   */
  public static GetSensorAlertsUseCase newInstance(
      IAlertRepo alertRepo,
      IAppRepo appRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetSensorAlertsUseCase(
        alertRepo, appRepo, iThreadExecutor, postExecutionThread);
  }
}
