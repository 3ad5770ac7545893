/*
 * Produces GetActiveUserUseCase objects for Dagger. Unlike the repository-based factories beside
 * it, its first dependency is the database service interface from the data layer, joined by a
 * background executor and a UI-thread handle. All three are resolved only in get().
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveUserUseCase_Factory implements Factory<GetActiveUserUseCase> {
  private final Provider<IDBService> dbProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public GetActiveUserUseCase_Factory(
      Provider<IDBService> dbProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.dbProvider = dbProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetActiveUserUseCase get() {
    // Each call resolves db, executor and thread once and returns a new use case.
    return newInstance(dbProvider.get(), executerProvider.get(), threadProvider.get());
  }

  public static GetActiveUserUseCase_Factory create(
      Provider<IDBService> dbProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    // Wraps the providers without resolving them.
    return new GetActiveUserUseCase_Factory(dbProvider, executerProvider, threadProvider);
  }

  /**
   * Builds the use case from instances the caller supplies.
   */
  public static GetActiveUserUseCase newInstance(IDBService db, IBackgroundThreadExecutor executer, IUIThread thread) {
    return new GetActiveUserUseCase(db, executer, thread);
  }
}
