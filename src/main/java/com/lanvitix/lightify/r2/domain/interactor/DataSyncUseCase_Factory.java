/*
 * Supplies DataSyncUseCase objects for Dagger from three stored providers: the sync manager, the
 * background executor and the UI thread. get() resolves all three and passes them to newInstance,
 * which calls the use case constructor. create() and newInstance are static routes to the factory
 * and to the use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.device.IDataSyncManager;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncUseCase_Factory implements Factory<DataSyncUseCase> {
  /**
   * Final and set once in the constructor. The same holds for the other two providers.
   */
  private final Provider<IDataSyncManager> syncManagerProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public DataSyncUseCase_Factory(
      Provider<IDataSyncManager> syncManagerProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DataSyncUseCase get() {
    // Asks each provider again on every call, so each call produces a new DataSyncUseCase. Sharing
    // of the sync manager depends on its provider's scope.
    return newInstance(
        syncManagerProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static DataSyncUseCase_Factory create(
      Provider<IDataSyncManager> syncManagerProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new DataSyncUseCase_Factory(
        syncManagerProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Passes the given objects unchanged and in order to the constructor. It performs no validation,
   * so null values reach the use case as they are.
   */
  public static DataSyncUseCase newInstance(
      IDataSyncManager syncManager,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DataSyncUseCase(syncManager, iThreadExecutor, postExecutionThread);
  }
}
