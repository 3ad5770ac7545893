/*
 * Builds DashboardSystemStateUseCase objects for Dagger in two steps. First, seven providers
 * supply the constructor arguments through newInstance. Then the logger is set on the new object
 * by DashboardSystemStateUseCase_MembersInjector.injectLogger. The logger provider is stored with
 * the others but is never a constructor argument. create() builds the factory from all eight
 * providers. newInstance alone yields an object whose logger has not yet been set.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardSystemStateUseCase_Factory
    implements Factory<DashboardSystemStateUseCase> {
  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<INodeRepo> nodeRepoProvider;

  private final Provider<IAppRepo> appRepoProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<ISessionRepo> sessionRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Used only after construction, for the field injection in get(). newInstance has no logger
   * parameter.
   */
  private final Provider<ILogger> loggerProvider;

  public DashboardSystemStateUseCase_Factory(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider,
      Provider<ILogger> loggerProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.nodeRepoProvider = nodeRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DashboardSystemStateUseCase get() {
    // Resolves the seven constructor dependencies in parameter order: device, node, app, app
    // configuration, session, executor, UI thread.
    DashboardSystemStateUseCase instance =
        newInstance(
            deviceRepoProvider.get(),
            nodeRepoProvider.get(),
            appRepoProvider.get(),
            appConfigProvider.get(),
            sessionRepoProvider.get(),
            iThreadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Must run after the constructor, because it writes to the instance that newInstance returned.
    // Any code that reads the logger inside the DashboardSystemStateUseCase constructor runs
    // before this line has set it.
    DashboardSystemStateUseCase_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Takes all eight providers, including the logger one, in the same order as the constructor.
   */
  public static DashboardSystemStateUseCase_Factory create(
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ISessionRepo> sessionRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider,
      Provider<ILogger> loggerProvider) {
    return new DashboardSystemStateUseCase_Factory(
        deviceRepoProvider,
        nodeRepoProvider,
        appRepoProvider,
        appConfigProvider,
        sessionRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider,
        loggerProvider);
  }

  /**
   * Builds the object without its logger. A caller that uses this method directly must also call
   * injectLogger, or the logger field keeps whatever value the class gives it by default.
   */
  public static DashboardSystemStateUseCase newInstance(
      IDeviceRepo deviceRepo,
      INodeRepo nodeRepo,
      IAppRepo appRepo,
      IAppConfiguration appConfiguration,
      ISessionRepo sessionRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DashboardSystemStateUseCase(
        deviceRepo,
        nodeRepo,
        appRepo,
        appConfiguration,
        sessionRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
