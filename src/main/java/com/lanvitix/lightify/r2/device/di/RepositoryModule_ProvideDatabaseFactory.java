/*
 * Supplies IDBService. get() pulls a DBServiceRealmImpl from its provider, hands it to
 * RepositoryModule.provideDatabase and rejects a null result, so every consumer of IDBService
 * receives whatever that module method returns.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl;
import com.lanvitix.lightify.r2.data.db.IDBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IDBService to the DBServiceRealmImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideDatabaseFactory implements Factory<IDBService> {
  private final RepositoryModule module;

  /**
   * Called on every get(); whether that yields a new DBServiceRealmImpl or a shared one depends on
   * how this provider is scoped.
   */
  private final Provider<DBServiceRealmImpl> dbImplProvider;

  public RepositoryModule_ProvideDatabaseFactory(RepositoryModule module,
      Provider<DBServiceRealmImpl> dbImplProvider) {
    this.module = module;
    this.dbImplProvider = dbImplProvider;
  }

  @Override
  public IDBService get() {
    return provideDatabase(module, dbImplProvider.get());
  }

  public static RepositoryModule_ProvideDatabaseFactory create(RepositoryModule module,
      Provider<DBServiceRealmImpl> dbImplProvider) {
    return new RepositoryModule_ProvideDatabaseFactory(module, dbImplProvider);
  }

  public static IDBService provideDatabase(RepositoryModule instance, DBServiceRealmImpl dbImpl) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideDatabase(dbImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
