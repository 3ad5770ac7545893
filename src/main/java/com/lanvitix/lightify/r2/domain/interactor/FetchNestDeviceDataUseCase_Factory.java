/*
 * Builds FetchNestDeviceDataUseCase objects for Dagger's Factory interface from a device
 * repository, an alert repository, a database service, a background executor and a UI thread. The
 * constructor or create() store the five providers. Each get() resolves them in field order and
 * passes the values to newInstance(), which is the only call to the use case constructor. Apart
 * from these final fields the factory keeps no state.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNestDeviceDataUseCase_Factory implements Factory<FetchNestDeviceDataUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IAlertRepo> alertRepoProvider;

  /**
   * Unlike the other dependencies, this provider supplies IDBService from the data.db package
   * rather than a domain repository type.
   */
  private final Provider<IDBService> dbProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public FetchNestDeviceDataUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IDBService> dbProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.dbProvider = dbProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchNestDeviceDataUseCase get() {
    // Arguments are evaluated left to right, so the device repository is resolved first and the UI
    // thread last. A provider that throws stops the call before the use case is created.
    return newInstance(
        repoProvider.get(),
        alertRepoProvider.get(),
        dbProvider.get(),
        executorProvider.get(),
        threadProvider.get());
  }

  /**
   * Same effect as the constructor. It neither resolves nor checks the providers.
   */
  public static FetchNestDeviceDataUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IDBService> dbProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {    
    return new FetchNestDeviceDataUseCase_Factory(
        repoProvider,
        alertRepoProvider,
        dbProvider,
        executorProvider,
        threadProvider);
  }

  /**
   * Accepts resolved dependencies in constructor order, so the use case can be built without
   * providers.
   */
  public static FetchNestDeviceDataUseCase newInstance(
      IDeviceRepo repo,
      IAlertRepo alertRepo,
      IDBService db,
      IBackgroundThreadExecutor executor,
      IUIThread thread) {
    return new FetchNestDeviceDataUseCase(
        repo,
        alertRepo,
        db,
        executor,
        thread);
  }
}
