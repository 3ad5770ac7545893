/*
 * Supplies GetDeviceListUseCase objects to Dagger. Unlike the repository-based factories in this
 * package, it depends on an IDBService from the data layer, along with an
 * IBackgroundThreadExecutor and an IUIThread. get() resolves all three providers and passes the
 * values to newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceListUseCase_Factory implements Factory<GetDeviceListUseCase> {
  private final Provider<IDBService> dbProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them; a null provider only causes a failure later, at the
   * first get().
   */
  public GetDeviceListUseCase_Factory(
      Provider<IDBService> dbProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.dbProvider = dbProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDeviceListUseCase get() {
    // The database service is fetched first, then the executor and the UI thread; every call
    // builds a separate use case object.
    return newInstance(
        dbProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetDeviceListUseCase_Factory create(
      Provider<IDBService> dbProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetDeviceListUseCase_Factory(
        dbProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct route to the constructor that takes a ready IDBService instead of a provider.
   */
  public static GetDeviceListUseCase newInstance(
      IDBService db,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetDeviceListUseCase(db, iThreadExecutor, postExecutionThread);
  }
}
