/*
 * Builds DeleteGroupUseCase objects for Dagger from six stored providers: group repo, local device
 * repo, app repo, widget manager, background executor and UI thread. get() resolves each one and
 * passes the values to newInstance, which calls the use case constructor. create() is a static
 * route to the factory. Unlike the other use cases built in this package, this one also receives
 * an IWidgetManager from the device widget layer.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGroupUseCase_Factory implements Factory<DeleteGroupUseCase> {
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IAppRepo> appRepoProvider;

  /**
   * Supplies the widget manager given to each DeleteGroupUseCase. It is read only in get().
   */
  private final Provider<IWidgetManager> widgetManagerProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public DeleteGroupUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.appRepoProvider = appRepoProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public DeleteGroupUseCase get() {
    // Resolves all six providers on every call and returns a new use case. The order must follow
    // newInstance: repo, local repo, app repo, widget manager, executer, thread.
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        appRepoProvider.get(),
        widgetManagerProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  public static DeleteGroupUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new DeleteGroupUseCase_Factory(
        repoProvider,
        localProvider,
        appRepoProvider,
        widgetManagerProvider,
        executerProvider,
        threadProvider);
  }

  /**
   * Takes the dependencies as plain objects and passes them unchanged to the constructor. Null
   * values are not rejected here.
   */
  public static DeleteGroupUseCase newInstance(
      IGroupRepo repo,
      ILocalDeviceRepo localRepo,
      IAppRepo appRepo,
      IWidgetManager widgetManager,
      IBackgroundThreadExecutor executer,
      IUIThread thread) {
    return new DeleteGroupUseCase(repo, localRepo, appRepo, widgetManager, executer, thread);
  }
}
