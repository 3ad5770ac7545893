/*
 * Builds DeleteMoodUseCase objects for dagger from seven providers: a group repository, an app
 * repository, a local device repository, a device repository, a widget manager, a background
 * executor and a UI thread. The constructor or the static create method stores the providers. Each
 * get call then asks every provider for a value and hands the seven values to newInstance, which
 * calls the use case constructor. The factory keeps no instance of its own, so whether two get
 * calls share a repository depends only on the bindings behind the providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMoodUseCase_Factory implements Factory<DeleteMoodUseCase> {
  public DeleteMoodUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    // Providers are stored as given, with no null check. A null provider therefore fails with a
    // NullPointerException only when get first reaches it, not here.
    this.repoProvider = repoProvider;
    this.appRepoProvider = appRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Each call resolves all seven providers in the order the fields are declared and returns a new
   * DeleteMoodUseCase. Nothing is cached between calls.
   */
  @Override public DeleteMoodUseCase get() {
    return newInstance(
        repoProvider.get(),
        appRepoProvider.get(),
        localRepoProvider.get(),
        deviceRepoProvider.get(),
        widgetManagerProvider.get(),
        executorProvider.get(),
        threadProvider.get());
  }

  private final Provider<IGroupRepo> repoProvider;
  private final Provider<IAppRepo> appRepoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<IWidgetManager> widgetManagerProvider;
  private final Provider<IBackgroundThreadExecutor> executorProvider;
  private final Provider<IUIThread> threadProvider;

  /**
   * Does the same as the public constructor, passing the same seven providers in the same order.
   */
  public static DeleteMoodUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new DeleteMoodUseCase_Factory(
        repoProvider,
        appRepoProvider,
        localRepoProvider,
        deviceRepoProvider,
        widgetManagerProvider,
        executorProvider,
        threadProvider);
  }

  /**
   * Builds the use case straight from ready values, bypassing the providers. The arguments go on
   * unchanged and in the same order, so this path and get produce equal wiring.
   */
  public static DeleteMoodUseCase newInstance(
      IGroupRepo repo,
      IAppRepo appRepo,
      ILocalDeviceRepo localRepo,
      IDeviceRepo deviceRepo,
      IWidgetManager widgetManager,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    return new DeleteMoodUseCase(
        repo,
        appRepo,
        localRepo,
        deviceRepo,
        widgetManager,
        executor,
        thread);
  }
}
